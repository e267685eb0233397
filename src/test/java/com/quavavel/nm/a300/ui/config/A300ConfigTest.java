package com.quavavel.nm.a300.ui.config;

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
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.quavavel.nm.ConnectedAppRule;
import com.quavavel.nm.R;

import java.util.HashMap;

import decoder.info.ConfigControlSerialPortDecoder;
import decoder.info.ConfigMqttDecoder;
import decoder.info.ConfigNblotDecoder;
import decoder.info.ConfigRecordDecoder;
import decoder.info.ConfigTcpDecoder;
import decoder.info.WorkModeDecoder;
import message.MessageGenerateHelper;
import message.info.ConfigControlSerialPort;
import message.info.ConfigMqtt;
import message.info.ConfigNblot;
import message.info.ConfigNtripClient;
import message.info.ConfigNtripServer;
import message.info.ConfigRecord;
import message.info.ConfigTcp;
import message.info.WorkMode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The A300's receiver settings: from its home cards NB-IoT, work mode, control serial port and
 * internal recording; from its data transmission list TCP (the A300 variant) and MQTT.
 */
@RunWith(RobolectricTestRunner.class)
public class A300ConfigTest {
    @Rule
    public final ConnectedAppRule app = new ConnectedAppRule("A300", 4);

    /**
     * Resolves through the running MainActivity, so the expected texts use the same resources the
     * screens show.
     */
    private String string(int id) {
        return app.get().getString(id);
    }

    @Test
    public void nbIotServerAndOperatorAreSet() {
        seed(38, new ConfigNblot((byte) 0, 1, "10.0.0.1", 5683, 0));
        View screen = open(app, R.string.nblot, R.id.et_nblot_remote_ip_address, "10.0.0.1");

        // Spinner position 3 is asserted below as operator 3, so the operator is stored as the
        // position chosen.
        choose(screen, R.id.spinner_operator, 3);
        type(screen, R.id.et_nblot_remote_ip_address, "120.24.8.9");
        type(screen, R.id.et_nblot_remote_ip_port, "9000");
        check(screen, R.id.switch_mobile_network, true);
        assertEquals(string(R.string.set_success), save(screen.findViewById(R.id.btn_config_nblot_confirm)));
        ConfigNblot held = held(app, new ConfigNblotDecoder(), 38);
        assertEquals(3, held.operator);
        assertEquals("120.24.8.9", held.ip);
        assertEquals(9000, held.port);
        assertEquals(1, held.enable);

        back(app);
        open(app, R.string.nblot, R.id.et_nblot_remote_ip_address, "120.24.8.9");
    }

    @Test
    public void workModeIsSet() {
        seed(7, new WorkMode(WorkMode.Status.LOW_PATTERN));
        View screen = open(app, R.string.work_mode);
        // The seeded LOW_PATTERN shows as spinner position 1. The spinner is filled only after the
        // reply arrives, so the test polls for it instead of reading it once.
        ConnectedAppRule.waitFor("the low power mode", () -> Integer.valueOf(1).equals(selected(screen, R.id.spinner_workMode)));

        // Position 2 is saved as work mode 2 under id 7.
        choose(screen, R.id.spinner_workMode, 2);
        assertEquals(string(R.string.set_success), save(screen.findViewById(R.id.btn_work_mode_confirm)));
        assertEquals(2, held(app, new WorkModeDecoder(), 7).workmode);

        back(app);
        open(app, R.string.work_mode);
        ConnectedAppRule.waitFor("the emergency mode", () -> Integer.valueOf(2).equals(selected(screen, R.id.spinner_workMode)));
    }

    @Test
    public void controlSerialPortModesAreSet() {
        // Port 1 starts on LoRa and port 2 on OEM COM1, so the opened screen should have
        // rb_serial_port_lora and rb_serial_port_oem checked.
        seed(34, new ConfigControlSerialPort(ConfigControlSerialPort.Status.SERIAL_PORT_1_MODE_LORA,
                ConfigControlSerialPort.Status.SERIAL_PORT_2_MODE_OEM_COM1));
        View screen = open(app, R.string.select_serial_port);
        ConnectedAppRule.waitFor("port 1 on LoRa", () -> checked(screen, R.id.rb_serial_port_lora) && checked(screen, R.id.rb_serial_port_oem));

        // Checking the NB and debug buttons moves each port to another mode. The held config must
        // then carry SERIAL_PORT_1_MODE_NB and SERIAL_PORT_2_MODE_DEBUG.
        check(screen, R.id.rb_serial_port_nb, true);
        check(screen, R.id.rb_serial_port_debug, true);
        assertEquals(string(R.string.set_success), save(screen.findViewById(R.id.btn_config_control_serial_port_confirm)));
        ConfigControlSerialPort held = held(app, new ConfigControlSerialPortDecoder(), 34);
        assertEquals(ConfigControlSerialPort.Status.SERIAL_PORT_1_MODE_NB, held.serialPort1Mode);
        assertEquals(ConfigControlSerialPort.Status.SERIAL_PORT_2_MODE_DEBUG, held.serialPort2Mode);

        back(app);
        open(app, R.string.select_serial_port);
        ConnectedAppRule.waitFor("port 1 on NB", () -> checked(screen, R.id.rb_serial_port_nb) && checked(screen, R.id.rb_serial_port_debug));
    }

