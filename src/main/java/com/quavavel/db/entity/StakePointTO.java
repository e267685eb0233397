package com.quavavel.db.entity;

import com.quavavel.point.Point;

/**
 * 放样点; PointUtil.convertToStakePoint fills it from a Point.
 */
public class StakePointTO extends Point {
}
