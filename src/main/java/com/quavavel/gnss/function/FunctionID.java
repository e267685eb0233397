/*
 * Fixed integer ids for receiver functions, numbered 1 to 27 with no gaps or repeats. They are
 * plain int constants, so nothing checks that a number read from elsewhere falls in this range.
 */
package com.quavavel.gnss.function;

/**
 * 功能ID
 **/
public interface FunctionID {
    int OBSERVATION_20HZ = 1; // 20HZ原始数据
    int GNSS_L3 = 2;
    int HEADING = 3;
    int GLONASS_SIGNAL = 4;
    int BDS_SIGNAL = 5;
    int GALILEO_SIGNAL = 6;
    int GNSS_L2 = 7;
    int RTK = 8;
    int BASE = 9;
    int DYNAMIC = 10;
    int B3_DIRECT_ACQ = 11;
    int B3_PRC = 12;
    int SLTSOFTID = 13;
    int RAW_MESSAGE = 14;
    int EXTERNAL_COORD_REF = 15; // External coordinate reference
    int ZONE_GLOBAL = 16;
    int GPS_SIGNAL = 17;
    int INNER_RADIO = 18; // Inner radio
    int COMMON_VIEW_TIMING = 19; // Common view timing
    int SPACE_SCENE = 20; // Space scene
    int DPFILTER = 21;
    int GROUP1 = 22;
    int OBS_50HZ = 23;
    int OBS_100HZ = 24;
    int J_SERIAL = 25;
    int PPP = 26;
    int MOBILENET = 27;
}
