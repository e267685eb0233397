/*
 * Drives a packet-by-packet upload of a local file as a retrying state machine. initialize stores
 * the path and listener, and startUpdate loads the whole file into memory, counts the packages and
 * hands off to the subclass's onStart. Each result arriving through onResult either advances
 * ordinal and calls step again or resends the same package, and five failures in a row abort the
 * run. ordinal starts at -1, so the first package requested is the start signal, and initialized
 * is the flag that onResult, nextStep and reStep check before acting.
 */
package com.quavavel.nm.update

import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import me.selvidor.message.decoder.BinaryResult
import message.query.MessageError
import message.query.SettingResult

abstract class IUpdateManager : ReceiverDataListener {

    /**
     * Counts failed results in a row; any success and initFlag reset it to 0.
     */
    private var errorCount: Int = 0
    /**
     * Also backs isUpdating; forceStop and onAllStepSuccess clear it.
     */
    protected var initialized: Boolean = false

    lateinit var updateListener: UpdateListener
    /**
     * 升级文件路径
     */
    lateinit var filePath: String
    /**
     * 每个升级包的大小
     */
    var eachPackageSize: Int = 1024

    var data: ByteArray? = null

    val isUpdating: Boolean
        get() = initialized

    fun initialize(filePath: String, updateListener: UpdateListener) {
        this.filePath = filePath
        this.updateListener = updateListener
        initialized = true
    }

    protected var ordinal: Int = -1
    protected var totalOrdinal: Int = -1

    fun initFlag() {
        ordinal = -1
        totalOrdinal = -1
        errorCount = 0
    }

    open fun forceStop() {
        data = null
        initialized = false
        Sender.stopUpdating()
    }

    open fun startUpdate() {
        if (!initialized) {
            return
        }
        val data = readLocalFile(filePath)
        if (data == null || data.isEmpty()) {
            updateListener.onError(-1)
            return
        }
        this.data = data
        Sender.startUpdating()
        initFlag()
        // Must come after initFlag, which resets totalOrdinal to -1. Example: 2500 bytes in
        // packages of 1024 gives ceil(2.44) = 3.
        totalOrdinal = Math.ceil(data.size / eachPackageSize.toDouble()).toInt()
        onStart()
    }

    abstract fun onStart()

    private fun nextStep() {
        if (!isUpdating) {
            return
        }
        // Incremented before step, so the first success after the start signal requests package 0.
        ordinal++
        step()
    }

    protected fun onAllStepSuccess() {
        initialized = false
        data = null
        Sender.stopUpdating()
        updateListener.onSuccess()
    }

    private fun reStep() {
        if (!isUpdating) {
            return
        }
        step()
    }

    abstract fun step()

    /**
     * Ignored; only onResult and onError move the transfer on.
     */
    override fun onMessage(id: Int, msg: BinaryResult) {

    }

    override fun onResult(result: SettingResult) {
        if (!isUpdating) {
            return
        }
        if (result.result == 1) {
            if (ordinal >= 0) {
                // Skipped for the start signal at ordinal -1; integer division, so ordinal 1 of 3
                // reports 33.
                updateListener.onProgress(ordinal * 100 / totalOrdinal)
            }
            errorCount = 0
            nextStep()
        } else {
            // Five failed results in a row end the update with UNKNOWN_ERROR; fewer resend the
            // same package through reStep.
            errorCount++
            if (errorCount >= 5) {
                forceStop()
                updateListener.onError(UpdateErrorCode.UNKNOWN_ERROR)
                return
            }
            reStep()
        }
    }

    override fun onError(error: MessageError) {
        forceStop()
        updateListener.onError(UpdateErrorCode.UNKNOWN_ERROR)
    }

    private fun readLocalFile(path: String): ByteArray? {
        val file = File(path)
        var fis: FileInputStream? = null
        val bytesOutput = ByteArrayOutputStream()

        val bytes = ByteArray(1024)
        try {
            fis = FileInputStream(file)
            var count: Int
            while (true) {

                count = fis.read(bytes, 0, bytes.size)
                if (count <= 0) {
                    break
                }
                // A full read writes the buffer whole; a short read is copied to an exact-size
                // array so stale bytes from an earlier read are not appended.
                if (count == 1024) {
                    bytesOutput.write(bytes)
                } else {
                    val realBuffer = ByteArray(count)
                    System.arraycopy(bytes, 0, realBuffer, 0, count)
                    bytesOutput.write(realBuffer)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Any IOException, including a missing file, gives null, which startUpdate reports as -1.
            return null
        } finally {
            try {
                fis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return bytesOutput.toByteArray()
    }

    open fun getStartSignal(): ByteArray? {
        return null
    }

    open fun getEndSignal(): ByteArray? {
        return null
    }

    /**
     * 序号小于0时返回起始信号，超出数据范围且为最后一包时返回结束信号
     */
    open fun getDataPackage(ordinal: Int): ByteArray? {
        // Null once forceStop or onAllStepSuccess has cleared data.
        val data = this.data ?: return null
        if (ordinal < 0) {
            return getStartSignal()
        }
        // Example with 2500 bytes and packages of 1024: ordinal 2 covers bytes 2048 to 2499 and
        // returns 452 bytes, ordinal 3 equals totalOrdinal and gets the end signal, and ordinal 4
        // gets null.
        val forwardLen = ordinal * eachPackageSize
        val thisLen = (ordinal + 1) * eachPackageSize
        if (data.size <= forwardLen) {
            if (ordinal == totalOrdinal) {
                return getEndSignal()
            }
            return null
        }
        val dataLen = if (data.size >= thisLen) eachPackageSize else data.size - forwardLen
        val packedData = ByteArray(dataLen)
        System.arraycopy(data, forwardLen, packedData, 0, dataLen)
        return packedData

    }
}
