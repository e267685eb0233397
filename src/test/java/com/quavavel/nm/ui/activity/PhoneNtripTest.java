/*
 * Tests the phone relaying a caster's RTCM stream to the receiver as $$VD data. Each test starts a
 * local caster serving a 3000-byte patterned file under mount point MP1, with one account. It
 * opens a screen from the launcher grid, connects, and compares the first 3000 bytes the receiver
 * got with the file. The serial test also checks that the receiver's GGA goes back to the caster
 * and that settings survive reopening. The M10 test checks the receiver's saved client, the
 * launcher's resume after a restart and its 5 s retry. The CORS test checks the location lookup
 * sent to the server.
 */
package com.quavavel.nm.ui.activity;

import static com.quavavel.nm.ConnectedAppRule.idle;
import static com.quavavel.nm.ConnectedAppRule.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavavel.nm.ConnectedAppRule;
import com.quavavel.nm.ConnectedAppRule.Link;
import com.quavavel.nm.R;
import com.quavavel.nm.diff.differ.client.DifferentialClient;
import com.quavavel.nm.event.BleContentEvent;
import com.quavavel.nm.httputils.BackEnd;
import com.quavavel.nm.adapter.CustomAdapter;
import com.quavavel.nm.ui.device.config.ConfigScreens;
import com.quavavel.nm.utils.SpUtil;
import com.quavavel.nm.ui.util.StringConvertToIp;
import com.quavavel.nm.viewmodel.ConfigNtripClientViewModel;
import com.quavavel.nm.viewmodel.SinoNetViewModel;
import com.quavavel.ntrip.client.NtripClient;

import decoder.info.ConfigNtripClientDecoderM10;
import message.info.ConfigNtripClientM10;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.BackEndStandIn;
import standin.NtripCasterStandIn;

