/*
 * Covers the command console and the restart in host control on an M900, checking what the
 * receiver actually gets. The console test sends typed lines and then a custom command made
 * through the panel's dialog. It reopens the console to show that the custom command is kept in an
 * activity-scoped ViewModel, listed once, and no longer observed once its screen is closed. The
 * restart test confirms the dialog, checks the raw flag bytes stored under id 30 and waits for the
 * link to drop.
 */
package com.quavavel.nm.ui.serialport;

import static com.quavavel.nm.ConnectedAppRule.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.quavavel.nm.ConnectedAppRule;
import com.quavavel.nm.R;
import com.quavavel.nm.core.DeviceContext;
import com.quavavel.nm.ui.device.manage.HostControlFragment;
import com.quavavel.nm.ui.viewmodel.CustomCommandViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Command console with custom commands, host control, on an M900 over Bluetooth. */
@RunWith(RobolectricTestRunner.class)
public class ConsoleAndHostControlTest {
    @Rule
    public final ConnectedAppRule app = new ConnectedAppRule("M900", 3);

    @Test
    public void consoleSendsTypedAndCustomCommandsAndShowsWhatTheReceiverSends() {
        app.tapItem(R.string.serial_port_output);
        View console = app.screen(CommandFragment.class).requireView();
        // The receiver streams NMEA as soon as the console is open. Seeing a GGA sentence shows
        // output reaches the screen before anything is sent.
        waitFor("the receiver's NMEA in the console",
                () -> ((TextView) console.findViewById(R.id.tv_console)).getText().toString().contains("$GPGGA,"));

        // Typed line ends go out as CR LF.
        ((EditText) console.findViewById(R.id.atv_command)).setText("LOG GPGGA ONTIME 1\nLOG GPRMC ONTIME 1\n");
        console.findViewById(R.id.btn_send_command).performClick();
        // commands holds the receiver's parsed lines. received holds the raw chunks, which the
        // next check uses to see the CR LF ending.
        waitFor("the typed lines at the receiver", () -> app.receiver.commands().contains("LOG GPRMC ONTIME 1"));
        assertTrue(app.receiver.received().stream().anyMatch(b -> new String(b).equals("LOG GPGGA ONTIME 1\r\n")));

        ((EditText) console.findViewById(R.id.atv_command)).setText("");
        console.findViewById(R.id.btn_panel).performClick();
        ListView panel = console.findViewById(R.id.lv_command);
        // The built-in row count is the baseline for the custom-command checks.
        int builtIn = panel.getCount();
        // A custom command needs a name.
        fillNewCommand("", "SAVECONFIG");
        // With an empty name the dialog still closes, as fillNewCommand asserts, but no row is
        // added and a toast asks for the name.
        assertEquals(app.get().getString(R.string.device_please_input_command_name), ShadowToast.getTextOfLatestToast());
        assertEquals(builtIn, panel.getCount());
        // The command text already ends in CR LF. The receiver still records it as the line
        // SAVECONFIG.
        fillNewCommand("Save", "SAVECONFIG\r\n");
        app.tapItem("Save");
        waitFor("the custom command at the receiver", () -> app.receiver.commands().contains("SAVECONFIG"));

        // Custom commands are kept: the console opened again lists it once, first after "new command".
        ConnectedAppRule.back();
        app.tapItem(R.string.serial_port_output);
        ListView again = app.screen(CommandFragment.class).requireView().findViewById(R.id.lv_command);
        assertEquals(builtIn + 1, again.getCount());
        // Row 0 is "new command", so the kept custom command is at 1.
        assertEquals("Save", ((CommandFragment.Command) again.getItemAtPosition(1)).getName());
        // A closed console leaves nothing watching the commands, and a third one still lists it once.
        CustomCommandViewModel commands = new ViewModelProvider(app.screen(CommandFragment.class).requireActivity()).get(CustomCommandViewModel.class);
        ConnectedAppRule.back();
        // The closed console must have removed its observer. Otherwise each reopening would add
        // one more.
        assertFalse(commands.getCustomCommands().hasObservers());
        app.tapItem(R.string.serial_port_output);
        ListView third = app.screen(CommandFragment.class).requireView().findViewById(R.id.lv_command);
        // Gives the third console time to fill its list before it is counted.
        ConnectedAppRule.idle(500);
        assertEquals(builtIn + 1, third.getCount());
    }

    @Test
    public void restartIsSentAfterConfirmingAndTheLinkIsDropped() {
        app.tapItem(R.string.host_control);
        app.screen(HostControlFragment.class).requireView().findViewById(R.id.iv_restart).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.get().getString(R.string.weather_to_restart),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Id 30: eight flag bytes, factory reset, format, shut down, restart.
        waitFor("the restart at the receiver", () -> app.receiver.setting(30) != null);
        // Only the fourth byte, the restart flag, is set. Factory reset, format and shut down stay
        // 0.
        assertArrayEquals(new byte[] {0, 0, 0, 1, 0, 0, 0, 0}, app.receiver.setting(30));
        // After a restart the link is expected to close.
        waitFor("the link to close", () -> !DeviceContext.Companion.getInstance().isConnected());
    }

    /** Taps the "new command" row of the command panel, fills in the dialog and confirms it. */
    private void fillNewCommand(String name, String command) {
        app.tapItem(R.string.device_new_command);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Uses the focus-first typing helper so the dialog's fields take the text.
        SerialLinkScreensTest.type(dialog.getWindow().getDecorView(), R.id.et_command_name, name);
        SerialLinkScreensTest.type(dialog.getWindow().getDecorView(), R.id.et_command, command);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ConnectedAppRule.idle(500);
        // Checked for both calls, including the one with no name.
        assertFalse(dialog.isShowing());
    }
}
