package com.quavavel.coordinate;

public interface ParameterIDS {
    /**
     * Parameter codes for the "usual" parameters.
     * Parameters specific to a projection appear after this list.
     */
    int LATITUDE_OF_ORIGIN = 1;
    int LONGITUDE_OF_ORIGIN = 2;
    int SCALE_FACTOR = 5;
    int FALSE_EASTING = 6;
    int FALSE_NORTHING = 7;

    /**
     * These suffixed codes are separate from the plain ones above, so a match on FALSE_EASTING
     * will not catch 16 or 26.
     */
    int FALSE_EASTING_16 = 16;
    int FALSE_EASTING_26 = 26;
    int FALSE_NORTHING_17 = 17;
    int FALSE_NORTHING_27 = 27;
    int SCALE_FACTOR_15 = 15;
    int LATITUDE_OF_ORIGIN_21 = 21;
    int LONGITUDE_OF_ORIGIN_21 = 22;

    int STANDARD_PARALLEL_1 = 23;
    int STANDARD_PARALLEL_2 = 24;

    /**
     * Parameters for the Oblique Mercator with angle of grid/rectified skew
     * projections.
     */
    int LATITUDE_OF_CENTER = 11;
    int LONGITUDE_OF_CENTER = 12;
    int AZIMUTH = 13;
    int RECTIFIED_GRID_ANGLE = 14;
    // Codes for parameters that specific to certain projections
    int CENTER_FLAG = 53;
    int LATITUDE_OF_P1 = 54;
    int LONGITUDE_OF_P1 = 55;
    int LATITUDE_OF_P2 = 56;
    int LONGITUDE_OF_P2 = 57;
    int PROJECTION_HEIGHT = 60;
    /**
     * Codes are not listed in numeric order. Search the whole list for clashes before adding one.
     */
    int FALSE_ELEVATION = 50;

    int ZONE = 51;
    int HEMISPHERE = 52;
}