/**
 * The phone's own NTRIP link (caster -> phone -> receiver as $$VD packets), opened from
 * the NTRIP client screen on a serial link and on an M10, from the CORS account screen, resumed by
 * the launcher and retried after a drop. (Business.upLoadGGA/upLoadStatus have no caller.)
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneNtripTest {
    /**
     * Static and shared by the class's tests; the CORS test sets its caster and reads its uploads.
     */
    private static final BackEndStandIn server = BackEnd.INSTANCE.getServer();

    @Rule
    public final LauncherRule app = new LauncherRule("M10", 4, Link.NONE, false);

    /**
     * Filled with (i * 7 + 3) mod 256, giving bytes 3, 10, 17, and so on. A dropped or reordered
     * byte then breaks the array comparison.
     */
    private final byte[] rtcm = new byte[3000];
    private Path rtcmFile;
    private NtripCasterStandIn caster;

    @Before
    public void startCaster() throws IOException {
        for (int i = 0; i < rtcm.length; i++) rtcm[i] = (byte) (i * 7 + 3);
        // The caster serves this file as the MP1 stream.
        rtcmFile = Files.createTempFile("rtcm", ".bin");
        Files.write(rtcmFile, rtcm);
        // The tests never assume a port; they always read it back with getPort.
        caster = caster(0);
        // This position later appears in the receiver's GGA and in the CORS lookup's lat, lon and
        // alt.
        app.receiver.setPosition(31.5, 117.25, 40.0);
    }

    private NtripCasterStandIn caster(int port) throws IOException {
        // The credentials match those that fill uses. It is also called again with the old port,
        // so a retry finds the new caster at the same address.
        return new NtripCasterStandIn("rover", "secret", port).addMountPoint("MP1", "RTCM 3.2", rtcmFile);
    }

    @After
    public void stopCaster() {
        // Closed after every test, pass or fail. The M10 test may already have replaced it with a
        // new caster.
        caster.close();
    }

    private View card(RecyclerView grid, int nameId) {
        for (View card : LauncherRule.cards(grid)) {
            if (LauncherRule.name(card).equals(app.main().getString(nameId))) return card;
        }
        // Fails the test at once when the grid has no card of that name.
        throw new AssertionError("no card " + app.main().getString(nameId));
    }

    /** Taps a card or row of from, holding the receiver's answers until the screen it starts is up. */
    @SuppressWarnings("unchecked")
    private <A extends Activity> A open(Activity from, View item) {
        // A one-slot array, so the lambda can hand back the started screen.
        Activity[] screen = new Activity[1];
        ConfigScreens.opening(app, () -> {
            item.performClick();
            screen[0] = app.started(from);
        });
        return (A) screen[0];
    }

    private void correctionsArrive(int before) {
        // vdData accumulates the receiver's $$VD payload, so this waits for one whole file beyond
        // before. With before = 3000, it waits for at least 6000 bytes.
        waitFor("the caster's corrections at the receiver", () -> app.receiver.vdData().length >= before + rtcm.length);
    }

    private static void fill(ConfigNtripClientViewModel vm, String address, int port) {
        vm.getEtCasterAddress().setValue(address);
        vm.getEtServerPort().setValue(String.valueOf(port));
        vm.getEtUserName().setValue("rover");
        vm.getEtPassword().setValue("secret");
    }

    @Test
    public void serialLinkPicksTheMountPointAndRelaysTheCastersCorrections() {
        app.connectSerial();
        // On a serial link, the data transmission card opens the NTRIP client screen directly.
        ConfigNtripClientActivity screen = open(app.main(), card(app.main().getBinding().gvConfig, R.string.data_transmission));
        ConfigNtripClientViewModel vm = screen.getBinding().getViewmodel();
        fill(vm, "127.0.0.1", caster.getPort());
        // Fetches the caster's source table for the picker.
        screen.selectIp();
        // The caster's source table comes up in a picker; its confirm button takes the first mount point.
        waitFor("the mount point picker", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the picked mount point", () -> "MP1".equals(vm.getEtMountPoint().getValue()));

        screen.connectOrDisconnectNtrip();
        correctionsArrive(0);
        // The relay must pass the bytes through unchanged and in order.
        assertArrayEquals(rtcm, Arrays.copyOf(app.receiver.vdData(), rtcm.length));
        waitFor("the disconnect button", () -> screen.getString(R.string.disconnect_ntrip).equals(vm.getConnectButton().getValue()));
        waitFor("the receiver's GGA at the caster", () -> caster.clientLines().stream().anyMatch(l -> l.startsWith("$GPGGA,")));
        app.close(screen);

        ConfigNtripClientActivity again = open(app.main(), card(app.main().getBinding().gvConfig, R.string.data_transmission));
        ConfigNtripClientViewModel shown = again.getBinding().getViewmodel();
        assertEquals("127.0.0.1", shown.getEtCasterAddress().getValue());
        assertEquals(String.valueOf(caster.getPort()), shown.getEtServerPort().getValue());
        assertEquals("MP1", shown.getEtMountPoint().getValue());
        // The reopened screen still shows the link as up.
        assertEquals(again.getString(R.string.disconnect_ntrip), shown.getConnectButton().getValue());
    }

    @Test
    public void m10MobileNetLinkIsSetResumedByTheLauncherAndRetriedAfterADrop() throws Exception {
        // The address the Bluetooth screen leaves for the launcher's reconnect (nothing in the app writes it now).
        SpUtil.INSTANCE.putString(app.main(), "bleDevice", ConnectedAppRule.ADDRESS);
        app.receiver.setBleType(1);
        app.connect();
        // The receiver's client: the long form, on the phone's mobile network (net type 1).
        ConfigScreens.seed(18, new ConfigNtripClientM10(129, 1, 0, 1, 0, 0, "", StringConvertToIp.Companion.stringToIp("10.0.0.5"),
                2101, "u", "p", "OLD", 0, 1));
        // On an M10 the card opens a hub listing the receiver's links; the client row is found
        // next.
        DataTransmissionActivityM10 hub = open(app.main(), card(app.main().getBinding().gvConfig, R.string.data_transmission));
        @SuppressWarnings("unchecked")
        CustomAdapter<com.quavavel.nm.bean.DataTransmissionItem> rows =
                (CustomAdapter<com.quavavel.nm.bean.DataTransmissionItem>) hub.getBinding().recyclerview.getAdapter();
        waitFor("the NTRIP client row", () -> rows.getList().stream().anyMatch(r -> r.getConfigNtripClientM10() != null));
        int row = 0;
        while (rows.getList().get(row).getConfigNtripClientM10() == null) row++;
        ConfigNtripClientActivity screen = open(hub, LauncherRule.cards(hub.getBinding().recyclerview).get(row));
        ConfigNtripClientViewModel vm = screen.getBinding().getViewmodel();
        waitFor("the receiver's client", () -> "10.0.0.5".equals(vm.getEtCasterAddress().getValue()));
        assertEquals(Integer.valueOf(1), vm.getConnectTypeId().getValue());

        // An octet above 255 makes the address invalid.
        fill(vm, "192.168.1.300", caster.getPort());
        vm.getEtMountPoint().setValue("MP1");
        screen.connectOrDisconnectNtrip();
        idle(300);
        assertEquals(screen.getString(R.string.caster_address_format_is_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The refused address sent nothing, so the receiver still holds the seeded mount point.
        assertEquals("OLD", ConfigScreens.held(app, new ConfigNtripClientDecoderM10(), 18).mountPoint);

        vm.getEtCasterAddress().setValue("127.0.0.1");
        screen.connectOrDisconnectNtrip();
        correctionsArrive(0);
        assertArrayEquals(rtcm, Arrays.copyOf(app.receiver.vdData(), rtcm.length));
        ConfigNtripClientM10 held = ConfigScreens.held(app, new ConfigNtripClientDecoderM10(), 18);
        assertEquals("127.0.0.1", held.serverIP.toString());
        assertEquals(caster.getPort(), (int) held.serverPort);
        assertEquals("rover", held.userName);
        assertEquals("MP1", held.mountPoint);
        // The mobile-network type from the seed is kept.
        assertEquals(1, held.netType);
        waitFor("the disconnect button", () -> screen.getString(R.string.disconnect_ntrip).equals(vm.getConnectButton().getValue()));
        app.close(screen);
        app.close(hub);

        // The app is started again; its link is down until the same receiver answers the version query.
        app.restart();
        // Polled so the resume below is not mistaken for the old link still running.
        waitFor("the old link to end", () -> !DifferentialClient.Companion.getConnected());
        // The receiver's byte count before the resume, so only new data is counted.
        int before = app.receiver.vdData().length;
        EventBus.getDefault().post(new BleContentEvent()); // the receiver link is up, as CoreService reports it
        correctionsArrive(before);
        assertTrue(DifferentialClient.Companion.getConnected());

        // The caster goes away: the launcher retries every 5 s until it is back.
        MainActivity main = app.main();
        // Kept so that it can be stopped in finally.
        NtripClient dropped = DifferentialClient.Companion.getINSTANCE().getNtripClient();
        // Reused for the new caster, so the retry reaches the same address.
        int port = caster.getPort();
        caster.close();
        try {
            // The retry is a runnable posted on the launcher's time handler.
            waitFor("the retry", () -> main.getTimeHandler().hasCallbacks(main.getRunnable()));
            caster = caster(port);
            before = app.receiver.vdData().length;
            // Runs the 5 s delay, so the queued retry fires.
            idle(5000);
            correctionsArrive(before);
            // Once reconnected, no further retry stays queued.
            assertFalse(main.getTimeHandler().hasCallbacks(main.getRunnable()));
        } finally {
            // The client that dropped keeps reconnecting on its own beside the retry's new one.
            dropped.disconnect();
        }
    }

    @Test
    public void corsCardSendsTheLocationAndLinksTheAccountsCaster() {
        app.receiver.setBleType(1);
        app.connect();
        // A twelve-argument seed, unlike the fourteen-argument M10 test, which the screen answers
        // with sino_net_tips12.
        ConfigScreens.seed(18, new ConfigNtripClientM10(1, 1, 1, 0, 0, "", StringConvertToIp.Companion.stringToIp("10.0.0.5"),
                2101, "u", "p", "OLD", 0));
        // The server's account points at the local caster.
        server.setCaster("127.0.0.1", caster.getPort(), "MP1", "rover", "secret");
        SinoNetActivity screen = open(app.main(), card(app.main().getBinding().gvConfig, R.string.sino_net));
        SinoNetViewModel vm = screen.getBinding().getViewmodel();
        // A receiver client of the short form is too old for the account.
        waitFor("the receiver's answer", () -> screen.getString(R.string.sino_net_tips12).equals(vm.getTipsText().getValue()));
        // The screen allows connecting only once the receiver reports a fix.
        waitFor("a fix", () -> Boolean.TRUE.equals(vm.getCanDo().getValue()));

        screen.connectOrDisconnectNtrip();
        correctionsArrive(0);
        assertArrayEquals(rtcm, Arrays.copyOf(app.receiver.vdData(), rtcm.length));
        waitFor("the disconnect button", () -> screen.getString(R.string.disconnect_ntrip).equals(vm.getConnectButton().getValue()));
        // A link from this screen leaves the shared client with type 2.
        assertEquals(2, DifferentialClient.Companion.getINSTANCE().getType());

        // Exactly one lookup entry, whose form is "service", the serial number, then a JSON
        // location.
        List<String> lookups = server.uploads().stream().filter(u -> u.startsWith("service ")).collect(Collectors.toList());
        assertEquals(1, lookups.size());
        // A limit of 3 keeps the JSON whole even if it contains spaces.
        String[] lookup = lookups.get(0).split(" ", 3);
        assertEquals(ConnectedAppRule.SERIAL_NUMBER, lookup[1]);
        JsonObject location = JsonParser.parseString(lookup[2]).getAsJsonObject();
        assertEquals(31.5, location.get("lat").getAsDouble(), 1e-7);
        assertEquals(117.25, location.get("lon").getAsDouble(), 1e-7);
        assertEquals(40.0, location.get("alt").getAsDouble(), 1e-3);
    }
}
