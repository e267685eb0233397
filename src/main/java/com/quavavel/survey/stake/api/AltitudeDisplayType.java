package com.quavavel.survey.stake.api;

/**
 * 测量第二步 放样， 高程差值提示显示方式
 */
public interface AltitudeDisplayType {

    /**
     * 区分正负高程
     */
    int ALTITUDE_INTERCEPT_GUIDE_POSITIVE_NEGATIVE = 0;

    /**
     * 区分填挖高程
     */
    int ALTITUDE_INTERCEPT_GUIDE_FILL_DIG = 1;
}