    /**
     * Returns false while the button is not yet in the layout, so a waitFor on it keeps polling
     * instead of failing on a null view.
     */
    private static boolean checked(View screen, int id) {
        return screen.findViewById(id) != null && ((RadioButton) screen.findViewById(id)).isChecked();
    }

    @Test
    public void recordingSpaceAndFileIntervalAreSet() {
        // Id 3 is seeded alongside the record config of id 21, with a message
        // MessageGenerateHelper builds holding the ASCII bytes of 4000.
        MessageGenerateHelper storage = new MessageGenerateHelper(36);
        storage.put(20, 16, "4000".getBytes());
        seed(3, storage.getMsg());
        // manual recording, 1 h files, 1000 MB; the receiver reports its one record as number 0
        byte[] record = new ConfigRecord.V4(0, 0, 0, 0, 0, 1, 1000).getOriginalMessages();
        // The first byte of the encoded V4 is forced to 0 before seeding; the list then shows the
        // record as its RECORD row.
        record[0] = 0;
        seed(21, record);
        View screen = open(app, R.string.data_storage);
        // The record list comes first. Tapping its RECORD row opens the form, whose space field
        // must show the seeded 1000 before any edit.
        ConnectedAppRule.waitFor("the record list", () -> ConnectedAppRule.viewWithText(screen, "RECORD") != null);
        tap(app, "RECORD");
        ConnectedAppRule.waitFor("the record's space", () -> "1000".equals(text(screen, R.id.et_storage_space)));

        type(screen, R.id.et_storage_space, "2500");
        // Space 2500 and interval position 4 are saved. workMode must stay 0, the seeded manual
        // recording, since the form left it untouched.
        choose(screen, R.id.spinner_file_interval, 4);
        assertEquals(string(R.string.set_success), save(screen.findViewById(R.id.btn_config_record_confirm)));
        ConfigRecord.V4 held = (ConfigRecord.V4) held(app, new ConfigRecordDecoder(), 21);
        assertEquals(2500, held.storageSpace);
        assertEquals(4, held.fileInterval);
        assertEquals(0, held.workMode);

        // Two backs are needed: one from the record form to the record list, one from the list to
        // the home menu, before reopening from the card.
        back(app);
        back(app);
        open(app, R.string.data_storage);
        ConnectedAppRule.waitFor("the saved record", () -> ConnectedAppRule.viewWithText(screen, "RECORD") != null);
        tap(app, "RECORD");
        ConnectedAppRule.waitFor("the saved space", () -> "2500".equals(text(screen, R.id.et_storage_space)));
    }

    /** The A300's data transmission list reads TCP 1, MQTT, NTRIP server and NTRIP client. */
    private void seedDataTransmission() {
        // The TCP config's server port 9001 gives the row string(R.string.tcp_ip) + ": 9001", and
        // the MQTT port 1883 gives the MQTT row the same way. Ids 16 and 18 fill the two NTRIP
        // rows.
        seed(14, new ConfigTcp.V4(1, 0, 1, 0, 0, 9000, "", "192.168.1.100", 9001));
        seed(16, new ConfigNtripServer(1, 0, 0, 0, 0, 4, "", "203.0.113.5", 2101, "base", "basepw", "BASE1", 0, new HashMap<>()));
        seed(18, new ConfigNtripClient(1, 0, 1, 0, 0, "", "203.0.113.6", 2102, "rover", "roverpw", "NEAR"));
        seed(22, new ConfigMqtt(1, 0, "mqtt.example.com", 1883, "P-1001", "D-42", "token", 60, 1, 2, "reg.example.com", 6001, "RC7"));
    }

