/*
 * Unit codes grouped by range: lengths 1 to 3, angles 10 to 12, the ppm scale 21, and NONE as 0.
 */
package com.quavavel.mc.view.text;

public interface Unit {

    int NONE = 0;

    int LENGTH_METER = 0x1;
    int LENGTH_FOOT = 0x2;
    int LENGTH_US_FOOT = 0x3;

    int SCALE_PPM = 21;

    int ANGLE_DEGREE = 10;
    int ANGLE_SECOND = 11;
    int ANGLE_DMS = 12;
}
