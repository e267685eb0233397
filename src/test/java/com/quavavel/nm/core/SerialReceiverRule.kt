package com.quavavel.nm.core

import android.os.Looper
import com.quavavel.serialport.SerialPortService
import java.lang.ProcessBuilder.Redirect
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import standin.ReceiverStandIn

/**
 * Test fixture: CoreService started as the MainActivities start it, and a receiver stand-in on the
 * serial link: a socat pty pair, the stand-in on end A, the app's SerialPortService on end B as
 * SerialportConnectionFragment connects it.
 */
class SerialReceiverRule : ExternalResource() {
    val receiver = ReceiverStandIn("M10MINI", 3)
    private val dir = Files.createTempDirectory("receiver-pty")
    lateinit var socat: Process
    private lateinit var service: ServiceController<CoreService>

    override fun before() {
        socat = ProcessBuilder("socat", "pty,raw,echo=0,link=$dir/A", "pty,raw,echo=0,link=$dir/B")
            .redirectOutput(Redirect.DISCARD).redirectError(Redirect.DISCARD).start()
        waitFor("socat's ptys") { Files.exists(dir.resolve("A")) && Files.exists(dir.resolve("B")) }
        service = Robolectric.buildService(CoreService::class.java).create()
        receiver.attachSerial("$dir/A")
        SerialPortService.getService().connect("$dir/B", 115200)
        waitFor("the serial link") { DeviceContext.instance.isConnected }
    }

    override fun after() {
        SerialPortService.getService().disconnect()
        waitFor("the serial link to close") { !DeviceContext.instance.isConnected }
        service.destroy()
        socat.destroy()
        socat.waitFor(5, TimeUnit.SECONDS)
        receiver.close()
        dir.toFile().delete()
    }

    companion object {
        /** Polls cond for up to 10 s, running meanwhile what the links posted to the main looper. */
        @JvmStatic
        fun waitFor(what: String, cond: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (cond()) return
                if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
                Thread.sleep(20)
            }
        }
    }
}
