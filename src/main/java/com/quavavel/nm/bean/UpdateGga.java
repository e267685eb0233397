/*
 * Serializable wrapper around one gga string, set by the constructor and replaceable through the
 * setter without checks.
 */
package com.quavavel.nm.bean;

import java.io.Serializable;

public class UpdateGga implements Serializable {
    private String gga;

    public UpdateGga(String gga) {
        this.gga = gga;
    }

    public String getGga() {
        return gga;
    }

    public void setGga(String gga) {
        this.gga = gga;
    }
}
