/*
 * Checks what the Application's start-up leaves behind once Robolectric has run it: the shared
 * context, a registered receiver decoder, working toasts and the app's folders under external
 * storage.
 */
package com.quavavel.nm.base

import android.os.Environment
import com.quavavel.nm.core.ReceiverDataDecoderHandler
import com.quavavel.nm.serialport.io.FileSystem
import com.quavavel.nm.utils.MyToast
import java.io.File
import me.selvidor.message.decoder.SupportedMessages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The Application's start-up as Android runs it (through TestBaseApplication). */
@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {
    @Test
    fun startUpSetsUpTheDecodersToastsAndAppFolders() {
        // BaseApplication.context must be the very instance Robolectric created.
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.context)
        // DeviceInfoCache.start registered the receiver's decoders.
        assertNotNull(ReceiverDataDecoderHandler.handler.getDecoder(SupportedMessages.ASCII.GPGGA))
        MyToast.showToast("connected")
        assertEquals("connected", ShadowToast.getTextOfLatestToast())

        // The app's folders sit under Quavavel/nm on external storage. The sys config entry is
        // compared as a path string, while the raw entry is a File that must already exist as a
        // directory.
        val app = File(Environment.getExternalStorageDirectory(), "Quavavel/nm")
        assertEquals(File(app, "system/config").path, FileSystem.getProperty("dir.app.sys.config"))
        val raw = FileSystem.getDir("dir.app.raw")
        assertEquals(File(app, "Raw"), raw)
        assertTrue(raw.isDirectory)
    }
}
