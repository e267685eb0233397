/*
 * Drives the M10MINI survey screens that start from the main screen's function cards: picking
 * points into tasks, measuring an area, recording an AB line, setting an electric fence, and
 * navigating from data management to a stored point. Each test connects a receiver reporting 80%
 * battery, and the first card a test opens signs in through LoginActivity. After that the signedIn
 * field skips the login. The test moves the receiver with setPosition and setFixQuality, waits
 * until a screen's latest GGA matches, then taps buttons and answers dialogs. Finally it checks
 * the shared back-end server and the local database, comparing lengths and areas with WGS84
 * formulas computed here.
 */
package com.quavavel.nm.ui.activity;

import static com.quavavel.nm.ConnectedAppRule.idle;
import static com.quavavel.nm.ConnectedAppRule.viewWithText;
import static com.quavavel.nm.ConnectedAppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.esri.arcgisruntime.mapping.view.MapView;
import com.quavavel.nm.ConnectedAppRule.Link;
import com.quavavel.nm.R;
import com.quavavel.nm.bean.Gpgga;
import com.quavavel.nm.httputils.BackEnd;
import com.quavavel.nm.room.bean.LocalPointDB;
import com.quavavel.nm.room.bean.LocalTaskDB;
import com.quavavel.nm.room.utils.DBManager;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackEndStandIn;

