package com.quavavel.nm.core

import android.util.Log
import java.io.IOException
import java.net.Socket

/**
 * Reads what a connected client sends on its socket and hands each chunk to the command listener.
 * A read error or the client closing its end is reported once to the state listener, unless
 * close() came first.
 */
class CommandInputStreamThread(
    name: String,
    val socket: Socket,
    private val commandListener: CommandListener,
    private val inputStateListener: InputStateListener
) : Thread(name) {

    @Volatile
    private var running = false

    override fun run() {
        running = true
        val buff = ByteArray(1024)
        Log.d(TAG, "$name:Read thread started")
        try {
            val input = socket.getInputStream()
            var len = input.read(buff)
            while (running && len != -1) {
                // Copied, because buff is reused by the next read.
                val data = ByteArray(len)
                System.arraycopy(buff, 0, data, 0, len)
                commandListener.onCommand(data, len)
                len = input.read(buff)
            }
            if (running) inputStateListener.onReadError(this, "end of stream")
        } catch (e: IOException) {
            if (running) inputStateListener.onReadError(this, e.message)
        }
        Log.d(TAG, "$name:Read thread ended")
    }

    fun close() {
        running = false
        try {
            socket.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    interface InputStateListener {
        fun onReadError(commandThread: CommandInputStreamThread?, message: String?)
    }

    companion object {
        private const val TAG = "CommandInputStreamThread"
    }
}
