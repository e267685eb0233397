package com.quavavel.nm.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.bluetooth.BluetoothService;
import com.quavavel.device.SerialConfig;
import com.quavavel.nm.ConnectedAppRule;
import com.quavavel.nm.R;
import com.quavavel.nm.base.BaseBindingActivity;
import com.quavavel.nm.core.DeviceContext;
import com.quavavel.nm.core.ReceiverDataDispatcher;
import com.quavavel.nm.diff.differ.client.DifferentialClient;
import com.quavavel.nm.utils.SpUtil;
import com.quavavel.serialport.SerialPortService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test fixture for the activity UI: CoreService and the receiver stand-in as in ConnectedAppRule,
 * but the launcher ui.activity.MainActivity is started first, with the first-run agreement and the
 * permission dialog already answered unless firstRun, and the receiver then connected over
 * Bluetooth (or a serial port) as the connect screens connect it, so the menus come from its version reply. Opens the
 * screens of the menus' cards and ends them and the launcher without ending the process.
 */
public class LauncherRule extends ConnectedAppRule {
    private final boolean firstRun;
    public ActivityController<MainActivity> launcher;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    public LauncherRule(String model, int protocolVersion, Link link, boolean firstRun) {
        super(model, protocolVersion, link);
        this.firstRun = firstRun;
    }

    public LauncherRule(String model, int protocolVersion) {
        this(model, protocolVersion, Link.BLUETOOTH, false);
    }

    @Override
    protected void startApp(DeviceContext context, BluetoothDevice device) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE);
        context.setDeviceType(0);
        if (!firstRun) {
            SpUtil.INSTANCE.putString(app, "isFrist", "1");
            SpUtil.INSTANCE.putBoolean(app, "isShowPremissionDialog", true);
        }
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        idle(2100);
        if (link == Link.BLUETOOTH) connect();
        if (link == Link.SERIAL) connectSerial();
    }

    /** Connects the stand-in as the Bluetooth screen does and waits for the menus of its version reply. */
    public void connect() {
        DeviceContext context = DeviceContext.Companion.getInstance();
        context.setDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS));
        BluetoothService.getService().connect(ADDRESS);
        attachReceiver();
        waitFor("the version reply", () -> context.getDeviceType() != 0);
        // onMessage sets the type first and posts the grids' refresh at its end, on the decoder's thread.
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        idle(300);
    }

    /** Connects the stand-in over a serial port as the serial connect screen does and waits for the serial cards. */
    public void connectSerial() {
        String path = openPty();
        DeviceContext.Companion.getInstance().setSerialConfig(new SerialConfig(path, 115200));
        SerialPortService.getService().connect(path, 115200);
        waitFor("the serial cards", () -> DeviceContext.Companion.getInstance().getDeviceType() == 20);
        idle(300);
    }

    @Override
    protected void closeApp() {
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
        opened.clear();
        release(launcher);
    }

    /** Ends the launcher and starts it again, as the user starts the app a second time. */
    public void restart() {
        closeApp();
        launcher = Robolectric.buildActivity(MainActivity.class).setup();
        idle(2100);
    }

    /** MainActivity's onDestroy ends the process; what it releases is released here instead. */
    private static void release(ActivityController<MainActivity> launcher) {
        MainActivity main = launcher.get();
        launcher.pause().stop();
        try {
            Method cancel = MainActivity.class.getDeclaredMethod("cancelTimeAccount");
            cancel.setAccessible(true);
            cancel.invoke(main);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ReceiverDataDispatcher.Companion.getInstance().unregister(main);
        DifferentialClient.Companion.getINSTANCE().disconnect();
        DifferentialClient.Companion.getINSTANCE().unregisterDifferentialClientCallback();
        main.getTimeHandler().removeCallbacks(main.getRunnable());
        EventBus.getDefault().unregister(main);
    }

    /** The title the screen's title bar shows: its first text, as it comes first in the layout. */
    public static String title(Activity screen) {
        TextView title = firstText(screen.getWindow().getDecorView());
        if (title == null) throw new AssertionError(screen.getClass().getSimpleName() + " shows no title");
        return title.getText().toString();
    }

    private static TextView firstText(View root) {
        if (root instanceof TextView) return (TextView) root;
        if (!(root instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = firstText(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The cards of a grid, each bound as the grid binds it, whether it is scrolled into view or not. */
    public static List<View> cards(RecyclerView grid) {
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) grid.getAdapter();
        List<View> cards = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            cards.add(holder.itemView);
        }
        return cards;
    }

    /** The name a card shows. */
    public static String name(View card) {
        return ((TextView) card.findViewById(R.id.tv_icon)).getText().toString();
    }

    /** Taps a card of the launcher and starts the screen it asks for. */
    public Activity open(View card) {
        card.performClick();
        return started(main());
    }

    /** Runs a screen's save and returns the text of the result dialog the receiver's reply brings up. */
    public static String saved(BaseBindingActivity<?> screen, Runnable save) {
        Object before = screen.getSuccessDialog();
        save.run();
        waitFor("the result dialog", () -> screen.getSuccessDialog() != null && screen.getSuccessDialog() != before
                && screen.getSuccessDialog().isShowing());
        return ((TextView) screen.getSuccessDialog().findViewById(R.id.text)).getText().toString();
    }

    public MainActivity main() {
        return launcher.get();
    }

    /** Taps the card showing the text of textId on the launcher and starts the screen it asks for. */
    public Activity open(int textId) {
        return open(main(), main().getString(textId));
    }

    /** Taps the view showing text (a card, a row) on from and starts the screen it asks for. */
    public Activity open(Activity from, String text) {
        idle(100);
        View item = viewWithText(from.getWindow().getDecorView(), text);
        if (item == null) throw new AssertionError("no \"" + text + "\" on " + from.getClass().getSimpleName());
        while (item.getParent() instanceof View && !(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        item.performClick();
        return started(from);
    }

    /** Starts the screen that from asked for last, as the system starts it. */
    public Activity started(Activity from) {
        idle(300);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<Activity> screen = Robolectric.buildActivity(type, intent).setup();
            opened.add(screen);
            idle(300);
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Ends a screen as Back ends it. */
    public void close(Activity screen) {
        for (ActivityController<?> c : opened) {
            if (c.get() == screen) {
                c.pause().stop().destroy();
                opened.remove(c);
                idle(300);
                return;
            }
        }
    }
}
