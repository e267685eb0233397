/*
 * Tests the receiver's 4G, NB-IoT and radio config screens. Each test seeds the receiver's stored
 * setting, opens the screen through its config card, and waits for the seeded values to appear. It
 * then checks which inputs are refused, saves through the confirm button, and decodes what the
 * receiver now holds with held. The screen is then reopened to see the saved values read back.
 * sets counts the binary SET frames the receiver got, proving that refused input sends nothing.
 * The serial test does the same with text commands, reading app.receiver.commands() in place of
 * binary frames.
 */
package com.quavavel.nm.ui.activity;

import static com.quavavel.nm.ConnectedAppRule.idle;
import static com.quavavel.nm.ConnectedAppRule.viewWithText;
import static com.quavavel.nm.ConnectedAppRule.waitFor;
import static com.quavavel.nm.ui.device.config.ConfigScreens.held;
import static com.quavavel.nm.ui.device.config.ConfigScreens.seed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quavavel.nm.ConnectedAppRule.Link;
import com.quavavel.nm.R;
import com.quavavel.nm.core.Sender;
import com.quavavel.nm.databinding.LayoutConfig4gactivityBinding;
import com.quavavel.nm.databinding.LayoutConfignblotactivityBinding;
import com.quavavel.nm.databinding.LayoutConfigradioactivityBinding;
import com.quavavel.nm.databinding.LayoutSerialportradioactivityBinding;
import com.quavavel.nm.receicerlibrary.AsciiCommandBuilder;
import com.quavavel.nm.ui.device.config.ConfigScreens;

import decoder.info.Config4GDecoder;
import decoder.info.ConfigNblotDecoder;
import decoder.info.ConfigRadioDecoder;
import message.info.Config4G;
import message.info.ConfigNblot;
import message.info.ConfigRadio;
import message.header.MReceiverBinaryMessageHeader;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The receiver's 4G, NB-IoT and radio screens of the launcher's config grid. */
@RunWith(RobolectricTestRunner.class)
public class NetworkScreensTest {
    /**
     * Supplies the connected launcher, the simulated receiver and the open, close and connect
     * helpers.
     */
    @Rule
    public final LauncherRule app = new LauncherRule("A300", 4, Link.NONE, false);

