/*
 * Runs the launcher for a zh-CN user whose first start is not yet answered, then starts it a
 * second time. On the first start the agreement screen is started for a result. Answering it
 * brings up the permission dialog, and confirming that stores the two preference flags the rule
 * otherwise writes beforehand. Before the second start the backend reports a newer version, so
 * that start shows the update dialog instead of the agreement, and the permission dialog is never
 * shown again.
 */
package com.quavavel.nm.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quavavel.nm.ConnectedAppRule;
import com.quavavel.nm.ConnectedAppRule.Link;
import com.quavavel.nm.R;
import com.quavavel.nm.httputils.BackEnd;
import com.quavavel.nm.utils.SpUtil;
import com.quavavel.nm.view.CustomDialog;
import com.quavavel.nm.view.PermissionDialog;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import standin.BackEndStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The launcher's entry flow for a zh-CN user, on the first start and on the next. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class EntryFlowTest {
    /**
     * The backend the app talks to, shared across tests in this class, so its reported version is
     * set through it.
     */
    private static final BackEndStandIn server = BackEnd.INSTANCE.getServer();

    @Rule
    public final LauncherRule app = new LauncherRule("A300", 4, Link.NONE, true);

    @Test
    public void agreementAndPermissionDialogOnlyOnTheFirstStartThenTheUpdateCheck() throws Exception {
        MainActivity main = app.main();
        assertEquals(View.GONE, main.getBinding().startLayout.getVisibility());
        // Kept so the agreement's result can be delivered back to the launcher with the same
        // request.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity agreement = app.started(main);
        assertTrue(agreement instanceof UserAgreementActivity);
        ((UserAgreementActivity) agreement).toAgree();
        assertEquals(Activity.RESULT_OK, shadowOf(agreement).getResultCode());
        // Robolectric does not deliver the result itself, so it is handed to the launcher here to
        // go on to the permission dialog.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
        ConnectedAppRule.idle(300);
        Dialog permission = ShadowDialog.getLatestDialog();
        assertTrue(permission instanceof PermissionDialog);
        permission.findViewById(R.id.certain_button).performClick();
        // The flags are checked under the keys exactly as the app stores them.
        assertEquals("1", SpUtil.INSTANCE.getString(main, "isFrist"));
        assertTrue(SpUtil.INSTANCE.getBoolean(main, "isShowPremissionDialog", false));

        Path apk = Files.createTempFile("nm", ".apk");
        // A version above the app's own, with a real file for the package, is what lets the second
        // start offer an update.
        server.setVersion(37, "2.0.37", "fixes", apk, false);
        app.restart();
        // No screen started on the second start shows the stored flag skips the agreement.
        assertNull(shadowOf(app.main()).getNextStartedActivity());
        ConnectedAppRule.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
        assertEquals(main.getString(R.string.version_tips1) + "2.0.37",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_text)).getText().toString());
        // The count covers every dialog shown across both starts, so exactly 1 proves the
        // permission dialog did not return.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PermissionDialog).count());
    }
}
