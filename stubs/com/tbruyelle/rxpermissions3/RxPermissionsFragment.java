/*
 * Part of the stand-in for RxPermissions (com.github.tbruyelle:rxpermissions): the headless
 * fragment that asks the system for permissions and reports whether all were granted.
 */
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/**
 * This fragment is not retained over configuration changes, unlike the library's, so a re-created
 * one has lost its pending consumers and their Observables never emit.
 */
public class RxPermissionsFragment extends Fragment {
    private final Map<Integer, Consumer<Boolean>> pending = new HashMap<>();
    private int nextCode = 42;

    void ask(String[] permissions, Consumer<Boolean> result) {
        int code = nextCode++ & 0xff;
        pending.put(code, result);
        requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Consumer<Boolean> result = pending.remove(requestCode);
        if (result == null) {
            return;
        }
        boolean granted = grantResults.length == permissions.length;
        for (int grant : grantResults) {
            granted &= grant == PackageManager.PERMISSION_GRANTED;
        }
        result.accept(granted);
    }
}
