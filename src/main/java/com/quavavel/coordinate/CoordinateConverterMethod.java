package com.quavavel.coordinate;

/**
 * @类名: 坐标转换方法
 */
public interface CoordinateConverterMethod {
    // 一步法
    int METHOD_ONE_STEP = 0;
    // 两步法
    int METHOD_TWO_STEP = 1;
    // 7参数
    int METHOD_SEVEN_PARAMETER = 2;
}
