/*
 * Drives three launcher cards against the rule's receiver. Host control sends a restart flag and
 * runs a 40-second countdown ring that ends with the link dropped. The command console sends
 * built-in and user-added commands and keeps the added ones. Raw saving on a serial link fills a
 * .cnb file until stopped. Each test connects through LauncherRule and opens a screen from the
 * config card found by its label text. It checks results in the receiver's command and setting
 * logs or in the file.
 */
package com.quavavel.nm.ui.activity;

import static com.quavavel.nm.ConnectedAppRule.idle;
import static com.quavavel.nm.ConnectedAppRule.read;
import static com.quavavel.nm.ConnectedAppRule.startedReader;
import static com.quavavel.nm.ConnectedAppRule.viewWithText;
import static com.quavavel.nm.ConnectedAppRule.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.quavavel.nm.ConnectedAppRule.Link;
import com.quavavel.nm.R;
import com.quavavel.nm.adapter.CustomAdapter;
import com.quavavel.nm.bean.Command;
import com.quavavel.nm.core.DeviceContext;
import com.quavavel.nm.serialport.io.MessageDataService;
import com.quavavel.nm.serialport.io.OriginalDataController;
import com.quavavel.nm.view.ProgressRing;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Host control and its countdown, the command console, raw saving on a serial link. */
@RunWith(RobolectricTestRunner.class)
public class ConsoleAndControlTest {
    @Rule
    public final LauncherRule app = new LauncherRule("M10", 4, Link.NONE, false);