/**
 * The M10MINI's survey functions on the map, each opened from its card after signing in
 * through LoginActivity with the back end's account; points come from the receiver's GGA and land
 * in the local database and at the back end.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
    /**
     * The server is static and shared by every test. Each test signs in with its own phone number
     * and looks up its own tasks by name or id.
     */
    private static final BackEndStandIn server = BackEnd.INSTANCE.getServer();
    /**
     * logIn registers this password with the server for whichever user is signing in.
     */
    private static final String PASSWORD = "field-pass";
    /** A small square near 30 N 114 E: one ten-thousandth of a degree is about 11 m north and 9.6 m east. */
    private static final double LAT = 30.0, LON = 114.0, ALT = 20.0, STEP = 0.0001;

    @Rule
    public final LauncherRule app = new LauncherRule("M10MINI", 4, Link.NONE, false);

    /**
     * JUnit makes a new instance for each test, so this starts false every time and only the first
     * openFunction of a test signs in.
     */
    private boolean signedIn;

    /** The M10MINI reports its battery in the version reply; the screens show it as their power. */
    @Before
    public void connect() {
        app.receiver.setBattery("80");
        app.connect();
    }

    @Test
    public void pickPointsIntoATaskByHandAndEveryFixOnlyWithAFix() throws Exception {
        app.receiver.setPosition(LAT, LON, ALT);
        // Quality 0 means no fix: the area and start buttons stay disabled and the pick tips text
        // is shown.
        app.receiver.setFixQuality(0);
        PickPointActivity pick = (PickPointActivity) openFunction(0, "13900000063");
        waitFor("the no-fix state", () -> !pick.getBinding().icArea.isEnabled());
        assertFalse(pick.getBinding().icStartArea.isEnabled());
        assertNotNull(viewWithText(root(pick), pick.getString(R.string.point_pick_tips)));
        waitFor("the task list", () -> pick.getBinding().getViewmodel().getTaskList().getValue() != null);

        tap(pick, R.string.create_task);
        name("Field 1");
        waitFor("the task", () -> !pick.getBinding().getViewmodel().getTaskList().getValue().isEmpty());
        assertNotNull(viewWithText(root(pick), "Field 1"));
        String taskId = pick.getBinding().getViewmodel().getTaskId().getValue();
        // Pick-point task ids begin with T; the other screens are expected to use M, A and E.
        assertTrue(taskId.startsWith("T"));
        // The test expects a name that differs only by a trailing space to count as a duplicate.
        // It is refused with pick_tips3, and the list keeps one task.
        tap(pick, R.string.create_task);
        name("Field 1 ");
        assertEquals(pick.getString(R.string.pick_tips3), ShadowToast.getTextOfLatestToast());
        assertEquals(1, pick.getBinding().getViewmodel().getTaskList().getValue().size());

        // Quality 4 enables the area button, and the waiting-for-fix tips text disappears from the
        // screen.
        app.receiver.setFixQuality(4);
        waitFor("the RTK fix", () -> pick.getBinding().icArea.isEnabled());
        assertNull(viewWithText(root(pick), pick.getBinding().getViewmodel().getGpsStatusTips().getValue()));
        // The receiver's answers: GGA quality 4 with its 12 satellites, and the battery of its version reply.
        waitFor("the fix shown", () -> shows(root(pick), "Fixed/12"));
        assertTrue(shows(root(pick), "80%"));
        // Area mode goes on, then a single point is taken. The dialog holding R.id.text is
        // accepted and the naming dialog names the point. That sends one point to the back end
        // with the receiver's position, fix type 4 and the signed-in phone.
        pick.getBinding().icArea.performClick();
        idle(100);
        pick.getBinding().pintText.performClick();
        idle(100);
        choose(R.id.text, true);
        name("Well");
        waitFor("the well at the back end", () -> points(taskId).size() == 1);
        BackEndStandIn.Point well = points(taskId).get(0);
        assertEquals("Well", well.pointName);
        assertEquals(LAT, well.lat, 1e-9);
        assertEquals(LON, well.lon, 1e-9);
        assertEquals(4, well.gpsType);
        assertEquals("13900000063", well.phone);

        // Stopping area mode asks for confirmation. The fix then moves one step north before timed
        // picking starts, so the first timed point differs from the well at LAT, LON.
        pick.getBinding().icStopArea.performClick();
        choose(R.id.title_text, true);
        idle(100);
        moveTo(pick::getGpsInfo, LAT + STEP, LON);
        pick.getBinding().icStartArea.performClick();
        idle(100);
        // Picker value 0 maps to an interval of 1 in the view model. Points are then added as
        // fixes arrive: the first at LAT+STEP, the second after the move one step east.
        pick.getBinding().frequency.performClick();
        AlertDialog every = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) find(every.getWindow().getDecorView(), NumberPicker.class)).setValue(0);
        every.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals(1, (int) pick.getBinding().getViewmodel().getTime().getValue());
        waitFor("the first timed point", () -> points(taskId).size() == 2);
        app.receiver.setPosition(LAT + STEP, LON + STEP, ALT);
        waitFor("the second timed point", () -> points(taskId).size() == 3);
        pick.getBinding().icStopArea.performClick();
        choose(R.id.title_text, true);
        // Back-end points are in arrival order: index 0 is the well, 1 the first timed point and 2
        // the second.
        assertEquals(LAT + STEP, points(taskId).get(1).lat, 1e-9);
        assertEquals(LON + STEP, points(taskId).get(2).lon, 1e-9);

        // All three points are stored locally, and the task itself carries type 0 for picked
        // points.
        List<LocalPointDB> stored = stored(taskId);
        assertEquals(3, stored.size());
        assertTrue(stored.stream().anyMatch(p -> "Well".equals(p.getPointName()) && p.getGpsType() == 4));
        BackEndStandIn.Task task = server.tasks().stream().filter(t -> taskId.equals(t.taskId)).findFirst().get();
        assertEquals("Field 1", task.name);
        assertEquals(0, task.type);

        // Reopening after the close skips the login, so user may be null here. The screen must
        // reload the task and its three points from storage.
        app.close(pick);
        PickPointActivity again = (PickPointActivity) openFunction(0, null);
        waitFor("the stored task", () -> viewWithText(root(again), "Field 1") != null);
        waitFor("its points", () -> again.getBinding().getViewmodel().getPointList().getValue() != null
                && again.getBinding().getViewmodel().getPointList().getValue().size() == 3);
    }

    @Test
    public void measureAcresShowsAreaAndPerimeterAndSavesATaskOfType1() throws Exception {
        app.receiver.setFixQuality(4);
        // Card 3 opens measuring. The corners form a square one step on a side, walked east, then
        // north, then west.
        MeasureAcresActivity measure = (MeasureAcresActivity) openFunction(3, "13900000064");
        measure.getBinding().icArea.performClick();
        idle(100);
        double[][] corners = {{LAT, LON}, {LAT, LON + STEP}, {LAT + STEP, LON + STEP}, {LAT + STEP, LON}};
        for (double[] c : corners) {
            moveTo(measure::getGpsInfo, c[0], c[1]);
            measure.getBinding().pintText.performClick();
            idle(3100);
            // The first corner is tapped twice. The repeat is refused with point_tips, so the list
            // ends with exactly four points.
            if (c == corners[0]) {
                measure.getBinding().pintText.performClick();
                idle(3100);
                assertEquals(measure.getString(R.string.point_tips), ShadowToast.getTextOfLatestToast());
            }
        }
        assertEquals(4, measure.getBinding().getViewmodel().getLocalPointList().getValue().size());
        // By hand: on the WGS84 ellipsoid a degree of latitude is M * pi/180 m and of longitude
        // N cos(lat) * pi/180 m; the area on the sphere of radius 6371009 m of a cell between two
        // parallels is R^2 * dLon * (sin lat2 - sin lat1).
        double north = STEP * meridianRadius(LAT + STEP / 2) * Math.PI / 180;
        double east = STEP * normalRadius(LAT) * Math.cos(Math.toRadians(LAT)) * Math.PI / 180;
        double r = 6371009;
        // The sphere formula gives about 107.08 m² for this cell. The 0.011 tolerance allows for
        // the screen rounding to hundredths.
        double area = r * r * Math.toRadians(STEP) * (Math.sin(Math.toRadians(LAT + STEP)) - Math.sin(Math.toRadians(LAT)));
        String shown = measure.getBinding().areaText.getText().toString();
        // Each run of characters other than digits and dots becomes one space, so the text splits
        // into its numbers. [0-9] matches ASCII digits only, so the superscript 2 of m² is dropped
        // instead of being read as a number. That leaves the area first and the perimeter last.
        String[] numbers = shown.replaceAll("[^0-9.]+", " ").trim().split(" ");
        assertEquals(area, Double.parseDouble(numbers[0]), 0.011);
        assertEquals(2 * (north + east), Double.parseDouble(numbers[numbers.length - 1]), 0.011);
        assertTrue(shown, shown.contains("m\u00B2") && shown.endsWith("m"));

        // Saving asks for a name. The task must then reach the back end with type 1 and an id
        // starting with M, and the corners must be stored locally as p0 to p3 in the order they
        // were taken.
        tap(measure, R.string.save);
        name("North field");
        waitFor("the saved task", () -> task("North field") != null);
        BackEndStandIn.Task task = task("North field");
        assertEquals(1, task.type);
        assertTrue(task.taskId.startsWith("M"));
        waitFor("its corners at the back end", () -> points(task.taskId).size() == 4);
        List<LocalPointDB> stored = stored(task.taskId);
        assertEquals(4, stored.size());
        for (int i = 0; i < 4; i++) {
            assertEquals("p" + i, stored.get(i).getPointName());
            assertEquals(corners[i][0], stored.get(i).getLat(), 1e-9);
            assertEquals(corners[i][1], stored.get(i).getLon(), 1e-9);
        }
        // The local task list is read off the main thread and filtered by phone, so only this
        // test's user's single task counts.
        List<LocalTaskDB> tasks = DataManagementTest.off(() -> DBManager.Companion.getInstance(measure).getLocalTaskList("phone", "13900000064"));
        assertEquals(1, tasks.size());
        assertEquals(1, tasks.get(0).getType());
    }

    @Test
    public void measureAcresClearedHidesSaveAndTheOldArea() throws Exception {
        app.receiver.setFixQuality(4);
        MeasureAcresActivity measure = (MeasureAcresActivity) openFunction(3, "13900000068");
        measure.getBinding().icArea.performClick();
        idle(100);
        for (double[] c : new double[][] {{LAT, LON}, {LAT, LON + STEP}, {LAT + STEP, LON}}) {
            moveTo(measure::getGpsInfo, c[0], c[1]);
            measure.getBinding().pintText.performClick();
            idle(3100);
        }
        assertNotNull(viewWithText(root(measure), measure.getString(R.string.save)));
        tap(measure, R.string.clear_points);
        // Clearing is confirmed through the dialog holding tips_text. Afterwards Save is gone and
        // the view model's area is the string 0.
        choose(R.id.tips_text, true);
        assertNull(viewWithText(root(measure), measure.getString(R.string.save)));
        assertEquals("0", measure.getBinding().getViewmodel().getArea().getValue());
    }

    @Test
    public void abLineRecordsPointsAAndBFarEnoughApartAsATaskOfType2() throws Exception {
        app.receiver.setFixQuality(4);
        AbLineActivity ab = (AbLineActivity) openFunction(2, "13900000065");
        moveTo(ab::getGpsInfo, LAT, LON);
        waitFor("the fix", () -> ab.getBinding().pintText.isEnabled());
        ab.getBinding().pintText.performClick();
        idle(3100);
        // A fifth of a step east is about 1.93 m from A. The screen refuses it as B with
        // ab_line_tips and keeps one point.
        moveTo(ab::getGpsInfo, LAT, LON + STEP / 5);
        ab.getBinding().pintText.performClick();
        idle(3100);
        assertEquals(ab.getString(R.string.ab_line_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ab.getBinding().getViewmodel().getLocalPointList().getValue().size());
        // One step north, about 11.09 m from A, is accepted as B. With both points set, the point
        // button is hidden.
        moveTo(ab::getGpsInfo, LAT + STEP, LON);
        ab.getBinding().pintText.performClick();
        idle(3100);
        assertEquals(2, ab.getBinding().getViewmodel().getLocalPointList().getValue().size());
        assertEquals(View.GONE, ab.getBinding().pintText.getVisibility());
        double north = STEP * meridianRadius(LAT + STEP / 2) * Math.PI / 180;
        // The distance text, such as 11.09m, must appear on screen and match the meridian length
        // within 0.011 m.
        String length = ab.getBinding().getViewmodel().getDistance().getValue();
        assertTrue(length, shows(root(ab), length));
        assertEquals(north, Double.parseDouble(length.replace("m", "")), 0.011);

        tap(ab, R.string.save);
        name("Row line");
        waitFor("the saved line", () -> task("Row line") != null);
        BackEndStandIn.Task task = task("Row line");
        assertEquals(2, task.type);
        // AB lines are saved as type 2 with ids starting with A. Locally the two points are named
        // A and B, and the last toast reports the upload.
        assertTrue(task.taskId.startsWith("A"));
        waitFor("A and B at the back end", () -> points(task.taskId).size() == 2);
        List<LocalPointDB> stored = stored(task.taskId);
        assertEquals("A", stored.get(0).getPointName());
        assertEquals(LON, stored.get(0).getLon(), 1e-9);
        assertEquals("B", stored.get(1).getPointName());
        assertEquals(LAT + STEP, stored.get(1).getLat(), 1e-9);
        assertEquals(ab.getString(R.string.upload_ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void electricFenceSavesItsVerticesAsATaskOfType3() throws Exception {
        app.receiver.setFixQuality(4);
        // Card 1 opens the fence. Save is checked absent with zero, one and two vertices taken,
        // and tapping Save after the third requires it to be present.
        ElectricFenceActivity fence = (ElectricFenceActivity) openFunction(1, "13900000066");
        double[][] vertices = {{LAT, LON}, {LAT, LON + STEP}, {LAT + STEP, LON}};
        for (double[] v : vertices) {
            assertNull(viewWithText(root(fence), fence.getString(R.string.save)));
            moveTo(fence::getGpsInfo, v[0], v[1]);
            fence.getBinding().pintText.performClick();
            idle(3100);
        }
        assertEquals(3, fence.getBinding().getViewmodel().getLocalPointList().getValue().size());
        tap(fence, R.string.save);
        // Saving first asks for confirmation, then for the fence's name.
        choose(R.id.title_text, true);
        name("Pen");
        waitFor("the saved fence", () -> task("Pen") != null);
        BackEndStandIn.Task task = task("Pen");
        assertEquals(3, task.type);
        assertTrue(task.taskId.startsWith("E"));
        waitFor("its vertices at the back end", () -> points(task.taskId).size() == 3);
        List<LocalPointDB> stored = stored(task.taskId);
        assertEquals(3, stored.size());
        for (int i = 0; i < 3; i++) {
            assertEquals("p" + i, stored.get(i).getPointName());
            assertEquals(vertices[i][0], stored.get(i).getLat(), 1e-9);
            assertEquals(vertices[i][1], stored.get(i).getLon(), 1e-9);
        }
    }

    @Test
    public void navigatesFromDataManagementToAStoredPoint() throws Exception {
        String user = "13900000067";
        Context context = RuntimeEnvironment.getApplication();
        // The task and its point are written straight to the local database off the main thread.
        // The point lies two steps north of where the receiver will stand.
        DataManagementTest.off(() -> DBManager.Companion.getInstance(context).addLocalTask("Wells", "T67", "2026-01-01 08:00:00", 0, user));
        DataManagementTest.off(() -> DBManager.Companion.getInstance(context).addLocalPoint("P67", "", "Old well", "080000.00",
                LAT + 2 * STEP, LON, "T67", ALT, 4, "", user));
        app.receiver.setPosition(LAT, LON, ALT);
        app.receiver.setFixQuality(4);
        DataManageActivity data = (DataManageActivity) openFunction(4, user);
        waitFor("the task row", () -> viewWithText(root(data), "Wells") != null);
        View row = viewWithText(root(data), "Wells");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        SearchPointActivity search = (SearchPointActivity) app.started(data);
        waitFor("the fix", () -> search.getRtkGpsType() == 4);
        // After the point button, the screen's point list holds the one stored point.
        search.getBinding().pintText.performClick();
        waitFor("the task's point", () -> search.getBinding().getViewmodel().getPointList().getValue() != null);
        assertEquals(1, search.getBinding().getViewmodel().getPointList().getValue().size());
        idle(100);
        MapView map = search.getBinding().map.getView();
        // A down and an up 50 ms apart at the map's centre form a tap. The point's card follows
        // it, and closing the card starts the direction-and-distance tips.
        long t = SystemClock.uptimeMillis();
        float x = map.getWidth() / 2f, y = map.getHeight() / 2f;
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(400);
        waitFor("the point's card", () -> shownDialog(R.id.title_text) != null);
        assertEquals("Old well", ((TextView) shownDialog(R.id.title_text).findViewById(R.id.title_text)).getText().toString());
        choose(R.id.title_text, true);
        // By hand: the point lies two steps due north, M * pi/180 m per degree of latitude.
        String distance = String.format(java.util.Locale.ROOT, "%.2fm",
                2 * STEP * meridianRadius(LAT + STEP) * Math.PI / 180);
        String expected = search.getString(R.string.north) + distance;
        waitFor("the distance to the point", () -> expected.equals(search.getBinding().getViewmodel().getTipsText().getValue()));
        assertNotNull(viewWithText(root(search), expected));
        assertEquals(search.getString(R.string.end), search.getBinding().pintText.getText().toString());

        // Moving the receiver onto the point switches the tips text to arrive_tips.
        app.receiver.setPosition(LAT + 2 * STEP, LON, ALT);
        String arrived = search.getString(R.string.arrive_tips);
        waitFor("the arrival", () -> arrived.equals(search.getBinding().getViewmodel().getTipsText().getValue()));
    }

    // ---------------------------------------------------------------- helpers

    /** Taps a function card; the first one of a test signs in as user, as checkLogin asks. */
    private Activity openFunction(int card, String user) {
        // The cards are indexed as the tests use them: 0 pick points, 1 fence, 2 AB line, 3
        // measure, 4 data management. The idle lets the card's login check start LoginActivity
        // before logIn looks for it. Once signed in, user is ignored and the function's own screen
        // is returned.
        MainActivity main = app.main();
        LauncherRule.cards(main.getBinding().gvFunction).get(card).performClick();
        idle(300);
        if (!signedIn) {
            logIn(main, user);
            signedIn = true;
        }
        return app.started(main);
    }

    /** Signs in at the gate as the user does and hands the login's result back to the launcher. */
    private void logIn(MainActivity main, String user) {
        // The server accepts this user and password from now on. Peeking leaves the login request
        // queued, so app.started can still take the LoginActivity, and the request intent is kept
        // to send back as the login's result.
        server.setLogin(user, PASSWORD);
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        LoginTest.signIn((LoginActivity) app.started(main), user, PASSWORD);
        LoginTest.signedIn(main, request);
    }

    /** Waits until the screen's last GGA is at lat, lon after moving the receiver there. */
    private void moveTo(Supplier<Gpgga> fix, double lat, double lon) {
        app.receiver.setPosition(lat, lon, ALT);
        // The null checks cover the time before the screen has any fix. The 1e-9 comparison waits
        // out older GGAs that still report the previous position.
        waitFor("the fix at " + lat + "," + lon, () -> fix.get() != null && fix.get().getLat1() != null
                && Math.abs(fix.get().getLat1() - lat) < 1e-9 && Math.abs(fix.get().getLon1() - lon) < 1e-9);
    }

    /**
     * Unlike the row tap in the settings tests, this clicks the view holding the text itself and
     * idles afterwards.
     */
    private static void tap(Activity screen, int textId) {
        View button = viewWithText(root(screen), screen.getString(textId));
        assertNotNull(screen.getString(textId), button);
        button.performClick();
        idle(100);
    }

    /** Types name into the naming dialog and confirms it. */
    private static void name(String name) {
        // The naming dialog is the newest showing dialog with edit_tips and a right button. Its
        // EditText is tips_text, and right_text confirms the name.
        waitFor("the naming dialog", () -> shownDialog(R.id.edit_tips) != null);
        Dialog dialog = shownDialog(R.id.edit_tips);
        ((EditText) dialog.findViewById(R.id.tips_text)).setText(name);
        dialog.findViewById(R.id.right_text).performClick();
        idle(300);
    }

    /** Answers the showing dialog that has view id: right button if yes, left if not. */
    private static void choose(int id, boolean yes) {
        // Waits until such a dialog shows. Idling after the click lets the screen act on the
        // answer before the next step.
        waitFor("a dialog", () -> shownDialog(id) != null && shownDialog(id).findViewById(R.id.right_text) != null);
        shownDialog(id).findViewById(yes ? R.id.right_text : R.id.left_text).performClick();
        idle(300);
    }

    private static Dialog shownDialog(int id) {
        // Dialogs are searched from newest to oldest, so a dialog shown over an older one wins.
        // Closed dialogs stay in the shown list, hence the isShowing check. Returns null when none
        // matches.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.findViewById(id) != null && d.findViewById(R.id.right_text) != null) return d;
        }
        return null;
    }

    /** Whether a shown text of the screen contains part. */
    private static boolean shows(View v, String part) {
        // A hidden view hides its whole subtree, so text under a GONE or INVISIBLE parent never
        // counts. Any TextView, including buttons and edit fields, is a leaf for this search.
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView) return ((TextView) v).getText().toString().contains(part);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), part)) return true;
        }
        return false;
    }

    private static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    private static View find(View root, Class<?> type) {
        // Searches depth-first, parent before children, and returns the first view of the type; it
        // is used to reach the NumberPicker inside the frequency dialog.
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<BackEndStandIn.Point> points(String taskId) {
        // Kept in the server's list order, which the pick test relies on as arrival order.
        return server.points().stream().filter(p -> taskId.equals(p.taskid)).collect(Collectors.toList());
    }

    private static BackEndStandIn.Task task(String name) {
        // Returns null until a task of that name exists, which makes it usable as a wait
        // condition.
        return server.tasks().stream().filter(t -> name.equals(t.name)).findFirst().orElse(null);
    }

    /** The task's points in the local database, by name (they are written in parallel). */
    private static List<LocalPointDB> stored(String taskId) throws Exception {
        // Read off the main thread, then sorted by name so the order is fixed, for example A
        // before B and p0 before p1.
        List<LocalPointDB> points = DataManagementTest.off(() -> DBManager.Companion.getInstance(RuntimeEnvironment.getApplication())
                .getLocalPointList("taskId", taskId));
        points.sort(java.util.Comparator.comparing(LocalPointDB::getPointName));
        return points;
    }

    /**
     * WGS84 semi-major axis in metres and first eccentricity squared, f(2 − f) with f =
     * 1/298.257223563, about 0.0066944.
     */
    private static final double A = 6378137.0, E2 = (2 - 1 / 298.257223563) / 298.257223563;

    /** WGS84 radius of curvature along the meridian at lat degrees. */
    private static double meridianRadius(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        // M = a(1 − e²)/(1 − e² sin²φ)^1.5. At 30° this is about 6351.4 km, so a degree of
        // latitude is about 110.85 km.
        return A * (1 - E2) / Math.pow(1 - E2 * s * s, 1.5);
    }

    /** WGS84 radius of curvature in the prime vertical at lat degrees. */
    private static double normalRadius(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        // N = a/√(1 − e² sin²φ). At 30° this is about 6383.5 km, which gives about 96.49 km per
        // degree of longitude after the cos 30° factor.
        return A / Math.sqrt(1 - E2 * s * s);
    }
}
