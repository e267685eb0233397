package com.esri.arcgisruntime.geometry;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): an open line through the points.
 */
public class Polyline extends Multipart {

    public Polyline(PointCollection points) {
        super(points);
    }
}
