/*
 * Writes warnings to the Android log under the tag "BleLog".
 */
package com.quavavel.ble.utils;

import android.util.Log;

/**
 * <p>描述：日志</p>
 *
 */
public class BleLog {

    private static final String TAG = "BleLog";

    public static void w(String msg) {
        Log.w(TAG, msg);
    }
}
