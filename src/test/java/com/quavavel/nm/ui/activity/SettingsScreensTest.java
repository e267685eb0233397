/*
 * Drives the settings screens of the launcher app in Robolectric with an M10 as the configured
 * receiver. Each test reaches Settings from the main screen, taps rows by their visible text and
 * checks the activity that each tap starts. Help, About and its pages are checked as bundled
 * assets loaded into a web view. The software update check is answered by the shared back-end
 * server object, whose version is reset afterwards because it is static and outlives each test.
 * The language test lets the app's restart run under a security manager that turns process exit
 * into an exception, then relaunches and checks for Chinese strings. The location-share test
 * shadows LocationManager so that the app's mock provider fills the last known GPS location.
 */
package com.quavavel.nm.ui.activity;

import static com.quavavel.nm.ConnectedAppRule.idle;
import static com.quavavel.nm.ConnectedAppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.os.LocaleList;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavavel.nm.ConnectedAppRule;
import com.quavavel.nm.ConnectedAppRule.Link;
import com.quavavel.nm.R;
import com.quavavel.nm.base.BaseApplication;
import com.quavavel.nm.httputils.BackEnd;
import com.quavavel.nm.utils.MockLocationUtils;
import com.quavavel.nm.view.CustomDialog;
import com.quavavel.nm.viewmodel.LocationShareViewModel;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.util.List;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import standin.BackEndStandIn;

