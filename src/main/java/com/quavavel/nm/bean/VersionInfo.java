/*
 * Read-only serializable result holding a VersionBean payload and an int error code.
 */
package com.quavavel.nm.bean;

import java.io.Serializable;

public class VersionInfo implements Serializable {

    private VersionBean data;
    private int errorcode;

    public VersionBean getData() {
        return data;
    }

    public int getErrorcode() {
        return errorcode;
    }

}
