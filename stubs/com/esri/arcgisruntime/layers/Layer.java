package com.esri.arcgisruntime.layers;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): base of the layers of a basemap.
 */
public abstract class Layer {

    Layer() {
    }
}
