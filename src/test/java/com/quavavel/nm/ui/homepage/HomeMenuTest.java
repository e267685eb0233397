/*
 * Checks the home screen of a connected A300: which cards the two grids show and in what order,
 * what a card opens, and how the connection label shows and ends the link. The cards helper
 * rebuilds each grid cell from its adapter and reads its label. The labels helper resolves string
 * ids in the order given, so the comparisons check order as well as content. After a disconnect,
 * the second test checks that cards no longer open screens and that the label leads to a connect
 * screen.
 */
package com.quavavel.nm.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.serialport.SerialPortFinder;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quavavel.nm.ConnectedAppRule;
import com.quavavel.nm.R;
import com.quavavel.nm.core.DeviceContext;
import com.quavavel.nm.ui.device.connect.BluetoothConnectionFragment;
import com.quavavel.nm.ui.device.connect.ConnectDeviceFragment;
import com.quavavel.nm.ui.device.info.HostInformationFragment;
import com.quavavel.nm.ui.device.info.StatusInformationFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home card menu, navigation from a card, disconnect from the connection label. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    @Rule
    public final ConnectedAppRule app = new ConnectedAppRule("A300", 4);

    @Test
    public void cardsFollowTheReceiverModelAndOpenTheirScreens() {
        View home = app.get().findViewById(R.id.rl_main_container);
        // The information grid holds these four cards in this order.
        assertEquals(labels(R.string.host_information, R.string.device_status_information,
                R.string.position_information, R.string.satellite_infomation), cards(home.findViewById(R.id.gv_information)));
        // Protocol version 4 is the A300 menu.
        assertEquals(labels(R.string.fourth_generation_communication, R.string.nblot, R.string.work_mode,
                R.string.select_serial_port, R.string.radio, R.string.data_transmission, R.string.data_storage,
                R.string.host_control), cards(home.findViewById(R.id.gv_config)));

        app.tapItem(R.string.host_information);
        TextView title = app.get().findViewById(R.id.tv_basic_title);
        // Opening a card also sets the shared title bar to the card's name.
        assertEquals(app.get().getString(R.string.host_information), title.getText().toString());
        assertNotNull(app.screen(HostInformationFragment.class));
    }

    @Test
    public void connectionLabelShowsTheDeviceAndDisconnectsIt() {
        TextView label = app.get().findViewById(R.id.tv_connection);
        // Before any disconnect, the label joins the model and the serial number with a line
        // break.
        assertEquals(app.model + "\nSN: " + ConnectedAppRule.SERIAL_NUMBER, label.getText().toString());

        label.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.model, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming starts the disconnect, which finishes asynchronously, so the next line polls
        // the shared DeviceContext.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ConnectedAppRule.waitFor("the link to close", () -> !DeviceContext.Companion.getInstance().isConnected());
        assertEquals(app.get().getString(R.string.please_connect_device), label.getText().toString());

        // Without a link a card only flashes the hint.
        app.tapItem(R.string.device_status_information);
        // find, unlike screen, returns null when the fragment is absent. That shows the tap opened
        // nothing.
        assertNull(app.find(StatusInformationFragment.class));
        label.performClick();
        ConnectedAppRule.idle(500);
        // Which connect screen opens depends on whether a serial port is found, so the expected
        // fragment is chosen the same way.
        Class<? extends Fragment> connect = new SerialPortFinder().isSupportSerialPort()
                ? ConnectDeviceFragment.class : BluetoothConnectionFragment.class;
        assertNotNull(app.screen(connect));
    }

    private List<String> labels(int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) texts.add(app.get().getString(id));
        return texts;
    }

    private static List<String> cards(GridView grid) {
        // Each cell is built by the adapter's getView, so the labels are read without the grid
        // being laid out. An empty adapter gives an empty list.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View card = grid.getAdapter().getView(i, null, grid);
            texts.add(((TextView) card.findViewById(R.id.tv_icon)).getText().toString());
        }
        return texts;
    }
}
