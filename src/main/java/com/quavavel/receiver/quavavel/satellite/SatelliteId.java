/*
 * Pairs a per-system satellite number with its constellation; toString prints both for logging and
 * for Satellite's own output.
 */
package com.quavavel.receiver.quavavel.satellite;

public class SatelliteId {

    public int no;
    public GnssSystem system;

    public SatelliteId(int no, int prn, GnssSystem system) {
        this.no = no;
        this.system = system;
    }

    @Override
    public String toString() {
        return "SatelliteId{" +
                "no=" + no +
                ", system=" + system +
                '}';
    }
}
