/*
 * Drives the data transmission list and its four editors against a receiver whose settings are
 * seeded before each test, then checks what the receiver holds after each save. Each test opens an
 * editor from the list row that shows a seeded value and waits for that value to arrive. It then
 * changes fields, saves through the reply dialog and decodes the stored setting with the matching
 * decoder. Finally it goes back to the list and re-enters the editor by the row text, which by
 * then shows the new value.
 */
package com.quavavel.nm.ui.device.config;

import static com.quavavel.nm.ui.device.config.ConfigScreens.back;
import static com.quavavel.nm.ui.device.config.ConfigScreens.check;
import static com.quavavel.nm.ui.device.config.ConfigScreens.choose;
import static com.quavavel.nm.ui.device.config.ConfigScreens.held;
import static com.quavavel.nm.ui.device.config.ConfigScreens.open;
import static com.quavavel.nm.ui.device.config.ConfigScreens.save;
import static com.quavavel.nm.ui.device.config.ConfigScreens.seed;
import static com.quavavel.nm.ui.device.config.ConfigScreens.selected;
import static com.quavavel.nm.ui.device.config.ConfigScreens.tap;
import static com.quavavel.nm.ui.device.config.ConfigScreens.text;
import static com.quavavel.nm.ui.device.config.ConfigScreens.type;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.quavavel.nm.ConnectedAppRule;
import com.quavavel.nm.R;

import java.util.HashMap;

import decoder.info.ConfigComDecoder;
import decoder.info.ConfigNtripClientDecoder;
import decoder.info.ConfigNtripServerDecoder;
import decoder.info.ConfigTcpDecoder;
import message.info.ConfigCom;
import message.info.ConfigNtripClient;
import message.info.ConfigNtripServer;
import message.info.ConfigTcp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The M900's data transmission list and the editors it opens: COM, TCP, NTRIP server, NTRIP client. */
@RunWith(RobolectricTestRunner.class)
public class DataTransmissionTest {
    /**
     * JUnit builds a new test instance, and so a new rule, for every test method.
     */
    @Rule
    public final ConnectedAppRule app = new ConnectedAppRule("M900", 3);
    /**
     * This is the same view that ConfigScreens.open returns, so it is taken once here and each
     * open call's result is ignored; lookups by id go through it to whichever screen is showing.
     */
    private View root;

    /**
     * Runs before every test; seed waits for the receiver's reply to each set, so all four
     * settings are stored before the first screen opens.
     */
    @Before
    public void receiverOutputs() {
        // navigation data at 9600 baud, off; the stand-in answers every COM query with this one port
        seed(13, new ConfigCom.V3(2, 0, 0, "9600", 1, 0, new HashMap<>()));
        // client of 192.168.1.100:9001, off
        seed(14, new ConfigTcp.V3(1, 0, 1, 0, 0, 1, 9000, "", "192.168.1.100", 9001, 0, new HashMap<>()));
        // The server test finds this setting's row on the list by its port, 2101, and expects the
        // user name to survive the save unchanged.
        seed(16, new ConfigNtripServer(1, 0, 0, 0, 0, 4, "", "203.0.113.5", 2101, "base", "basepw", "BASE1", 0, new HashMap<>()));
        // The client test finds this row by port 2102, and expects the user name to come through
        // the save while the password is replaced.
        seed(18, new ConfigNtripClient(1, 0, 1, 0, 0, "", "203.0.113.6", 2102, "rover", "roverpw", "NEAR"));
        root = app.get().getWindow().getDecorView();
    }

    /**
     * Expected texts come from the running app's resources, so they follow whatever the app shows.
     */
    private String string(int id) {
        return app.get().getString(id);
    }

    /** Opens the list from its card and the editor from the row that shows "label: value". */
    private void openRow(int label, String value) {
        // This open passes no view id and only taps the card; the wait in tapRow covers the list
        // filling in.
        open(app, R.string.data_transmission);
        tapRow(label, value);
    }

    private void tapRow(int label, String value) {
        // With a label whose text is L and the value 9001, the row text is "L: 9001".
        String row = string(label) + ": " + value;
        // The rows fill in from the receiver's replies, so the test waits for the row before tap,
        // which asserts when no view shows the text.
        ConnectedAppRule.waitFor("the row " + row, () -> ConnectedAppRule.viewWithText(root, row) != null);
        tap(app, row);
    }

    /** Back on the list, which reads the receiver again, and into the row's editor. */
    private void reopen(int label, String value) {
        // No card tap is needed: back lands on the list, which reads the receiver again, and
        // tapRow waits for that fresh row.
        back(app);
        tapRow(label, value);
    }

