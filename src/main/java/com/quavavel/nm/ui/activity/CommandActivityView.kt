/*
 * Declares five view actions for log saving, clearing, format switching and sending.
 */
package com.quavavel.nm.ui.activity

interface CommandActivityView {

    fun startSaveLog()

    fun stopSaveLog()

    fun clearData()

    fun switchFormat()

    fun sendOrShow()

}
