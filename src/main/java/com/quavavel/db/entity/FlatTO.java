package com.quavavel.db.entity;

/**
 * 平面; the plane chosen in ReferFlat and ReferSurface.
 */
public class FlatTO {
}
