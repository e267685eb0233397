/*
 * BDS_GPS has the value of BDS | GPS, since 1 | 2 = 3.
 */
package com.quavavel.receiver.quavavel;

public interface SatelliteSystem {
    int BDS = 1;
    int GPS = 2;
    int BDS_GPS = 3;
}
