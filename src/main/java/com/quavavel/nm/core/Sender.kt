/*
 * Builds commands and writes them through the ReceiverWriterHandler singleton, using only shared
 * companion state. Binary queries and settings are a header and body followed by a 4-byte CRC-32;
 * they are logged as hex and then written. ASCII log requests go out as strings. While
 * startUpdating is in effect, every public sending method except forceSet and forceSend writes
 * nothing. Periodic queries run on one shared Timer until cancelTimerTask.
 */
package com.quavavel.nm.core

import android.util.Log
import com.quavavel.receiver.quavavel.AsciiCommandBuilder
import com.quavavel.utils.converter.ByteConverter
import java.util.Timer
import java.util.TimerTask
import me.selvidor.message.decoder.Crc32
import message.MReceiverBinaryMessage
import message.header.MReceiverBinaryMessageHeader
import message.query.Query

open class Sender {


    companion object {
        private var timer: Timer? = Timer()
        private var task: TimerTask? = null
        /**
         * Checked on each send below. While it is true, queries and settings are dropped rather
         * than held for later.
         */
        private var isUpdating = false

        fun startUpdating() {
            isUpdating = true
        }

        fun stopUpdating() {
            isUpdating = false
        }

        fun query(id: Int) {
            if (isUpdating) return
            val msgHeader = MReceiverBinaryMessageHeader(0, id, 2).msg
            val body = Query().originalMessages
            send(msgHeader, body)
        }

        /**
         * Runs query(id) at once and then every time seconds; for example, time 5 gives a 5000 ms
         * period. time must be positive, since Timer rejects a zero or negative period.
         */
        fun queryOnTime(id: Int, time: Int) {
            task = object : TimerTask() {
                override fun run() {
                    query(id)
                }
            }
            if (timer == null) {
                timer = Timer()
            }
            timer!!.schedule(task, 0, 1000L * time)
        }

        /**
         * A cancelled Timer cannot schedule again, so it is dropped here and the next queryOnTime
         * or queryOnTimeIndex creates a new one. All tasks scheduled on it stop.
         */
        fun cancelTimerTask() {
            timer?.cancel()
            timer = null
        }

        /**
         * Like queryOnTime, for the module at moduleIndex.
         */
        fun queryOnTimeIndex(id: Int, time: Int, moduleIndex: Int) {
            task = object : TimerTask() {
                override fun run() {
                    query(id, moduleIndex)
                }
            }
            if (timer == null) {
                timer = Timer()
            }
            timer!!.schedule(task, 0, 1000L * time)
        }

        fun query(id: Int, moduleIndex: Int) {
            if (isUpdating) return
            val msgHeader = MReceiverBinaryMessageHeader(0, id, 2).msg
            val body = Query(moduleIndex).originalMessages
            send(msgHeader, body)
        }

        /**
         * Splits num into four bytes, most significant first: 0x12345678 gives 12 34 56 78.
         */
        private fun intToByteArray4(num: Int): ByteArray {
            val byteNum = (0xff and num.shr(24)).toByte()
            val byteNum1 = (0xff and num.shr(16)).toByte()
            val byteNum2 = (0xff and num.shr(8)).toByte()
            val byteNum3 = (0xff and num).toByte()
            val byteArray = byteArrayOf(byteNum, byteNum1, byteNum2, byteNum3)
            return byteArray
        }

        /**
         * The CRC-32 covers header and body together and is appended after them, so the frame is
         * the header, the body, then four CRC bytes.
         */
        private fun send(header: ByteArray, body: ByteArray) {
            val msg = header + body
            val crc32 = Crc32.crc32(header + body, (header + body).size, 0)
            val crc = getCrc(crc32)
            val sendCmd = msg + crc
            val mb = ByteConverter.bytes2Hex(sendCmd)
            Log.d("Sender", mb)
            ReceiverWriterHandler.sender.send(sendCmd)
        }

        const val DEFAULT_OPTION =
            "UNLOGALL\n" +
                    "INTERFACEMODE COM2 AUTO AUTO ON\n" +
                    "RTKDYNAMICS LAND\n" +
                    " SET PVTFREQ 10\n" +
                    "SET PVTFREQ 10\n" +
                    "SET RTKFREQ 10\n" +
                    "LOG GPGGA ONTIME 0.1\n" +
                    "LOG GPVTG ONTIME 0.1\n" +
                    "LOG GPTRA ONTIME 0.1\n" +
                    "LOG GPZDA ONTIME 5\n" +
                    "LOG M925B ONTIME 1\n" +
                    "RTKFIXHOLDTIME 100\n"

        fun send(s: String) {
            if (isUpdating) return
            ReceiverWriterHandler.sender.write(s)
        }

        private var isStop = false
        fun send(b: ByteArray) {
            if (isUpdating) return
            ReceiverWriterHandler.sender.send(b)
        }

        /**
         * Unlike set, this takes a raw body and ignores the updating flag, so it writes even
         * during an update.
         */
        fun forceSet(id: Int, body: ByteArray) {
            val msgLen = body.size
            val header = MReceiverBinaryMessageHeader(2, id, msgLen).msg

            send(header, body)
        }

        fun forceSend(b: ByteArray) {
            ReceiverWriterHandler.sender.send(b)
        }

        /**
         * toInt keeps only the low 32 bits of the Long checksum, which intToByteArray4 then writes
         * big-endian.
         */
        private fun getCrc(crc32: Long): ByteArray {
            return intToByteArray4(crc32.toInt())
        }
        fun set(id: Int, msg: MReceiverBinaryMessage) {
            if (isUpdating) return
            val body = msg.originalMessages

            val msgLen = body.size
            val header = MReceiverBinaryMessageHeader(2, id, msgLen).msg

            send(header, body)
        }

        /**
         * Builds an ASCII log command for gpgga at the given period. The three request methods
         * below differ only in the sentence name.
         */
        fun requestGga(period:Double) {
            if (isUpdating) return
            val command = AsciiCommandBuilder().log("gpgga", period)
            send(command)
        }

        fun requestTra(period: Double) {
            if (isUpdating) return
            send(AsciiCommandBuilder().log("gptra", period))
        }

        fun requestRmc(period: Double) {
            if (isUpdating) return
            send(AsciiCommandBuilder().log("gprmc", period))
        }

        fun requestYbm(period: Double) {
            if (isUpdating) return
            send(AsciiCommandBuilder().log("gpybm", period))
        }
    }
}
