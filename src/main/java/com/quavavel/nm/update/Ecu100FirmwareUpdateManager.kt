package com.quavavel.nm.update

import com.quavavel.nm.core.Sender
import message.ecu100.Ecu100FirmwareUpdateCmdBuilder

/**
 * Updates the ECU100 firmware with its own frames (0xAA 0x44 0x12, see Ecu100BinaryMessageBuilder):
 * the update request first, then the file in packages of eachPackageSize bytes (128 or 512), each
 * sent with its ordinal as index, then the finish frame. The ECU100 answers every frame; its
 * answers reach onResult/onError through GlobalMessageReceiver.ECU100_RESULT_LISTENER, and each
 * success sends the next frame.
 */
class Ecu100FirmwareUpdateManager : AbsUpdateManager() {

    override fun onStart() {
        updateListener.onStart()
        // ordinal is -1 here: the update request goes first.
        step()
    }

    override fun step() {
        val packetData = getDataPackage(ordinal)
        // Past the finish frame nothing is left to send.
        if (packetData == null) {
            onAllStepSuccess()
            return
        }
        val frame = if (ordinal in 0 until totalOrdinal) {
            Ecu100FirmwareUpdateCmdBuilder.createDataOfBytes(
                ordinal.toShort(), packetData, packetData.size, eachPackageSize
            )
        } else {
            packetData
        }
        // Ordinary sends are held back while updating.
        Sender.forceSend(frame)
    }

    override fun getStartSignal(): ByteArray? {
        return Ecu100FirmwareUpdateCmdBuilder.createUpdateBytes()
    }

    override fun getEndSignal(): ByteArray? {
        return Ecu100FirmwareUpdateCmdBuilder.createFinishBytes()
    }
}