    @Test
    public void comBaudAndParityAreSet() {
        openRow(R.string.com, "COM2");
        // The spinner gets its value from the receiver's reply after the editor opens, so nothing
        // is changed until the seeded 9600 is selected.
        ConnectedAppRule.waitFor("9600 baud", () -> Integer.valueOf(9600).equals(selected(root, R.id.spinner_com_baud_rate)));

        // choose matches the wrapped id rather than the position, so 115200 and the parity 2 below
        // are the values the held setting must carry.
        choose(root, R.id.spinner_com_baud_rate, 115200);
        choose(root, R.id.spinner_com_even_odd_check, 2);
        check(root, R.id.switch_com, true);
        // save returns the message of the reply dialog; the success text means the receiver
        // accepted the set.
        assertEquals(string(R.string.set_success), save(root.findViewById(R.id.btn_config_com_confirm)));
        // The cast reaches the V3 fields, the same form that was seeded.
        ConfigCom.V3 held = (ConfigCom.V3) held(app, new ConfigComDecoder(), 13);
        assertEquals("115200", held.baudRate);
        assertEquals(2, held.parityType);
        assertEquals(1, held.enable);

        // The row still reads COM2, and the editor must now start from 115200, read back from the
        // receiver.
        reopen(R.string.com, "COM2");
        ConnectedAppRule.waitFor("115200 baud", () -> Integer.valueOf(115200).equals(selected(root, R.id.spinner_com_baud_rate)));
    }

    @Test
    public void tcpServerAddressIsSet() {
        // The TCP row is found by the seeded remote port, 9001.
        openRow(R.string.tcp_ip, "9001");
        ConnectedAppRule.waitFor("the server", () -> "192.168.1.100".equals(text(root, R.id.et_tcp_remote_ip_address)));

        type(root, R.id.et_tcp_remote_ip_address, "47.100.1.2");
        type(root, R.id.et_tcp_remote_ip_port, "6000");
        check(root, R.id.switch_tcp, true);
        assertEquals(string(R.string.set_success), save(root.findViewById(R.id.btn_config_tcp_confirm)));
        ConfigTcp held = held(app, new ConfigTcpDecoder(), 14);
        assertEquals("47.100.1.2", held.serverIP);
        assertEquals(6000, held.serverPort);
        assertEquals(1, held.enable);

        // The row now shows 6000, which is only possible if the list re-read the receiver after
        // back.
        reopen(R.string.tcp_ip, "6000");
        ConnectedAppRule.waitFor("the new server", () -> "47.100.1.2".equals(text(root, R.id.et_tcp_remote_ip_address)));
    }

    @Test
    public void ntripServerNeedsAMountPoint() {
        openRow(R.string.ntrip_server, "2101");
        ConnectedAppRule.waitFor("the mount point", () -> "BASE1".equals(text(root, R.id.et_ntrip_server_mount_point)));

        // An empty mount point must stop the save with a toast before anything is sent.
        type(root, R.id.et_ntrip_server_mount_point, "");
        // assertEquals on two arrays compares references, so the later check passes only when
        // setting(16) still returns this same array object.
        byte[] before = app.receiver.setting(16);
        root.findViewById(R.id.btn_config_ntrip_server_confirm).performClick();
        // No reply dialog comes on this path, so a fixed idle is used instead of save's wait.
        ConnectedAppRule.idle(300);
        assertEquals(string(R.string.lack_of_input_mount_point), ShadowToast.getTextOfLatestToast());
        assertEquals(before, app.receiver.setting(16));

        type(root, R.id.et_ntrip_server_mount_point, "FARM7");
        type(root, R.id.et_ntrip_server_caster_port, "2110");
        check(root, R.id.switch_ntrip_server, true);
        assertEquals(string(R.string.set_success), save(root.findViewById(R.id.btn_config_ntrip_server_confirm)));
        ConfigNtripServer held = held(app, new ConfigNtripServerDecoder(), 16);
        assertEquals("FARM7", held.mountPoint);
        assertEquals(2110, held.serverPort);
        // The user name was never typed; it comes through from the seed, so fields left alone keep
        // their held values.
        assertEquals("base", held.userName);
        assertEquals(1, held.enable);

        reopen(R.string.ntrip_server, "2110");
        ConnectedAppRule.waitFor("the new mount point", () -> "FARM7".equals(text(root, R.id.et_ntrip_server_mount_point)));
    }

    @Test
    public void ntripClientCasterAndMountPointAreSet() {
        // The NTRIP client row is found by the seeded caster port, 2102.
        openRow(R.string.ntrip_client, "2102");
        ConnectedAppRule.waitFor("the mount point", () -> "NEAR".equals(text(root, R.id.et_ntrip_client_mount_point)));

        type(root, R.id.et_ntrip_client_caster_address, "198.51.100.7");
        type(root, R.id.et_ntrip_client_caster_port, "2101");
        type(root, R.id.et_ntrip_client_mount_point, "RTCM3_NEAR");
        type(root, R.id.et_ntrip_client_password, "newpw");
        check(root, R.id.switch_ntrip_client, true);
        assertEquals(string(R.string.set_success), save(root.findViewById(R.id.btn_config_ntrip_client_confirm)));
        ConfigNtripClient held = held(app, new ConfigNtripClientDecoder(), 18);
        assertEquals("198.51.100.7", held.serverIP);
        assertEquals(2101, held.serverPort);
        assertEquals("RTCM3_NEAR", held.mountPoint);
        // The user name was not typed and keeps its seeded value, while the typed password
        // replaces the old one.
        assertEquals("rover", held.userName);
        assertEquals("newpw", held.password);
        assertEquals(1, held.enable);

        // The row now follows the new caster port, 2101, instead of 2102.
        reopen(R.string.ntrip_client, "2101");
        ConnectedAppRule.waitFor("the new mount point", () -> "RTCM3_NEAR".equals(text(root, R.id.et_ntrip_client_mount_point)));
    }
}
