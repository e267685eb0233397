/*
 * Integer codes 0 to 3 for the four possible positive-direction quadrants; Datum defaults to
 * NORTH_EAST.
 */
package com.quavavel.coordinate;

public interface PositiveDirection {
    //    自定义坐标系东北正方向
    int NORTH_EAST = 0;
    //自定义坐标系西北正方向
    int WEST_NORTH = 1;
    //自定义坐标系西南正方向
    int WEST_SOUTH = 2;
    //自定义坐标系东南正方向
    int EAST_SOUTH = 3;
}
