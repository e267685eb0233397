/*
 * Keeps one NTRIP correction-data session for the app. connect builds an NtripClient on a
 * single-thread executor and hooks up its state callback. Once the state reports a connection, GGA
 * sentences decoded from the receiver are forwarded to the caster. Every correction block the
 * caster sends is wrapped by DiffDataVDPacketGenerator and written out through Sender on the same
 * executor. State changes and written data are reported to at most one DifferentialClientCallback.
 */
package com.quavavel.nm.diff.differ.client

import android.util.Log
import com.quavavel.nm.core.ReceiverDataDecoderHandler
import com.quavavel.nm.core.Sender
import com.quavavel.nm.diff.core.DiffDataVDPacketGenerator
import com.quavavel.nm.ui.viewmodel.NtripClientViewModel
import com.quavavel.ntrip.client.ClientCallback
import com.quavavel.ntrip.client.NtripClient
import com.quavavel.utils.converter.ByteConverter
import me.selvidor.message.decoder.MessageDecoder
import me.selvidor.message.decoder.SupportedMessages
import me.selvidor.message.decoder.nmea.GpggaDecoder
import java.util.concurrent.Executors

class DifferentialClient private constructor() {

    companion object {
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DifferentialClient()
        }

        /**
         * Reading this creates the singleton if it does not exist yet.
         */
        val connected: Boolean
            get() = INSTANCE.isConnected

        /**
         * Chooses how onSendMeg shows the written correction data: hex when true, else as text.
         */
        var printHex = false

        // Host and user of the Sino cloud account in use.
        var host: String? = null
            private set
        var user: String? = null
            private set

        fun setHost(host: String) {
            this.host = host
        }

        fun setUser(user: String) {
            this.user = user
        }
    }

    private var differentialClientCallback: DifferentialClientCallback? = null
    /**
     * Lets state -2 trigger a single automatic reconnect; a second -2 in a row is reported as an
     * error instead.
     */
    private var attemptedToReconnectOfUnauthorized = false
    private val ggaMessageListener = MessageDecoder.MessageListener<GpggaDecoder.Gpgga> {
        // A null decode result is dropped. Otherwise the sentence bytes are read as UTF-8 text and
        // passed to publishGga, which ignores them until connected.
        if (it == null) return@MessageListener
        val messageBytes = it.getMessageBytes()
        val gga = String(messageBytes, Charsets.UTF_8)
        publishGga(gga)
        return@MessageListener
    }
    var isConnected = false
        private set

    /**
     * Renamed for the JVM because the property's getter already compiles to isConnected(); typeNow
     * below is renamed for the same reason.
     */
    @JvmName("isConnectedNow")
    fun isConnected(): Boolean = isConnected

    /**
     * Connection type given to connect: 1 for an NTRIP caster, 2 for the Sino cloud.
     */
    var type = 1
        private set

    @JvmName("typeNow")
    fun getType(): Int = type

    var ntripClient: NtripClient? = null
    var ntripClientInfo: NtripClientViewModel.NtripClientInfo? = null
    /**
     * One thread, so connection setup and correction writes run one at a time, in the order they
     * were submitted.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val ntripClientCallback = object : ClientCallback {
        override fun onState(state: Int) {
            when (state) {
                -4, -3 -> {}
                -2 -> {
                    if (attemptedToReconnectOfUnauthorized) {
                        attemptedToReconnectOfUnauthorized = false
                        differentialClientCallback?.onError(state)
                    } else {
                        reconnect()
                        attemptedToReconnectOfUnauthorized = true
                    }
                }
                -1 -> {
                    // Marks the session down and stops forwarding GGA; this is the only place
                    // isConnected becomes false.
                    isConnected = false
                    differentialClientCallback?.onDisconnected()
                    ReceiverDataDecoderHandler.handler.unregister(SupportedMessages.ASCII.GPGGA, ggaMessageListener)
                }
                0 -> {
                    isConnected = true
                    // A successful connection resets the reconnect allowance. GGA forwarding then
                    // starts, and Sender is asked for GGA output.
                    attemptedToReconnectOfUnauthorized = false
                    differentialClientCallback?.onConnected()
                    ReceiverDataDecoderHandler.handler.register(GpggaDecoder(), ggaMessageListener)
                    Sender.requestGga(5.0)
                }
                else -> {
                    differentialClientCallback?.onError(state)
                }
            }
        }

        override fun onDifferentialDataReceived(data: ByteArray?) {
            if (data == null) {
                return
            }
            // Handed to the executor so writing to the receiver never blocks the NTRIP callback
            // thread.
            executor.execute {
                sendDifferentialData(data)
            }
        }

    }
    private fun sendDifferentialData(data: ByteArray) {
        val vdDiffData = DiffDataVDPacketGenerator.generateVDPacket(data, data.size)
        Sender.send(vdDiffData)
        val mb = ByteConverter.bytes2Hex(vdDiffData)
        Log.d("DifferentialClient", "Write Diff Data:{$mb}")
        differentialClientCallback?.onSendMeg(if (printHex) mb else String(vdDiffData))
    }
    fun connect(ntripClientInfo: NtripClientViewModel.NtripClientInfo) {
        this.ntripClientInfo = ntripClientInfo
        executor.execute {
            // Each connect builds a fresh NtripClient and replaces the field; the field is
            // assigned on the executor thread, not on the caller's thread.
            ntripClient = NtripClient(
                ntripClientInfo.ip,
                ntripClientInfo.port,
                ntripClientInfo.source,
                ntripClientInfo.user,
                ntripClientInfo.password
            )
            ntripClient!!.setCallback(ntripClientCallback)
            ntripClient!!.connect()
        }
    }

    fun connect(type: Int, ntripClientInfo: NtripClientViewModel.NtripClientInfo) {
        this.type = type
        connect(ntripClientInfo)
    }

    fun connect(
        ntripClientInfo: NtripClientViewModel.NtripClientInfo,
        differentialClientCallback: DifferentialClientCallback
    ) {
        register(differentialClientCallback)
        connect(ntripClientInfo)
    }

    fun reconnect() {
        // Does nothing if connect has never been called, since there is then no stored
        // NtripClientInfo.
        ntripClientInfo?.let { connect(it) }
    }

    fun register(differentialClientCallback: DifferentialClientCallback) {
        this.differentialClientCallback = differentialClientCallback
    }

    fun unregisterDifferentialClientCallback() {
        this.differentialClientCallback = null
    }

    fun disconnect() {
        // Nothing is torn down unless the state callback has reported a connection.
        if (!isConnected) {
            return
        }
        ntripClient?.disconnect()
        ntripClient = null
        ReceiverDataDecoderHandler.handler.unregister(SupportedMessages.ASCII.GPGGA, ggaMessageListener)
    }

    fun publishGga(gga: String) {
        if (!isConnected) return
        ntripClient?.publishGga(gga)
    }


}
