/*
 * Declares seven actions, such as starting a pick and handling tasks, for a point-picking screen
 * to implement.
 */
package com.quavavel.nm.ui.activity

import android.view.View

interface PickPointView {
    fun startPick(type: Int)

    fun chargeTask(view: View)

    fun closePowerShow()

    fun switchAccount()

    fun newTask()

    fun stopTask()

    fun doPoint()
}
