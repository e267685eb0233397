package com.quavavel.survey.stake.api;

/**
 * 测量第二步 放样， 放样点命名方式
 */
public interface StakePointNameType {
    /**
     * 使用测量中点名称
     */
    int USE_SURVEY_POINT = 0;

    /**
     * 使用设置的点号前缀
     */
    int USE_STAKE_POINT_PREFIX = 1;

    /**
     * 使用里程
     */
    int USE_STAKE_POINT_MILEAGE = 2;
}
