/*
 * Specialises the firmware-update fragment for system updates. It hands the base class a lazily
 * built SystemUpdateManager tagged with update id 29 and uses 2000 as the per-package size. After
 * success it sends HostControl(0,0,0,1) with id 29 and disconnects Bluetooth.
 */
package com.quavavel.nm.ui.device.manage

import com.quavavel.bluetooth.BluetoothService
import com.quavavel.nm.core.Sender
import com.quavavel.nm.update.AbsUpdateManager
import com.quavavel.nm.update.SystemUpdateManager

import kotlin.LazyThreadSafetyMode

import message.info.HostControl

open class SystemUpdateFragmentAbs : AbsFirmwareUpdateFragment() {
    private val systemUpdateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        SystemUpdateManager()
    }

    override fun getUpdateManagerImpl(): AbsUpdateManager {
        // Set on every call, but the same manager instance is always returned.
        systemUpdateManager.updateId = 29
        return systemUpdateManager
    }

    override fun getEachPackageSize(): Int {
        return 2000
    }

    override fun afterSuccess() {
        Sender.set(
            29,
            HostControl(0,0,0,1)
        )

        BluetoothService.getService().disconnect()
    }
}
