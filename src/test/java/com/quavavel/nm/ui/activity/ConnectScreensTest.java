/*
 * Drives the launcher's connect button end to end: the tap opens a chooser screen, and a Bluetooth
 * or serial link is made from it. Each step waits on the DeviceContext singleton (device type,
 * connected flag) and on the launcher's title and subtitle LiveData. Which chooser opens depends
 * on whether SerialPortFinder reports serial support. The reconnect tests disconnect through the
 * service, wait for the link to close and restart the app. They then expect the saved receiver or
 * port to come back without the chooser.
 */
package com.quavavel.nm.ui.activity;

import static com.quavavel.nm.ConnectedAppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.serialport.SerialPortFinder;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.bluetooth.BluetoothService;
import com.quavavel.nm.ConnectedAppRule;
import com.quavavel.nm.ConnectedAppRule.Link;
import com.quavavel.nm.R;
import com.quavavel.nm.bean.SerialConfig;
import com.quavavel.nm.core.DeviceContext;
import com.quavavel.nm.utils.SpUtil;
import com.quavavel.serialport.SerialPortService;

import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The connection chooser, Bluetooth connect and its reconnect, serial connect and its reconnect, disconnect; all from the launcher's connect button. */
@RunWith(RobolectricTestRunner.class)
public class ConnectScreensTest {
    @Rule
    public final LauncherRule app = new LauncherRule("A300", 4, Link.NONE, false);

    /** Taps the launcher's connect button and starts the screen it asks for. */
    private Activity chooser() {
        app.main().getBinding().ivConnection.performClick();
        // The screen the tap started is taken from the launcher, not looked up by class, so either
        // chooser type comes back.
        return app.started(app.main());
    }

    private String text(int id) {
        return app.main().getString(id);
    }

    private String title() {
        // Connected over Bluetooth this holds the model name, on a serial link the port label and
        // path, and with no link the please-connect placeholder, as the tests below expect.
        return app.main().getBinding().getViewmodel().getText().getValue();
    }

    @Test
    public void bluetoothListsTheBondedReceiverAndTheScreenClosesOnceConnected() {
        connectFromTheList();
        waitFor("the version reply", () -> DeviceContext.Companion.getInstance().getDeviceType() == 21);
        waitFor("the receiver on the launcher", () -> app.model.equals(title()));
        assertEquals("SN: " + ConnectedAppRule.SERIAL_NUMBER, app.main().getBinding().getViewmodel().getText1().getValue());
    }

