/*
 * Codes for defining a straight line: two points (0), or a start point with azimuth and distance
 * (1).
 */
package com.quavavel.line;

public interface StraightLineCreateMethod {
    int METHOD_TWO_POINT = 0;//两点直线
    int METHOD_BEGIN_POINT_AZIMUTH_DISTANCE = 1;//起点方位角距离
}
