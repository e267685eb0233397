/*
 * Stand-in for com.baidu.mapapi.SDKInitializer of the Baidu map SDK (BaiduMapSDK_Map), which the
 * build cannot get. Only the member the app calls. The real one loads the map engine and checks
 * the API key of the manifest; this one only keeps the application context.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }
}
