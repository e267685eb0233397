/*
 * Shared stake-out constants; NEXT_FLAG (1) is what StakeSettings.createDefault() stores as
 * autoNextPoint, matching NextPointType.AUTO_NEXT_POINT.
 */
package com.quavavel.survey.stake.api;

public interface StakeConstants {

    boolean JAVA_DEBUG = false;

    @Deprecated
    int NEXT_FLAG = 1;

    @Deprecated
    int PRE_FLAG = -1;

    int PLUS_STAKE_FLAG = 1;

    int MINUS_STAKE_FLAG = -1;


    /**
     * 放样点状态，未放样
     */
    int STAKE_POINT_STATUS_NOT_STAKE = 0;

    /**
     * 放样点状态，已放样
     */
    int STAKE_POINT_STATUS_STAKED = 1;


    String KEY_STAKE_POINT = "stakePoint";
}
