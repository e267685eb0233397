package com.esri.arcgisruntime.geometry;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): the common spatial references.
 */
public final class SpatialReferences {

    private static final SpatialReference WGS84 = new SpatialReference(4326);
    private static final SpatialReference WEB_MERCATOR = new SpatialReference(3857);

    private SpatialReferences() {
    }

    public static SpatialReference getWgs84() {
        return WGS84;
    }

    public static SpatialReference getWebMercator() {
        return WEB_MERCATOR;
    }
}
