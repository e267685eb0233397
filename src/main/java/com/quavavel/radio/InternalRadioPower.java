/*
 * Internal radio power options, kept as double values rather than an enum.
 */
package com.quavavel.radio;

public interface InternalRadioPower {
    double POWER1 = 1.0;
    double POWER2 = 2.0;
    double POWER_P5 = 0.5;

}
