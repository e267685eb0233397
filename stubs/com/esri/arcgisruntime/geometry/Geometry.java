package com.esri.arcgisruntime.geometry;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): base of all geometries.
 */
public abstract class Geometry {

    private final SpatialReference spatialReference;

    Geometry(SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
    }

    public SpatialReference getSpatialReference() {
        return spatialReference;
    }
}
