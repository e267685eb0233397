package com.quavavel.nm.core

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import com.quavavel.bluetooth.BluetoothService
import com.quavavel.comm.DeviceConnectionListener
import com.quavavel.comm.RawDataListener
import com.quavavel.nm.diff.core.DifferServiceHandler
import com.quavavel.nm.event.BleContentErrEvent
import com.quavavel.nm.event.BleContentEvent
import com.quavavel.nm.event.BleDisContentEvent
import com.quavavel.serialport.SerialPortService
import java.io.IOException
import org.greenrobot.eventbus.EventBus

/**
 * Owns the receiver link while the app runs. It listens to the Bluetooth (classic and BLE) and
 * serial port services, keeps DeviceContext up to date, hands every received byte to the raw-data
 * server (which also feeds the decoders) and posts the connection events the screens wait for.
 * It also runs the decoders and the local relay server for correction streams.
 */
class CoreService : Service() {

    private val tcpRawDataDispatcher = TcpRawDataDispatcher()

    private val rawDataListener = RawDataListener { data, len ->
        tcpRawDataDispatcher.dispatch(data, len)
    }

    // What a client of the raw-data server sends goes on to the receiver.
    private val commandListener = object : CommandListener {
        override fun onCommand(data: ByteArray, len: Int) {
            ReceiverWriterHandler.sender.send(data, len)
        }
    }

    /**
     * Link callbacks arrive on the main thread. Nothing is passed on once DeviceContext.notify is
     * false, which the screens set while the app shuts down.
     */
    private val connectionListener = object : DeviceConnectionListener {
        override fun onConnected() {
            if (!DeviceContext.instance.notify) return
            DeviceContext.instance.setStatus(DeviceContext.CONNECTED)
            EventBus.getDefault().post(BleContentEvent())
        }

        override fun onDisconnected(disconnect: Boolean) {
            if (!DeviceContext.instance.notify) return
            DeviceContext.instance.setStatus(DeviceContext.DISCONNECTED)
            EventBus.getDefault().post(BleDisContentEvent())
        }

        override fun onError(error: Int) {
            if (!DeviceContext.instance.notify) return
            Log.d(TAG, "link error $error")
            EventBus.getDefault().post(BleContentErrEvent())
        }

        // A connection attempt cancelled by the user ends like a failed one for the screens.
        override fun onCancel() {
            if (!DeviceContext.instance.notify) return
            EventBus.getDefault().post(BleContentErrEvent())
        }

        override fun onRecognizedDevice() {
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        ReceiverDataDecoderHandler.handler.start()
        ReceiverWriterHandler.enable = true

        BluetoothService.getService().register(connectionListener)
        SerialPortService.getService().register(connectionListener)
        CommunicationManager.register(rawDataListener)

        try {
            tcpRawDataDispatcher.start(commandListener)
        } catch (e: IOException) {
            Log.e(TAG, "raw data server not started: ${e.message}")
        }
        DifferServiceHandler.getHandler().start()
    }

    override fun onDestroy() {
        DifferServiceHandler.destroy()
        tcpRawDataDispatcher.close()

        CommunicationManager.unregister(rawDataListener)
        BluetoothService.getService().unregister(connectionListener)
        SerialPortService.getService().unregister(connectionListener)

        ReceiverWriterHandler.enable = false
        ReceiverDataDecoderHandler.handler.close()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "CoreService"
    }
}
