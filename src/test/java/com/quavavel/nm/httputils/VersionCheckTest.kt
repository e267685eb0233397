/*
 * Checks the version check on a bare Activity against the shared back end. An equal version code
 * gives the latest-version toast; a higher one shows a CustomDialog, whose confirm downloads the
 * APK and starts an installer intent. The APK is 5000 bytes of a counting pattern, so the saved
 * copy can be compared byte for byte.
 */
package com.quavavel.nm.httputils

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.quavavel.nm.R
import com.quavavel.nm.core.SerialReceiverRule.Companion.waitFor
import com.quavavel.nm.utils.TXTManager
import com.quavavel.nm.view.CustomDialog
import com.quavavel.nm.viewmodel.VersionViewModel
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The About screen's version check against the back end's version, and the update it offers. */
@RunWith(RobolectricTestRunner::class)
class VersionCheckTest {
    @Test
    fun newerVersionIsOfferedDownloadedAndInstalledTheSameIsTheLatest() {
        val about = Robolectric.buildActivity(Activity::class.java).setup().get()
        val apk = Files.createTempFile("nm", ".apk").also { Files.write(it, ByteArray(5000) { i -> i.toByte() }) }
        val server = BackEnd.server

        server.setVersion(36, "2.0.36", "fixes", apk, false) // the app's own version code
        VersionViewModel().getVersion(about, true) {}
        waitFor("the latest-version toast") { ShadowToast.getTextOfLatestToast() == about.getString(R.string.version_latest) }
        assertFalse(ShadowDialog.getLatestDialog().isShowing) // the wait dialog is gone and no update is offered

        server.setVersion(37, "2.0.37", "fixes", apk, false)
        var isLast: Boolean? = null
        VersionViewModel().getVersion(about, true) { isLast = it }
        // The dialog opens later, and waiting on its type tells the update dialog apart from the
        // wait dialog shown before it.
        waitFor("the update dialog") { ShadowDialog.getLatestDialog() is CustomDialog }
        assertEquals(false, isLast)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(about.getString(R.string.version_tips1) + "2.0.37", dialog.findViewById<TextView>(R.id.title_text).text.toString())

        // right_text confirms the update; the download runs before the installer intent is
        // started.
        dialog.findViewById<View>(R.id.right_text).performClick()
        waitFor("the installer") { shadowOf(about).peekNextStartedActivity() != null }
        val install = shadowOf(about).nextStartedActivity
        assertEquals("application/vnd.android.package-archive", install.type)
        // The saved file is named from the version name: 2.0.37 gives app-2.0.37.apk in the apk
        // folder under TXTManager.rootXMLPath.
        assertEquals("app-2.0.37.apk", install.data!!.lastPathSegment)
        assertArrayEquals(Files.readAllBytes(apk), File(TXTManager.rootXMLPath, "apk/app-2.0.37.apk").readBytes())
    }
}
