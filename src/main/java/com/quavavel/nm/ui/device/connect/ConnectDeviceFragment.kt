/*
 * Builds the device connection screen on TabFragment with two tabs, serial port and Bluetooth,
 * giving their titles and fragments in the same order.
 */
package com.quavavel.nm.ui.device.connect

import androidx.fragment.app.Fragment
import com.quavavel.nm.R
import com.quavavel.nm.frame.ui.TabFragment

/**
 * 连接设备
 */
class ConnectDeviceFragment : TabFragment() {

    override fun getTabTitles(): Array<String> {
        return arrayOf(
            getString(R.string.device_serial_port),
            getString(R.string.bluetooth)
        )
    }

    override fun getTabFragments(): ArrayList<Fragment> {
        return arrayListOf(SerialportConnectionFragment(), BluetoothConnectionFragment())
    }
}
