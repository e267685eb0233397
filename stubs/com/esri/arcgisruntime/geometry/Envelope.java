package com.esri.arcgisruntime.geometry;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): a rectangle.
 */
public class Envelope extends Geometry {

    private final double xMin, yMin, xMax, yMax;

    public Envelope(double xMin, double yMin, double xMax, double yMax, SpatialReference spatialReference) {
        super(spatialReference);
        this.xMin = Math.min(xMin, xMax);
        this.yMin = Math.min(yMin, yMax);
        this.xMax = Math.max(xMin, xMax);
        this.yMax = Math.max(yMin, yMax);
    }
}
