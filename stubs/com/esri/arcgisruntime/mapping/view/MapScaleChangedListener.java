package com.esri.arcgisruntime.mapping.view;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served).
 */
public interface MapScaleChangedListener {
    void mapScaleChanged(MapScaleChangedEvent mapScaleChangedEvent);
}
