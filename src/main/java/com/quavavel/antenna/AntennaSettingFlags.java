/*
 * Codes for how and where an antenna height is measured.
 */
package com.quavavel.antenna;

public interface AntennaSettingFlags {
    int MEASURE_TYPE_SLANT = 0;
    int MEASURE_TYPE_VERTICAL = 1;
    int MEASURE_BOTTOM = 0;
    int MEASURE_MIDDLE = 1;
    int MEASURE_PHASE_CENTER = 2;
}
