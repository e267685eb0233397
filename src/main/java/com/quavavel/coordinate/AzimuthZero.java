package com.quavavel.coordinate;

/**
 * @类名: 方位起始
 */
public interface AzimuthZero {
    // 北方向
    int NORTH = 0;
    // 南方向
    int SOUTH = 1;
}
