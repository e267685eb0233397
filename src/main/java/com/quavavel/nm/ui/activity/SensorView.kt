/*
 * Actions SensorListActivity implements: adding a sensor, resending the list, choosing a baud
 * rate.
 */
package com.quavavel.nm.ui.activity

import android.view.View

interface SensorView {
    fun add()
    fun startOrStop()
    fun selectBaudRate(v: View)
}
