package com.quavavel.gnss.quavavel.solution;

/**
 * 跟踪卫星系统
 */
public interface SatelliteSystem {
    /**
     * 北斗
     */
    int BDS      = 1;
    /**
     * GPS
     */
    int GPS      = 2;
    /**
     * 北斗/GPS
     */
    int BDS_GPS  = 3;
}
