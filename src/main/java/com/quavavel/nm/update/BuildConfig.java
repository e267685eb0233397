package com.quavavel.nm.update;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean( "false" );
    public static final String APP_HOST = "app-server.example";
    public static final int APP_PORT = 9105;
    public static final String DEBUG_APP_HOST = "192.168.2.109";
    public static final int DEBUG_APP_PORT = 9105;
    public static final String DOMAIN_NAME = "http://"+APP_HOST+"/";
}
