package com.quavavel.nm.bean;

import java.io.Serializable;

/**
 * Caster account handed out by the Sino network service: host, port, mount point (source), user
 * and password. All stay unset until filled.
 */
public class AuthBean implements Serializable {
    private String host;
    private int port;
    private String source;
    private String user;
    private String password;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
