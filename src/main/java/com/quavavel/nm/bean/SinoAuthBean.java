/*
 * Serializable holder pairing one AuthBean with a list of CapabilitieBean entries; both are read
 * and replaced only through plain getters and setters, with no checks, so either may stay null.
 */
package com.quavavel.nm.bean;

import java.io.Serializable;
import java.util.List;

public class SinoAuthBean implements Serializable {

    private AuthBean auth;

    public List<CapabilitieBean> getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(List<CapabilitieBean> capabilities) {
        this.capabilities = capabilities;
    }

    private List<CapabilitieBean> capabilities;

    public AuthBean getAuth() {
        return auth;
    }

    public void setAuth(AuthBean auth) {
        this.auth = auth;
    }
}
