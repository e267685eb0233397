package com.quavavel.nm.viewmodel

import androidx.lifecycle.ViewModel
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.ext.mutableLiveDataOf

class HostControlViewModel : ViewModel() {

    /**
     * Which commands the screen offers; factory reset is always there. timeShow swaps the
     * command cards for the countdown ring once a restart or reset has been sent.
     */
    val reStart = mutableLiveDataOf(false)
    val powerOff = mutableLiveDataOf(false)
    val timeShow = mutableLiveDataOf(false)

    /**
     * Shutdown drops the link at once, so it is offered only over Bluetooth; a serial link
     * (type 20) keeps just restart and reset.
     */
    fun setData() {
        reStart.postValue(true)
        powerOff.postValue(DeviceContext.instance.deviceModel != 20)
        timeShow.postValue(false)
    }
}
