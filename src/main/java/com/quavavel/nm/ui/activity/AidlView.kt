/*
 * Declares two view actions; toChangeTime receives the view that triggered it.
 */
package com.quavavel.nm.ui.activity

import android.view.View

interface AidlView {

    fun contectApp()

    fun toChangeTime(view: View)
}
