package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.Layer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): the layers under a map's graphics.
 */
public class Basemap {

    private final List<Layer> baseLayers = new ArrayList<>();

    public Basemap() {
    }

    public List<Layer> getBaseLayers() {
        return baseLayers;
    }
}
