/*
 * Holds an access point name with an optional user name and password. The name is also a public
 * field, so it can be set without setAPN, and any field left unset stays null.
 */
package com.quavavel.net.entity;

/**
 * 4G 模块的接入点（APN）及其认证用户名、密码
 */
public class APN {
    public String APN; // 接入点名称
    private String username;
    private String password;

    public APN() {
    }

    public APN(String apn) {
        this.APN = apn;
    }

    public String getAPN() {
        return APN;
    }

    public void setAPN(String apn) {
        this.APN = apn;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
