/*
 * Sets up the inherited firmware update fragment for Ecu100 firmware by supplying its update
 * manager and a package size of 128.
 */
package com.quavavel.nm.ui.device.manage

import com.quavavel.nm.update.AbsUpdateManager
import com.quavavel.nm.update.Ecu100FirmwareUpdateManager

class Ecu100AbsFirmwareUpdateFragment : AbsFirmwareUpdateFragment() {

    /**
     * Created once on first access and returned by every later getUpdateManagerImpl call.
     */
    private val ecu100FirmwareUpdateManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Ecu100FirmwareUpdateManager()
    }

    override fun getUpdateManagerImpl(): AbsUpdateManager {
        return ecu100FirmwareUpdateManager
    }

    override fun getEachPackageSize(): Int {
        return 128
    }

    /**
     * Left empty, so no extra step runs after a successful update.
     */
    override fun afterSuccess() {
    }
}
