package com.quavavel.nm;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quavavel.bluetooth.BluetoothService;
import com.quavavel.bluetooth.ClassicBluetoothService;
import com.quavavel.device.SerialConfig;
import com.quavavel.nm.core.CoreService;
import com.quavavel.nm.core.DeviceContext;
import com.quavavel.nm.core.GlobalMessageReceiver;
import com.quavavel.nm.core.ReceiverDataDecoderHandler;
import com.quavavel.nm.core.Sender;
import com.quavavel.nm.frame.AppFragmentManager;
import com.quavavel.nm.httputils.BackEnd;
import com.quavavel.nm.serialport.io.MessageDataService;
import com.quavavel.serialport.SerialPortService;

import decoder.info.ConfigNtripClientDecoder;
import decoder.info.ConfigTcpDecoder;

import java.io.File;
import java.io.IOException;
import java.lang.ProcessBuilder.Redirect;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import standin.ReceiverStandIn;

/**
 * Test fixture for the fragment UI: CoreService as MainActivity starts it, a receiver stand-in
 * bonded and connected over Bluetooth classic (as BluetoothConnectionFragment connects it, the
 * shadow RFCOMM socket's streams standing in for the radio) or over a serial port (as
 * SerialportConnectionFragment connects it, a socat pty pair standing in for the cable), then
 * MainActivity started, so the home menu reads the receiver's version on its first resume. Also
 * finds and taps views as a user does.
 */
public class ConnectedAppRule extends ExternalResource {
    public static final String ADDRESS = "00:11:22:33:44:55";
    public static final String SERIAL_NUMBER = "2203150017";

    /** How the receiver is connected before the app starts; NONE leaves it bonded only. */
    public enum Link { NONE, BLUETOOTH, SERIAL }

    public final ReceiverStandIn receiver;
    public final String model;
    protected final Link link;
    public ActivityController<MainActivity> activity;
    private ServiceController<CoreService> service;
    private Process socat;
    private Path ptyDir;

    public ConnectedAppRule(String model, int protocolVersion, Link link) {
        this.model = model;
        this.link = link;
        receiver = new ReceiverStandIn(model, protocolVersion);
        receiver.setSerialNumber(SERIAL_NUMBER);
    }

    public ConnectedAppRule(String model, int protocolVersion) {
        this(model, protocolVersion, Link.BLUETOOTH);
    }

    @Override
    protected void before() {
        // The app reads the back end's address once; the stand-in is up before any screen asks for it.
        BackEnd.INSTANCE.getServer();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(ADDRESS);
        shadowOf(device).setName(model);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        // Each test stands for a fresh app process: no earlier link to wait out, no receiver known yet.
        setField(ClassicBluetoothService.getService(), "lastDisconnectTime", 0L);
        DeviceContext context = DeviceContext.Companion.getInstance();
        context.setProtocolVersion((short) 3);
        context.setSerialConfig(null);
        context.setDevice(null);
        // The recording reader stays marked as running once started; a new process starts it afresh.
        MessageDataService.setServiceON(false);
        // The activity UI's data-transmission screens drop the decoders of ids 14 and 18 when they end.
        ReceiverDataDecoderHandler handler = ReceiverDataDecoderHandler.Companion.getHandler();
        handler.unregisterDecoder(new ConfigTcpDecoder().getMessage());
        handler.register(new ConfigTcpDecoder(), GlobalMessageReceiver.Companion.getCONFIG_TCP_LISTENER());
        handler.unregisterDecoder(new ConfigNtripClientDecoder().getMessage());
        handler.register(new ConfigNtripClientDecoder(), GlobalMessageReceiver.Companion.getCONFIG_NTRIP_CLIENT_LISTENER());
        service = Robolectric.buildService(CoreService.class).create();
        startApp(context, device);
    }

