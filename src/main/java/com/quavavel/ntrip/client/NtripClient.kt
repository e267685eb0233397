/*
 * Implements an NTRIP caster client over raw TCP sockets: it fetches the caster's source table and
 * streams correction data from one mount point. connect() starts a read thread that sends the
 * header from generateConnectHeader, checks the reply with isAuth, then reads chunks and hands
 * copies to a single-thread executor that calls ClientCallback. The volatile flags connected and
 * userDisconnected are shared by the read thread, the executor and callers of publishGga and
 * disconnect. When a session that once authorized ends without disconnect(), the read thread's
 * finally block queues state -3 and reconnect(), which waits 2 s and starts a fresh read thread.
 * setCallback must come before connect, since states and data go through callback!!.
 */
package com.quavavel.ntrip.client

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class NtripClient(
    internal val host: String,
    internal val port: Int,
    internal val source: String,
    internal val user: String,
    internal val password: String
) {
    companion object {
        var DEBUG = true
        private const val USER_AGENT = "NTRIP SINOCLOUD/1.4.10"
        private const val READ_BUFFER = 4096
        private const val LINE_SPLITERATOR = "\r\n"
        private const val TAG = "NtripClient"

        private fun ToBase64(text: String): String {
            val textByte = text.toByteArray()
            return Base64.encodeToString(textByte, Base64.CRLF)
        }

        /**
         * Builds the mount-point request; with user "" no Authorization line is added, so the
         * header is the request line, three fixed fields and the blank CRLF line that ends it.
         */
        fun generateConnectHeader(
            source: String,
            user: String,
            password: String
        ): ByteArray {
            val sb = StringBuilder()

            sb.append("GET /" + source + " HTTP/1.0" + " " + "\r\n")
            sb.append("User-Agent: NTRIP SINOCLOUD/1.4.10\r\n")
            sb.append("Accept: */*\r\n")
            sb.append("Connection: close\r\n")
            if (user.isNotEmpty()) {
                // The CRLF-flagged Base64 output already ends the header line
                sb.append("Authorization: Basic " + ToBase64(user + ":" + password))
            }
            sb.append("\r\n")
            return sb.toString().toByteArray(Charsets.UTF_8)
        }

        fun generateGetSourceHeader(): ByteArray {
            val sb = StringBuilder()
            sb.append("GET / HTTP/1.0\r\n")
            sb.append("User-Agent: $USER_AGENT\r\n")
            sb.append("Accept: */*\r\n")
            sb.append("Connection: close\r\n")
            sb.append("\r\n")
            return sb.toString().toByteArray(Charsets.UTF_8)
        }

        /**
         * Blocking call that reports through the callback instead of returning: any exception
         * during connect, read or parse calls onError and returns before onData. A failure only
         * while closing calls onError but still falls through to onData, so a caller can receive
         * both.
         */
        fun getSourceTable(
            host: String,
            port: Int,
            onGetSourceTableCallback: OnGetSourceTableCallback
        ) {
            var sourceTable = ArrayList<NtripSource>()
            var socket: Socket? = null
            var input: InputStream? = null
            var output: OutputStream? = null
            try {
                val address = InetSocketAddress(host, port)
                socket = Socket()
                // Connect waits at most 10000 ms; the 20000 ms read timeout below applies to each
                // read of the table.
                socket.connect(address, 10000)
                if (socket.isConnected) {
                    socket.soTimeout = 20000
                    input = socket.getInputStream()
                    output = socket.getOutputStream()
                    output.write(generateGetSourceHeader())
                    val bytesOutput = ByteArrayOutputStream()
                    val buffer = ByteArray(4096)
                    // Reads until the caster closes the stream, which the request asks for with
                    // Connection: close; the whole table is buffered before any parsing.
                    while (true) {
                        val i = input.read(buffer)
                        if (i == -1) {
                            break
                        } else bytesOutput.write(buffer, 0, i)
                    }
                    val receivedData: ByteArray = bytesOutput.toByteArray()
                    bytesOutput.close()
                    val receivedString = String(receivedData, Charsets.UTF_8)
                    // Splits only on CRLF, so lines ended by a bare LF stay joined to their
                    // neighbour.
                    val stringLines =
                        receivedString.split(Regex(LINE_SPLITERATOR))
                    for (line in stringLines) {
                        // Lines shorter than three characters, such as the empty string after the
                        // final CRLF, are skipped; the first three characters choose the entry
                        // type.
                        if (line.length >= 3) {
                            val typeStr = line.substring(0, 3)
                            when (SourceType.getSourceType(typeStr)) {
                                SourceType.STR -> {
                                    sourceTable.add(StreamSource(line))
                                }
                                SourceType.CAS -> {
                                    sourceTable.add(CasterSource(line))
                                }
                                SourceType.NET -> {
                                    sourceTable.add(NetworkSource(line))
                                }
                                else -> {
                                    println("Invalid Line : $line")
                                }
                            }
                        }
                    }
                }
            } catch (ex: SocketTimeoutException) {
                onGetSourceTableCallback.onError(ex)
                return
            } catch (e: Exception) {
                onGetSourceTableCallback.onError(e)
                return
            } finally {
                try {
                    input?.close()
                    output?.close()
                    socket?.close()
                } catch (e: IOException) {
                    onGetSourceTableCallback.onError(e)
                } catch (e: Exception) {
                    onGetSourceTableCallback.onError(e)
                }
            }
            onGetSourceTableCallback.onData(sourceTable)
        }
    }

    /**
     * Set only after isAuth succeeds and cleared by disconnect() or a read timeout; publishGga
     * reads it from other threads, and after a lost session it stays true, which is what keeps
     * reconnect() retrying.
     */
    @Volatile
    internal var connected = false

    /**
     * Set by disconnect(), connect() and a read timeout; the read loop, queued data callbacks and
     * the reconnect path all check it to stop instead of retrying.
     */
    @Volatile
    internal var userDisconnected = false

    private var readThread: Thread? = null
    private var callback: ClientCallback? = null
    internal var socket: Socket? = null
    internal var output: OutputStream? = null
    internal var input: InputStream? = null
    /**
     * One worker thread, so states, data chunks and reconnect() run strictly in the order queued,
     * and a reconnect's 2 s sleep holds back everything queued after it.
     */
    internal val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun setCallback(callback: ClientCallback) {
        this.callback = callback
    }

    /**
     * The old read thread is joined before the flags are reset, so its finally block still sees
     * userDisconnected true and queues -1 rather than a reconnect; the join is skipped when
     * connect() runs on that thread, where it would wait forever.
     */
    fun connect() {
        if (readThread != null) {
            userDisconnected = true
            close()
            if (readThread != Thread.currentThread()) readThread!!.join()
        }
        println("$TAG: connect()")
        userDisconnected = false
        connected = false
        socketConnect()
    }

    private fun socketConnect() {
        readThread = Thread {
            try {
                if (DEBUG) println("$TAG: connecting... $host:$port,$source,$user")
                val address = InetSocketAddress(host, port)
                socket = Socket()
                // Connect waits at most 10000 ms; a refusal lands in the ConnectException branch
                // as state -102.
                socket!!.connect(address, 10000)
                if (socket!!.isConnected) {
                    if (DEBUG) println("$TAG:socket connected")
                    // With a 40000 ms read timeout, 40 s without any data ends the session as
                    // state -100 followed by -1, with no retry, because the timeout branch sets
                    // userDisconnected.
                    socket!!.soTimeout = 40000
                    input = socket!!.getInputStream()
                    output = socket!!.getOutputStream()
                    val connectHeader = generateConnectHeader(source, user, password)
                    println("$TAG send auth.")
                    output!!.write(connectHeader)
                    output!!.flush()
                    val buffer = ByteArray(4096)
                    // Only this first read is checked for the reply status; any correction bytes
                    // that arrive in the same read are not forwarded.
                    var len = input!!.read(buffer)

                    if (DEBUG) println("$TAG:ntrip len=$len")

                    if (isAuth(buffer, len)) {
                        connected = true
                        invokeCallback(0)
                        if (DEBUG) println("$TAG:ntrip connected")
                        while (!userDisconnected) {
                            len = input!!.read(buffer)
                            if (len == -1) {
                                break
                            }
                            // The chunk is copied because buffer is reused by the next read before
                            // the executor runs the callback.
                            val diffData = ByteArray(len)
                            System.arraycopy(buffer, 0, diffData, 0, len)

                            if (DEBUG) println("$TAG: read:len:$len")

                            /**
                             * 最新差分RTCM数据在另一个线程中进行回调
                             */
                            executor.execute {
                                // Checked again when the task runs, so chunks still queued when
                                // disconnect() is called are dropped.
                                if (!userDisconnected) {
                                    invokeDifferentialData(diffData)
                                }
                            }
                        }
                    } else {
                        // State -2 means the first reply line did not contain " 200"; after an
                        // earlier authorized session connected is still true, so the finally block
                        // still retries.
                        invokeCallback(-2)
                    }
                }
            } catch (e: SocketTimeoutException) {
                userDisconnected = true
                connected = false
                invokeCallback(-100)
                if (DEBUG) println("$TAG: timeout.")
            } catch (e: ConnectException) {
                invokeCallback(-102)
            } catch (e: Exception) {
                e.printStackTrace()
                // disconnect() closes the socket under a blocked read; that ends in -1 below.
                if (!userDisconnected) invokeCallback(-101)
            } finally {
                // Trace: a first attempt that fails leaves connected false and nothing more is
                // queued; a session that had authorized and then hit end of stream or an error
                // queues -3 then reconnect(); after disconnect() or a timeout only -1 is queued.
                close()
                if (!userDisconnected) {
                    if (connected) {
                        executor.execute {
                            invokeCallback(-3)
                        }
                        executor.execute {
                            reconnect()
                        }
                    }
                } else {
                    executor.execute {
                        invokeCallback(-1)
                    }
                }
            }
        }
        readThread!!.start()
    }

    /**
     * Decodes the first len bytes as UTF-8 and logs each line; a line counts only if it equals the
     * first line and contains " 200", so a first line "ICY 200 OK" passes while "HTTP/1.0 401
     * Unauthorized" fails.
     */
    internal fun isAuth(buffer: ByteArray, len: Int): Boolean {
        val bytesOutput = ByteArrayOutputStream()
        bytesOutput.write(buffer, 0, len)
        val receivedData: ByteArray = bytesOutput.toByteArray()
        bytesOutput.close()
        val receivedString = String(receivedData, Charsets.UTF_8)
        val stringLines =
            receivedString.split(Regex(LINE_SPLITERATOR))
        val b200List = ArrayList<String>()
        for (s in stringLines) {
            println("$TAG: resp: $s")
            if (s == stringLines[0] && s.contains(" 200")) {
                b200List.add(s)
            }
        }
        val b200 = !b200List.isEmpty()
        if (b200) {
            println("$TAG: authorized.")
        } else {
            return false
        }
        return true
    }

    internal fun reconnect() {
        // Queued while this task is itself running on the single executor thread, so -4 is
        // delivered only after the sleep and the start of the new read thread, possibly after that
        // thread has already reported 0.
        executor.execute {
            invokeCallback(-4)
        }
        if (DEBUG) println("$TAG reconnect")
        Thread.sleep(2000L)
        // A disconnect() made during the 2 s wait cancels the retry.
        if (!userDisconnected) {
            socketConnect()
        }
    }

    internal fun invokeCallback(state: Int) {
        // Runs on the read thread for 0, -2, -100, -101 and -102 and on the executor for the rest;
        // with no callback set, !! throws NullPointerException.
        callback!!.onState(state)
    }

    internal fun invokeDifferentialData(data: ByteArray) {
        callback!!.onDifferentialDataReceived(data)
    }

    /**
     * Called both from the read thread's finally and from other threads; closing the socket is
     * what ends a read blocked on it, and the interrupt only sets the thread's flag.
     */
    internal fun close() {
        try {
            if (readThread?.isAlive == true) {
                readThread!!.interrupt()
            }
        } catch (ignore: InterruptedException) {
        }
        try {
            if (input != null) {
                input!!.close()
            }
            if (output != null) {
                output!!.close()
            }
            if (socket != null) {
                socket!!.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (DEBUG) println("$TAG:closed:$userDisconnected")
    }

    /**
     * Writes on the caller's thread and only while connected is true and the socket reports
     * connected; a sentence without a trailing CRLF gets one, blank input writes nothing, and
     * write errors are printed and swallowed.
     */
    fun publishGga(gga: String) {
        println("$TAG gga in: $gga")
        if (!connected) {
            return
        }
        if (socket == null || !socket!!.isConnected) {
            println("$TAG gga in: socket disConnected")
            return
        }
        if (gga.isNotBlank()) {
            var newGGA = gga
            if (!gga.endsWith("\r\n")) {
                newGGA = "$gga\r\n"
            }
            try {
                output!!.write(newGGA.toByteArray())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (DEBUG) println("$TAG gga wrote: $gga")
    }

    /**
     * Flags are set before close() so the read thread's catch and finally see a user disconnect
     * and queue -1 instead of -101 or a reconnect.
     */
    fun disconnect() {
        userDisconnected = true
        connected = false
        close()
    }

    /**
     * Same request and parsing as the companion version, but blocking and returning the list;
     * errors are only printed, so a failed connect or read returns an empty list.
     */
    fun getSourceTable(host: String, port: Int): List<NtripSource> {
        var sourceTable = ArrayList<NtripSource>()
        var socket: Socket? = null
        var input: InputStream? = null
        var output: OutputStream? = null
        try {
            val address = InetSocketAddress(host, port)
            socket = Socket()
            socket.connect(address, 10000)
            if (socket.isConnected) {
                socket.soTimeout = 20000
                input = socket.getInputStream()
                output = socket.getOutputStream()
                output.write(generateGetSourceHeader())
                val bytesOutput = ByteArrayOutputStream()
                val buffer = ByteArray(4096)
                while (true) {
                    val i = input.read(buffer)
                    if (i == -1) {
                        break
                    } else bytesOutput.write(buffer, 0, i)
                }
                val receivedData: ByteArray = bytesOutput.toByteArray()
                bytesOutput.close()
                val receivedString = String(receivedData, Charsets.UTF_8)
                val stringLines =
                    receivedString.split(Regex(LINE_SPLITERATOR))
                for (line in stringLines) {
                    if (line.length >= 3) {
                        val typeStr = line.substring(0, 3)
                        when (SourceType.getSourceType(typeStr)) {
                            SourceType.STR -> {
                                sourceTable.add(StreamSource(line))
                            }
                            SourceType.CAS -> {
                                sourceTable.add(CasterSource(line))
                            }
                            SourceType.NET -> {
                                sourceTable.add(NetworkSource(line))
                            }
                            else -> {
                                println("Invalid Line : $line")
                            }
                        }
                    }
                }
            }
        } catch (ex: SocketTimeoutException) {
            ex.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                input?.close()
                output?.close()
                socket?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return sourceTable
    }
}
