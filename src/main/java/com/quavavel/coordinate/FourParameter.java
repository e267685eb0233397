package com.quavavel.coordinate;

/**
 * @类名: 四参数 (held by Coordinate)
 */
public class FourParameter {
}
