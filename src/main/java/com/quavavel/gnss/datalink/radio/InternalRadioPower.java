/*
 * Holds three fixed power levels for the internal radio: 0.5, 1 and 2.
 */
package com.quavavel.gnss.datalink.radio;

public interface InternalRadioPower {
    double POWER_P5 = 0.5d;
    double POWER1 = 1d;
    double POWER2 = 2d;
}
