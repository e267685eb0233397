/*
 * Drives the data-transmission hub and the channel editors it opens, under Robolectric, against a
 * simulated receiver. Each test seeds replies under a number with seed and opens the hub through
 * ConfigScreens.opening. It waits for the rows, then taps one by its first line to start an
 * editor. The editor first gets a bad value, which must produce an error toast. Good values are
 * then saved and read back with held under the same number used to seed them. Reopening the hub
 * checks that row labels and editor fields follow the saved reply.
 */
package com.quavavel.nm.ui.activity;

import static com.quavavel.nm.ConnectedAppRule.idle;
import static com.quavavel.nm.ConnectedAppRule.waitFor;
import static com.quavavel.nm.ui.device.config.ConfigScreens.held;
import static com.quavavel.nm.ui.device.config.ConfigScreens.seed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.nm.ConnectedAppRule.Link;
import com.quavavel.nm.R;
import com.quavavel.nm.databinding.LayoutConfigntripclientactivityBinding;
import com.quavavel.nm.databinding.LayoutConfigntripserveractivityBinding;
import com.quavavel.nm.databinding.LayoutConfigtcpactivityBinding;
import com.quavavel.nm.databinding.LayoutMqttactivityBinding;
import com.quavavel.nm.ui.device.config.ConfigScreens;
import com.quavavel.nm.ui.util.StringConvertToIp;

import decoder.info.ConfigMqttDecoder;
import decoder.info.ConfigNtripClientDecoder;
import decoder.info.ConfigNtripServerDecoder;
import decoder.info.ConfigTcpDecoder;
import decoder.info.ConfigTcpIpDecoderM10;
import message.info.ConfigMqtt;
import message.info.ConfigNtripClient;
import message.info.ConfigNtripClientM10;
import message.info.ConfigNtripServer;
import message.info.ConfigTcp;
import message.info.ConfigTcpIpM10;
import message.info.ConfigTcpM10;
import message.info.NavigationCloud;
import message.msg.IP;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The data-transmission hubs of the A300 and the M10 and the editors their rows open. */
@RunWith(RobolectricTestRunner.class)
public class DataTransmissionScreensTest {
    /**
     * JUnit builds a new test instance per method, so each test gets its own rule. Every helper
     * here uses the rule to connect, open, close and start screens.
     */
    @Rule
    public final LauncherRule app = new LauncherRule("A300", 4, Link.NONE, false);

    /** Connects an A300 holding a channel of each kind, then opens its hub from the config grid. */
    private Activity a300Hub() {
        // Here and in the M10 test, the receiver is connected before any reply is seeded.
        app.connect();
        // The numbers given to seed are the ones held reads back later: 14 for TCP, 16 for the
        // NTRIP server, 18 for the NTRIP client and 22 for MQTT.
        seed(14, new ConfigTcp.V4(1, 0, 1, 0, 0, 4, 0L, "", "10.0.0.2", 6000L, 0));
        seed(16, new ConfigNtripServer(1, 0, 1, 0, 0, 4, "", "10.0.0.3", 2101L, "srv", "spw", "MPS", 0, new HashMap<>()));
        seed(18, new ConfigNtripClient(1, 0, 1, 0, 0, "", "10.0.0.4", 2102L, "cli", "cpw", "MPC", 0));
        seed(22, new ConfigMqtt(0, 0, "mqtt.example", 1883L, "prod", "dev", "auth", 1, 1, 2, "reg.example", 8883L, "code"));
        // Nothing reads the reply under 41 back; its port 7000 appears only in the sino_cloud row.
        seed(41, new NavigationCloud(1, "nav.example", 7000L));
        // Five seeded replies, so five rows are expected.
        return hub(5);
    }

    private Activity hub(int rows) {
        // A one-element array lets the lambda hand the opened activity back, because a lambda
        // cannot assign a local variable.
        Activity[] hub = new Activity[1];
        ConfigScreens.opening(app, () -> hub[0] = app.open(R.string.data_transmission));
        // Rows arrive with the replies, so the adapter count is polled until it equals the number
        // of channels the test seeded.
        waitFor(rows + " rows", () -> grid(hub[0]).getAdapter().getItemCount() == rows);
        return hub[0];
    }

    private static RecyclerView grid(Activity hub) {
        return hub.findViewById(R.id.recyclerview);
    }

