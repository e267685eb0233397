/*
 * Stand-in for com.anthonycr.grant.PermissionsResultAction of the Grant library
 * (com.anthonycr.grant:permissions), which the build cannot get. Only the members the app uses.
 * It waits for a set of permissions: onGranted once all of them are granted, onDenied for the
 * first one that is refused. Both run on the main thread.
 */
package com.anthonycr.grant;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class PermissionsResultAction {

    private final Set<String> permissions = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PermissionsResultAction() {
    }

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    synchronized void registerPermissions(String[] perms) {
        Collections.addAll(permissions, perms);
    }

    /**
     * Returns true when the action is done (all granted or one denied) and can be forgotten.
     */
    synchronized boolean onResult(final String permission, int result) {
        if (!permissions.contains(permission)) {
            return false;
        }
        if (result == PackageManager.PERMISSION_GRANTED) {
            permissions.remove(permission);
            if (permissions.isEmpty()) {
                handler.post(this::onGranted);
                return true;
            }
            return false;
        }
        handler.post(() -> onDenied(permission));
        return true;
    }
}
