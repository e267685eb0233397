/*
 * Drives the launcher's receiver settings screens through a connected receiver and checks each one
 * end to end. Each test seeds the receiver's reply for one setting id and opens the screen from
 * its config card, or from a row of a list screen. It checks what the screen shows, then has the
 * screen refuse bad input without sending anything. It then saves good input, reads the held
 * setting back under the same id, and reopens the screen to see the saved values again. The
 * helpers card, row, pick, refused and shows hold the waiting and the dialog handling the tests
 * share.
 */
package com.quavavel.nm.ui.activity;

import static com.quavavel.nm.ConnectedAppRule.idle;
import static com.quavavel.nm.ConnectedAppRule.waitFor;
import static com.quavavel.nm.ui.device.config.ConfigScreens.held;
import static com.quavavel.nm.ui.device.config.ConfigScreens.seed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.nm.ConnectedAppRule.Link;
import com.quavavel.nm.R;
import com.quavavel.nm.ui.device.config.ConfigScreens;
import com.quavavel.nm.viewmodel.AudibleAlarmViewModel;
import com.quavavel.nm.viewmodel.ConfigRecordViewModel;
import com.quavavel.nm.viewmodel.NavigationCloudViewModel;
import com.quavavel.nm.viewmodel.SensorViewModel;
import com.quavavel.nm.viewmodel.WisdomPlatformViewModel;
import com.quavavel.nm.viewmodel.WorkModeViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

