package com.quavavel.survey.stake.api;

/**
 * 测量第二步 放样， 高程差值提示参考基准
 */
public interface AltitudeInterceptRef {
    /**
     * 以放样开始时的参考基准作为差值基准
     */
    int ALTITUDE_INTERCEPT_REF_START = 0;

    /**
     * 以放样开结束时的参考基准作为差值基准
     */
    int ALTITUDE_INTERCEPT_REF_END = 1;

    /**
     * 以放样点的设计高程作为差值基准
     */
    int ALTITUDE_INTERCEPT_REF_STAKE_POINT = 2;
}
