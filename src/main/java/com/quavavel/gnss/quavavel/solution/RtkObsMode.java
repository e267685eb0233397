package com.quavavel.gnss.quavavel.solution;

/**
 * RTK 观测模式
 */
public interface RtkObsMode {
    /**
     * 多频,多星系
     */
    int MODE_MULTI_FREQUENCY_RTK     = 0;
    /**
     * 单频,多星系
     */
    int MODE_SINGLE_FREQUENCY_RTK    = 1;
    /**
     * 未定义
     */
    int MODE_UNDEFINED               = 2;
    /**
     * 单频低端 RTD
     */
    int MODE_SINGLE_FREQUENCY_RTD    = 3;
    /**
     * 北斗多频 RTK
     */
    int MODE_BDS_MULTI_FREQUENCY_RTK = 5;
}
