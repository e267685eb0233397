/*
 * Exercises the data management area on an M10MINI, with every screen reached through the login
 * gate. The back end's server object is both seeded and inspected directly. Tests put legacy data
 * in the Room database or in old prefs and open the screen. They wait until the import, sync,
 * upload and delete have reached both the local database and the server. Room queries run on a
 * single background thread through off, and dialogs are answered by their left or right button.
 * The last test renames a task on its detail screen and pushes its AB line to a chosen car.
 */
package com.quavavel.nm.ui.activity;

import static com.quavavel.nm.ConnectedAppRule.idle;
import static com.quavavel.nm.ConnectedAppRule.waitFor;
import static com.quavavel.nm.ui.activity.LoginTest.cloud;
import static com.quavavel.nm.ui.activity.LoginTest.rows;
import static com.quavavel.nm.ui.activity.LoginTest.toast;
import static com.quavavel.nm.ui.activity.LoginTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavavel.nm.ConnectedAppRule.Link;
import com.quavavel.nm.R;
import com.quavavel.nm.bean.Gpgga;
import com.quavavel.nm.bean.PointBean;
import com.quavavel.nm.httputils.BackEnd;
import com.quavavel.nm.room.bean.LocalPointDB;
import com.quavavel.nm.room.utils.DBManager;
import com.quavavel.nm.utils.SpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackEndStandIn;

/** Data management, task detail, old prefs migration, vehicle list; each account signed in through the gate. */
@RunWith(RobolectricTestRunner.class)
public class DataManagementTest {
    /**
     * Static because every test seeds and reads the same server object that the app's back-end
     * calls go to.
     */
    private static final BackEndStandIn server = BackEnd.INSTANCE.getServer();

    @Rule
    public final LauncherRule app = new LauncherRule("A300", 4, Link.NONE, false);

    private final Context context = RuntimeEnvironment.getApplication();
    private final DBManager db = DBManager.Companion.getInstance(context);

    /** Taps the Data management card of an M10MINI, signs in at the gate and returns the screen it opens. */
    private DataManageActivity open(String phone) {
        // The account's password is always pw followed by the phone, matching the sign-in below.
        server.setLogin(phone, "pw" + phone);
        app.receiver.setModel("M10MINI");
        app.connect();
        MainActivity main = app.main();
        // Card 4 of the function grid is data management; tapping it goes to the login gate first.
        LauncherRule.cards(main.getBinding().gvFunction).get(4).performClick();
        // The gate request is peeked before the login screen is taken, so the result can be handed
        // back to the launcher after sign-in.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        LoginTest.signIn((LoginActivity) app.started(main), phone, "pw" + phone);
        LoginTest.signedIn(main, request);
        return (DataManageActivity) app.started(main);
    }