    /** Opens the data transmission list from its card and taps the row that shows "label: value". */
    private View openRow(int label, String value) {
        View list = open(app, R.string.data_transmission);
        // The row text is the label, a colon and a space, then the value. The wait covers the
        // list's queries being answered before the row can be tapped.
        String row = string(label) + ": " + value;
        ConnectedAppRule.waitFor("the row " + row, () -> ConnectedAppRule.viewWithText(list, row) != null);
        tap(app, row);
        return list;
    }

    @Test
    public void tcpClientOfTheA300IsSet() {
        seedDataTransmission();
        View screen = openRow(R.string.tcp_ip, "9001");
        ConnectedAppRule.waitFor("the server", () -> "192.168.1.100".equals(text(screen, R.id.et_tcp_remote_ip_address)));

        type(screen, R.id.et_tcp_remote_ip_address, "47.100.1.2");
        type(screen, R.id.et_tcp_remote_ip_port, "6000");
        check(screen, R.id.switch_tcp, true);
        assertEquals(string(R.string.set_success), save(screen.findViewById(R.id.btn_config_tcp_confirm)));
        ConfigTcp held = held(app, new ConfigTcpDecoder(), 14);
        assertEquals("47.100.1.2", held.serverIP);
        assertEquals(6000, held.serverPort);
        assertEquals(ConfigTcp.Status.WORK_MODE_CLIENT, held.workMode);
        assertEquals(1, held.enable);

        back(app);
        back(app);
        // The row now shows the new port, so it is found by 6000 rather than the seeded 9001.
        openRow(R.string.tcp_ip, "6000");
        ConnectedAppRule.waitFor("the new server", () -> "47.100.1.2".equals(text(screen, R.id.et_tcp_remote_ip_address)));
    }

    @Test
    public void mqttBrokerIsSetFromTheDataTransmissionList() {
        seedDataTransmission();
        // The MQTT row, found by port 1883, starts a separate activity, so its form is searched
        // from that activity's decor view, not from MainActivity's.
        ActivityController<ConfigMqttActivity> mqtt = openMqtt("1883");
        View form = mqtt.get().getWindow().getDecorView();

        type(form, R.id.et_server_ip_address, "broker.example.org");
        type(form, R.id.et_server_ip_port, "8883");
        check(form, R.id.switch_mqtt, true);
        // Confirm is found by its visible text. The untouched device id D-42 must survive the save
        // next to the new broker and port.
        assertEquals(string(R.string.set_success), save(ConnectedAppRule.viewWithText(form, string(R.string.confirm))));
        ConfigMqtt held = held(app, new ConfigMqttDecoder(), 22);
        assertEquals("broker.example.org", held.serverIp);
        assertEquals(8883, held.serverPort);
        assertEquals("D-42", held.deviceId);
        assertEquals(1, held.enable);
        // The test built this controller itself, so it ends the activity before going back in
        // MainActivity.
        mqtt.pause().stop().destroy();

        back(app);
        // After back, the MQTT row is looked up by the saved port 8883, and the new activity must
        // show the saved broker.
        mqtt = openMqtt("8883");
        assertEquals("broker.example.org", text(mqtt.get().getWindow().getDecorView(), R.id.et_server_ip_address));
        mqtt.pause().stop().destroy();
    }

    @Test
    public void mqttWithAClearedPortShowsThePortToast() {
        seedDataTransmission();
        ActivityController<ConfigMqttActivity> mqtt = openMqtt("1883");
        View form = mqtt.get().getWindow().getDecorView();

        // The port is cleared and confirm is tapped directly, not through save. The latest toast
        // must then be port_format_is_error.
        type(form, R.id.et_server_ip_port, "");
        ConnectedAppRule.viewWithText(form, string(R.string.confirm)).performClick();
        assertEquals(string(R.string.port_format_is_error), ShadowToast.getTextOfLatestToast());
        mqtt.pause().stop().destroy();
    }

    /** The MQTT row opens the MQTT screen as an activity of its own. */
    private ActivityController<ConfigMqttActivity> openMqtt(String port) {
        openRow(R.string.mqtt, port);
        // Robolectric records a started activity without launching it. The next started intent is
        // therefore taken from MainActivity's shadow and built into a set-up ConfigMqttActivity,
        // and 100 ms of looper time lets work it posted on start run.
        Intent started = shadowOf(app.get()).getNextStartedActivity();
        ActivityController<ConfigMqttActivity> mqtt = Robolectric.buildActivity(ConfigMqttActivity.class, started).setup();
        ConnectedAppRule.idle(100);
        return mqtt;
    }
}
