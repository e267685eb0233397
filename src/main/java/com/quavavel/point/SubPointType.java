/*
 * Sub-type codes for points; 1 marks an RTCM coordinate.
 */
package com.quavavel.point;

public interface SubPointType {

    /**
     * 坐标
     */
    int RTCM_COORDINATE = 1;

}
