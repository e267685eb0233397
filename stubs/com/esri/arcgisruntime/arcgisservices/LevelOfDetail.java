package com.esri.arcgisruntime.arcgisservices;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): one zoom level of a tiling scheme.
 */
public final class LevelOfDetail {

    private final int level;
    private final double resolution;
    private final double scale;

    public LevelOfDetail(int level, double resolution, double scale) {
        this.level = level;
        this.resolution = resolution;
        this.scale = scale;
    }
}
