package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): base of polylines and polygons. It keeps
 * a copy of the points it was made from, so later changes to the collection don't move it.
 */
public abstract class Multipart extends Geometry {

    private final List<Point> points;

    Multipart(PointCollection points) {
        super(points.getSpatialReference());
        this.points = Collections.unmodifiableList(new ArrayList<>(points));
    }

    public List<Point> getPoints() {
        return points;
    }
}
