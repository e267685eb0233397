/*
 * Names of SBAS augmentation systems as string constants.
 */
package com.quavavel.receiver.quavavel;

public interface SBASType {
    String EGNOS = "EGNOS";
    String WAAS = "WAAS";
    String MSAS = "MSAS";
    String GAGAN = "GAGAN";
    String SDCM = "";
}
