/*
 * Connects the app to a receiver through the connect screens, starting from the home screen's
 * connection label, then checks that label once back home. The Bluetooth test picks the receiver's
 * model from the list, attaches the receiver and waits for the connected row. The serial test adds
 * a pty path to the port spinner, picks 9600 baud and waits for DeviceContext to report a
 * connection.
 */
package com.quavavel.nm.ui.device.connect;

import static com.quavavel.nm.ConnectedAppRule.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.quavavel.nm.ConnectedAppRule;
import com.quavavel.nm.R;
import com.quavavel.nm.core.DeviceContext;
import com.quavavel.nm.ui.adapter.QuickSpinnerAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Connect screen tabs, Bluetooth connect, serial port connect, each from the home connection label. */
@RunWith(RobolectricTestRunner.class)
public class ConnectScreensTest {
    /**
     * Each test makes its link itself through a connect screen.
     */
    @Rule
    public final ConnectedAppRule app = new ConnectedAppRule("A300", 4, ConnectedAppRule.Link.NONE);

    @Test
    public void bluetoothTabConnectsTheBondedReceiver() {
        app.get().findViewById(R.id.tv_connection).performClick();
        ConnectedAppRule.idle(500);
        ConnectDeviceFragment tabs = app.find(ConnectDeviceFragment.class);
        // A tab is selected only when the tab fragment is found after the label tap; otherwise the
        // test goes on with whatever screen opened.
        if (tabs != null) {
            tabs.getTabLayout().getTabAt(1).select();
            ConnectedAppRule.idle(500);
        }
        // The row is found by the model name given to the rule.
        app.tapItem(app.model);
        app.attachReceiver();
        View connected = app.screen(BluetoothConnectionFragment.class).requireView().findViewById(R.id.cl_bluetooth_name);
        waitFor("the connected device row", () -> connected.getVisibility() == View.VISIBLE);

        ConnectedAppRule.back();
        // The expected label is the model, a newline, then "SN: " and the rule's serial number.
        waitFor("the device on the home label", () -> label().equals(app.model + "\nSN: " + ConnectedAppRule.SERIAL_NUMBER));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void serialTabConnectsThePickedPortAtThePickedBaud() {
        String pty = app.openPty();
        app.get().findViewById(R.id.tv_connection).performClick();
        ConnectedAppRule.idle(500);
        View screen = app.screen(SerialportConnectionFragment.class).requireView();
        Spinner ports = screen.findViewById(R.id.sp_serial_port);
        // The screen offers the board's fixed UART paths; here the receiver is on a pty.
        ((QuickSpinnerAdapter<String>) ports.getAdapter()).add(pty);
        // The added path is the last item, so the last position selects it.
        ports.setSelection(ports.getCount() - 1);
        Spinner bauds = screen.findViewById(R.id.sp_baud);
        // Position 1 of the baud list must hold 9600, which the next line asserts before
        // connecting.
        bauds.setSelection(1);
        assertEquals(9600, bauds.getSelectedItem());
        screen.findViewById(R.id.btn_connection).performClick();
        waitFor("the serial link", () -> DeviceContext.Companion.getInstance().isConnected());

        ConnectedAppRule.back();
        // The label shows the port and the baud on two lines, each as resource text, colon, value.
        assertEquals(app.get().getString(R.string.device_serial_port) + ": " + pty + "\n"
                + app.get().getString(R.string.baud_rate) + ": 9600", label());
    }

    /** The home screen's connection label; going back to the home screen builds a new one. */
    private String label() {
        return ((TextView) app.get().findViewById(R.id.tv_connection)).getText().toString();
    }
}
