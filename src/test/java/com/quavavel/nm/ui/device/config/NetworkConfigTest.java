/*
 * Opens each M900 settings screen from its home card against a receiver seeded inside the test.
 * Each test waits for the seeded value, changes fields, saves through the reply dialog and decodes
 * the setting the receiver then holds. Each ends by going back and opening the card again, waiting
 * for the saved value on the screen. The APN and Wi-Fi tests also check that bad input raises a
 * toast; the Wi-Fi test also checks that the stored setting is left in place.
 */
package com.quavavel.nm.ui.device.config;

import static com.quavavel.nm.ui.device.config.ConfigScreens.back;
import static com.quavavel.nm.ui.device.config.ConfigScreens.check;
import static com.quavavel.nm.ui.device.config.ConfigScreens.choose;
import static com.quavavel.nm.ui.device.config.ConfigScreens.held;
import static com.quavavel.nm.ui.device.config.ConfigScreens.open;
import static com.quavavel.nm.ui.device.config.ConfigScreens.save;
import static com.quavavel.nm.ui.device.config.ConfigScreens.seed;
import static com.quavavel.nm.ui.device.config.ConfigScreens.text;
import static com.quavavel.nm.ui.device.config.ConfigScreens.type;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.quavavel.nm.ConnectedAppRule;
import com.quavavel.nm.R;

import decoder.info.Config4GDecoder;
import decoder.info.ConfigNetDecoder;
import decoder.info.ConfigRadioDecoder;
import decoder.info.ConfigWifiDecoder;
import decoder.info.SatelliteTrackDecoder;
import message.info.Config4G;
import message.info.ConfigNet;
import message.info.ConfigRadio;
import message.info.ConfigWifi;
import message.info.SatelliteTrack;
import message.msg.IP;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The M900's receiver settings reached from its home cards: 4G, Wi-Fi, Ethernet, radio, satellite tracking. */
@RunWith(RobolectricTestRunner.class)
public class NetworkConfigTest {
    @Rule
    public final ConnectedAppRule app = new ConnectedAppRule("M900", 3);

    /** An IPv4 address as the protocol carries it: last octet first. */
    private static IP ip(int a, int b, int c, int d) {
        // So ip(a, b, c, d) stores the bytes d, c, b, a; decoded addresses are compared through
        // toString in the dotted a.b.c.d order.
        return new IP(new byte[]{(byte) d, (byte) c, (byte) b, (byte) a});
    }

    /**
     * Sixteen zero bytes, passed to the ConfigNet arguments that take this 16-byte form.
     */
    private static final IP NONE6 = new IP(new byte[16]);

    private String string(int id) {
        return app.get().getString(id);
    }

