/*
 * Runs the serial-link screens of an M900 against a local NTRIP caster and the app's raw-data
 * saving. The NTRIP test serves a temporary file as one mount point's corrections. It checks both
 * missing-mount-point dialogs, then that every byte reaches the receiver and the receiver's GGA
 * reaches the caster. Last, it checks that the reopened screen shows the caster in use. The
 * disconnect and file removal run in finally, because the differential client is a shared
 * singleton. The saving test starts and stops a write, checks the file's header, and checks that
 * saving again under the same name leaves the file as it was.
 */
package com.quavavel.nm.ui.serialport;

import static com.quavavel.nm.ConnectedAppRule.read;
import static com.quavavel.nm.ConnectedAppRule.startedReader;
import static com.quavavel.nm.ConnectedAppRule.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quavavel.nm.ConnectedAppRule;
import com.quavavel.nm.R;
import com.quavavel.nm.diff.differ.client.DifferentialClient;
import com.quavavel.nm.serialport.io.MessageDataService;
import com.quavavel.nm.serialport.io.OriginalDataController;
import com.quavavel.nm.ui.adapter.StringWrapper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.NtripCasterStandIn;

/** The cards' serial-link screens on an M900: the app's NTRIP client, raw data saving. */
@RunWith(RobolectricTestRunner.class)
public class SerialLinkScreensTest {
    @Rule
    public final ConnectedAppRule app = new ConnectedAppRule("M900", 3, ConnectedAppRule.Link.SERIAL);

    @Test
    public void ntripClientRelaysTheCasterToTheReceiverAndTheReceiverGgaToTheCaster() throws Exception {
        byte[] rtcm = new byte[700];
        // Multiplying by 7, which shares no factor with 256, makes the first 256 bytes all
        // different, so a dropped or reordered byte changes the data.
        for (int i = 0; i < rtcm.length; i++) rtcm[i] = (byte) (i * 7);
        Path file = Files.createTempFile("rtcm", ".bin");
        Files.write(file, rtcm);
        // try-with-resources closes the caster before the finally block below runs.
        try (NtripCasterStandIn caster = new NtripCasterStandIn("rover", "secret")) {
            caster.addMountPoint("RTCM32", "RTCM 3.2", file);
            app.tapItem(R.string.data_transmission);
            View screen = app.screen(NtripClientFragment.class).requireView();
            type(screen, R.id.et_ntrip_client_caster_address, "127.0.0.1");
            type(screen, R.id.et_ntrip_client_caster_port, String.valueOf(caster.getPort()));
            type(screen, R.id.et_ntrip_client_user_name, "rover");
            type(screen, R.id.et_ntrip_client_password, "secret");
            Button connect = screen.findViewById(R.id.btn_config_ntrip_client_confirm);
            // No mount point fetched yet.
            connect.performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(app.get().getString(R.string.lack_of_select_mount_point),
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.dismiss();

            screen.findViewById(R.id.iv_ntrip_client_mount_point).performClick();
            Spinner mounts = screen.findViewById(R.id.spinner_ntrip_client_mount_point);
            waitFor("the source table", () -> mounts.getCount() == 1);
            // Fetched, but none chosen yet.
            connect.performClick();
            // The dialog is shown after a short delay, so the test idles before reading the latest
            // one.
            ConnectedAppRule.idle(300);
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(app.get().getString(R.string.lack_of_select_mount_point),
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.dismiss();
            mounts.setSelection(0);
            assertEquals("RTCM32", ((StringWrapper) mounts.getSelectedItem()).name);
            connect.performClick();
            waitFor("the caster link", () -> app.get().getString(R.string.disconnect_ntrip).contentEquals(connect.getText()));
            // All 700 bytes must arrive before the byte-for-byte comparison.
            waitFor("the corrections at the receiver", () -> app.receiver.vdData().length == rtcm.length);
            assertArrayEquals(rtcm, app.receiver.vdData());
            waitFor("the receiver's GGA at the caster", () -> caster.clientLines().stream().anyMatch(l -> l.startsWith("$GPGGA,")));

            // Opened again, the screen shows the caster in use.
            ConnectedAppRule.back();
            app.tapItem(R.string.data_transmission);
            View again = app.screen(NtripClientFragment.class).requireView();
            assertEquals("127.0.0.1", ((TextView) again.findViewById(R.id.et_ntrip_client_caster_address)).getText().toString());
            assertEquals("RTCM32", ((StringWrapper) ((Spinner) again.findViewById(R.id.spinner_ntrip_client_mount_point)).getSelectedItem()).name);
            // The address can't be edited while the client is connected.
            assertFalse(again.findViewById(R.id.et_ntrip_client_caster_address).isEnabled());
        } finally {
            // The client is a singleton, so it is disconnected here, after the caster has closed,
            // and polled until it reports down. A connection left open would carry over into later
            // tests.
            DifferentialClient.Companion.getINSTANCE().disconnect();
            waitFor("the caster link to close", () -> !DifferentialClient.Companion.getINSTANCE().isConnectedNow());
            Files.delete(file);
        }
    }

    @Test
    public void rawDataIsSavedUnderTheTypedName() {
        app.tapItem(R.string.data_storage);
        View screen = app.screen(SaveDataFragment.class).requireView();
        // A name unique to each run, so a file left by an earlier run can't trigger the "file
        // exists" path.
        String name = "survey" + System.nanoTime();
        type(screen, R.id.et_file_name, name);
        Button save = screen.findViewById(R.id.btn_save);
        save.performClick();
        assertEquals(app.get().getString(R.string.end_save), save.getText().toString());
        // The name is locked while saving.
        assertFalse(screen.findViewById(R.id.et_file_name).isEnabled());
        File saved = OriginalDataController.getInstance().getSaveDataSettings().getSaveFile();
        // The typed name gets the .cnb extension.
        assertEquals(name + ".cnb", saved.getName());
        // The data reading service has to run for receiver output to reach the file. It is
        // destroyed in finally.
        ServiceController<MessageDataService> reader = startedReader();
        try {
            waitFor("the receiver's NMEA in the file", () -> read(saved).contains("$GPGGA,"));
            save.performClick();
            assertEquals(app.get().getString(R.string.start_save), save.getText().toString());
            // The file starts with the header line before any receiver data.
            assertTrue(read(saved).startsWith("Debug Raw Data\r\n"));

            // The same name again: the file is not overwritten.
            long length = saved.length();
            save.performClick();
            assertEquals(app.get().getString(R.string.file_exist), ShadowToast.getTextOfLatestToast());
            assertEquals(app.get().getString(R.string.start_save), save.getText().toString());
            // The refused second save must leave the length unchanged.
            assertEquals(length, saved.length());
        } finally {
            // Stops writing even when an assertion fails, so the shared controller is idle for the
            // next test.
            OriginalDataController.getInstance().stopWrite();
            reader.destroy();
        }
    }

    /** Types into a field as a user does: focused first, so a formatted field takes the text in when it loses focus. */
    static void type(View root, int id, String text) {
        root.findViewById(id).requestFocus();
        ((TextView) root.findViewById(id)).setText(text);
    }
}
