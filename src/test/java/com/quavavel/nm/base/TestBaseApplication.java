package com.quavavel.nm.base;

/**
 * Robolectric starts this in place of BaseApplication (its "Test" + class name rule). It fills in
 * the native library folder that Android's package manager sets for an installed app and
 * Robolectric leaves null, then starts the app as it is.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getApplicationInfo().dataDir + "/lib";
        super.onCreate();
    }
}
