/*
 * Capability flags a device answers: has* for available links or sensors, enable* for functions
 * allowed.
 */
package com.quavavel.device;

public interface Feature {
    boolean hasWifi();

    boolean hasBluetooth();

    boolean hasNet();

    boolean hasCom1();

    boolean hasRadio();

    boolean hasTiltSensor();

    boolean enableAutoStart();

    boolean enableBase();

    boolean enableForward();

    boolean enableCommand();

    boolean enableFindCM();
}
