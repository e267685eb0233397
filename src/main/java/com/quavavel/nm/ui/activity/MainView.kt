/*
 * Declares two argument-free main screen actions: toSetting and toDeviceContentActivity.
 */
package com.quavavel.nm.ui.activity

interface MainView {
    fun toSetting()
    fun toDeviceContentActivity()
}
