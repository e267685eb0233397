/*
 * Compass letters; LatLonFormatter passes N and E as its positive-sign markers.
 */
package com.quavavel.utils.formatter;

public interface Direction {
    String W = "W";
    String E = "E";
    String S = "S";
    String N = "N";
}