    @Test
    public void apnEditedInItsDialogIsSetAndReadBack() {
        seed(9, new Config4G((byte) 0, "cmnet", "card", "card", Config4G.Status.ON));
        // This open waits for the seeded APN on the screen before the edit dialog is used.
        View screen = open(app, R.string.fourth_generation_communication, R.id.tv_apn_value, "cmnet");

        // The APN row opens an edit dialog; getLatestDialog returns it because no other dialog
        // opens after the click.
        screen.findViewById(R.id.cl_apn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View form = dialog.getWindow().getDecorView();
        type(form, R.id.et_apn, "3gnet");
        // An empty user name makes the positive button raise the can-not-be-empty toast; the test
        // then keeps typing into the same form.
        type(form, R.id.et_apn_username, "");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ConnectedAppRule.idle(100);
        assertEquals(string(R.string.can_not_null_param), ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_apn_username, "fleet");
        type(form, R.id.et_apn_password, "s3cret");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's confirm puts the new APN on the screen before the screen's own save button
        // is pressed.
        assertEquals("3gnet", text(screen, R.id.tv_apn_value));

        assertEquals(string(R.string.set_success), save(screen.findViewById(R.id.btn_config_4g_confirm)));
        Config4G held = held(app, new Config4GDecoder(), 9);
        assertEquals("3gnet", held.apn);
        assertEquals("fleet", held.userName);
        assertEquals("s3cret", held.password);

        back(app);
        // Opening again waits for the APN the receiver now holds, not the seeded one.
        open(app, R.string.fourth_generation_communication, R.id.tv_apn_value, "3gnet");
    }

    @Test
    public void wifiAccessPointMustLieOutsideTheEthernetSegment() {
        seed(12, new ConfigNet("", 0, 0, ip(192, 168, 1, 10), ip(255, 255, 255, 0), ip(192, 168, 1, 1),
                ip(192, 168, 1, 1), NONE6, 64, NONE6, NONE6));
        seed(10, new ConfigWifi("M900-AP", "password", ip(192, 168, 10, 1), 0, "", "", ip(0, 0, 0, 0), 0, 0));
        View screen = open(app, R.string.wifi, R.id.et_wifi_name, "M900-AP");

        type(screen, R.id.et_wifi_name, "Field-AP");
        // Under that mask this address has the same first three octets as the seeded Ethernet
        // address, so the screen must refuse it.
        type(screen, R.id.et_wifi_ip_address, "192.168.1.77");
        check(screen, R.id.switch_wifi, true);
        // As with arrays elsewhere, assertEquals compares references here, so the check below
        // passes only when the same array is still returned.
        byte[] before = app.receiver.setting(10);
        screen.findViewById(R.id.btn_config_wifi_confirm).performClick();
        ConnectedAppRule.idle(300);
        assertEquals(string(R.string.wifi_ip_address_is_same_segment_with_net_ip), ShadowToast.getTextOfLatestToast());
        assertEquals(before, app.receiver.setting(10));

        // A different third octet puts the access point outside the Ethernet segment, so this save
        // goes through.
        type(screen, R.id.et_wifi_ip_address, "192.168.20.1");
        assertEquals(string(R.string.set_success), save(screen.findViewById(R.id.btn_config_wifi_confirm)));
        ConfigWifi held = held(app, new ConfigWifiDecoder(), 10);
        assertEquals("Field-AP", held.apSSID);
        assertEquals("192.168.20.1", held.apIP.toString());
        assertEquals(1, held.wifiEnable);

        back(app);
        open(app, R.string.wifi, R.id.et_wifi_ip_address, "192.168.20.1");
    }

    @Test
    public void ethernetAddressIsSetAndReadBack() {
        seed(10, new ConfigWifi("M900-AP", "password", ip(192, 168, 10, 1), 0, "", "", ip(0, 0, 0, 0), 0, 1));
        seed(12, new ConfigNet("", 0, 0, ip(192, 168, 1, 10), ip(255, 255, 255, 0), ip(192, 168, 1, 1),
                ip(192, 168, 1, 1), NONE6, 64, NONE6, NONE6));
        // The typing starts only once the seeded address is in the field, so a late reply cannot
        // overwrite it.
        View screen = open(app, R.string.ethernet, R.id.et_ip_address, "192.168.1.10");

        type(screen, R.id.et_ip_address, "10.1.2.3");
        type(screen, R.id.et_subnet_mask, "255.255.0.0");
        type(screen, R.id.et_gateway, "10.1.0.1");
        type(screen, R.id.et_dns, "10.1.0.2");
        assertEquals(string(R.string.set_success), save(screen.findViewById(R.id.btn_config_ethernet_confirm)));
        ConfigNet held = held(app, new ConfigNetDecoder(), 12);
        assertEquals("10.1.2.3", held.ipv4IpAddrress.toString());
        assertEquals("255.255.0.0", held.ipv4NetMask.toString());
        assertEquals("10.1.0.1", held.ipv4Gateway.toString());
        assertEquals("10.1.0.2", held.ipv4DNS.toString());

        back(app);
        open(app, R.string.ethernet, R.id.et_ip_address, "10.1.2.3");
    }

    @Test
    public void radioFrequencySnapsToTheChannelStepAndIsSet() {
        // receive, 1 W, transparent, 455.0500 MHz in 100 Hz units
        seed(20, new ConfigRadio(1, 0, 1, 1, 3, 1, 4550500, 19200));
        // The seeded 4550500 in 100 Hz units is 455.0500 MHz, which the field shows as 455.05.
        View screen = open(app, R.string.radio, R.id.et_frequency, "455.05");

        // choose matches the wrapped ids 0 and 2, which the held workMode and power must equal.
        choose(screen, R.id.spinner_mode, 0);
        choose(screen, R.id.spinner_power, 2);
        type(screen, R.id.et_frequency, "463.13");
        assertEquals(string(R.string.set_success), save(screen.findViewById(R.id.btn_config_radio_confirm)));
        // 12.5 kHz channels: the next one at or above 463.1300 MHz is 463.1375 MHz.
        ConfigRadio held = held(app, new ConfigRadioDecoder(), 20);
        // 463.13 MHz is 4631300 units and a channel is 125 units; 4631300 / 125 = 37050.4, so the
        // next whole channel is 37051 × 125 = 4631375.
        assertEquals(4631375, held.frequency);
        assertEquals(0, held.workMode);
        assertEquals(2, held.power);
        // The protocol was never touched and keeps the seeded 3.
        assertEquals(3, held.protocol);

        back(app);
        // The reopened field shows all four decimals of the snapped frequency.
        open(app, R.string.radio, R.id.et_frequency, "463.1375");
    }

    @Test
    public void trackedSystemsAndCutOffAngleAreSet() {
        // The GPS and BDS switches are not touched, so their held values of 1 come from this seed.
        seed(6, new SatelliteTrack(0, 10, 1, 1, 1, 0, 0));
        View screen = open(app, R.string.satellite_tracking, R.id.et_height_cut_off_angle, "10");

        type(screen, R.id.et_height_cut_off_angle, "15");
        check(screen, R.id.switch_glonass, false);
        check(screen, R.id.switch_galileo, true);
        assertEquals(string(R.string.set_success), save(screen.findViewById(R.id.btn_satellite_track_confirm)));
        SatelliteTrack held = held(app, new SatelliteTrackDecoder(), 6);
        assertEquals(15, held.cutoff);
        assertEquals(1, held.gps);
        assertEquals(0, held.glonass);
        assertEquals(1, held.bds);
        assertEquals(1, held.galileo);

        back(app);
        open(app, R.string.satellite_tracking, R.id.et_height_cut_off_angle, "15");
    }
}
