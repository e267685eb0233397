/*
 * Runs the app's NTRIP client against a local caster serving one mount point, with the serial link
 * from SerialReceiverRule and a TemporaryFolder for the served file. The callback pushes each
 * state into a queue, so the tests poll for the states they expect in order. The receiver's
 * collected payload and the caster's recorded client lines show what went each way.
 */
package com.quavavel.nm.diff.differ.client

import com.quavavel.nm.core.SerialReceiverRule
import com.quavavel.nm.core.SerialReceiverRule.Companion.waitFor
import com.quavavel.nm.ui.viewmodel.NtripClientViewModel.NtripClientInfo
import com.quavavel.ntrip.client.NtripClient
import com.quavavel.ntrip.client.NtripSource
import com.quavavel.ntrip.client.OnGetSourceTableCallback
import com.quavavel.ntrip.client.State
import com.quavavel.ntrip.client.StreamSource
import java.nio.file.Files
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.NtripCasterStandIn

/** The app's NTRIP client between the caster stand-in and the receiver stand-in. */
@RunWith(RobolectricTestRunner::class)
class DifferentialClientTest {
    @get:Rule
    val link = SerialReceiverRule()

    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Filled from the client's callback thread and drained by the test with a timeout.
     */
    private val states = LinkedBlockingQueue<Int>()
    private val callback = object : DifferentialClientCallback {
        override fun onConnected() { states.add(State.STATE_CONNECTED) }
        override fun onDisconnected() { states.add(State.STATE_DISCONNECTED) }
        override fun onError(state: Int) { states.add(state) }
    }

    /**
     * Served by the mount point from a file, so the bytes the receiver collects can be compared
     * one for one.
     */
    private val rtcm = ByteArray(700) { (0xD3 + 11 * it).toByte() }

    /**
     * Each call builds a new caster whose mount point reads a new temp file; use closes it when
     * the test ends.
     */
    private fun caster() = NtripCasterStandIn("rover", "s3cret")
        .addMountPoint("RTCM32", "RTCM 3.2", Files.write(tmp.newFile().toPath(), rtcm))

    @Test
    fun mountPointsAreListedCorrectionsGoDownAndGgaGoesUp() {
        caster().use { caster ->
            val mountPoints = mutableListOf<String>()
            // The assertion right after expects onData to have run by the time getSourceTable
            // returns.
            NtripClient.getSourceTable("127.0.0.1", caster.port, object : OnGetSourceTableCallback {
                override fun onData(list: List<NtripSource>) { list.forEach { mountPoints += (it as StreamSource).mountPoint } }
                override fun onError(e: Exception) { throw AssertionError(e) }
            })
            assertEquals(listOf("RTCM32"), mountPoints)

            DifferentialClient.INSTANCE.connect(NtripClientInfo("127.0.0.1", caster.port, "RTCM32", "rover", "s3cret"), callback)
            assertEquals(State.STATE_CONNECTED, states.poll(10, TimeUnit.SECONDS))
            waitFor("the corrections at the receiver") { link.receiver.vdData().size >= rtcm.size }
            assertArrayEquals(rtcm, link.receiver.vdData())
            // Waits until the caster has recorded a GGA line from the client, the upstream half of
            // the link.
            waitFor("the receiver's GGA at the caster") { caster.clientLines().any { it.startsWith("\$GPGGA,") } }

            DifferentialClient.INSTANCE.disconnect()
            assertEquals(State.STATE_DISCONNECTED, states.poll(10, TimeUnit.SECONDS))
        }
    }

    @Test
    fun wrongPasswordEndsInTheUnauthorizedError() {
        caster().use { caster ->
            DifferentialClient.INSTANCE.connect(NtripClientInfo("127.0.0.1", caster.port, "RTCM32", "rover", "wrong"), callback)
            assertEquals(State.STATE_UNAUTHORIZED, states.poll(10, TimeUnit.SECONDS))
            // The refused sign-in must also leave the client's connected flag false.
            assertFalse(DifferentialClient.connected)
        }
    }
}
