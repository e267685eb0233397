/*
 * Holds the enable flag, domain and port for one cloud server connection.
 */
package com.quavavel.nm.bean;

import java.io.Serializable;

public class NavigationCloudBean implements Serializable {
    /**
     * 0 - 可连接，1 - 不可连接
     **/
    public int enable;
    //服务器域名
    public String serverDomain;
    //服务器端口
    public long serverPort;
    /**
     * The only constructor sets all three fields, so no instance starts empty. The port is a long
     * and is not range-checked, and the domain may be null.
     */
    public NavigationCloudBean(int enable, String serverDomain, long serverPort) {
        this.enable = enable;
        this.serverDomain = serverDomain;
        this.serverPort = serverPort;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getServerDomain() {
        return serverDomain;
    }

    public void setServerDomain(String serverDomain) {
        this.serverDomain = serverDomain;
    }

    public long getServerPort() {
        return serverPort;
    }

    public void setServerPort(long serverPort) {
        this.serverPort = serverPort;
    }
}
