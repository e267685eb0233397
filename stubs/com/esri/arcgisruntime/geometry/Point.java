package com.esri.arcgisruntime.geometry;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): a point; x is the longitude and y the
 * latitude in WGS84.
 */
public class Point extends Geometry {

    private final double x;
    private final double y;

    public Point(double x, double y, SpatialReference spatialReference) {
        super(spatialReference);
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    @Override
    public String toString() {
        return "Point[x=" + x + ", y=" + y + "]";
    }
}