    /** Taps the config card named textId, holding the receiver's reply until the screen is in place. */
    private Activity open(int textId) {
        // A one-slot array, because the lambda cannot assign a local variable.
        Activity[] screen = new Activity[1];
        ConfigScreens.opening(app, () -> screen[0] = app.open(textId));
        return screen[0];
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** How many settings of id have reached the receiver (the seed is one). */
    private int sets(int id) {
        // A frame counts when it is over 20 bytes long, starts with 0xAA, carries id in bytes 4
        // and 5 low byte first, and has the SET type at byte 17. For id 9, that means f[4] == 9
        // and f[5] == 0.
        int n = 0;
        for (byte[] f : app.receiver.received()) {
            if (f.length > 20 && (f[0] & 0xFF) == 0xAA && ((f[4] & 0xFF) | (f[5] & 0xFF) << 8) == id
                    && f[17] == MReceiverBinaryMessageHeader.Type.SET) n++;
        }
        return n;
    }

    /** Whether the screen shows the text of textId (a picker's current choice). */
    private static boolean shows(Activity screen, int textId) {
        // Matches any view in the window whose text equals the resource string.
        return viewWithText(screen.getWindow().getDecorView(), screen.getString(textId)) != null;
    }

    private static View button(Activity screen, int textId) {
        return viewWithText(screen.getWindow().getDecorView(), screen.getString(textId));
    }

    @Test
    public void fourGShowsTheModuleStateAndSavesTheApnOfItsDialog() {
        app.connect();
        // The body is built from the message class and then patched. The assertions below read 23
        // as the signal strength and the four ASCII bytes at offset 4 as the module type. Bytes 2
        // and 3 are set to 1, and the screen must show SIM OK and connected.
        byte[] body = new Config4G((byte) 0, "cmnet", "u1", "p1", 1).getOriginalMessages();
        body[1] = 23;
        body[2] = 1;
        body[3] = 1;
        System.arraycopy("EC20".getBytes(StandardCharsets.US_ASCII), 0, body, 4, 4);
        // Becomes the receiver's setting 9, which counts as the one set that sets(9) reports
        // before any save.
        seed(9, body);
        Config4gActivity screen = (Config4gActivity) open(R.string.fourth_generation_communication);
        LayoutConfig4gactivityBinding b = screen.getBinding();
        // The screen reads the setting asynchronously, so the first value is polled for.
        waitFor("the module state", () -> "23".equals(text(b.tvSingalIntensity)));
        assertEquals("EC20", text(b.tvModuleType));
        assertEquals(screen.getString(R.string.ok), text(b.tvSimCardStatus));
        assertEquals(screen.getString(R.string.connected), text(b.tvNetworkStatus));
        assertTrue(b.switchMobileNetwork.isChecked());

        // Tapping the shown APN opens its edit dialog.
        viewWithText(b.getRoot(), "cmnet").performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText apn = dialog.findViewById(R.id.et_apn);
        assertEquals("cmnet", text(apn));
        assertEquals("u1", text(dialog.findViewById(R.id.et_apn_username)));
        apn.setText("");
        // An empty APN is refused, and the dialog stays open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(screen.getString(R.string.can_not_null_param), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        apn.setText("3gnet");
        ((EditText) dialog.findViewById(R.id.et_apn_username)).setText("u2");
        ((EditText) dialog.findViewById(R.id.et_apn_password)).setText("p2");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
        // The dialog only updates the screen; nothing reaches the receiver yet, as the next check
        // shows.
        waitFor("the new APN", () -> viewWithText(b.getRoot(), "3gnet") != null);

        // The screen saves only a change of the switch.
        button(screen, R.string.confirm).performClick();
        assertEquals(screen.getString(R.string.please_enable_mobile_network), ShadowToast.getTextOfLatestToast());
        idle(300);
        // Only the seed: the unchanged switch sent nothing.
        assertEquals(1, sets(9));
        // Turns the seeded "on" switch off, which the save carries as enable 0.
        b.switchMobileNetwork.performClick();
        assertEquals(screen.getString(R.string.set_success), LauncherRule.saved(screen, button(screen, R.string.confirm)::performClick));
        // Decodes the receiver's stored setting 9 after the save.
        Config4G kept = held(app, new Config4GDecoder(), 9);
        assertEquals("3gnet", kept.apn);
        assertEquals("u2", kept.userName);
        assertEquals("p2", kept.password);
        assertEquals(0, kept.enable);

        app.close(screen);
        // Reopening reads the setting back from the receiver, not from the old screen.
        Config4gActivity again = (Config4gActivity) open(R.string.fourth_generation_communication);
        waitFor("the saved APN", () -> viewWithText(again.getWindow().getDecorView(), "3gnet") != null);
        assertFalse(again.getBinding().switchMobileNetwork.isChecked());
    }

    @Test
    public void nbIotShowsTheModuleAndSavesItsServerOnlyWhenAddressAndPortAreFilled() {
        app.connect();
        // Patched like the 4G body. The test then reads BC95 at offset 1 as the module type and
        // byte 17 as the signal strength "18". Byte 18 is set to 1, and the screen must show SIM
        // OK.
        byte[] body = new ConfigNblot((byte) 0, 2, "10.1.1.1", 5683, 0).getOriginalMessages();
        System.arraycopy("BC95".getBytes(StandardCharsets.US_ASCII), 0, body, 1, 4);
        body[17] = 18;
        body[18] = 1;
        seed(38, body);
        ConfigNblotActivity screen = (ConfigNblotActivity) open(R.string.nblot);
        LayoutConfignblotactivityBinding b = screen.getBinding();
        waitFor("the server", () -> "10.1.1.1".equals(text(b.etNblotRemoteIpAddress)));
        assertEquals("5683", text(b.etNblotRemoteIpPort));
        assertEquals("BC95", text(b.tvModuleType));
        assertEquals("18", text(b.tvSingalIntensity));
        assertEquals(screen.getString(R.string.ok), text(b.tvSimCardStatus));
        assertEquals(screen.getString(R.string.not_connected), text(b.tvNetworkStatus));
        assertFalse(b.switchMobileNetwork.isChecked());

        View confirm = button(screen, R.string.confirm);
        // Turns the switch on, so the save carries enable 1.
        b.switchMobileNetwork.performClick();
        b.etNblotRemoteIpAddress.setText("");
        // Idling lets the text watchers recompute whether confirm is enabled.
        idle(100);
        assertFalse(confirm.isEnabled());
        b.etNblotRemoteIpAddress.setText("10.1.1.2");
        b.etNblotRemoteIpPort.setText("");
        idle(100);
        assertFalse(confirm.isEnabled());
        b.etNblotRemoteIpPort.setText("5684");
        idle(100);
        // Confirm is enabled only when both the address and the port are filled.
        assertTrue(confirm.isEnabled());
        assertEquals(screen.getString(R.string.set_success), LauncherRule.saved(screen, confirm::performClick));
        ConfigNblot kept = held(app, new ConfigNblotDecoder(), 38);
        assertEquals("10.1.1.2", kept.ip);
        assertEquals(5684, kept.port);
        assertEquals(1, kept.enable);
        // The operator, 2 in the seed, passes through the save unchanged.
        assertEquals(2, kept.operator);

        app.close(screen);
        ConfigNblotActivity again = (ConfigNblotActivity) open(R.string.nblot);
        waitFor("the saved server", () -> "5684".equals(text(again.getBinding().etNblotRemoteIpPort)));
        assertEquals("10.1.1.2", text(again.getBinding().etNblotRemoteIpAddress));
        assertTrue(again.getBinding().switchMobileNetwork.isChecked());
    }

    @Test
    public void radioSavesItsChannelSnappedToTheGridAndRefusesAFrequencyOutOfBand() {
        app.connect();
        // The frequency is held in units of 100 Hz, so 4631250 shows as 463.125 MHz.
        seed(20, new ConfigRadio(1, 0, 1, 1, 2, 4, 4631250, 19200));
        ConfigRadioActivity screen = (ConfigRadioActivity) open(R.string.radio);
        LayoutConfigradioactivityBinding b = screen.getBinding();
        waitFor("the channel", () -> "463.125".equals(text(b.etFrequency)));
        assertTrue(shows(screen, R.string.receive));
        assertTrue(shows(screen, R.string.tt450s));
        assertTrue(shows(screen, R.string.power_1w));
        // The setting read a second time: the mode picker still offers receive and transmit once each.
        b.getViewmodel().setData(screen, new ConfigRadio(1, 0, 1, 1, 2, 4, 4631250, 19200));
        b.getViewmodel().modelchargeTask(b.getRoot());
        idle(100);
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The picker's NumberPicker is the first child of the dialog's custom area. Its last
        // value, once confirmed, must select transmit.
        NumberPicker wheel = (NumberPicker) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        wheel.setValue(wheel.getMaxValue());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(shows(screen, R.string.transmit));

        // Toggled here so that the later save carries enable 1.
        b.switchRadio.performClick();
        b.etFrequency.setText(".");
        screen.toDo();
        assertEquals(screen.getString(R.string.frequency_out_of_range), ShadowToast.getTextOfLatestToast());
        b.etFrequency.setText("480");
        screen.toDo();
        assertEquals(screen.getString(R.string.frequency_out_of_range), ShadowToast.getTextOfLatestToast());
        // Gives any stray send time to arrive before counting; only the seed's one set may be
        // there.
        idle(300);
        assertEquals(1, sets(20));
        // 455.0126 MHz lies between channels; the next 12.5 kHz channel is 455.025 MHz.
        b.etFrequency.setText("455.0126");
        // Power choice 2 is saved as power 2 and shows again as 2 W on reopening.
        b.getViewmodel().getPowerSelectId().setValue(2);
        assertEquals(screen.getString(R.string.set_success), LauncherRule.saved(screen, button(screen, R.string.confirm)::performClick));
        assertEquals("455.025", text(b.etFrequency));
        ConfigRadio kept = held(app, new ConfigRadioDecoder(), 20);
        assertEquals(4550250, kept.frequency);
        assertEquals(1, kept.enable);
        assertEquals(2, kept.power);
        // Protocol and baud rate keep their seeded values.
        assertEquals(2, kept.protocol);
        assertEquals(19200, kept.baudRate);

        app.close(screen);
        ConfigRadioActivity again = (ConfigRadioActivity) open(R.string.radio);
        waitFor("the saved channel", () -> "455.025".equals(text(again.getBinding().etFrequency)));
        assertTrue(shows(again, R.string.power_2w));
        assertTrue(again.getBinding().switchRadio.isChecked());
    }

    @Test
    public void serialU30RadioReadsAndSetsItsChannelByTextCommands() {
        // A serial link, over which the radio is driven by ASCII commands instead of binary
        // frames.
        app.connectSerial();
        // The radio's channel as an earlier session left it: 463.125 MHz, receiving, TT450S.
        Sender.Companion.send(new AsciiCommandBuilder().set_radio(2, false, 463.125, 1).getBytes(StandardCharsets.US_ASCII));
        // Waits until the receiver has logged the command, so the screen reads this channel.
        waitFor("the radio's setting", () -> !app.receiver.commands().isEmpty());

        SerialportRadioActivity screen = (SerialportRadioActivity) open(R.string.radio);
        LayoutSerialportradioactivityBinding b = screen.getBinding();
        waitFor("the channel", () -> "463.125".equals(text(b.etFrequency)));
        assertTrue(shows(screen, R.string.receive));
        assertTrue(shows(screen, R.string.tt450s));

        // A snapshot of the command count, so the refused inputs can be shown to send nothing.
        int sent = app.receiver.commands().size();
        b.etFrequency.setText(".");
        screen.toDo();
        assertEquals(screen.getString(R.string.frequency_out_of_range), ShadowToast.getTextOfLatestToast());
        // Just below the band, so it is refused like the lone ".".
        b.etFrequency.setText("449.9");
        screen.toDo();
        assertEquals(screen.getString(R.string.frequency_out_of_range), ShadowToast.getTextOfLatestToast());
        idle(300);
        assertEquals(sent, app.receiver.commands().size());
        b.etFrequency.setText("455.0126");
        // Mode choice 0 is transmit, as the reopened screen shows.
        b.getViewmodel().getModelSelectId().setValue(0);
        b.getViewmodel().getPowerSelectId().setValue(2);
        screen.toDo();
        waitFor("the set command", () -> app.receiver.commands().size() > sent);
        assertEquals("455.025", text(b.etFrequency));
        List<String> commands = app.receiver.commands();
        // "$$0000", the payload length (10, in hex), then frequency digits, transmit (0), protocol 2, 2 W.
        assertTrue(commands.get(commands.size() - 1), commands.get(commands.size() - 1).startsWith("$$0000A4550250022*"));
        // The success toast follows the receiver's reply, so this waits for it.
        idle(1000);
        assertEquals(screen.getString(R.string.set_success), ShadowToast.getTextOfLatestToast());

        app.close(screen);
        SerialportRadioActivity again = (SerialportRadioActivity) open(R.string.radio);
        waitFor("the saved channel", () -> "455.025".equals(text(again.getBinding().etFrequency)));
        assertTrue(shows(again, R.string.transmit));
        assertTrue(shows(again, R.string.power_2w));
    }
}
