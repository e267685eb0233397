/*
 * Integer codes that identify projection types. The values have gaps and are not listed in numeric
 * order; for example, 22 and 15 follow 35.
 */
package com.quavavel.coordinate;

/**
 * @类名: 存放投影方式值
 */
public interface ProjectionIDS {
    /**
     * Codes are compared by value, so each must stay unique; the 18 codes here are all distinct.
     */
    int GAUSS_KRUGER = 0;
    int LAMBERT_CONFORMAL_CONIC1 = 1;
    int LAMBERT_CONFORMAL_CONIC2 = 2;
    int MERACTOR = 4;
    int TRANSVERS_MERCATOR = 7;
    int OBLIQUE_MERCATOR = 12;
    int OBLIQUE_STEREOGRAPHIC_DOUBLE = 16;
    int UNIVERSAL_TRANSVERSE_MERCATOR = 35;

    int ALBERS_EQUAL_AREA_CONIC = 22;
    int OBLIQUE_MERCATOR_ANGLE_RSC = 15;

    int OBLIQUE_STEREOGRAPHIC_DOUBLE70 = 17;
    int HOTINE_OBLIQUE_MERCATOR = 13;
    int ORTHOGRAPHIC = 30;
    int NEW_ZEALAND_MAP_GRID = 31;
    int UPS_NORTH = 33;
    int UPS_SOUTH = 34;
    int UNITED_KINGDOM_NATIONAL_GRID = 32;
    int CASSINI_SOLDNER = 6;
}
