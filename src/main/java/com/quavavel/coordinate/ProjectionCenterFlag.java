package com.quavavel.coordinate;

/**
 * @类名: 基准标志
 */
public interface ProjectionCenterFlag {
    // 中心点
    int PROJECTION_CENTER = 0;
    // 赤道基准
    int EQUATORIAL = 1;
}
