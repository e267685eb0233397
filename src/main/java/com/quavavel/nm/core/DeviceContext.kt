package com.quavavel.nm.core

import android.bluetooth.BluetoothDevice

import com.quavavel.device.SerialConfig

import java.util.Observable

import kotlin.LazyThreadSafetyMode

/**
 * for mapping current connected device information.
 * */
open class DeviceContext : Observable() {

    /**
     * Assigning device, even null, switches the type to Bluetooth. Whichever of device or
     * serialConfig was assigned last decides isSerialPort().
     */
    var device: BluetoothDevice? = null
        set(value) {
            field = value
            type = TYPE_BLUETOOTH
        }
    private var type = TYPE_BLUETOOTH

    var isConnected: Boolean = false

    var sn: String? = null

    private var observer: DeviceContext? = null

    var serialConfig: SerialConfig? = null
        set(value) {
            field = value
            type = TYPE_SERIAL_PORT
        }

    var notify: Boolean = true
        private set

    fun setNotify(notify: Boolean) {
        this.notify = notify
    }

    var protocolVersion: Short = 3

    /**
     * Model code of the connected device (20 serial, 21 A300, 22 M10MINI, 23 protocol 3, 24 M10),
     * set as deviceType and read as deviceModel.
     */
    var deviceType: Int = 0

    val deviceModel: Int get() = deviceType

    @JvmName("deviceModelOf") fun getDeviceModel(): Int = deviceType

    var deviceName: String? = null

    @JvmName("deviceNameOf") fun getDeviceName(): String? = deviceName

    /**
     * BLE variant reported by the host (1 allows 200-byte packages), set as bleType and read as
     * bleModel.
     */
    var bleType: Int = 0

    val bleModel: Int get() = bleType

    @JvmName("bleModelOf") fun getBleModel(): Int = bleType

    /**
     * 设置连接状态，负责通知UI及其他状态
     * */
    open fun setStatus(status: Int) {
        // Any status other than CONNECTED counts as disconnected and drops the serial number.
        isConnected = (status == CONNECTED)
        if (!isConnected) sn = null
        setChanged()
        notifyObservers(status)
    }

    open val isSerialPort: Boolean get() = (type == TYPE_SERIAL_PORT)

    open val serialPortName: String get() {
        // Returns the text "null", not a null reference, when no serial config is set.
        if (serialConfig == null) return "null"
        return serialConfig!!.serialPort
    }

    /**
     * The default protocolVersion of 3 makes this false until it is set to 4.
     */
    open fun supportV4(): Boolean = protocolVersion.toInt() == 4

    companion object {
        const val CONNECTED = 1
        const val DISCONNECTED = 2

        /**
         * get the instance in thread safe statement.
         * */
        val instance: DeviceContext by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeviceContext() }

        @JvmName("instanceOf") fun getInstance(): DeviceContext = instance

        const val TYPE_BLUETOOTH = 10
        const val TYPE_SERIAL_PORT = 11


    }

}
