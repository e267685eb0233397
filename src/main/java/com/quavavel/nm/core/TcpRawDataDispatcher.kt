/*
 * Runs a TCP server that relays each outgoing receiver data block to every connected client, while
 * a thread for each client reads commands from it for the CommandListener. start binds the server
 * and launches the accept thread. Each accepted socket gets a DataOutputStream in socketOutputMap;
 * dispatch writes to every entry, and an entry is dropped when a write or read on that client
 * fails. close stops accepting, closes every tracked socket and empties the map.
 */
package com.quavavel.nm.core

import com.quavavel.nm.utils.LogUtils
import com.quavavel.utils.converter.ByteConverter
import java.io.DataOutputStream
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.util.concurrent.ConcurrentHashMap

/**
 * 服务端 根据客户端接入情况 进行数据的收发
 */
class TcpRawDataDispatcher {

    private var tcpClientDispatcher: TcpServerDataDispatchService? = null
    private var commandListener: CommandListener? = null

    /**
     * Concurrent because the accept thread and the reader callbacks change it while dispatch may
     * be iterating it.
     */
    val socketOutputMap = ConcurrentHashMap<Socket, DataOutputStream>()

    /**
     * Must run before any client connects, because the accept loop dereferences commandListener
     * with !!. Binding the fixed port throws if the port is already in use.
     */
    fun start(commandListener: CommandListener) {
        this.commandListener = commandListener
        val tcpServer = ServerSocket(16842)
        tcpClientDispatcher = TcpServerDataDispatchService(tcpServer)
        tcpClientDispatcher?.start()
    }

    fun close() {
        // Cancelling first stops new sockets from being added while the existing ones are closed.
        tcpClientDispatcher?.cancel()
        for (socket in socketOutputMap.keys) {
            try {
                socket.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        socketOutputMap.clear()
    }

    fun dispatch(data: ByteArray, len: Int) {
        LogUtils.i("M Sender data = ${ByteConverter.bytes2Hex(data)}")
        val msg = StringBuffer(ByteConverter.bytes2Hex(data).toString())
        var msgs = StringBuilder("")
        // Labels each pair of hex characters with its byte index, so hex 01ab is logged as [0]01
        // [1]ab.
        for (i in 0..(msg.length - 1) step 2) {
            msgs.append("[${i / 2}]" + msg.substring(i, i + 2) + " ")
        }
        LogUtils.i("M Sender data = $msgs")

        ReceiverDataDecoderHandler.handler.write(data, len)

        val iterator = socketOutputMap.iterator()
        while (iterator.hasNext()) {
            val map = iterator.next()
            val output = map.value
            try {
                output.write(data, 0, len)
                output.flush()
            } catch (e: SocketException) {
                iterator.remove()
                socketOutputMap.remove(map.key)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    inner class TcpServerDataDispatchService(server: ServerSocket) : Thread() {

        private var tcpServer: ServerSocket? = server
        private var needRun = true

        /**
         * needRun must be cleared before the close: closing makes the blocked accept throw, and
         * the loop then sees needRun false and exits.
         */
        fun cancel() {
            needRun = false
            tcpServer?.close()
        }

        private var i = 0
        override fun run() {
            while (needRun) {
                try {
                    val socket = tcpServer!!.accept()
                    // Counter used only to give each reader thread a distinct name.
                    i++

                    val tcpOutput = DataOutputStream(socket.getOutputStream())
                    socketOutputMap[socket] = tcpOutput

                    val commandInputThread =
                        CommandInputStreamThread(
                            "CommandInputStreamThread" + i,
                            socket,
                            commandListener!!,
                            object : CommandInputStreamThread.InputStateListener {
                                // A failed read removes the client from the map so dispatch stops
                                // writing to it.
                                override fun onReadError(commandThread: CommandInputStreamThread?, message: String?) {
                                    commandThread?.socket?.let {
                                        socketOutputMap.remove(it)
                                    }
                                    commandThread?.close()
                                }
                            }
                        )
                    commandInputThread.start()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

    }

}
