package com.quavavel.nm.ui.activity;

import static com.quavavel.nm.ConnectedAppRule.idle;
import static com.quavavel.nm.ConnectedAppRule.viewWithText;
import static com.quavavel.nm.ConnectedAppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.iecs.android.RemoteService;
import com.quavavel.nm.ConnectedAppRule.Link;
import com.quavavel.nm.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The AIDL vehicle feed on a serial link hands the car's corners to the in-vehicle app's service. */
@RunWith(RobolectricTestRunner.class)
public class AidlFeedTest {
    @Rule
    public final LauncherRule app = new LauncherRule("M10", 4, Link.NONE, false);

    @Test
    public void carCornersFromTheReceiverHeadingReachTheBoundServiceAndTheCarSizeIsKept() throws Exception {
        RemoteService vehicleApp = Robolectric.setupService(RemoteService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.iecs.android", "com.iecs.android.RemoteService"), vehicleApp.onBind(null));
        app.connectSerial();
        AidlActivity feed = (AidlActivity) app.open(card());
        // All logs off, then the dual-antenna sentence, GGA and TRA every 0.2 s.
        waitFor("the log requests", () -> app.receiver.commands().containsAll(Arrays.asList(
                "unlogall", "log gpybm ontime 0.20", "log gpgga ontime 0.20", "log gptra ontime 0.20")));

        // Start needs the car's width and length.
        List<EditText> size = fields(feed.getWindow().getDecorView());
        View start = viewWithText(feed.getWindow().getDecorView(), "开始");
        assertFalse(start.isEnabled());
        size.get(0).setText("2");
        idle(100);
        assertFalse(start.isEnabled());
        size.get(1).setText("5");
        idle(100);
        assertTrue(start.isEnabled());
        start.performClick();
        idle(300);
        assertTrue(feed.getBinding().getViewmodel().isDo().getValue());

        // The stand-in makes no GPYBM: it sends one here over the serial link as a receiver sends a
        // requested log. Car at 60 N 10 E heading 90 (east); position and heading fixed (4), heading
        // spread 0.05 (field 11), station 5, baseline 1.2 m.
        app.receiver.sendSentence("GPYBM,2203150017,081500.00,60.000000000,10.000000000,25.500,90.000,1.250,"
                + "0.000,0.000,0.000,0.050,0.000,0.000,0.000,0.000,4,4,20,1,5,1.200,18");
        waitFor("the feed at the vehicle app", () -> !vehicleApp.getReceived().isEmpty());
        JSONObject sent = new JSONObject(vehicleApp.getReceived().get(0));
        assertEquals("$SIPGYBM", sent.getString("head"));
        assertEquals("2203150017", sent.getString("sn"));
        assertEquals(4, sent.getInt("positionIndicator"));
        assertEquals(5, sent.getInt("stationId"));
        // The heading turned a quarter back into (0, 360]: 90 - 90 = 0, given as 360.
        assertEquals("360.0", sent.getString("vehicleDirection"));
        // Degrees per metre on the WGS84 equatorial sphere: k north, k / cos 60 = 2k east at 60 N.
        // From corner A the 2 m width runs along the heading (east), the 5 m length to its right (south).
        double k = 360 / (2 * Math.PI * 6378137);
        corner(sent.getString("pointA"), 10, 60);
        corner(sent.getString("pointB"), 10 + 2 * 2 * k, 60);
        corner(sent.getString("pointC"), 10 + 2 * 2 * k, 60 - 5 * k);
        corner(sent.getString("pointD"), 10, 60 - 5 * k);
        corner(sent.getString("coordinate"), 10 + 2 * k, 60 - 2.5 * k);
        idle(100);
        assertEquals(vehicleApp.getReceived().get(0), feed.getBinding().getViewmodel().getTips().getValue());

        // Opened again, the screen shows the car size it was started with.
        app.close(feed);
        AidlActivity again = (AidlActivity) app.open(card());
        List<EditText> kept = fields(again.getWindow().getDecorView());
        assertEquals("2", kept.get(0).getText().toString());
        assertEquals("5", kept.get(1).getText().toString());
    }

    private View card() {
        String name = app.main().getString(R.string.aidl);
        for (View card : LauncherRule.cards(app.main().getBinding().gvConfig)) {
            if (name.equals(LauncherRule.name(card))) return card;
        }
        throw new AssertionError("no card " + name);
    }

    /** A "lon,lat" point, within 2e-9 degrees (0.2 mm). */
    private static void corner(String point, double lon, double lat) {
        String[] ll = point.split(",");
        assertEquals(point, lon, Double.parseDouble(ll[0]), 2e-9);
        assertEquals(point, lat, Double.parseDouble(ll[1]), 2e-9);
    }

    /** The screen's text fields in layout order: car width, car length. */
    private static List<EditText> fields(View root) {
        List<EditText> found = new ArrayList<>();
        if (root instanceof EditText) found.add((EditText) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(fields(((ViewGroup) root).getChildAt(i)));
        }
        return found;
    }
}
