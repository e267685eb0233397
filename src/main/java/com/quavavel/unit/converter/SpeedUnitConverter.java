/*
 * Holds a single static speed helper, knot2kms, on double values.
 */
package com.quavavel.unit.converter;

public class SpeedUnitConverter {
    public static double knot2kms(double value) {
        return 0.0 * value;
    }
}
