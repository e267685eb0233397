/*
 * String names of satellite-based augmentation systems, kept as plain constants.
 */
package com.quavavel.gnss.quavavel.solution;

/**
 * SBAS type
 */
public interface SbasType {
    String WAAS = "WAAS";
    String GAGAN = "GAGAN";
    String MSAS = "MSAS";
    String EGNOS = "EGNOS";
    String SDCM = "SDCM";
}
