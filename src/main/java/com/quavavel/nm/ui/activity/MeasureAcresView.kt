/*
 * Actions the measure-acres screen exposes to callers.
 */
package com.quavavel.nm.ui.activity

interface MeasureAcresView {
    fun startAreas(type: Int)

    fun closePowerShow()

    fun delPoint()

    fun stopTask()

    fun doClear()

    fun saveTask()

    fun pickPoint()

    fun switchAccount()
}
