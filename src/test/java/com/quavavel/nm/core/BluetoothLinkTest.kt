package com.quavavel.nm.core

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import com.quavavel.bluetooth.BluetoothService
import com.quavavel.bluetooth.ClassicBluetoothService
import com.quavavel.nm.core.SerialReceiverRule.Companion.waitFor
import com.quavavel.nm.event.BleContentEvent
import com.quavavel.nm.event.BleDisContentEvent
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import me.selvidor.message.decoder.BinaryResult
import message.MessageId
import message.info.WorkMode
import message.query.MessageError
import message.query.SettingResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ReceiverStandIn

/** The link over Bluetooth classic: CoreService, the link, Sender and the dispatchers together. */
@RunWith(RobolectricTestRunner::class)
class BluetoothLinkTest {
    /**
     * A thread-safe queue, because EventBus delivers on whichever thread posts. The test takes the
     * connect event and later the disconnect event from it in order.
     */
    private val events = LinkedBlockingQueue<Any>()

    @Subscribe
    fun on(e: BleContentEvent) {
        events.add(e)
    }

    @Subscribe
    fun on(e: BleDisContentEvent) {
        events.add(e)
    }

    @Test
    fun settingAndQueryGoThroughTheLinkAndConnectionStateIsPosted() {
        // The link needs BLUETOOTH_CONNECT granted and the shadow adapter enabled before connect
        // is called.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        EventBus.getDefault().register(this)
        val service = Robolectric.buildService(CoreService::class.java).create()
        val receiver = ReceiverStandIn("M10MINI", 3)
        val replies = LinkedBlockingQueue<Any>()
        // Stands in for a screen: every reply, setting result and error lands in replies, each
        // polled with a 5 s limit.
        val screen = object : ReceiverDataListener {
            override fun onMessage(id: Int, msg: BinaryResult) { replies.add(msg) }
            override fun onResult(result: SettingResult) { replies.add(result) }
            override fun onError(error: MessageError) { replies.add(error) }
        }
        ReceiverDataDispatcher.instance.register(screen)
        try {
            BluetoothService.getService().connect("00:11:22:33:44:55")
            // The RFCOMM socket the link opened; Robolectric's shadow socket pipes stand in for the radio.
            val field = ClassicBluetoothService::class.java.getDeclaredField("mBtSocket").apply { isAccessible = true }
            waitFor("the RFCOMM socket") { field.get(ClassicBluetoothService.getService()) != null }
            val socket = shadowOf(field.get(ClassicBluetoothService.getService()) as BluetoothSocket)
            receiver.attach(socket.outputStreamSink, socket.inputStreamFeeder)
            waitFor("the Bluetooth link") { DeviceContext.instance.isConnected }
            // Polled without waiting: the connected event is expected to be queued by the time
            // DeviceContext reports the link connected.
            assertTrue(events.poll() is BleContentEvent)

            Sender.set(MessageId.WORK_MODE, WorkMode(WorkMode.Status.LOW_PATTERN))
            val result = replies.poll(5, TimeUnit.SECONDS) as SettingResult
            assertTrue(screen.isSuccess(result))
            assertArrayEquals(byteArrayOf(1, 0, 0, 0), receiver.setting(MessageId.WORK_MODE))
            Sender.query(MessageId.WORK_MODE)
            // The query's reply reaches onMessage as a WorkMode and must carry the mode just set.
            assertEquals(WorkMode.Status.LOW_PATTERN, (replies.poll(5, TimeUnit.SECONDS) as WorkMode).workmode)

            BluetoothService.getService().disconnect()
            waitFor("the link to close") { !DeviceContext.instance.isConnected }
            assertTrue(events.poll() is BleDisContentEvent)
        } finally {
            ReceiverDataDispatcher.instance.unregister(screen)
            EventBus.getDefault().unregister(this)
            service.destroy()
            receiver.close()
        }
    }
}
