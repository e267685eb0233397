/*
 * Declares six actions without arguments for an electric fence screen to implement.
 */
package com.quavavel.nm.ui.activity

interface ElectricFenceView {
    fun doClear()
    fun pickPoint()
    fun delPoint()
    fun switchAccount()
    fun saveTask()
    fun closePowerShow()
}