    /** Connects the receiver as link says, then starts the fragment UI's MainActivity. */
    protected void startApp(DeviceContext context, BluetoothDevice device) {
        if (link == Link.BLUETOOTH) {
            context.setDevice(device);
            BluetoothService.getService().connect(ADDRESS);
            attachReceiver();
        } else if (link == Link.SERIAL) {
            String path = openPty();
            context.setSerialConfig(new SerialConfig(path, 115200));
            SerialPortService.getService().connect(path, 115200);
            waitFor("the serial link", context::isConnected);
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        // The menu asks for the version on resume and lays out its cards 100-200 ms after the reply.
        waitFor("the home menu", () -> link != Link.BLUETOOTH || context.getSn() != null);
        idle(300);
    }

    /** Attaches the stand-in to the RFCOMM socket the link opens and waits for the link. */
    public void attachReceiver() {
        try {
            Field field = ClassicBluetoothService.class.getDeclaredField("mBtSocket");
            field.setAccessible(true);
            waitFor("the RFCOMM socket", () -> get(field) != null);
            BluetoothSocket socket = (BluetoothSocket) get(field);
            receiver.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
        waitFor("the Bluetooth link", () -> DeviceContext.Companion.getInstance().isConnected());
    }

    /** Makes a raw pty pair, attaches the stand-in to one end and returns the other, for the app's serial port. */
    public String openPty() {
        try {
            ptyDir = Files.createTempDirectory("receiver-pty");
            socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + ptyDir + "/A", "pty,raw,echo=0,link=" + ptyDir + "/B")
                    .redirectOutput(Redirect.DISCARD).redirectError(Redirect.DISCARD).start();
            waitFor("socat's ptys", () -> Files.exists(ptyDir.resolve("A")) && Files.exists(ptyDir.resolve("B")));
            receiver.attachSerial(ptyDir + "/A");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return ptyDir + "/B";
    }

    private static Object get(Field field) {
        try {
            return field.get(ClassicBluetoothService.getService());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    protected void after() {
        Sender.Companion.cancelTimerTask();
        BluetoothService.getService().disconnect();
        SerialPortService.getService().disconnect();
        waitFor("the link to close", () -> !DeviceContext.Companion.getInstance().isConnected());
        closeApp();
        // The Bluetooth screen leaves its connection observer on DeviceContext; later tests' links would set it off.
        DeviceContext.Companion.getInstance().deleteObservers();
        service.destroy();
        receiver.close();
        if (socat != null) {
            socat.destroy();
            ptyDir.toFile().delete();
        }
    }

    /** Ends the activity started by startApp without ending the test's process. */
    protected void closeApp() {
        // MainActivity's teardown ends the process unless it is restarting; the fixture does the teardown itself.
        setField(activity.get(), "isRestart", true);
        activity.pause().stop().destroy();
    }

    private static void setField(Object owner, String name, Object value) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public MainActivity get() {
        return activity.get();
    }

    /** Leaves the screen as the toolbar's back arrow does. */
    public static void back() {
        AppFragmentManager.Companion.getINSTANCE().back();
        idle(500);
    }

    /** Runs the main looper for the given milliseconds of its clock. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Polls cond for up to 15 s, running meanwhile what is due on the main looper, 20 ms of its clock at a time. */
    public static void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            idle(20);
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The added fragment of that class, searched through the whole fragment tree. */
    public <T extends Fragment> T screen(Class<T> type) {
        T found = find(type);
        if (found == null) throw new AssertionError("no " + type.getSimpleName() + " on screen");
        return found;
    }

    /** The added fragment of that class, or null. */
    public <T extends Fragment> T find(Class<T> type) {
        return find(get().getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Taps the list or grid item whose view shows the text of textId (a home card, a list row). */
    public void tapItem(int textId) {
        tapItem(get().getString(textId));
    }

    public void tapItem(String text) {
        idle(100);
        View item = viewWithText(get().getWindow().getDecorView(), text);
        if (item == null) throw new AssertionError("no item \"" + text + "\"");
        while (!(item.getParent() instanceof AdapterView)) item = (View) item.getParent();
        AdapterView<?> list = (AdapterView<?>) item.getParent();
        int position = list.getPositionForView(item);
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
        idle(500);
    }

    /** Label to value of a list whose rows show tv_label and tv_value (the information tables). */
    public static Map<String, String> rows(ListView list) {
        Map<String, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.put(((TextView) row.findViewById(R.id.tv_label)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tv_value)).getText().toString());
        }
        return rows;
    }

    /** A shown view whose text is exactly text, or null. */
    public static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The reader service a recording started, created as Android creates it. */
    public static ServiceController<MessageDataService> startedReader() {
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!started.getComponent().getClassName().equals(MessageDataService.class.getName()));
        return Robolectric.buildService(MessageDataService.class, started).create();
    }

    /** A file's bytes as text, or "" before it exists. */
    public static String read(File file) {
        try {
            return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1) : "";
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** An embedded log: a 28-byte header whose bytes 8-9 give the body length, the body and a 4-byte CRC. */
    public static byte[] log(byte[] body) {
        ByteBuffer log = le(28 + body.length + 4);
        log.putShort(8, (short) body.length).position(28);
        return log.put(body).array();
    }

    public static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }
}