import decoder.info.AudibleAlarmDecoder;
import decoder.info.ConfigControlSerialPortDecoder;
import decoder.info.ConfigRecordDecoder;
import decoder.info.GGAUpdateM10Decoder;
import decoder.info.NavigationCloudDecoder;
import decoder.info.SensorDecoder;
import decoder.info.TerminalSolutionDecoder;
import decoder.info.WisdomPlatformDecoder;
import decoder.info.WorkModeDecoder;
import message.MessageGenerateHelper;
import message.header.MReceiverBinaryMessageHeader;
import message.info.AudibleAlarm;
import message.info.ConfigControlSerialPort;
import message.info.ConfigRecord;
import message.info.GGAUpdateM10;
import message.info.NavigationCloud;
import message.info.Sensor;
import message.info.SensorBean;
import message.info.TerminalSolution;
import message.info.WisdomPlatform;
import message.info.WorkMode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The receiver settings screens of the launcher's config grid (the navigation
 * cloud from the data-transmission hub), against the receiver stand-in: what a screen shows comes
 * from the receiver, what it saves is held by the receiver and shown again on reopening.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsScreensTest {
    /**
     * Starts with no link, so each test can set the receiver's model, position or BLE type before
     * it calls connect, since the menus come from the version reply that connect brings.
     */
    @Rule
    public final LauncherRule app = new LauncherRule("A300", 4, Link.NONE, false);

    /**
     * Resolves strings through the launcher, so expected texts follow the same resources and
     * locale the screens use.
     */
    private String string(int id) {
        return app.main().getString(id);
    }

    /** Taps the launcher's config card named nameId, holding the receiver's replies until the screen is up. */
    @SuppressWarnings("unchecked")
    private <A extends Activity> A card(int nameId) {
        // A one-element array lets the lambda given to opening store the started screen, which a
        // captured local could not be assigned.
        Activity[] screen = new Activity[1];
        // The cards are bound from the adapter rather than read from the laid-out grid, so a card
        // scrolled out of view is still found.
        for (View card : LauncherRule.cards(app.main().getBinding().gvConfig)) {
            if (string(nameId).equals(LauncherRule.name(card))) {
                ConfigScreens.opening(app, () -> screen[0] = app.open(card));
                return (A) screen[0];
            }
        }
        // No card with that name in the grid fails the test here. A card found but of another
        // screen type fails only at the caller's assignment, with a ClassCastException from the
        // unchecked cast.
        throw new AssertionError("no card " + string(nameId));
    }

    /** Taps row i of a screen's list and starts the screen it asks for. */
    private Activity row(Activity from, RecyclerView list, int i) {
        Activity[] screen = new Activity[1];
        ConfigScreens.opening(app, () -> {
            // findViewHolderForAdapterPosition returns null for a row not yet laid out, which
            // makes this throw. Callers wait for the item count and idle first for that reason.
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            screen[0] = app.started(from);
        });
        return screen[0];
    }

    private static <T> void shows(LiveData<T> value, T expected) {
        // The message is built once, at call time, so on a timeout it shows the value as it was
        // when the wait began, not the last value seen. Objects.equals lets either side be null.
        waitFor(value.getValue() + " to become " + expected, () -> Objects.equals(expected, value.getValue()));
    }

    /** Chooses label on the picker that tapping a choice field brings up, and confirms it. */
    private static void pick(String label) {
        // The picker dialog is shown asynchronously after the field is tapped, so the looper is
        // run before the latest dialog is taken.
        idle(100);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class);
        // The index of label in the displayed values is used as the wheel's value. That holds only
        // while the picker's minimum is 0, and label must be one of the displayed values.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(label));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the confirm's handlers run before the caller reads or saves the chosen value.
        idle(100);
    }

    /**
     * Depth-first, parent before children, and returns the first view of the type or null, so a
     * dialog with several pickers yields the first in layout order.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs a save the screen refuses; returns its toast, the receiver having been sent no setting. */
    private String refused(Runnable save) {
        // Counts frames before the save so that frames already sent during connect and screen load
        // are not mistaken for a setting.
        long sent = settingsSent();
        save.run();
        // The toast is read at once, so the screen must show it during the save call itself. The
        // idle after it gives any late send a chance to appear before the count is compared.
        String toast = ShadowToast.getTextOfLatestToast();
        idle(300);
        assertEquals(sent, settingsSent());
        return toast;
    }

    private long settingsSent() {
        // A frame counts as a setting when it is longer than 20 bytes, starts with 0xAA, and has
        // the SET type at index 17. The 0xFF mask is needed because Java bytes are signed: 0xAA
        // read as a byte is -86 and would never equal the int 0xAA.
        return app.receiver.received().stream()
                .filter(f -> f.length > 20 && (f[0] & 0xFF) == 0xAA && f[17] == MReceiverBinaryMessageHeader.Type.SET).count();
    }

    @Test
    public void recordSettingsOfTheReceiversRecord() {
        app.connect();
        // 8000.5 MB of storage; the one record of a v4 receiver is number 0: manual, 1 h files, 1000 MB.
        MessageGenerateHelper storage = new MessageGenerateHelper(36);
        storage.put(4, 16, "8000.5".getBytes());
        // Seeds under the same id that held reads back below, so the screen's reading and the
        // test's check refer to one setting.
        seed(3, storage.getMsg());
        byte[] record = new ConfigRecord.V4(0, 0, 0, 1, 0, 1, 1000).getOriginalMessages();
        record[0] = 0;
        seed(21, record);

        RecordOperationActivity list = card(R.string.data_storage);
        waitFor("the record row", () -> list.getBinding().recyclerview.getAdapter().getItemCount() == 1);
        // Lets the list lay out its row, so that row() finds a view holder at position 0.
        idle(100);
        ConfigRecordActivity screen = (ConfigRecordActivity) row(list, list.getBinding().recyclerview, 0);
        ConfigRecordViewModel vm = screen.getBinding().getViewmodel();
        shows(vm.getEtStorageSpace(), "1000");
        // The room left is the storage less 150 MB.
        assertEquals(string(R.string.tips_storage_range) + 7850, vm.getEtStorageSpaceHit().getValue());
        assertEquals(string(R.string.time_1_h), vm.getFileSelectName().getValue());

        vm.getEtStorageSpace().setValue("100");
        // The refusal toast quotes the same 7850 limit as the hint, and refused also proves no SET
        // frame went out.
        assertEquals(string(R.string.promot_storage_space_input_scope) + 7850, refused(screen::toDo));

        vm.getEtStorageSpace().setValue("2500");
        // Taps the file-interval field, which brings up the picker that pick answers.
        vm.fileChargeTask(screen.getBinding().getRoot());
        pick(string(R.string.time_4_h));
        assertEquals(string(R.string.set_success), LauncherRule.saved(screen, screen::toDo));
        ConfigRecord.V4 held = (ConfigRecord.V4) held(app, new ConfigRecordDecoder(), 21);
        assertEquals(2500, held.storageSpace);
        assertEquals(4, held.fileInterval);
        // Fields the screen did not edit are checked too, so a save that rewrote them would fail
        // here.
        assertEquals(0, held.workMode);
        assertEquals(1, held.loop);

        app.close(screen);
        // The list is closed as well as the record screen, so reopening the card fetches the list
        // afresh from the receiver.
        app.close(list);
        RecordOperationActivity again = card(R.string.data_storage);
        waitFor("the saved record", () -> again.getBinding().recyclerview.getAdapter().getItemCount() == 1);
        idle(100);
        ConfigRecordActivity reopened = (ConfigRecordActivity) row(again, again.getBinding().recyclerview, 0);
        // Showing 2500 after reopening proves the screen reads the value the receiver held, not
        // state left in memory.
        shows(reopened.getBinding().getViewmodel().getEtStorageSpace(), "2500");
    }

    @Test
    public void a300WorkModeTakesTheLivePosition() {
        // The position is set before connect, so the receiver reports it when the screen asks for
        // the live location.
        app.receiver.setPosition(30.25, 114.5, 25.5);
        app.connect();
        seed(7, new WorkMode(WorkMode.FULL_LENGTH, 0, 2, 0, 0.0, 0.0, 0.0));
        WorkModeActivity screen = card(R.string.operating_mode);
        WorkModeViewModel vm = screen.getBinding().getViewmodel();
        shows(vm.getWorkFrequency(), string(R.string.time_1_s));
        assertTrue(screen.getBinding().rbWork1.isChecked());

        screen.getBinding().rbWork2.performClick();
        // Fills latitude, longitude and altitude from the receiver's current position. The wait
        // below covers the reply arriving later.
        screen.getLocation();
        // The exact double comparison is fine here because both sides come from parsing the same
        // decimal text.
        waitFor("the receiver's position", () -> Double.parseDouble(vm.getLat().getValue()) == 30.25);
        assertEquals(114.5, Double.parseDouble(vm.getLon().getValue()), 1e-9);
        assertEquals(25.5, Double.parseDouble(vm.getAlt().getValue()), 1e-9);
        assertEquals(string(R.string.set_success), LauncherRule.saved(screen, screen::todo));
        WorkMode held = held(app, new WorkModeDecoder(), 7);
        // Choosing the second radio button is held as mode 1 and way 1, while the frequency stays
        // as seeded.
        assertEquals(1, held.workmode);
        assertEquals(1, held.way);
        assertEquals(2, held.workFrequency);
        assertEquals(30.25, held.lat, 1e-9);
        assertEquals(114.5, held.lon, 1e-9);
        assertEquals(25.5, held.alt, 1e-9);

        app.close(screen);
        WorkModeActivity again = card(R.string.operating_mode);
        waitFor("the saved position", () -> Double.parseDouble(again.getBinding().getViewmodel().getLat().getValue()) == 30.25);
        idle(100);
        // Waiting for the latitude first ensures the reply has been applied before the radio
        // button state is read.
        assertTrue(again.getBinding().rbWork2.isChecked());
    }

    @Test
    public void m10WorkModeSetsTheGgaRate() {
        // An M10 receiver sends its rate through a different setting id than the A300's work mode,
        // so the same screen is checked against id 44.
        app.receiver.setModel("M10");
        app.connect();
        seed(44, new GGAUpdateM10(1f));
        WorkModeActivity screen = card(R.string.operating_mode);
        shows(screen.getBinding().getViewmodel().getWorkFrequency(), string(R.string.time_1_s));

        screen.getBinding().getViewmodel().chargeTask(screen.getBinding().getRoot());
        pick(string(R.string.time_0_2_second));
        assertEquals(string(R.string.set_success), LauncherRule.saved(screen, screen::todo));
        // A delta of 0 demands the exact float 0.2f, so the screen must store the same float the
        // literal gives.
        assertEquals(0.2f, held(app, new GGAUpdateM10Decoder(), 44).frequency, 0f);

        app.close(screen);
        WorkModeActivity again = card(R.string.operating_mode);
        shows(again.getBinding().getViewmodel().getWorkFrequency(), string(R.string.time_0_2_second));
    }

    @Test
    public void controlSerialPortModes() {
        app.connect();
        seed(34, new ConfigControlSerialPort(3, 0, 0, 0));
        ConfigControlSerialPortActivity screen = card(R.string.select_serial_port);
        // Port 3's row becomes visible only once the seeded reply is applied, so waiting on it
        // stands for the screen having loaded.
        waitFor("port 3 shown", () -> screen.getBinding().clSerialPort3.getVisibility() == View.VISIBLE);
        assertTrue(screen.getBinding().rbSerialPortNb.isChecked() && screen.getBinding().rbSerialPortOem.isChecked()
                && screen.getBinding().rbSerialPortFront.isChecked());

        screen.getBinding().rbSerialPortLora.performClick();
        screen.getBinding().rbSerialPortDebug.performClick();
        screen.getBinding().rbSerialPortSensor.performClick();
        // Lets the radio button listeners update the view model before the save reads it.
        idle(100);
        assertEquals(string(R.string.set_success), LauncherRule.saved(screen, screen::toDo));
        ConfigControlSerialPort held = held(app, new ConfigControlSerialPortDecoder(), 34);
        // Each of the three clicked choices is held as 1.
        assertEquals(Arrays.asList(1, 1, 1), Arrays.asList(held.serialPort1Mode, held.serialPort2Mode, held.solutionType));

        app.close(screen);
        ConfigControlSerialPortActivity again = card(R.string.select_serial_port);
        waitFor("the saved modes", () -> again.getBinding().rbSerialPortLora.isChecked()
                && again.getBinding().rbSerialPortDebug.isChecked() && again.getBinding().rbSerialPortSensor.isChecked());
    }

    @Test
    public void sensorsAddedAndBaudRateSetAsOneList() {
        app.connect();
        seed(42, new Sensor(6 + 7, 0, 9600, 1, List.of(new SensorBean(0, 4, 5))));
        SensorListActivity screen = card(R.string.sensor);
        SensorViewModel vm = screen.getBinding().getViewmodel();
        shows(vm.getBaudRate(), string(R.string.baud_rate_9600));
        // Waits for the rows separately from the baud rate, since each is set by the reply on its
        // own.
        waitFor("the sensor row", () -> screen.getBinding().recyclerview.getAdapter().getItemCount() == 1);

        screen.add();
        // Keeps the request intent so the edit's result can later be delivered back with it, and
        // reads it before started() starts the edit screen.
        Intent request = shadowOf(screen).peekNextStartedActivityForResult().intent;
        SensorEditActivity edit = (SensorEditActivity) app.started(screen);
        edit.getBinding().getViewmodel().sensorTypeChargeTask(edit.getBinding().getRoot());
        pick(string(R.string.gnss_sensor));
        edit.getBinding().getViewmodel().getSensorAddress().setValue("7");
        // A GNSS sensor at address 7 is refused with its own message before any number check.
        assertEquals(string(R.string.sensor_edit_tips1), refused(edit::toDo));
        edit.getBinding().getViewmodel().sensorTypeChargeTask(edit.getBinding().getRoot());
        pick(string(R.string.inclination_sensor));
        edit.getBinding().getViewmodel().getSensorAddress().setValue("300");
        // Address 300 is refused as an invalid number.
        assertEquals(string(R.string.input_sensor_no), refused(edit::toDo));
        edit.getBinding().getViewmodel().getSensorAddress().setValue("5");
        // Address 5 is refused because the seeded row already holds number 5, as the held list's
        // first entry shows below.
        assertEquals(string(R.string.sensor_edit_tips2), refused(edit::toDo));
        edit.getBinding().getViewmodel().getSensorAddress().setValue("7");
        edit.toDo();
        // An accepted edit finishes the edit screen, and only then are its result code and intent
        // ready to hand back.
        assertTrue(edit.isFinishing());
        // Delivering the edit's result to the list is what makes the list send the whole sensor
        // list and bring up the result dialog.
        Supplier<String> save = () -> LauncherRule.saved(screen, () -> shadowOf(screen).receiveResult(request,
                shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent()));
        assertEquals(string(R.string.set_success), save.get());
        waitFor("two sensor rows", () -> screen.getBinding().recyclerview.getAdapter().getItemCount() == 2);

        screen.selectBaudRate(screen.getBinding().bandrate);
        // Confirming the picker is itself the save, so the pick runs inside saved.
        assertEquals(string(R.string.set_success), LauncherRule.saved(screen, () -> pick(string(R.string.baud_rate_4800))));
        Sensor held = held(app, new SensorDecoder(), 42);
        assertEquals(4800, held.baudRate);
        assertEquals(0, held.enable);
        assertEquals(2, held.sensorNum);
        // The held list keeps the seeded sensor first and appends the new inclination sensor as
        // type 3 with number 7.
        assertEquals(Arrays.asList(0, 5, 3, 7), Arrays.asList(held.list.get(0).getType(), held.list.get(0).getNo(),
                held.list.get(1).getType(), held.list.get(1).getNo()));

        app.close(screen);
        SensorListActivity again = card(R.string.sensor);
        shows(again.getBinding().getViewmodel().getBaudRate(), string(R.string.baud_rate_4800));
        waitFor("two sensor rows", () -> again.getBinding().recyclerview.getAdapter().getItemCount() == 2);
    }

    @Test
    public void sensorEditedKeepingItsNumber() {
        app.connect();
        seed(42, new Sensor(6 + 7, 0, 9600, 1, List.of(new SensorBean(3, 4, 5))));
        SensorListActivity screen = card(R.string.sensor);
        waitFor("the sensor row", () -> screen.getBinding().recyclerview.getAdapter().getItemCount() == 1);
        ((ViewGroup) screen.getBinding().recyclerview.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
        Intent request = shadowOf(screen).peekNextStartedActivityForResult().intent;
        SensorEditActivity edit = (SensorEditActivity) app.started(screen);
        edit.getBinding().getViewmodel().sensorTypeChargeTask(edit.getBinding().getRoot());
        pick(string(R.string.gnss_sensor));
        edit.toDo();
        assertTrue(edit.isFinishing());
        assertEquals(string(R.string.set_success), LauncherRule.saved(screen, () -> shadowOf(screen).receiveResult(request,
                shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent())));
        Sensor held = held(app, new SensorDecoder(), 42);
        // Only the type changes to the GNSS type 0. The count stays 1 and the number 5 is kept, so
        // an edit replaces the entry rather than adding one.
        assertEquals(Arrays.asList(1, 0, 5), Arrays.asList(held.sensorNum, held.list.get(0).getType(), held.list.get(0).getNo()));
    }

    @Test
    public void navigationCloudFromTheDataTransmissionList() {
        app.connect();
        seed(41, new NavigationCloud(1, "nav.example", 7000));
        DataTransmissionActivity hub = card(R.string.data_transmission);
        waitFor("the navigation cloud row", () -> hub.getBinding().recyclerview.getAdapter().getItemCount() == 1);
        idle(100);
        NavigationCloudActivity screen = (NavigationCloudActivity) row(hub, hub.getBinding().recyclerview, 0);
        NavigationCloudViewModel vm = screen.getBinding().getViewmodel();
        shows(vm.getRegAddress(), "nav.example");
        shows(vm.getServerPort(), "7000");
        assertEquals(true, vm.getEnable().getValue());

        vm.getServerPort().setValue("70000");
        // 70000 is above the 16-bit port range and is refused with the port format message.
        assertEquals(string(R.string.port_format_is_error), refused(screen::toDo));
        vm.getRegAddress().setValue("cloud.example");
        vm.getServerPort().setValue("7100");
        assertEquals(string(R.string.set_success), LauncherRule.saved(screen, screen::toDo));
        NavigationCloud held = held(app, new NavigationCloudDecoder(), 41);
        // The held port is a long, so the expected value is written 7100L: a boxed Integer never
        // equals a boxed Long in the list comparison.
        assertEquals(Arrays.asList(1, "cloud.example", 7100L), Arrays.asList(held.enable, held.serverDomain, held.serverPort));

        app.close(screen);
        app.close(hub);
        DataTransmissionActivity again = card(R.string.data_transmission);
        waitFor("the navigation cloud row", () -> again.getBinding().recyclerview.getAdapter().getItemCount() == 1);
        idle(100);
        NavigationCloudActivity reopened = (NavigationCloudActivity) row(again, again.getBinding().recyclerview, 0);
        shows(reopened.getBinding().getViewmodel().getRegAddress(), "cloud.example");
        shows(reopened.getBinding().getViewmodel().getServerPort(), "7100");
    }

    @Test
    public void wisdomPlatformOfAnM10WithItsBleModule() {
        app.receiver.setModel("M10");
        app.receiver.setBleType(1);
        app.connect();
        seed(40, new WisdomPlatform(1, "wisdom.example", 9000, 1234));
        WisdomPlatformActivity screen = card(R.string.solving_platform);
        WisdomPlatformViewModel vm = screen.getBinding().getViewmodel();
        shows(vm.getRegAddress(), "wisdom.example");
        shows(vm.getId(), "1234");
        assertEquals("9000", vm.getServerPort().getValue());
        // The fields stay locked while the platform is on.
        assertEquals(false, vm.getSelectEnable().getValue());

        vm.getEnable().setValue(false);
        vm.getRegAddress().setValue("platform.example");
        vm.getId().setValue("42");
        vm.getServerPort().setValue("");
        vm.getEnable().setValue(true);
        // An empty port is refused even after every other field was filled in.
        assertEquals(string(R.string.port_format_is_error), refused(screen::toDo));
        vm.getServerPort().setValue("9100");
        assertEquals(string(R.string.set_success), LauncherRule.saved(screen, screen::toDo));
        WisdomPlatform held = held(app, new WisdomPlatformDecoder(), 40);
        // The port and station id are held as longs, hence the L literals in the expected list.
        assertEquals(Arrays.asList(1, "platform.example", 9100L, 42L),
                Arrays.asList(held.enable, held.serverDomain, held.serverPort, held.stationId));

        app.close(screen);
        WisdomPlatformActivity again = card(R.string.solving_platform);
        shows(again.getBinding().getViewmodel().getRegAddress(), "platform.example");
        shows(again.getBinding().getViewmodel().getId(), "42");
    }

    @Test
    public void audibleAlarm() {
        app.connect();
        seed(43, new AudibleAlarm(42, 1, "SN0001", 7, 12.5));
        AudibleAlarmActivity screen = card(R.string.audible_alarm);
        AudibleAlarmViewModel vm = screen.getBinding().getViewmodel();
        shows(vm.getSn(), "SN0001");
        assertEquals("7", vm.getAddress().getValue());
        assertEquals("12.5", vm.getBear().getValue());
        assertEquals(true, vm.getEnable().getValue());

        vm.getAddress().setValue("300");
        // Address 300 is refused with the first alarm message.
        assertEquals(string(R.string.audible_alarm_tips1), refused(screen::toDo));
        vm.getAddress().setValue("9");
        vm.getBear().setValue("95");
        // A bearing of 95 is refused with the third alarm message. The SN is changed only after
        // this, so each refusal has a single cause.
        assertEquals(string(R.string.audible_alarm_tips3), refused(screen::toDo));
        vm.getSn().setValue("SN0002");
        vm.getBear().setValue("30.5");
        assertEquals(string(R.string.set_success), LauncherRule.saved(screen, screen::toDo));
        AudibleAlarm held = held(app, new AudibleAlarmDecoder(), 43);
        // The bearing is compared as a boxed double, so 30.5 must come back exactly.
        assertEquals(Arrays.asList(1, "SN0002", 9, 30.5), Arrays.asList(held.enable, held.sn, held.no, held.bear));

        app.close(screen);
        AudibleAlarmActivity again = card(R.string.audible_alarm);
        shows(again.getBinding().getViewmodel().getSn(), "SN0002");
        assertEquals("30.5", again.getBinding().getViewmodel().getBear().getValue());
    }

    @Test
    public void terminalSolutionAutoReset() {
        app.connect();
        // The setting's data is JSON text, and the screen reads Enable and AutoReset from it.
        seed(45, new TerminalSolution(64, "{\"Enable\":1,\"AutoReset\":0}"));
        TerminalSolutionActivity screen = card(R.string.front_end_solution);
        shows(screen.getBinding().getViewmodel().getEnable(), true);
        assertEquals(false, screen.getBinding().getViewmodel().getReset().getValue());

        screen.getBinding().getViewmodel().getReset().setValue(true);
        assertEquals(string(R.string.set_success), LauncherRule.saved(screen, screen::toDo));
        String held = held(app, new TerminalSolutionDecoder(), 45).data;
        // Checking with contains lets the keys come back in any order, but it needs no space after
        // each colon.
        assertTrue(held, held.contains("\"Enable\":1") && held.contains("\"AutoReset\":1"));

        app.close(screen);
        TerminalSolutionActivity again = card(R.string.front_end_solution);
        shows(again.getBinding().getViewmodel().getReset(), true);
    }
}
