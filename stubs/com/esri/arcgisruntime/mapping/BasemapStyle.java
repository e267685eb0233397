package com.esri.arcgisruntime.mapping;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): the basemap styles the app offers.
 */
public enum BasemapStyle {
    OSM_STREETS, ARCGIS_IMAGERY
}
