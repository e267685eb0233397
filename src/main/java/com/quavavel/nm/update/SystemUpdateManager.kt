/*
 * Wraps the loaded bytes in a RemoteUpgrade and takes that object's package count as totalOrdinal.
 * For each ordinal it sends the package RemoteUpgrade returns to Sender.forceSet under updateId,
 * and a null package ends the run through onAllStepSuccess. forceStop first sends RemoteUpgrade's
 * end signal while an update is running.
 */
package com.quavavel.nm.update

import com.quavavel.nm.core.Sender
import message.info.RemoteUpgrade

open class SystemUpdateManager : AbsUpdateManager() {

    /**
     * 升级文件内容，包括升级包总数、每包数据等信息
     */
    private lateinit var remoteUpgrade: RemoteUpgrade

    open var updateId: Int = 29

    override fun onStart() {
        val update = RemoteUpgrade(data, eachPackageSize)
        startUpdate(update)
    }

    override fun forceStop() {
        if (isUpdating()) {
            Sender.forceSet(updateId, remoteUpgrade.endSignal)
        }
        super.forceStop()
    }

    private fun startUpdate(remoteUpgrade: RemoteUpgrade) {
        this.updateListener.onStart()
        this.remoteUpgrade = remoteUpgrade
        totalOrdinal = remoteUpgrade.totalOrdinal
        step()
    }

    override fun step() {
        val packetData = remoteUpgrade.getDataPackage(ordinal)
        if (packetData == null) {
            onAllStepSuccess()
            return
        }
        Sender.forceSet(updateId, packetData)
    }
}
