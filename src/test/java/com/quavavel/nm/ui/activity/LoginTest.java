/*
 * Drives the login flow under Robolectric in a simplified-Chinese locale, from the survey card on
 * the launcher through the sign-in form to switching account. The form is reached by walking the
 * view tree with views: EditTexts for phone, password and captcha, and a CheckBox for the
 * disclaimer. Each refusal is checked through the latest toast. After a good sign-in, the stored
 * user is read back through SpUtil and the result is handed to the launcher, after which the same
 * card opens its data screen directly. Switching account signs in again and reloads the task list
 * from the server, which the test seeds over HTTP through cloud.
 */
package com.quavavel.nm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.quavavel.nm.ConnectedAppRule;
import com.quavavel.nm.ConnectedAppRule.Link;
import com.quavavel.nm.R;
import com.quavavel.nm.bean.User;
import com.quavavel.nm.httputils.BackEnd;
import com.quavavel.nm.utils.SpUtil;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BackEndStandIn;

/** The login gate of the survey cards, the sign-in's input checks, and switching account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class LoginTest {
    /**
     * Static, so shared by every test in the class; accounts and tasks set on it persist, and each
     * test must set the ones it needs before use.
     */
    private static final BackEndStandIn server = BackEnd.INSTANCE.getServer();

    @Rule
    public final LauncherRule app = new LauncherRule("A300", 4, Link.NONE, false);

    /**
     * Collects views depth-first, root before children and children in index order, so positions
     * in the result follow the layout. On the login form this yields phone, password and captcha
     * at 0, 1 and 2. found is the accumulator and is also returned.
     */
    static <T extends View> List<T> views(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) views(((ViewGroup) root).getChildAt(i), type, found);
        }
        return found;
    }

    /** Fills phone, password and captcha as typed (captcha null: the one the picture shows) and taps Sign in. */
    static void tapSignIn(LoginActivity login, String phone, String password, String captcha) {
        List<EditText> fields = views(login.getWindow().getDecorView(), EditText.class, new ArrayList<>());
        fields.get(0).setText(phone);
        fields.get(1).setText(password);
        // A caller passing a non-null captcha, such as getCode() plus "x", gets a deliberately
        // wrong entry.
        fields.get(2).setText(captcha != null ? captcha : login.getCode());
        // Idling lets the text watchers update the button's enabled state before it is read.
        ConnectedAppRule.idle(100);
        // A disabled button takes no tap.
        if (signInButton(login).isEnabled()) signInButton(login).performClick();
        // Gives the click's toast or asynchronous sign-in time to post before the caller checks.
        ConnectedAppRule.idle(100);
    }

    static View signInButton(LoginActivity login) {
        // The button is located by position, as the sibling right after the row holding the
        // captcha field. A view inserted between them would break this lookup.
        View row = (View) login.findViewById(R.id.code).getParent();
        ViewGroup form = (ViewGroup) row.getParent();
        return form.getChildAt(form.indexOfChild(row) + 1);
    }

    /** Ticks the disclaimer and signs in; the screen ends with RESULT_OK. */
    static void signIn(LoginActivity login, String phone, String password) {
        CheckBox disclaimer = views(login.getWindow().getDecorView(), CheckBox.class, new ArrayList<>()).get(0);
        // performClick toggles the box, so it is clicked only when unticked.
        if (!disclaimer.isChecked()) disclaimer.performClick();
        tapSignIn(login, phone, password, null);
        // The sign-in answers asynchronously, so this polls until the screen finishes itself
        // before its result code is read.
        ConnectedAppRule.waitFor("the sign-in", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    /** The login screen's result reaches the launcher, already exempt from battery optimisation (else it asks for that on any result). */
    static void signedIn(MainActivity main, Intent request) {
        // Without the exemption the launcher would ask for it on the result and not go on to the
        // next screen.
        shadowOf(main.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(main.getPackageName(), true);
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
    }

    static void toast(int textId) {
        assertEquals(app().getString(textId), ShadowToast.getTextOfLatestToast());
    }

    static android.app.Application app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    static String user() {
        // The "user" entry holds a User object after a sign-in; null means nobody is signed in.
        Object user = SpUtil.INSTANCE.getObject(app(), "user");
        return user == null ? null : ((User) user).getUsername();
    }

    static List<String> rows(DataManageActivity screen) {
        List<String> names = new ArrayList<>();
        for (View row : LauncherRule.cards(screen.getBinding().recyclerview)) {
            // The first TextView of each card is taken as the task's name.
            names.add(views(row, TextView.class, new ArrayList<>()).get(0).getText().toString());
        }
        return names;
    }

    static void cloud(String pathAndQuery) throws Exception {
        // The body is read in full so the request completes; its content is ignored.
        try (InputStream in = new URL(server.getBaseUrl() + pathAndQuery).openStream()) {
            in.readAllBytes();
        }
    }

    @Test
    @Config(fontScale = 1.5f)
    public void gateOpensLoginChecksInputsRefusesWrongPasswordKeepsUserAndSwitchesAccount() throws Exception {
        // The server accepts only this phone and password pair.
        server.setLogin("13800000075", "right-pw");
        app.receiver.setModel("M10MINI");
        app.connect();
        MainActivity main = app.main();
        // A large system font does not change the screen: the device name's 17sp stays 17dp.
        ViewGroup connection = (ViewGroup) main.findViewById(R.id.iv_connection).getParent();
        // At density 2.0 the expected size is 34 px; were the 1.5 font scale applied it would be
        // 51 px.
        assertEquals(17 * main.getResources().getDisplayMetrics().density,
                ((TextView) ((ViewGroup) connection.getChildAt(1)).getChildAt(0)).getTextSize(), 0.01f);
        View card = LauncherRule.cards(main.getBinding().gvFunction).get(4);
        card.performClick();
        // The request intent is kept so the login result can later be delivered for this same
        // request.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        LoginActivity login = (LoginActivity) app.started(main);

        // With an empty password the button stays disabled, so tapSignIn does not click.
        tapSignIn(login, "13800000075", "", null);
        assertFalse(signInButton(login).isEnabled());
        // The disclaimer is still unticked, so this attempt is refused with login_tips4.
        tapSignIn(login, "13800000075", "right-pw", null);
        toast(R.string.login_tips4);
        views(login.getWindow().getDecorView(), CheckBox.class, new ArrayList<>()).get(0).performClick();
        // Ten digits, one short of the eleven-digit number used elsewhere.
        tapSignIn(login, "1380000007", "right-pw", null);
        toast(R.string.phone_err_tips);
        tapSignIn(login, "13800000075", "right-pw", login.getCode() + "x");
        toast(R.string.code_err);
        tapSignIn(login, "13800000075", "wrong-pw", null);
        // The server's refusal text is not a string resource, so it is compared literally. waitFor
        // is needed because the answer arrives asynchronously.
        ConnectedAppRule.waitFor("the refusal", () -> "wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(user());

        // The disclaimer is already ticked, so signIn does not click it again.
        signIn(login, "13800000075", "right-pw");
        toast(R.string.login_ok);
        assertEquals("13800000075", user());
        // The password is not kept on the phone.
        assertEquals("", ((User) SpUtil.INSTANCE.getObject(app(), "user")).getPassword());
        signedIn(main, request);
        DataManageActivity screen = (DataManageActivity) app.started(main);
        app.close(screen);
        // The user is kept: the card opens its screen without the login screen.
        screen = (DataManageActivity) app.open(card);

        // Puts a task under the second account's phone on the server so it can show after the
        // switch.
        cloud("task/add?name=Second-field&taskId=T75&createTime=2026-01-02&phone=13900000075&type=1");
        server.setLogin("13900000075", "other-pw");
        screen.findViewById(R.id.auth).performClick();
        // Confirms the switch-account dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.right_text).performClick();
        request = shadowOf(screen).peekNextStartedActivityForResult().intent;
        login = (LoginActivity) app.started(screen);
        signIn(login, "13900000075", "other-pw");
        assertEquals("13900000075", user());
        // Hands the login result back to the data screen, which then reloads its tasks for the new
        // user.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null);
        // An effectively final copy, so the lambda below can use it.
        DataManageActivity shown = screen;
        ConnectedAppRule.waitFor("the second account's tasks", () -> rows(shown).contains("Second-field"));
        // Exactly one row: the first account's tasks are gone.
        assertEquals(1, rows(shown).size());
    }
}
