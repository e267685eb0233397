package com.quavavel.coordinate;

/**
 * @类名: 七参数 (Datum.towgs84)
 */
public class SevenParameter {
}