    /** What the hub's rows show: the channel and its port, then what it sends. */
    private static List<String> rows(Activity hub) {
        List<String> rows = new ArrayList<>();
        for (View row : LauncherRule.cards(grid(hub))) {
            // The first child of each card holds the label and port, the second any extra detail.
            // In these tests only the NTRIP client row fills the second child, with its mount
            // point.
            rows.add(((TextView) ((ViewGroup) row).getChildAt(0)).getText() + " | " + ((TextView) ((ViewGroup) row).getChildAt(1)).getText());
        }
        return rows;
    }

    /** Taps the row whose first line is label and starts the editor it asks for. */
    private Activity tap(Activity hub, String label) {
        for (View row : LauncherRule.cards(grid(hub))) {
            // getText returns a CharSequence, so contentEquals compares it with the label without
            // converting it. The first matching row is the one tapped.
            if (label.contentEquals(((TextView) ((ViewGroup) row).getChildAt(0)).getText())) {
                row.performClick();
                // started gives back the activity that the click launched from the hub.
                return app.started(hub);
            }
        }
        // The message lists the rows, so a wrong label shows what the hub did list.
        throw new AssertionError("no row " + label + " in " + rows(hub));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Closes the editor and the hub and opens the hub again from its card. */
    private Activity reopen(Activity editor, Activity hub, int rows) {
        // The editor closes before the hub. hub(rows) then builds the hub anew and waits for its
        // rows, so the labels come from replies read after the save.
        app.close(editor);
        app.close(hub);
        return hub(rows);
    }

    @Test
    public void a300HubListsTheReceiversChannels() {
        Activity hub = a300Hub();
        // Each label carries its port after a colon. The MQTT label has a 1 before the colon, and
        // only the NTRIP client row has a second line (MPC).
        assertEquals(sortedLike(Arrays.asList(hub.getString(R.string.tcp_ip) + ": 6000 | ",
                        hub.getString(R.string.sino_cloud) + ": 7000 | ", hub.getString(R.string.ntrip_server) + ": 2101 | ",
                        hub.getString(R.string.ntrip_client) + ": 2102 | MPC", hub.getString(R.string.mqtt) + "1: 1883 | ")),
                sortedLike(rows(hub)));
        // Tapping a row must start the editor class that matches the channel.
        assertEquals(ConfigNtripClientActivity.class, tap(hub, hub.getString(R.string.ntrip_client) + ": 2102").getClass());
    }

    /** The rows come in the order of the replies; compares them in a fixed order. */
    private static List<String> sortedLike(List<String> rows) {
        // Sorting a copy leaves the argument unchanged. sort(null) uses String's natural order, so
        // both lists line up whatever order the replies came in.
        List<String> sorted = new ArrayList<>(rows);
        sorted.sort(null);
        return sorted;
    }

    @Test
    public void tcpChannelFromTheHubChecksItsPortsAndSavesItsServer() {
        Activity hub = a300Hub();
        // The cast fails with ClassCastException if the row starts some other editor.
        ConfigTcpActivity tcp = (ConfigTcpActivity) tap(hub, hub.getString(R.string.tcp_ip) + ": 6000");
        LayoutConfigtcpactivityBinding b = tcp.getBinding();
        // The editor fills its fields from a reply after it starts. The test waits for the seeded
        // address before it reads the port.
        waitFor("the server", () -> "10.0.0.2".equals(text(b.etTcpRemoteIpAddress)));
        assertEquals("6000", text(b.etTcpRemoteIpPort));
        // Toggles the channel switch; afterwards the held reply shows enable as 1 and the reopened
        // editor shows the switch checked.
        b.switchTcp.performClick();
        b.etTcpRemoteIpPort.setText("70000");
        tcp.toDo();
        assertEquals(tcp.getString(R.string.port_format_is_error), ShadowToast.getTextOfLatestToast());
        b.etTcpRemoteIpAddress.setText("10.0.0.9");
        b.etTcpRemoteIpPort.setText("6001");
        assertEquals(tcp.getString(R.string.set_success), LauncherRule.saved(tcp, tcp::toDo));
        ConfigTcp kept = held(app, new ConfigTcpDecoder(), 14);
        assertEquals("10.0.0.9", kept.serverIP);
        assertEquals(6001L, kept.serverPort);
        assertEquals(1, kept.enable);

        // The reopened hub must label the row 6001, so the label comes from the saved port, not
        // the seeded 6000.
        hub = reopen(tcp, hub, 5);
        ConfigTcpActivity again = (ConfigTcpActivity) tap(hub, hub.getString(R.string.tcp_ip) + ": 6001");
        waitFor("the saved server", () -> "10.0.0.9".equals(text(again.getBinding().etTcpRemoteIpAddress)));
        assertTrue(again.getBinding().switchTcp.isChecked());
    }

    @Test
    public void ntripServerFromTheHubChecksItsPortAndSavesItsCaster() {
        Activity hub = a300Hub();
        ConfigNtripServerActivity server = (ConfigNtripServerActivity) tap(hub, hub.getString(R.string.ntrip_server) + ": 2101");
        LayoutConfigntripserveractivityBinding b = server.getBinding();
        waitFor("the caster", () -> "10.0.0.3".equals(text(b.etNtripServerCasterAddress)));
        assertEquals("MPS", text(b.etNtripServerMountPoint));
        assertEquals("srv", text(b.etNtripServerUserName));
        b.switchNtripServer.performClick();
        // The same port rule as in the TCP editor: 70000 exceeds 65535 and must be refused.
        b.etNtripServerCasterPort.setText("70000");
        server.toDo();
        assertEquals(server.getString(R.string.port_format_is_error), ShadowToast.getTextOfLatestToast());
        b.etNtripServerCasterPort.setText("2103");
        b.etNtripServerMountPoint.setText("MPX");
        assertEquals(server.getString(R.string.set_success), LauncherRule.saved(server, server::toDo));
        ConfigNtripServer kept = held(app, new ConfigNtripServerDecoder(), 16);
        assertEquals(2103L, kept.serverPort);
        assertEquals("MPX", kept.mountPoint);
        assertEquals("10.0.0.3", kept.serverIP);
        assertEquals(1, kept.enable);

        hub = reopen(server, hub, 5);
        // The row label now carries the saved port 2103.
        ConfigNtripServerActivity again = (ConfigNtripServerActivity) tap(hub, hub.getString(R.string.ntrip_server) + ": 2103");
        waitFor("the saved mount point", () -> "MPX".equals(text(again.getBinding().etNtripServerMountPoint)));
        assertTrue(again.getBinding().switchNtripServer.isChecked());
    }

    @Test
    public void ntripClientFromTheHubChecksItsPortAndSavesItsAccount() {
        Activity hub = a300Hub();
        ConfigNtripClientActivity client = (ConfigNtripClientActivity) tap(hub, hub.getString(R.string.ntrip_client) + ": 2102");
        LayoutConfigntripclientactivityBinding b = client.getBinding();
        waitFor("the caster", () -> "10.0.0.4".equals(text(b.etNtripClientCasterAddress)));
        assertEquals("MPC", text(b.etNtripServerMountPoint));
        assertEquals("cli", text(b.etNtripServerUserName));
        b.switchNtripServer.performClick();
        // The caster port is checked against the same 65535 limit before anything is sent.
        b.etNtripClientCasterPort.setText("70000");
        client.toDo();
        assertEquals(client.getString(R.string.port_format_is_error), ShadowToast.getTextOfLatestToast());
        b.etNtripClientCasterPort.setText("2104");
        b.etNtripServerUserName.setText("cli2");
        b.etNtripServerPassword.setText("cpw2");
        assertEquals(client.getString(R.string.set_success), LauncherRule.saved(client, client::toDo));
        ConfigNtripClient kept = held(app, new ConfigNtripClientDecoder(), 18);
        assertEquals(2104L, kept.serverPort);
        assertEquals("cli2", kept.userName);
        assertEquals("cpw2", kept.password);
        // The mount point was not edited and keeps the seeded MPC.
        assertEquals("MPC", kept.mountPoint);
        assertEquals(1, kept.enable);

        hub = reopen(client, hub, 5);
        // The label follows the saved port, 2102 becoming 2104.
        ConfigNtripClientActivity again = (ConfigNtripClientActivity) tap(hub, hub.getString(R.string.ntrip_client) + ": 2104");
        waitFor("the saved account", () -> "cli2".equals(text(again.getBinding().etNtripServerUserName)));
        assertTrue(again.getBinding().switchNtripServer.isChecked());
    }

    @Test
    public void mqttFromTheHubChecksItsKeepAliveAndSavesItsBroker() {
        Activity hub = a300Hub();
        ConfigMqttActivity mqtt = (ConfigMqttActivity) tap(hub, hub.getString(R.string.mqtt) + "1: 1883");
        LayoutMqttactivityBinding b = mqtt.getBinding();
        waitFor("the broker", () -> "mqtt.example".equals(text(b.etServerIpAddress)));
        assertEquals("prod", text(b.etProductId));
        // The seeded reply brings the editor up with qos1 selected.
        assertTrue(b.qos1.isChecked());
        b.switchMqtt.performClick();
        b.etKeepAlive.setText("300");
        mqtt.toDo();
        assertEquals(mqtt.getString(R.string.keep_alive_range_is_error), ShadowToast.getTextOfLatestToast());
        b.etKeepAlive.setText("1");
        b.etServerIpPort.setText("1884");
        b.etProductId.setText("prod2");
        b.qos2.performClick();
        idle(100);
        assertEquals(mqtt.getString(R.string.set_success), LauncherRule.saved(mqtt, mqtt::toDo));
        ConfigMqtt kept = held(app, new ConfigMqttDecoder(), 22);
        assertEquals(1884L, kept.serverPort);
        assertEquals("prod2", kept.productId);
        assertEquals(2, kept.qos);
        // The platform was not edited and keeps the seeded 2, while qos moves to the chosen 2.
        assertEquals(2, kept.platform);
        assertEquals(1, kept.enable);

        hub = reopen(mqtt, hub, 5);
        ConfigMqttActivity again = (ConfigMqttActivity) tap(hub, hub.getString(R.string.mqtt) + "1: 1884");
        waitFor("the saved broker", () -> "prod2".equals(text(again.getBinding().etProductId)));
        assertTrue(again.getBinding().qos2.isChecked());
    }

    @Test
    public void m10HubListsItsChannelsAndItsTcpEditorRefusesABadAddress() {
        // The model is switched before connecting, and the hub then opens as
        // DataTransmissionActivityM10.
        app.receiver.setModel("M10");
        app.connect();
        // M10 replies carry the address as an IP value, which is built here from dotted text.
        IP ip = StringConvertToIp.Companion.stringToIp("10.0.0.5");
        seed(14, new ConfigTcpM10.V4(1, 1, 1, 0, 0, 0L, "", ip, 6000L));
        seed(39, new ConfigTcpIpM10.V4(1, 1, 1, 0, 0, 0L, "", ip, 6100L, 0));
        seed(18, new ConfigNtripClientM10(1, 1, 1, 0, 0, "", ip, 2101L, "u", "p", "MP", 0));
        // Three seeded replies, so three rows.
        Activity hub = hub(3);
        assertEquals(DataTransmissionActivityM10.class, hub.getClass());
        // M10 labels put the address and port on a second line after the colon.
        String tcpLabel = hub.getString(R.string.tcp_ip) + ": \n10.0.0.5:6100";
        // The reply seeded under 14 appears as the sino_cloud row and the one under 39 as the TCP
        // row. Only the NTRIP client row has a second part, its mount point MP.
        assertEquals(sortedLike(Arrays.asList(hub.getString(R.string.sino_cloud) + ": \n10.0.0.5:6000 | ", tcpLabel + " | ",
                hub.getString(R.string.ntrip_client) + ": \n10.0.0.5:2101 | MP")), sortedLike(rows(hub)));

        ConfigTcpActivity tcp = (ConfigTcpActivity) tap(hub, tcpLabel);
        LayoutConfigtcpactivityBinding b = tcp.getBinding();
        waitFor("the server", () -> "6100".equals(text(b.etTcpRemoteIpPort)));
        b.etTcpRemoteIpAddress.setText("10.0.0.300");
        tcp.toDo();
        assertEquals(tcp.getString(R.string.caster_address_format_is_error), ShadowToast.getTextOfLatestToast());
        b.etTcpRemoteIpAddress.setText("10.0.0.6");
        assertEquals(tcp.getString(R.string.set_success), LauncherRule.saved(tcp, tcp::toDo));
        // The save from the TCP row lands under 39, the number that row was seeded from.
        ConfigTcpIpM10 kept = held(app, new ConfigTcpIpDecoderM10(), 39);
        // String.valueOf on the stored IP must give the dotted form typed into the editor.
        assertEquals("10.0.0.6", String.valueOf(kept.serverIP));
        assertEquals(6100L, kept.serverPort);

        hub = reopen(tcp, hub, 3);
        // rows(hub) is the assertion message, so a failure shows what the reopened hub listed.
        assertTrue(rows(hub).toString(), rows(hub).contains(hub.getString(R.string.tcp_ip) + ": \n10.0.0.6:6100 | "));
    }
}
