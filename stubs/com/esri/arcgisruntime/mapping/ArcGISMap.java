package com.esri.arcgisruntime.mapping;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): a map of one basemap style. maxScale is
 * the largest scale (smallest denominator) a MapView showing it may zoom in to; 0 means no limit.
 */
public class ArcGISMap {

    private final BasemapStyle basemapStyle;
    private double maxScale;

    public ArcGISMap(BasemapStyle basemapStyle) {
        this.basemapStyle = basemapStyle;
    }

    public BasemapStyle getBasemapStyle() {
        return basemapStyle;
    }

    public double getMaxScale() {
        return maxScale;
    }

    public void setMaxScale(double maxScale) {
        this.maxScale = maxScale;
    }
}
