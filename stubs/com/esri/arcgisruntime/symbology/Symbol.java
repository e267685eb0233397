package com.esri.arcgisruntime.symbology;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): how a graphic is drawn.
 */
public abstract class Symbol {

    Symbol() {
    }
}
