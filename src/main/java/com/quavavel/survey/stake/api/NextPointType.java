/*
 * Int codes for advancing after a point: 0 manual, 1 automatic.
 */
package com.quavavel.survey.stake.api;

public interface NextPointType {
    /**
     * 手动切换下一个点
     */
    int MANUAL_NEXT_POINT = 0;

    /**
     * 自动切换到下一个点
     */
    int AUTO_NEXT_POINT = 1;
}
