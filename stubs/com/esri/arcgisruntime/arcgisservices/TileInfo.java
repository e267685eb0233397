/*
 * This stub keeps its values but offers no getters for them, unlike the SDK's TileInfo.
 */
package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): a tiling scheme.
 */
public final class TileInfo {

    public enum ImageFormat {
        PNG, JPG
    }

    private final int dpi;
    private final ImageFormat format;
    private final List<LevelOfDetail> levelsOfDetail;
    private final Point origin;
    private final SpatialReference spatialReference;
    private final int tileHeight;
    private final int tileWidth;

    public TileInfo(int dpi, ImageFormat format, List<LevelOfDetail> levelsOfDetail, Point origin,
                    SpatialReference spatialReference, int tileHeight, int tileWidth) {
        this.dpi = dpi;
        this.format = format;
        this.levelsOfDetail = Collections.unmodifiableList(new ArrayList<>(levelsOfDetail));
        this.origin = origin;
        this.spatialReference = spatialReference;
        this.tileHeight = tileHeight;
        this.tileWidth = tileWidth;
    }
}
