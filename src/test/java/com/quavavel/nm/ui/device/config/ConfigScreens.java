package com.quavavel.nm.ui.device.config;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quavavel.nm.ConnectedAppRule;
import com.quavavel.nm.core.DeviceContext;
import com.quavavel.nm.core.ReceiverDataDispatcher;
import com.quavavel.nm.core.ReceiverDataListener;
import com.quavavel.nm.core.Sender;
import com.quavavel.nm.frame.AppFragmentManager;
import com.quavavel.nm.ui.adapter.IDResourceWrapper;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import me.selvidor.message.decoder.BinaryResult;
import me.selvidor.message.decoder.MessageDecoder;
import message.MReceiverBinaryMessage;
import message.header.MReceiverBinaryMessageHeader;
import message.query.MessageError;
import message.query.SettingResult;

import org.robolectric.shadows.ShadowDialog;

/** What the config screen tests share: the receiver's state before a screen opens, typing, saving, and reading what the receiver holds. */
public final class ConfigScreens {
    private ConfigScreens() {
    }

    /** Leaves a setting on the receiver as an earlier session of the app would have, so a screen has something to read. */
    public static void seed(int id, MReceiverBinaryMessage message) {
        BlockingQueue<SettingResult> results = new LinkedBlockingQueue<>();
        ReceiverDataListener listener = new ReceiverDataListener() {
            @Override
            public void onMessage(int id, BinaryResult msg) {
            }

            @Override
            public void onResult(SettingResult result) {
                results.add(result);
            }

            @Override
            public void onError(MessageError error) {
            }
        };
        ReceiverDataDispatcher.Companion.getInstance().register(listener);
        try {
            Sender.Companion.set(id, message);
            assertNotNull("no reply to the seed of " + id, results.poll(5, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } finally {
            ReceiverDataDispatcher.Companion.getInstance().unregister(listener);
        }
    }

    /** Leaves a body laid out by hand on the receiver, for a reply the app never sends itself. */
    public static void seed(int id, byte[] body) {
        seed(id, new MReceiverBinaryMessage() {
            @Override
            public byte[] getOriginalMessages() {
                return body;
            }
        });
    }

    /** The body the receiver holds for id, read by the app's decoder as a reply of the connected receiver's protocol version. */
    public static <M extends BinaryResult> M held(ConnectedAppRule app, MessageDecoder<M> decoder, int id) {
        byte[] body = app.receiver.setting(id);
        assertNotNull("the receiver holds no setting " + id, body);
        byte[] header = new MReceiverBinaryMessageHeader(MReceiverBinaryMessageHeader.Type.QUERY_RESPONSE, id, body.length).getMsg();
        header[18] = (byte) DeviceContext.Companion.getInstance().getProtocolVersion();
        byte[] frame = Arrays.copyOf(header, header.length + body.length + 4);
        System.arraycopy(body, 0, frame, header.length, body.length);
        BlockingQueue<M> decoded = new LinkedBlockingQueue<>();
        decoder.addListener(decoded::add);
        try {
            decoder.decode(frame);
            M m = decoded.poll(5, TimeUnit.SECONDS);
            assertNotNull("setting " + id + " does not decode", m);
            return m;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs a step that opens a screen while the receiver holds back its replies, so they reach the screen after
     * its view is in place. A screen drops a reply that comes while its view is still attaching (not yet
     * VISIBLE); a real receiver is slower than that, the stand-in is not.
     */
    public static void opening(ConnectedAppRule app, Runnable step) {
        synchronized (app.receiver) {
            step.run();
        }
    }

    /** Taps the home card; returns the window's views. */
    public static View open(ConnectedAppRule app, int card) {
        opening(app, () -> app.tapItem(card));
        return app.get().getWindow().getDecorView();
    }

    /** Taps the home card and waits until the screen shows shown in the view viewId. */
    public static View open(ConnectedAppRule app, int card, int viewId, String shown) {
        View root = open(app, card);
        ConnectedAppRule.waitFor("the screen to show " + shown, () -> root.findViewById(viewId) != null && shown.equals(text(root, viewId)));
        return root;
    }

    /** Taps the list row that shows text. */
    public static void tap(ConnectedAppRule app, String text) {
        opening(app, () -> tapNow(app, text));
    }

    private static void tapNow(ConnectedAppRule app, String text) {
        View item = ConnectedAppRule.viewWithText(app.get().getWindow().getDecorView(), text);
        assertNotNull("no row " + text, item);
        while (!(item.getParent() instanceof AdapterView)) item = (View) item.getParent();
        AdapterView<?> list = (AdapterView<?>) item.getParent();
        int position = list.getPositionForView(item);
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
        ConnectedAppRule.idle(500);
    }

    /** The value of the spinner's chosen item, or null. */
    public static Integer selected(View root, int spinnerId) {
        Object item = ((AdapterView<?>) root.findViewById(spinnerId)).getSelectedItem();
        return item == null ? null : ((IDResourceWrapper) item).id;
    }

    /** Leaves the screen with the toolbar's back arrow. */
    public static void back(ConnectedAppRule app) {
        opening(app, () -> {
            AppFragmentManager.Companion.getINSTANCE().back();
            ConnectedAppRule.idle(500);
        });
    }

    public static void choose(View root, int spinnerId, int value) {
        AdapterView<?> spinner = root.findViewById(spinnerId);
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (((IDResourceWrapper) spinner.getAdapter().getItem(i)).id == value) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no choice " + value);
    }

    public static void check(View root, int id, boolean on) {
        ((CompoundButton) root.findViewById(id)).setChecked(on);
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the button and returns the message of the dialog that comes up with the receiver's reply. */
    public static String save(View button) {
        Dialog before = ShadowDialog.getLatestDialog();
        button.performClick();
        ConnectedAppRule.waitFor("the reply dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != before && d instanceof AlertDialog && d.isShowing();
        });
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
