package com.quavavel.coordinate;

/**
 * @类名: 半球
 */
public interface Hemisphere {
    // 北半球
    int NORTHERN_HEMISPHERE = 0;
    // 南半球
    int SOUTHERN_HEMISPHERE = 1;
}
