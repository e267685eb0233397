/*
 * Pairs a GGA text line with a Gpgga object so both travel together when serialized.
 */
package com.quavavel.nm.bean;

import java.io.Serializable;

public class AutoPoint implements Serializable {

    private String gga;
    private Gpgga gpgga;

    /**
     * Both values are stored as given, and nothing checks that the object matches the string.
     */
    public AutoPoint(String gga, Gpgga parse) {
        this.gga = gga;
        this.gpgga = parse;
    }

    public String getGga() {
        return gga;
    }

    public void setGga(String gga) {
        this.gga = gga;
    }

    public Gpgga getGpgga() {
        return gpgga;
    }

    public void setGpgga(Gpgga gpgga) {
        this.gpgga = gpgga;
    }
}
