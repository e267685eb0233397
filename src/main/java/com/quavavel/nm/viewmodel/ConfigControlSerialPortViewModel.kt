/*
 * Holds the serial port modes for the control-port screen, filled from a ConfigControlSerialPort
 * by setData.
 */
package com.quavavel.nm.viewmodel

import androidx.lifecycle.ViewModel

import com.quavavel.nm.ext.mutableLiveDataOf

import message.info.ConfigControlSerialPort

class ConfigControlSerialPortViewModel : ViewModel() {

    val port1 = mutableLiveDataOf(0)
    val port2 = mutableLiveDataOf(0)
    val port3 = mutableLiveDataOf(0)
    val port3Show = mutableLiveDataOf(false)
    val nbName = mutableLiveDataOf("NB")

    fun setData(data: ConfigControlSerialPort) {
        port1.postValue(data.serialPort1Mode)
        port2.postValue(data.serialPort2Mode)
        // A length above 2 adds a third port taken from solutionType and relabels to NB/RS485;
        // otherwise port3 stays 0 and hidden.
        if (data.length > 2) {
            nbName.postValue("NB/RS485")
            port3.postValue(data.solutionType)
            port3Show.postValue(true)
        }
    }
}
