package com.quavavel.coordinate;

/**
 * @类名: 高程拟合参数 (held by Coordinate; methods are in ElevationFittingMethod)
 */
public class ElevationFittingParameter {
}
