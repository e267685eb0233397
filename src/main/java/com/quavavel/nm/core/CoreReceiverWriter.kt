package com.quavavel.nm.core

import com.quavavel.bluetooth.BluetoothService
import com.quavavel.comm.ICommService
import com.quavavel.serialport.SerialPortService

/**
 * Writes to the receiver over whichever link is connected: the serial port, or Bluetooth (classic
 * or BLE, as BluetoothService picks). Data longer than the package size goes out as consecutive
 * packages of at most that many bytes.
 */
open class CoreReceiverWriter {

    companion object {
        private var packageSize = 100

        fun setPackageSize(size: Int) {
            packageSize = size
        }
    }

    /**
     * Synchronized so that the packages of one send are not interleaved with those of another
     * thread. Returns false when no link is connected or a package fails to go out.
     */
    @Synchronized
    open fun send(data: ByteArray, len: Int): Boolean {
        val link = getConnectedLink() ?: return false
        var offset = 0
        while (offset < len) {
            val count = minOf(packageSize, len - offset)
            // Each package is its own array.
            if (!link.write(data.copyOfRange(offset, offset + count), count)) return false
            offset += count
        }
        return true
    }

    fun send(data: ByteArray): Boolean = send(data, data.size)

    fun send(command: String): Boolean = send(command.toByteArray())

    private fun getConnectedLink(): ICommService? {
        val serialPort = SerialPortService.getService()
        if (serialPort.isConnected) return serialPort
        val bluetooth = BluetoothService.getService()
        if (bluetooth.isConnected) return bluetooth
        return null
    }
}
