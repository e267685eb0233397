package com.quavavel.survey.stake.api;

/**
 * 测量第二步 放样， 方向导航的显示方式
 */
public interface StakeDirectionGuide {
    /**
     * 方向提示为东西南北
     */
    int DIRECTION_GUIDE_ESWN = 0;

    /**
     * 方向提示为前后左右
     */
    int DIRECTION_GUIDE_FBLR = 1;

    /**
     * 方向提示为方位角，倒退角
     */
    int DIRECTION_GUIDE_AZ_DI = 2;
}
