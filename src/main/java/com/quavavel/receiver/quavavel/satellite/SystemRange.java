/*
 * Links a GnssSystem to a numeric span from start to end; the constructor stores all three values
 * exactly as given.
 */
package com.quavavel.receiver.quavavel.satellite;

public class SystemRange {
    public int start;
    public int end;
    public GnssSystem system;

    public SystemRange(GnssSystem system, int start, int end) {
        this.start = start;
        this.end = end;
        this.system = system;
    }
}
