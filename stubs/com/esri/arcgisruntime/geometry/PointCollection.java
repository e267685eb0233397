package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): the points a polyline or polygon is
 * built from, in order.
 */
public class PointCollection extends ArrayList<Point> {

    private final SpatialReference spatialReference;

    public PointCollection(SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
    }

    public SpatialReference getSpatialReference() {
        return spatialReference;
    }
}
