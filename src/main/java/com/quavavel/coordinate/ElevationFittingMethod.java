package com.quavavel.coordinate;

/**
 * @类名: 高程拟合方法
 */
public interface ElevationFittingMethod {
    // 自动选择
    int METHOD_AUTOMATIC_SELECTION = 0;
    // 加权平均
    int METHOD_WEIGHTED_AVERAGE = 1;
    // 平面拟合
    int METHOD_PLANE_FITTING = 2;
    // 曲面拟合
    int METHOD_SURFACE_FITTING = 3;
    // 带状拟合
    int METHOD_BAND_FITTING = 4;
    // 垂直调整
    int METHOD_VERTICAL_ADJUSTMENT = 5;
}
