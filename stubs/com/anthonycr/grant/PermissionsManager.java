/*
 * Stand-in for com.anthonycr.grant.PermissionsManager of the Grant library
 * (com.anthonycr.grant:permissions), which the build cannot get. Only the members the app calls.
 * It asks for the permissions the app does not hold yet and hands the answers, passed back through
 * notifyPermissionsChange from onRequestPermissionsResult, to the waiting actions. A permission the
 * manifest does not declare counts as denied.
 */
package com.anthonycr.grant;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class PermissionsManager {

    private static final PermissionsManager INSTANCE = new PermissionsManager();

    private final List<PermissionsResultAction> pendingActions = new ArrayList<>();

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions,
                                                                    PermissionsResultAction action) {
        if (activity == null) {
            return;
        }
        if (action != null) {
            action.registerPermissions(permissions);
            pendingActions.add(action);
        }
        List<String> declared = getManifestPermissions(activity);
        List<String> toRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!declared.contains(permission)) {
                notify(permission, PackageManager.PERMISSION_DENIED);
            } else if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                toRequest.add(permission);
            } else {
                notify(permission, PackageManager.PERMISSION_GRANTED);
            }
        }
        if (!toRequest.isEmpty()) {
            ActivityCompat.requestPermissions(activity, toRequest.toArray(new String[0]), 1);
        }
    }

    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        int size = Math.min(permissions.length, results.length);
        for (int i = 0; i < size; i++) {
            notify(permissions[i], results[i]);
        }
    }

    private void notify(String permission, int result) {
        Iterator<PermissionsResultAction> iterator = pendingActions.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().onResult(permission, result)) {
                iterator.remove();
            }
        }
    }

    private static List<String> getManifestPermissions(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                return Arrays.asList(info.requestedPermissions);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
