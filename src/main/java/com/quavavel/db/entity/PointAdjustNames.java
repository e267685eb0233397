/*
 * Holds string constants equal to PointAdjustTO's two point-id field names.
 */
package com.quavavel.db.entity;

public class PointAdjustNames {

    public static final String GPS_POINT_ID = "gps_point_id";
    public static final String GRID_POINT_ID = "grid_point_id";
}
