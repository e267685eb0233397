/*
 * Holds position readouts as display strings for the view to observe; the satellite count starts
 * as "0" and every other field starts empty.
 */
package com.quavavel.nm.viewmodel

import androidx.lifecycle.ViewModel
import com.quavavel.nm.ext.mutableLiveDataOf

class PositionInfoViewModel : ViewModel() {

    val gpsNo = mutableLiveDataOf("0")
    val gpsStatus = mutableLiveDataOf("")
    val lat = mutableLiveDataOf("")
    val lon = mutableLiveDataOf("")
    val high = mutableLiveDataOf("")
    val hdop = mutableLiveDataOf("")
    val utcTime = mutableLiveDataOf("")
}