    /** Taps the stand-in's row in the Bluetooth list and waits until the linked screen closes. */
    private void connectFromTheList() {
        Activity screen = chooser();
        Fragment bluetooth;
        // With serial support the chooser has a serial tab and a Bluetooth tab; without it, a
        // Bluetooth-only screen holds the list in a fixed fragment.
        if (new SerialPortFinder().isSupportSerialPort()) {
            assertEquals(ConnectDeviceActivity.class, screen.getClass());
            ConnectDeviceActivity tabs = (ConnectDeviceActivity) screen;
            assertEquals(text(R.string.device_serial_port), tabs.getBinding().tabLayout.getTabAt(0).getText().toString());
            assertEquals(text(R.string.bluetooth), tabs.getBinding().tabLayout.getTabAt(1).getText().toString());
            tabs.getBinding().tabLayout.getTabAt(1).select();
            bluetooth = tabs.getFragment2();
        } else {
            assertEquals(BluetoothConnectionActivity.class, screen.getClass());
            bluetooth = ((BluetoothConnectionActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_bluetooth);
        }
        RecyclerView list = bluetooth.requireView().findViewById(R.id.recyclerview);
        View row = null;
        // Every row is checked and the last one showing the model is kept; when none shows it, row
        // stays null and the click below ends the test with an exception.
        for (View r : LauncherRule.cards(list)) if (ConnectedAppRule.viewWithText(r, app.model) != null) row = r;
        row.performClick();
        Dialog connecting = ShadowDialog.getLatestDialog();
        assertEquals(app.model, ((TextView) connecting.findViewById(R.id.center_text)).getText().toString());
        // The receiver is attached only after the tap, so the connecting dialog is checked while
        // the link is still being made.
        app.attachReceiver();
        waitFor("the screen to close", screen::isFinishing);
        assertFalse(connecting.isShowing());
    }

    @Test
    public void anM10OnceConnectedIsFoundAndConnectedAgainOnTheNextStart() {
        // The model is set before connecting, so the version reply gives type 24 rather than the
        // A300's 21.
        app.receiver.setModel("M10");
        connectFromTheList();
        waitFor("the version reply", () -> DeviceContext.Companion.getInstance().getDeviceType() == 24);
        BluetoothService.getService().disconnect();
        waitFor("the link to close", () -> !DeviceContext.Companion.getInstance().isConnected());

        // The next start, with no link, searches and connects the saved receiver when it is found.
        app.restart();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ConnectedAppRule.ADDRESS);
        // An ACTION_FOUND broadcast for the saved address is what the app's search hears when the
        // receiver is discovered, and it triggers the reconnect.
        app.main().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        app.attachReceiver();
        waitFor("the receiver on the launcher", () -> app.model.equals(title()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void serialPortConnectsThePickedPortAndTheNextStartReconnectsIt() throws Exception {
        // The pty path is resolved through symlinks so it can match a spinner entry by plain
        // string equality.
        String port = Paths.get(app.openPty()).toRealPath().toString();
        Activity screen = chooser();
        View serial = ((ConnectDeviceActivity) screen).getFragment1().requireView();
        Spinner ports = serial.findViewById(R.id.sp_serial_port);
        for (int i = 0; i < ports.getCount(); i++) if (port.equals(ports.getItemAtPosition(i))) ports.setSelection(i);
        Spinner bauds = serial.findViewById(R.id.sp_baud);
        // Entry 3 of the baud spinner is 38400, as the subtitle and the saved config below
        // confirm.
        bauds.setSelection(3);
        serial.findViewById(R.id.btn_connection).performClick();
        waitFor("the serial link", () -> DeviceContext.Companion.getInstance().isConnected());
        waitFor("the screen to close", screen::isFinishing);

        String shown = text(R.string.device_serial_port) + ": " + port;
        waitFor("the port on the launcher", () -> shown.equals(title()));
        assertEquals(text(R.string.baud_rate) + ": 38400", app.main().getBinding().getViewmodel().getText1().getValue());
        assertEquals(20, DeviceContext.Companion.getInstance().getDeviceType());
        // The picked port and baud are stored under portDeviceInfo, and the restart below relies
        // on them to reopen the port.
        SerialConfig saved = (SerialConfig) SpUtil.INSTANCE.getObject(app.main(), "portDeviceInfo");
        assertEquals(port, saved.serialPort);
        assertEquals(38400, saved.baud);

        // The next start, with no link, opens the saved port again.
        SerialPortService.getService().disconnect();
        waitFor("the link to close", () -> !DeviceContext.Companion.getInstance().isConnected());
        app.restart();
        waitFor("the serial reconnect", () -> DeviceContext.Companion.getInstance().isConnected());
        waitFor("the port on the launcher", () -> shown.equals(title()));
        assertEquals(38400, DeviceContext.Companion.getInstance().getSerialConfig().baud);
    }

    @Test
    public void connectButtonWhileConnectedAsksThenDropsTheLinkAndResetsTheMenus() {
        app.connect();
        waitFor("the device name", () -> app.model.equals(title()));
        app.main().getBinding().ivConnection.performClick();
        ConnectedAppRule.idle(300);
        // While connected, the button starts no screen; it asks first.
        assertNull(shadowOf(app.main()).getNextStartedActivity());
        Dialog ask = ShadowDialog.getLatestDialog();
        // The question is the disconnect text followed directly by the model, with no separator.
        assertEquals(text(R.string.disconnect_device) + app.model, ((TextView) ask.findViewById(R.id.content_text)).getText().toString());
        ask.findViewById(R.id.right_text).performClick();

        waitFor("the link to close", () -> !DeviceContext.Companion.getInstance().isConnected());
        waitFor("the placeholder title", () -> text(R.string.please_connect_device).equals(title()));
        // After the disconnect, the first information card refuses to open and toasts the
        // please-connect text instead.
        View host = LauncherRule.cards(app.main().getBinding().gvInformation).get(0);
        host.performClick();
        ConnectedAppRule.idle(300);
        assertNull(shadowOf(app.main()).getNextStartedActivity());
        assertEquals(text(R.string.please_connect_device), ShadowToast.getTextOfLatestToast());
    }
}