    @Test
    public void restartIsSentAfterConfirmingAndTheCountdownThenDropsTheLink() {
        app.connect();
        HostControlActivity screen = (HostControlActivity) app.open(card(R.string.host_control));
        ProgressRing ring = screen.getBinding().prProgress;
        // The ring's parent stays hidden until a restart is confirmed.
        assertEquals(View.GONE, ((View) ring.getParent()).getVisibility());
        viewWithText(screen.getWindow().getDecorView(), screen.getString(R.string.restart)).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.weather_to_restart), text(confirm, R.id.tip));
        confirm.findViewById(R.id.right_text).performClick();
        // A short idle lets the first tick run, and the ring is read right after it.
        idle(10);
        // 40 s to go, one gone at once: the ring shows 39 s, 39/40 of it full (97 %).
        assertEquals(View.VISIBLE, ((View) ring.getParent()).getVisibility());
        assertEquals("39S", ring.getText());
        // 39/40 is 0.975; the ring shows 97, so the fraction is truncated, not rounded.
        assertEquals(97, ring.getProgress());

        // setting(30) stays null until the receiver has received a setting with id 30.
        waitFor("the restart at the receiver", () -> app.receiver.setting(30) != null);
        // Id 30: eight flag bytes, factory reset, format, shut down, restart, then four spare.
        assertArrayEquals(new byte[] {0, 0, 0, 1, 0, 0, 0, 0}, app.receiver.setting(30));
        waitFor("the receiver's answer", () -> screen.getSuccessDialog() != null && screen.getSuccessDialog().isShowing());
        assertEquals(screen.getString(R.string.set_success), text(screen.getSuccessDialog(), R.id.text));

        // The loop advances at most 40 one-second idles, so it ends even if the ring never reaches
        // 1S.
        for (int i = 0; i < 40 && !"1S".equals(ring.getText()); i++) idle(1000);
        assertEquals("1S", ring.getText());
        // 1/40 is 0.025, truncated to 2.
        assertEquals(2, ring.getProgress());
        // At 1S the link is still up; it drops only after the last second runs out.
        assertTrue(DeviceContext.Companion.getInstance().isConnected());
        idle(1000);
        waitFor("the link to drop", () -> !DeviceContext.Companion.getInstance().isConnected());
    }

    @Test
    public void consoleSendsBuiltInAndCustomCommandsKeepsTheCustomOnesAndOpensRawSaving() {
        app.connect();
        CommandActivityNew console = (CommandActivityNew) app.open(card(R.string.serial_port_output));
        // On an M10 the console asks for GGA every second and shows what the receiver sends.
        waitFor("the GGA request", () -> app.receiver.commands().contains("log gpgga ontime 1.00"));
        CustomAdapter<?> shown = (CustomAdapter<?>) console.getBinding().dataRecyclerview.getAdapter();
        // Any listed entry containing $GPGGA, shows the receiver's sentences reached the screen.
        waitFor("the receiver's NMEA in the console", () -> shown.getList().stream().anyMatch(s -> s.toString().contains("$GPGGA,")));

        // The panel button reveals the command list that tapCommand searches.
        console.getBinding().btnPanel.performClick();
        idle(100);
        assertEquals(View.VISIBLE, console.getBinding().commandRecyclerview.getVisibility());
        tapCommand(console, console.getString(R.string.rtkdynamics_land));
        waitFor("the built-in command at the receiver", () -> app.receiver.commands().contains("rtkdynamics land"));
        assertEquals(console.getString(R.string.device_command_sent), ShadowToast.getTextOfLatestToast());

        // The count is taken before adding, so the two refused entries below can be shown to add
        // nothing.
        int count = commands(console).size();
        // An empty name is refused with a toast, and the next call shows the same for an empty
        // command.
        addCommand(console, "", "SAVECONFIG\n");
        assertEquals(console.getString(R.string.device_please_input_command_name), ShadowToast.getTextOfLatestToast());
        addCommand(console, "Save", "");
        assertEquals(console.getString(R.string.device_please_input_command), ShadowToast.getTextOfLatestToast());
        assertEquals(count, commands(console).size());
        // A valid entry goes in at index 1, right after the new-command row at index 0.
        addCommand(console, "Save", "SAVECONFIG\n");
        assertEquals("Save", commands(console).get(1).getName());
        tapCommand(console, "Save");
        // The stored text ends in a newline but the receiver logs it as SAVECONFIG, so the
        // trailing newline is not part of the logged command.
        waitFor("the custom command at the receiver", () -> app.receiver.commands().contains("SAVECONFIG"));

        // Raw saving is reached from the console too; the screen is only checked for its type and
        // then closed.
        console.getBinding().saveLog.performClick();
        Activity save = app.started(console);
        assertEquals(SaveDataActivity.class, save.getClass());
        app.close(save);

        // Opened again, the console lists the custom command first after "new command".
        app.close(console);
        CommandActivityNew again = (CommandActivityNew) app.open(card(R.string.serial_port_output));
        List<Command> listed = commands(again);
        // One more entry than before shows the custom command survived closing the screen, newline
        // included.
        assertEquals(count + 1, listed.size());
        assertEquals("Save", listed.get(1).getName());
        assertEquals("SAVECONFIG\n", listed.get(1).getCommand());
    }

    @Test
    public void rawSavingOnASerialLinkWritesTheReceivedBytesUntilStopped() throws Exception {
        // The receiver position is set before the link opens, so every GGA it sends carries it.
        app.receiver.setPosition(31.5, 121.25, 12.0);
        app.connectSerial();
        assertEquals(20, DeviceContext.Companion.getInstance().getDeviceType());
        SaveDataActivity save = (SaveDataActivity) app.open(card(R.string.data_storage));
        // The folder is relative to external storage, as the file path built below shows.
        String folder = save.getBinding().tvFilePath.getValue();
        // The default name is a date and time: eight digits, an underscore and six digits.
        assertTrue(save.getBinding().etFileName.getValue().matches("\\d{8}_\\d{6}"));
        save.getBinding().etFileName.requestFocus();
        save.getBinding().etFileName.setText("rover1");
        save.getBinding().btnSave.performClick();
        // Once saving starts, the button turns to end-save and the name field locks.
        assertEquals(save.getString(R.string.end_save), save.getBinding().btnSave.getText().toString());
        assertFalse(save.getBinding().etFileName.isEnabled());

        // The reader service starts after saving begins and is destroyed in finally whatever the
        // outcome.
        ServiceController<MessageDataService> reader = startedReader();
        // The typed name gets a .cnb extension inside the shown folder.
        File file = new File(Environment.getExternalStorageDirectory() + folder, "rover1.cnb");
        try {
            // 31.5 N, 121.25 E as NMEA writes them: 31 deg 30 min, 121 deg 15 min.
            String position = "3130.0000000,N,12115.0000000,E";
            // split with limit -1 keeps trailing empty parts, so n occurrences give n+1 parts;
            // more than 2 parts means at least two GGA, e.g. X P Y P splits into X, Y and an empty
            // string.
            waitFor("two of the receiver's GGA in the file", () -> read(file).split(position, -1).length > 2);
            assertTrue(read(file).startsWith("Debug Raw Data\r\n"));

            // Opened again while saving, the screen shows the running file.
            app.close(save);
            SaveDataActivity again = (SaveDataActivity) app.open(card(R.string.data_storage));
            // The reopened screen shows the running recording, not a new default name.
            assertEquals("rover1", again.getBinding().etFileName.getValue());
            assertEquals(again.getString(R.string.end_save), again.getBinding().btnSave.getText().toString());
            again.getBinding().btnSave.performClick();
            assertEquals(again.getString(R.string.start_save), again.getBinding().btnSave.getText().toString());
            // idle runs the main looper and the real 2.5 s sleep gives background writes time; an
            // unchanged length then proves writing stopped.
            long length = file.length();
            idle(100);
            Thread.sleep(2500);
            assertEquals(length, file.length());

            // The same name again: the file is kept and nothing starts.
            again.getBinding().etFileName.requestFocus();
            again.getBinding().etFileName.setText("rover1");
            // A name that already exists is refused with a toast, saving stays off, and the old
            // file keeps its length.
            again.getBinding().btnSave.performClick();
            assertEquals(again.getString(R.string.file_exist), ShadowToast.getTextOfLatestToast());
            assertEquals(again.getString(R.string.start_save), again.getBinding().btnSave.getText().toString());
            assertEquals(length, file.length());
        } finally {
            // The recorder is stopped only if still running, since a failure may come before or
            // after the stop above; it is a singleton shared with other tests.
            if (OriginalDataController.getInstance().isRunning()) OriginalDataController.getInstance().stopWrite();
            reader.destroy();
        }
    }

    /** The launcher's config card showing the text of nameId. */
    private View card(int nameId) {
        String name = app.main().getString(nameId);
        // The first card whose label equals the text wins; no match fails the test.
        for (View card : LauncherRule.cards(app.main().getBinding().gvConfig)) {
            if (name.equals(LauncherRule.name(card))) return card;
        }
        throw new AssertionError("no card " + name);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static List<Command> commands(CommandActivityNew console) {
        return ((CustomAdapter<Command>) console.getBinding().commandRecyclerview.getAdapter()).getList();
    }

    /** Taps the row of the command panel that shows name. */
    private static void tapCommand(CommandActivityNew console, String name) {
        // Only the first row showing the name is tapped, then the main looper idles 300 ms so the
        // tap's effects land.
        for (View row : LauncherRule.cards(console.getBinding().commandRecyclerview)) {
            View shown = viewWithText(row, name);
            if (shown != null) {
                shown.performClick();
                idle(300);
                return;
            }
        }
        throw new AssertionError("no command " + name);
    }

    /** Taps "new command", fills in the dialog and confirms it. */
    private static void addCommand(CommandActivityNew console, String name, String command) {
        tapCommand(console, console.getString(R.string.device_new_command));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_command_name)).setText(name);
        ((TextView) dialog.findViewById(R.id.et_command)).setText(command);
        // Confirming runs the screen's own checks, so empty fields end in a toast instead of a new
        // entry.
        dialog.findViewById(R.id.right_text).performClick();
        idle(300);
    }
}
