/*
 * Stand-in for com.umeng.commonsdk.UMConfigure of the Umeng analytics SDK, which the build cannot
 * get. Only the members the app calls. It sends nothing; init just records that the SDK was set up.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean initialized;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }
}
