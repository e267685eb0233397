/*
 * Declares six screen actions, covering account switching, task saving, clearing and point
 * editing.
 */
package com.quavavel.nm.ui.activity

interface AbLineView {

    fun switchAccount()

    fun saveTask()

    fun doClear()

    fun pickPoint()

    fun delPoint()

    fun closePowerShow()
}
