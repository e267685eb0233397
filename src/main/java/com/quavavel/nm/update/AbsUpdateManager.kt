/*
 * Sends a local file to the receiver in fixed-size packets, one per acknowledged step. startUpdate
 * loads the file, splits it by eachPackageSize and calls the subclass hook onStart. Each
 * SettingResult that reports success advances ordinal and calls step, while a failure repeats the
 * same step. Subclasses build each packet with getDataPackage, where ordinal -1 is the start
 * signal and ordinal equal to totalOrdinal is the end signal, and call onAllStepSuccess to finish.
 */
package com.quavavel.nm.update

import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

import kotlin.math.ceil

import me.selvidor.message.decoder.BinaryResult

import message.query.MessageError
import message.query.SettingResult

abstract class AbsUpdateManager : ReceiverDataListener {

    lateinit var filePath: String
    lateinit var updateListener: UpdateListener

    protected var ordinal = -1 //包次
    protected var totalOrdinal = -1 //总数量
    var data: ByteArray? = null
    var eachPackageSize = 1024 //每包大小
    protected var initialized = false //初始化状态

    protected var started: Boolean = false

    //获取升级状态
    fun isUpdating(): Boolean {
        return started
    }

    //初始化
    fun initialize(filePath: String, updateListener: UpdateListener) {
        this.filePath = filePath
        this.updateListener = updateListener
        initialized = true
    }

    //初始化标志位
    fun initFlag() {
        ordinal = -1
        totalOrdinal = -1
        errorCount = 0
    }

    //开始升级
    open fun startUpdate() {
        // initialize must run first; otherwise nothing happens and no error is reported.
        if (!initialized) return

        readLocalFile(filePath).apply {
            if (this.isNotEmpty()) {
                data = this
            } else {
                // An unreadable file and an empty file both yield an empty array and end here with
                // -1.
                updateListener.onError(-1)
                return
            }
        }

        Sender.startUpdating()

        initFlag()
        // Example: 2500 bytes at 1024 per packet gives ceil(2.44) = 3 packets.
        totalOrdinal = ceil(data!!.size.toDouble() / eachPackageSize).toInt()
        onStart()

        started = true
    }

    private fun nextStep() {
        if (!initialized) return

        ordinal++
        step()
    }

    protected fun onAllStepSuccess() {
        initialized = false
        data = null

        Sender.stopUpdating()

        updateListener.onSuccess()
        started = false
    }

    abstract fun onStart()
    abstract fun step()

    private fun reStep() {
        if (!initialized) return

        step()
    }

    // 强行停止
    open fun forceStop() {
        data = null
        initialized = false
        Sender.stopUpdating()
        started = false
    }

    override fun onMessage(id: Int, msg: BinaryResult) {}

    private var errorCount = 0
    override fun onResult(result: SettingResult) {
        if (!initialized) return

        // Progress is reported only after a data packet; the reply to the start signal (ordinal
        // -1) just advances. Example: ordinal 1 of 3 gives 33.
        if (result.result == 1) {
            if (ordinal >= 0)
                updateListener.onProgress(ordinal * 100 / totalOrdinal)
            errorCount = 0
            nextStep()
        } else {
            errorCount++
            if (errorCount >= 5) {
                forceStop()
                updateListener.onError(-99)
            } else reStep()
        }
    }

    override fun onError(error: MessageError) {
        forceStop()
        updateListener.onError(-99)
    }

    /**
     * Short reads are copied into an exact-length array so no stale buffer bytes are written; any
     * IOException discards what was read.
     */
    private fun readLocalFile(path: String): ByteArray { //读取本地文件
        var inputStream: FileInputStream? = null
        val file = File(path)
        val out = ByteArrayOutputStream()
        try {
            inputStream = FileInputStream(file)
            val buffer = ByteArray(1024)
            var len: Int
            while (inputStream.read(buffer, 0, buffer.size).also { len = it } > 0) {
                if (len == 1024) out.write(buffer)
                else {
                    val realBuffer = ByteArray(len)
                    System.arraycopy(buffer, 0, realBuffer, 0, len)
                    out.write(realBuffer)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            out.reset()
        } finally {
            try {
                inputStream?.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        }
        return out.toByteArray()
    }

    open fun getStartSignal(): ByteArray? {
        return null
    }

    open fun getEndSignal(): ByteArray? {
        return null
    }

    open fun getDataPackage(ordinal: Int): ByteArray? {
        if (data == null) return null
        if (ordinal < 0) return getStartSignal()

        val forwardLen = ordinal * eachPackageSize
        val thisLen = (ordinal + 1) * eachPackageSize
        // Past the data, ordinal equal to totalOrdinal yields the end signal and any later ordinal
        // yields null. Example with 2500 bytes: ordinal 2 copies bytes 2048..2499 (452 bytes),
        // ordinal 3 gives the end signal and ordinal 4 gives null.
        if (data!!.size <= forwardLen) {
            return if (ordinal == totalOrdinal) getEndSignal() else null
        }
        val dataLen: Int =
            if (data!!.size >= thisLen) eachPackageSize else data!!.size - forwardLen
        val packedData = ByteArray(dataLen)
        System.arraycopy(data, forwardLen, packedData, 0, dataLen)
        return packedData
    }

}
