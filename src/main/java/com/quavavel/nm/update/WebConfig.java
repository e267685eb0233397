/*
 * Selects server host and port, taking BuildConfig's debug values when DEBUG is true.
 */
package com.quavavel.nm.update;

public interface WebConfig {
    boolean IS_LOCAL_REQUEST = true; //是否是本地调用
    String APP_HOST = BuildConfig.DEBUG ? BuildConfig.DEBUG_APP_HOST : BuildConfig.APP_HOST;
    int APP_PORT = BuildConfig.DEBUG ? BuildConfig.DEBUG_APP_PORT : BuildConfig.APP_PORT;
}