/** Settings, language, about, web pages, update from About, location share. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * One server object serves the whole class, so whatever a test sets on it, such as the offered
     * version, is seen by every later test unless it is reset.
     */
    private static final BackEndStandIn server = BackEnd.INSTANCE.getServer();

    @Rule
    public final LauncherRule app = new LauncherRule("M10", 4, Link.NONE, false);

    /**
     * Asks the main screen to go to Settings and takes the activity that the request started; the
     * cast fails if anything else was started.
     */
    private SettingActivity settings() {
        app.main().toSetting();
        return (SettingActivity) app.started(app.main());
    }

    /** Taps the row showing the text of textId. */
    private static void tap(Activity on, int textId) {
        // The idle lets pending layout and click handling finish before the view tree is searched
        // for the text.
        idle(100);
        View row = ConnectedAppRule.viewWithText(on.getWindow().getDecorView(), on.getString(textId));
        assertNotNull("no " + on.getString(textId), row);
        while (!row.isClickable() && row.getParent() instanceof View) row = (View) row.getParent();
        // By now row is the first clickable ancestor of the text's view, or the topmost view if
        // none is clickable. The loop is needed because the text often sits in a child that does
        // not handle clicks.
        row.performClick();
    }

    private Activity open(Activity from, int textId) {
        tap(from, textId);
        return app.started(from);
    }

    /** The page shows the app's asset for the current language under the title of its row. */
    private void page(Activity from, int rowId, String asset) throws Exception {
        WebViewActivity page = (WebViewActivity) open(from, rowId);
        assertEquals("file:///android_asset/" + asset, shadowOf(page.getBinding().webview).getLastLoadedUrl());
        assertEquals(from.getString(rowId), LauncherRule.title(page));
        // available() is positive only when the asset exists and has content, so a wrong path
        // fails either here or in open().
        assertTrue(page.getAssets().open(asset).available() > 0);
        // Closing the page returns to from, so a caller can open the next row on the same screen.
        app.close(page);
    }

    @Test
    public void settingsOpenHelpAndAboutWithItsPagesAndUpdate() throws Exception {
        SettingActivity settings = settings();
        assertEquals(View.GONE, settings.getBinding().mockLocation.getVisibility()); // no M10 connected
        page(settings, R.string.help, "en/help.html");

        AboutActivity about = (AboutActivity) open(settings, R.string.about);
        // About reads the app name through its view model. Without a connected receiver the map
        // regulations flag is false, unlike the Chinese run after app.connect().
        assertEquals("NM", about.getBinding().getViewmodel().getAppName().getValue());
        assertFalse(about.getBinding().getViewmodel().getMapLawShow().getValue());
        page(about, R.string.privacy_policy, "en/privacy_policy.html");
        page(about, R.string.user_service_protocol, "en/user_service_agreement.html");

        Path apk = Files.createTempFile("nm", ".apk");
        server.setVersion(36, "2.0.36", "", apk, false); // the app's own version
        // Counting toasts before the tap lets the wait detect the new toast whatever was shown
        // earlier.
        int toasts = ShadowToast.shownToastCount();
        tap(about, R.string.software_update);
        waitFor("the latest-version toast", () -> ShadowToast.shownToastCount() > toasts);
        // The extra idle gives any second toast time to appear, so the equality below proves that
        // exactly one was shown.
        idle(200);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(about.getString(R.string.version_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the wait indicator
        assertTrue(BaseApplication.Companion.isLast());

        // Version 40 is above 36, so the same tap now leads to a CustomDialog naming 2.0.40
        // instead of a toast.
        server.setVersion(40, "2.0.40", "fixes", apk, false);
        tap(about, R.string.software_update);
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        // The reset sits in finally so that a failed assertion still leaves version 0 on the
        // shared server.
        try {
            assertEquals(about.getString(R.string.version_tips1) + "2.0.40",
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_text)).getText().toString());
        } finally {
            server.setVersion(0, "", "", apk, false); // no newer version for the tests after this one
        }
    }

    /** Stops the process ending that the app's restart asks for, so the test can go on. */
    private static final class NoExit extends SecurityManager {
        /**
         * Every other permission check passes, so installing this manager affects only process
         * exit.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        /**
         * System.exit consults checkExit before ending the JVM. Throwing here turns the restart's
         * exit into a SecurityException that the test catches, with the status in its message.
         */
        @Override
        public void checkExit(int status) {
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void languageChoiceRestartsTheAppInTheOtherLanguage() throws Exception {
        // The language choice changes the process-wide default, so the saved list is restored in
        // the outer finally for the tests that follow.
        LocaleList before = LocaleList.getDefault();
        SettingActivity settings = settings();
        tap(settings, R.string.language);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<View> languages = LauncherRule.cards((RecyclerView) popup.getContentView());
        // Two languages are offered: index 1 is English, the language in use, and index 0 is the
        // other one that triggers the restart.
        assertEquals(2, languages.size());
        // From here until the finally, any System.exit throws instead of ending the JVM.
        System.setSecurityManager(new NoExit());
        try {
            languages.get(1).performClick(); // English, the language in use: no restart
            assertNull(shadowOf(settings).getNextStartedActivity());
            tap(settings, R.string.language);
            popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            LauncherRule.cards((RecyclerView) popup.getContentView()).get(0).performClick();
            // Reaching fail means the choice returned without exiting. Its AssertionError is not a
            // SecurityException, so it passes through the catch and fails the test.
            fail("the app did not restart");
        } catch (SecurityException expected) {
        } finally {
            // Removing the manager straight away keeps later exits and permission checks normal.
            System.setSecurityManager(null);
        }
        try {
            // The restart was recorded on Settings before the exit. It targets MainActivity with
            // CLEAR_TASK, which drops the old back stack.
            Intent restart = shadowOf(settings).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

            // After app.restart(), the Chinese configuration context supplies the row texts that
            // the new Settings screen must show.
            app.restart();
            Configuration zh = new Configuration();
            zh.setLocale(Locale.SIMPLIFIED_CHINESE);
            Context chinese = RuntimeEnvironment.getApplication().createConfigurationContext(zh);
            SettingActivity again = settings();
            for (int row : new int[]{R.string.language, R.string.help, R.string.about}) {
                assertNotNull(ConnectedAppRule.viewWithText(again.getWindow().getDecorView(), chinese.getString(row)));
            }
            app.connect(); // About shows the map regulations in Chinese with an M10
            // With the receiver connected, About offers the map regulations row, and its page
            // resolves to the zh asset folder.
            page(open(again, R.string.about), R.string.map_law, "zh/mapping_law.html");
        } finally {
            LocaleList.setDefault(before);
        }
    }

    /**
     * Robolectric's location manager has no test providers; this one passes a location given to the
     * app's mock provider on to the provider's listeners and last known location, as the system does.
     */
    @Implements(LocationManager.class)
    public static class ShadowMockProvider extends ShadowLocationManager {
        @Implementation
        protected void setTestProviderLocation(String provider, Location location) {
            simulateLocation(location);
        }
    }

    @Test
    @Config(shadows = ShadowMockProvider.class)
    public void locationShareStartsTheMockProviderWithTheReceiversFix() {
        // The position is set first, so the fix the share screen waits for below carries these
        // coordinates.
        app.receiver.setPosition(31.5, 117.25, 40.0);
        app.connect();
        SettingActivity settings = settings();
        assertEquals(View.VISIBLE, settings.getBinding().mockLocation.getVisibility());
        // Commands sent so far are counted, so the wait below looks only at what the share screen
        // sends after it opens.
        int sent = app.receiver.commands().size();
        LocationShareActivity share = (LocationShareActivity) open(settings, R.string.location_share);
        LocationShareViewModel vm = share.getBinding().getViewmodel();
        // containsAll accepts the once-per-second GGA and RMC requests in any order and among any
        // other commands.
        waitFor("the GGA and RMC requests", () -> app.receiver.commands().subList(sent, app.receiver.commands().size())
                .containsAll(List.of("log gpgga ontime 1.00", "log gprmc ontime 1.00")));
        waitFor("the receiver's fix", () -> vm.getLat().getValue().contains("31.5"));

        // The first startOrStop starts sharing; the mocked GPS location must then carry the
        // receiver's latitude, longitude and altitude.
        share.startOrStop();
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        waitFor("the mock location", () -> locations.getLastKnownLocation(LocationManager.GPS_PROVIDER) != null);
        Location mock = locations.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        assertEquals(31.5, mock.getLatitude(), 1e-7);
        assertEquals(117.25, mock.getLongitude(), 1e-7);
        assertEquals(40.0, mock.getAltitude(), 1e-3);
        waitFor("the mock mode shown", () -> vm.getModel().getValue().endsWith(share.getString(R.string.mock)));
        assertEquals(share.getString(R.string.close), vm.getConnectButton().getValue());

        // Stopping asks for confirmation, and its right button confirms it. Afterwards the mock
        // flag is cleared and the button reads open again.
        share.startOrStop();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_text).performClick();
        idle(100);
        assertFalse(MockLocationUtils.isOpenMockLoc);
        assertEquals(share.getString(R.string.open), vm.getConnectButton().getValue());

        // Stopped before its first fix (as on a disconnect), the mock stays off.
        share.startOrStop();
        // stopMockLocation runs before any fix reaches the mock. The wait for the 31.6 fix then
        // proves that fixes kept arriving without the mock reopening.
        MockLocationUtils.stopMockLocation();
        app.receiver.setPosition(31.6, 117.25, 40.0);
        waitFor("the next fix", () -> vm.getLat().getValue().contains("31.6"));
        assertFalse(MockLocationUtils.isOpenMockLoc);
    }
}
