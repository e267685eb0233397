package com.esri.arcgisruntime.geometry;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): an area closed from the last point back
 * to the first.
 */
public class Polygon extends Multipart {

    public Polygon(PointCollection points) {
        super(points);
    }
}
