package com.quavavel.coordinate;

/**
 * @类名: 投影 (held by Coordinate; the projection codes are in ProjectionIDS)
 */
public class Projection {
}
