/*
 * Drives the app's serial stack end to end: each test gets a fresh link from SerialReceiverRule,
 * whose receiver sits on one end of a pty pair while SerialPortService reads the other. Messages
 * are observed by registering a listener on the matching dispatcher singleton, collecting them
 * into a blocking queue, and unregistering in finally so a failed assertion leaves no listener
 * behind for later tests. The raw-data test talks to a TCP port on loopback instead, and the last
 * test takes the pty away to reach the failure path.
 */
package com.quavavel.nm.core

import com.quavavel.nm.core.SerialReceiverRule.Companion.waitFor
import com.quavavel.serialport.SerialPortService
import java.net.InetAddress
import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import me.selvidor.message.decoder.BinaryResult
import me.selvidor.message.decoder.MessageResult
import me.selvidor.message.decoder.nmea.GpggaDecoder
import message.query.MessageError
import message.query.SettingResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Serial link, NMEA and error dispatch, raw-data server, through CoreService and the receiver stand-in. */
@RunWith(RobolectricTestRunner::class)
class SerialLinkTest {
    @get:Rule
    val link = SerialReceiverRule()

    @Test
    fun ggaFromTheReceiverReachesTheGgaListener() {
        link.receiver.setPosition(-33.8568, 151.2153, 58.0)
        // Listener callbacks arrive on another thread, so a blocking queue hands them to the test
        // thread with a timeout.
        val ggas = LinkedBlockingQueue<GpggaDecoder.Gpgga>()
        val screen = object : SerialportDataListener {
            override fun onMessage(id: String, msg: MessageResult) {
                if (id == "gga") ggas.add(msg as GpggaDecoder.Gpgga)
            }
        }
        SerialportDataDispatcher.INSTANCE.register(screen)
        try {
            // The first sentence may still hold the position from before setPosition.
            var gga = ggas.poll(5, TimeUnit.SECONDS)
            // Drops sentences until the altitude set above shows up, e.g. a first fix still at the
            // old altitude is skipped and the next one at 58.0 is checked; a null poll ends the
            // loop and the !! below then fails the test.
            while (gga != null && gga.alt != 58.0) gga = ggas.poll(3, TimeUnit.SECONDS)
            assertEquals(-33.8568, gga!!.lat, 1e-7)
            assertEquals(151.2153, gga.lon, 1e-7)
            assertEquals(1, gga.diffType)
        } finally {
            SerialportDataDispatcher.INSTANCE.unregister(screen)
        }
    }

    @Test
    fun queryOfAnUnknownIdIsAnsweredWithAnError() {
        val errors = LinkedBlockingQueue<MessageError>()
        val screen = object : ReceiverDataListener {
            override fun onMessage(id: Int, msg: BinaryResult) {}
            override fun onResult(result: SettingResult) {}
            override fun onError(error: MessageError) { errors.add(error) }
        }
        ReceiverDataDispatcher.instance.register(screen)
        try {
            // The error for this query is expected at onError within 5 s, and errorCode tells it
            // apart from other refusals.
            Sender.query(0x7E)
            assertEquals(MessageError.Status.MSG_ID_ERROR, errors.poll(5, TimeUnit.SECONDS)!!.errorCode)
        } finally {
            ReceiverDataDispatcher.instance.unregister(screen)
        }
    }

    @Test
    fun rawDataServerClientHearsTheReceiverAndReachesIt() {
        Socket(InetAddress.getLoopbackAddress(), 16842).use { client ->
            client.soTimeout = 5000
            val heard = StringBuilder()
            val buf = ByteArray(1024)
            // Reads until a GGA sentence has arrived. ISO-8859-1 maps each byte to one char, so
            // split reads join unchanged. A closed stream returns -1, which String rejects as a
            // length, and the 5 s soTimeout ends a silent wait.
            while (!heard.contains("\$GPGGA,")) heard.append(String(buf, 0, client.getInputStream().read(buf), Charsets.ISO_8859_1))
            client.getOutputStream().write("LOG GPGGA ONTIME 1\r\n".toByteArray())
            // The command written by the client must show up at the receiver, so the server
            // carries data both ways.
            waitFor("the command at the receiver") { "LOG GPGGA ONTIME 1" in link.receiver.commands() }
        }
    }

    @Test
    fun aSerialLinkThatFailsIsNoLongerConnected() {
        // Ending socat takes the pty away under the app's reader, whose next read fails.
        link.socat.destroy()
        waitFor("the serial link error") { !SerialPortService.getService().isConnected }
    }
}
