/*
 * Integer codes choosing a line staking method, numbered 0 to 6 without gaps.
 */
package com.quavavel.line;

public interface LineStakeMethod {
    int METHOD_ON_LINE = 0;
    int METHOD_ONLINE_STAKE_NO = 1;
    int METHOD_TWO_POINT_DISTANCE = 2;
    int METHOD_OFFSET_DISTANCE = 3;
    int METHOD_OFFSET_ANGLE = 4;
    int METHOD_SEGMENTS = 5;
    int METHOD_PILE_BY_PILE = 6;
}
