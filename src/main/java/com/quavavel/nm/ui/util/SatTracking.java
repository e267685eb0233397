package com.quavavel.nm.ui.util;

import com.quavavel.receiver.quavavel.satellite.SatelliteId;

/**
 * One tracked satellite for the information screens: position in the sky, use in the solution and
 * the signal-to-noise ratio per band. Like com.quavavel.gnss.satellite.SatTracking, but with the
 * receiver's SatelliteId that the decoders and SatelliteIdConverter produce.
 */
public class SatTracking {
    public int prn;
    /**
     * Display name, e.g. "G05".
     */
    public String sv;
    public SatelliteId id;
    public boolean isOn;
    public int azi;
    public int ele;
    public int l1;
    public int l2;
    public int l5;
    public int b1c;
    public int b2a;

    public SatTracking(int prn, boolean isOn, int azi, int ele, int l1, int l2, int l5, int b1c, int b2a) {
        this.prn = prn;
        this.isOn = isOn;
        this.azi = azi;
        this.ele = ele;
        this.l1 = l1;
        this.l2 = l2;
        this.l5 = l5;
        this.b1c = b1c;
        this.b2a = b2a;
    }
}
