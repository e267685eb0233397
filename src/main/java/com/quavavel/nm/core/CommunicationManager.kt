package com.quavavel.nm.core

import com.quavavel.bluetooth.BluetoothService
import com.quavavel.comm.RawDataListener
import com.quavavel.serialport.SerialPortService

/**
 * Registers raw-data listeners with every receiver link (Bluetooth classic, BLE and serial port),
 * so a listener hears the receiver whichever link is connected.
 */
object CommunicationManager {

    fun register(listener: RawDataListener) {
        BluetoothService.getService().register(listener)
        SerialPortService.getService().register(listener)
    }

    fun unregister(listener: RawDataListener) {
        BluetoothService.getService().unregister(listener)
        SerialPortService.getService().unregister(listener)
    }
}