    /**
     * One daemon thread runs queries one at a time and does not keep the JVM alive after the
     * tests.
     */
    private static final ExecutorService ROOM = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "room-query");
        t.setDaemon(true);
        return t;
    });

    /** Room refuses the main thread. */
    static <T> T off(Callable<T> query) {
        try {
            // get blocks until the query finishes; any failure, including one wrapped in an
            // ExecutionException, becomes an AssertionError.
            return ROOM.submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A point as another device of the account adds it to the back end. */
    private static String point(String task, String id, double lat, double lon, String phone) {
        // Both coordinate pairs get the same lat and lon; altitude 5, type 4 and an empty gga are
        // fixed.
        return "pointbean/add?taskid=" + task + "&pointId=" + id + "&pointName=" + id + "&utctime=1&lat=" + lat + "&lon=" + lon
                + "&lat1=" + lat + "&lon1=" + lon + "&phone=" + phone + "&alt=5&gpsType=4&gga=";
    }

    private static Set<String> set(List<String> values) {
        // A sorted set compares names regardless of order and folds duplicates.
        return new TreeSet<>(values);
    }

    private static View row(DataManageActivity screen, String name) {
        // An absent name gives index -1, and get then throws.
        return LauncherRule.cards(screen.getBinding().recyclerview).get(rows(screen).indexOf(name));
    }

    private static void answer(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle(100);
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** The shown dialog whose view id shows the text; the wait dialogs of back-end calls may come after it. */
    private Dialog showing(int id, int textId) {
        // All shown dialogs are searched, not only the latest, because a wait dialog may sit on
        // top; null means none matches yet.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.findViewById(id);
            if (dialog.isShowing() && view instanceof TextView && context.getString(textId).contentEquals(((TextView) view).getText())) return dialog;
        }
        return null;
    }

    private Set<String> cloudTasks(String phone) {
        return server.tasks().stream().filter(t -> phone.equals(t.phone)).map(t -> t.name).collect(Collectors.toCollection(TreeSet::new));
    }

    private Set<String> cloudPoints(String phone) {
        return server.points().stream().filter(p -> phone.equals(p.phone)).map(p -> p.pointId).collect(Collectors.toCollection(TreeSet::new));
    }

    private List<LocalPointDB> localPoints(String phone) {
        return off(() -> db.getLocalPointList("phone", phone));
    }

    @Test
    public void legacyDataImportedOnFirstOpenThenDownloadUploadAndDelete() throws Exception {
        String phone = "15500000070";
        off(() -> db.addTask("Old-area", "G70", "2020-05-01 08:00:00", 1));
        // Three legacy points at latitudes 30.1, 30.101 and 30.102, each id built from its
        // latitude.
        for (int i = 0; i < 3; i++) {
            double lat = 30.1 + i / 1000.0;
            off(() -> db.addPoint("GP70" + lat, "", "p", "080000", lat, 114.2, lat, 114.2, "G70", 20.0, 4, ""));
        }
        // Opening the screen is what starts the legacy import.
        DataManageActivity screen = open(phone);
        waitFor("the import", () -> cloudPoints(phone).size() == 3 && cloudTasks(phone).contains("Old-area"));
        toast(R.string.sync_ok);
        // Once uploaded, the legacy task and points are removed from the tables.
        waitFor("the legacy data's removal", () -> off(db::getTaskList).isEmpty() && off(db::getPointList).isEmpty());
        // The list is reloaded by hand so it shows the imported task.
        screen.onRefresh();
        waitFor("the imported task", () -> rows(screen).equals(List.of("Old-area")));
        assertEquals(3, localPoints(phone).size());

        // Another device of the account adds a line task; the sync's Download brings it.
        cloud("task/add?name=Far-line&taskId=T70&createTime=2026-01-02&phone=" + phone + "&type=2");
        cloud(point("T70", "P70", 31.0, 115.0, phone));
        screen.syncData();
        // The right button of the sync dialog is Download.
        assertEquals(context.getString(R.string.sync_data_tips2), dialogText(R.id.right_text));
        answer(R.id.right_text);
        waitFor("the download", () -> set(rows(screen)).equals(set(List.of("Old-area", "Far-line"))));
        // Four local points: the three imported plus P70.
        waitFor("the downloaded points", () -> localPoints(phone).size() == 4);

        // The account's tasks are gone from the back end; Upload puts the local ones back.
        cloud("task/delete/phone/ids?phone=" + phone);
        screen.syncData();
        // The left button is Upload.
        answer(R.id.left_text);
        // The toast check waits for the upload to finish, not just for the tasks to appear.
        waitFor("the upload", () -> cloudTasks(phone).equals(set(List.of("Old-area", "Far-line")))
                && context.getString(R.string.sync_ok).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, cloudPoints(phone).size());

        ((ViewGroup) row(screen, "Old-area")).getChildAt(1).performClick();
        // The second child of a row is its delete control; the first opens the detail screen.
        assertEquals(context.getString(R.string.is_del_task), dialogText(R.id.tips_text));
        answer(R.id.right_text);
        // Deleting a task removes it locally and on the server, together with its points, leaving
        // only Far-line and P70.
        waitFor("the deletion", () -> rows(screen).equals(List.of("Far-line")) && cloudTasks(phone).equals(Set.of("Far-line"))
                && cloudPoints(phone).equals(Set.of("P70")));
        toast(R.string.del_ok);
        assertEquals(List.of("P70"), localPoints(phone).stream().map(p -> p.getPointId()).collect(Collectors.toList()));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void oldVersionPrefsDataBecomesTasksOnFirstOpen() throws Exception {
        String phone = "13800000074";
        // pointList names the old lists, and each name is also the key of its own list of points.
        SpUtil.INSTANCE.putObject(context, "pointList", new ArrayList<>(List.of("Old-points")));
        SpUtil.INSTANCE.putObject(context, "Old-points", new ArrayList<>(Arrays.asList(
                new PointBean("", new Gpgga("080000.00", 21.5, 4, 12, 0.8, 0.0, 1, "0", 30.25, 114.25), "p1"),
                new PointBean("", new Gpgga("080100.00", 22.5, 4, 12, 0.8, 0.0, 1, "0", 30.26, 114.26), "p2"))));
        DataManageActivity screen = open(phone);
        // The offer may sit under wait dialogs, so it is found by its text among all shown ones.
        waitFor("the offer", () -> showing(R.id.tips_text, R.string.pick_tips4) != null);
        showing(R.id.tips_text, R.string.pick_tips4).findViewById(R.id.right_text).performClick();
        // The conversion's result dialog, found by its sync-ok text, is closed with its left
        // button.
        waitFor("the conversion", () -> showing(R.id.tvLoad, R.string.sync_ok) != null);
        showing(R.id.tvLoad, R.string.sync_ok).findViewById(R.id.left_text).performClick();
        waitFor("the converted task", () -> rows(screen).equals(List.of("Old-points")));
        List<LocalPointDB> points = localPoints(phone);
        assertEquals(Set.of("p1", "p2"), points.stream().map(p -> p.getPointName()).collect(Collectors.toSet()));
        // Latitudes come from the old Gpgga values.
        assertEquals(Set.of(30.25, 30.26), points.stream().map(p -> p.getLat()).collect(Collectors.toSet()));
        // Both altitudes, 21.5 and 22.5, are above 21, and both fixes carry type 4.
        assertTrue(points.stream().allMatch(p -> p.getGpsType() == 4 && p.getAlt() > 21));
        // The converted task and its two points are also uploaded.
        waitFor("the upload", () -> cloudTasks(phone).equals(Set.of("Old-points")) && cloudPoints(phone).size() == 2);
    }

    private static String shownName(DataDetailActivity detail) {
        return shown(detail, R.string.task_name);
    }

    /** The text after the label of labelId on the detail screen. */
    private static String shown(DataDetailActivity detail, int labelId) {
        String prefix = detail.getString(labelId);
        for (TextView text : views(detail.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            // The first text view starting with the label gives the rest of its text; null when
            // none does.
            if (text.getText().toString().startsWith(prefix)) return text.getText().toString().substring(prefix.length());
        }
        return null;
    }

    private DataDetailActivity detail(DataManageActivity list, String name) {
        ((ViewGroup) row(list, name)).getChildAt(0).performClick();
        DataDetailActivity detail = (DataDetailActivity) app.started(list);
        // The detail screen is ready once both points of the task are listed.
        waitFor("the task's points", () -> LauncherRule.cards(detail.getBinding().abRecyclerview).size() == 2);
        return detail;
    }

    private static void rename(DataDetailActivity detail, String name) {
        String before = shownName(detail);
        detail.editTaskName();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.tips_text)).setText(name);
        answer(R.id.right_text);
        // Waits for the shown name to differ from the one before, then expects the work_tips5
        // toast.
        waitFor("the rename", () -> !before.equals(shownName(detail)));
        toast(R.string.work_tips5);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void taskDetailRenamesTheTaskAndPushesItsAbLineToAVehicle() throws Exception {
        String phone = "13800000071";
        cloud("task/add?name=AB-north&taskId=T71&createTime=2026-03-04&phone=" + phone + "&type=2");
        cloud(point("T71", "P71a", 30.123456789, 114.987654321, phone));
        cloud(point("T71", "P71b", 30.124456789, 114.987654321, phone));
        // Two cars for the account, told apart below by name.
        server.addCar("SN-71-1", "Tractor-1", true).addCar("SN-71-2", "Tractor-2", false);
        DataManageActivity list = open(phone);
        waitFor("the downloaded task", () -> rows(list).equals(List.of("AB-north")));
        DataDetailActivity detail = detail(list, "AB-north");
        assertEquals("AB-north", shownName(detail));
        // B lies 0.001 degrees of latitude north of A: about 110.9 m of meridian.
        DataDetailActivity first = detail;
        waitFor("the length", () -> shown(first, R.string.distance).endsWith("m"));
        String length = shown(detail, R.string.distance);
        // The shown length ends in m and must lie within 0.5 m of 110.9.
        assertTrue(length, length.endsWith("m") && Math.abs(Double.parseDouble(length.replace("m", "")) - 110.9) < 0.5);
        rename(detail, "");
        // An empty name is replaced by a date-time stamp.
        assertTrue(shownName(detail).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        rename(detail, "AB-south");
        assertEquals("AB-south", shownName(detail));
        app.close(detail);
        app.close(list);

        // Opened again from the same card, the list must show the new name.
        DataManageActivity reopened = (DataManageActivity) app.open(LauncherRule.cards(app.main().getBinding().gvFunction).get(4));
        waitFor("the renamed task", () -> rows(reopened).equals(List.of("AB-south")));
        detail = detail(reopened, "AB-south");
        assertEquals("AB-south", shownName(detail));
        // pushWork opens the car list for a result.
        detail.pushWork();
        Intent request = shadowOf(detail).peekNextStartedActivityForResult().intent;
        CarListActivity cars = (CarListActivity) app.started(detail);
        waitFor("the cars", () -> LauncherRule.cards(cars.getBinding().recycleview).size() >= 2);
        for (View car : LauncherRule.cards(cars.getBinding().recycleview)) {
            if (views(car, TextView.class, new ArrayList<>()).get(0).getText().toString().contains("Tractor-2")) car.performClick();
        }
        // The confirm dialog names the picked car.
        assertEquals(context.getString(R.string.car_push_tips, "Tractor-2"), dialogText(R.id.tips_text));
        answer(R.id.right_text);
        // The count is taken before the push, so the wait looks for exactly one new entry.
        int pushed = server.pushedWork().size();
        // Robolectric does not pass the car list's result back by itself, so it is delivered to
        // the detail screen here.
        shadowOf(detail).receiveResult(request, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());
        waitFor("the push", () -> server.pushedWork().size() == pushed + 1
                && context.getString(R.string.work_tips4).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject work = JsonParser.parseString(server.pushedWork().get(pushed)).getAsJsonObject();
        assertEquals("SN-71-2", work.get("sn").getAsString());
        assertEquals(phone, work.get("userName").getAsString());
        // Coordinates arrive with 8 decimals: 30.123456789 becomes 30.12345679 and 114.987654321
        // becomes 114.98765432; a set is used so A and B may come in either order.
        assertEquals(Set.of("30.12345679,114.98765432", "30.12445679,114.98765432"),
                Set.of(work.get("pointA").getAsString(), work.get("pointB").getAsString()));
    }
}
