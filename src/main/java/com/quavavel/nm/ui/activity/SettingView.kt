/*
 * Click callbacks that the settings layout binds to, implemented by SettingActivity.
 */
package com.quavavel.nm.ui.activity

import android.view.View

interface SettingView {
    fun toLanguage(v: View)
    fun toHelp()
    fun toAbout()
    fun locationShare()
}
