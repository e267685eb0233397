/*
 * Holds an app channel name and an integer version code, both set once by the constructor, private
 * and without getters.
 */
package com.quavavel.nm.httputils.request;

/**
 *             appChannel: string
 *             appVersionCode: Int32
 */
public class RequestVersion {
    private String appChannel;
    private int appVersionCode;

    public RequestVersion(String appChannel, int appVersionCode) {
        this.appChannel = appChannel;
        this.appVersionCode = appVersionCode;
    }
}
