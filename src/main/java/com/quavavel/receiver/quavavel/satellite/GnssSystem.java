/*
 * Satellite constellations; UNKOWN is kept out of GnssSystemManager's list of all systems.
 */
package com.quavavel.receiver.quavavel.satellite;

public enum GnssSystem {
    GPS, BDS, GLO, GAL, SBAS, QZSS, UNKOWN
}
