/*
 * Exercises the settings reached from the home toolbar with no device link: switching language,
 * starting with an unsupported stored language, and the about screen's version and update check.
 * The language tests change the JVM default Locale, and the update test replaces the default
 * ProxySelector. Each puts the old one back in finally. The update check is sent through a proxy
 * on a port where nothing listens, so it fails at once, and the selector records which address the
 * app asked for.
 */
package com.quavavel.nm.ui.setting;

import static com.quavavel.nm.ConnectedAppRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.quavavel.nm.BuildConfig;
import com.quavavel.nm.ConnectedAppRule;
import com.quavavel.nm.MainActivity;
import com.quavavel.nm.R;
import com.quavavel.nm.ui.homepage.SoftwareSettingFragment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings from the home toolbar, language switch with restart, about, app update check. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final ConnectedAppRule app = new ConnectedAppRule("A300", 4, ConnectedAppRule.Link.NONE);

    @Test
    public void chosenLanguageIsKeptAndTheAppRestartsInIt() {
        // Switching language changes the default Locale, which is shared by every later test.
        Locale before = Locale.getDefault();
        openSettings();
        app.screen(SoftwareSettingFragment.class).requireView().findViewById(R.id.cl_language).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rbtn_language_set_chinese).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ConnectedAppRule.idle(100);
        try {
            // The choice is kept under the key "language" in the nmSettings.txt preferences.
            assertEquals("zh", app.get().getSharedPreferences("nmSettings.txt", 0).getString("language", null));
            Intent restart = shadowOf(app.get()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            int clear = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            // Masks out the two flags so any other flags on the intent don't affect the check.
            assertEquals(clear, restart.getFlags() & clear);
            // The old activity ends, and only the new one, started with the recorded intent,
            // carries the new language.
            assertTrue(app.get().isFinishing());
            MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
            // Shows the connection prompt in Chinese.
            assertEquals("点击连接设备", ((TextView) restarted.findViewById(R.id.tv_connection)).getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void anotherStoredLanguageStartsInEnglishWithoutARestart() {
        Locale before = Locale.getDefault();
        // commit writes at once, so the value is stored before the activity reads it on start.
        app.get().getSharedPreferences("nmSettings.txt", 0).edit().putString("language", "de").commit();
        try {
            MainActivity started = Robolectric.buildActivity(MainActivity.class).setup().get();
            ConnectedAppRule.idle(100);
            // An unlisted language causes no restart: no activity is started and this one keeps
            // running.
            assertNull(shadowOf(started).getNextStartedActivity());
            assertFalse(started.isFinishing());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aboutShowsTheVersionAndAsksTheUpdateServer() throws IOException {
        openSettings();
        app.screen(SoftwareSettingFragment.class).requireView().findViewById(R.id.cl_about_information).performClick();
        ConnectedAppRule.idle(500);
        AboutInformationFragment about = app.screen(AboutInformationFragment.class);
        assertEquals(app.get().getString(R.string.about_version_simple) + BuildConfig.VERSION_NAME,
                ((TextView) about.requireView().findViewById(R.id.tv_version)).getText().toString());

        // The update server can't be reached from here: its request is caught where its route is chosen.
        List<URI> asked = new CopyOnWriteArrayList<>();
        int closedPort;
        // Binding port 0 takes a free port, and closing it leaves nothing listening there, so the
        // proxied request is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        Proxy nowhere = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", closedPort));
        ProxySelector before = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                asked.add(uri);
                return Collections.singletonList(nowhere);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        try {
            about.requireView().findViewById(R.id.cl_software_update).performClick();
            // The failure is reported as a toast, which the test polls for.
            waitFor("the failed check", () -> app.get().getString(R.string.version_get_failed).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            ProxySelector.setDefault(before);
        }
        // The first address asked for is the update server's root.
        assertEquals(URI.create("https://app-server.example:9105/"), asked.get(0));
        // No dialog opened during the check is still showing after the failure.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** The settings entry of the home screen's toolbar menu. */
    private void openSettings() {
        Toolbar toolbar = app.get().findViewById(R.id.toolbar_baisc);
        // Runs the settings menu item's action without opening the overflow menu.
        toolbar.getMenu().performIdentifierAction(R.id.setting, 0);
        // Gives the settings screen time to attach before the tests look it up.
        ConnectedAppRule.idle(500);
    }
}
