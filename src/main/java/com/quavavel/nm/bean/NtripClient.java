/*
 * Describes one numbered client connection through its server address, user name, password, mount
 * point and link state. Two extra settings, length and netType, start at 128 and 0. Three
 * constructors differ in which of linkState, length and netType they take, and the first two leave
 * length and netType at their initial values. Fields are public and also exposed through getters
 * and setters that touch the same state.
 */
package com.quavavel.nm.bean;

import java.io.Serializable;

public class NtripClient implements Serializable {
    /**
     * NC号 0，1，2，3，4，5
     */
    public int ncNumber;
    /**
     * These ints hold codes exactly as passed; nothing here checks them against the values listed
     * in the field notes.
     */
    public int enable;
    public int version;
    public int encryptionEnable;
    public int ipProtocol;
    public String serverDomain;
    public String serverIP;
    public long serverPort;
    /**
     * userName and password are stored as the strings given, with no null check.
     */
    public String userName;
    public String password;
    public String mountPoint;
    /**
     * 连接状态 0未连接成功，1连接成功
     */
    public int linkState;

    /**
     * 发送GGA间隔时间128
     */
    public int length = 128;

    /**
     * 1启用FRP、0不启用FRP
     */
    public int netType = 0;

    /**
     * Sets linkState to 0 explicitly and keeps length at 128 and netType at 0 from the field
     * initializers.
     */
    public NtripClient(int ncNumber, int enable, int version, int encryptionEnable, int ipProtocol, String serverDomain, String serverIP, long serverPort, String userName, String password, String mountPoint) {
        this.ncNumber = ncNumber;
        this.enable = enable;
        this.version = version;
        this.encryptionEnable = encryptionEnable;
        this.ipProtocol = ipProtocol;
        this.serverDomain = serverDomain;
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.userName = userName;
        this.password = password;
        this.mountPoint = mountPoint;
        this.linkState = 0;
    }

    /**
     * Same as the first constructor but takes linkState from the caller, while length and netType
     * keep their initial values.
     */
    public NtripClient(int ncNumber, int enable, int version, int encryptionEnable, int ipProtocol, String serverDomain, String serverIP, long serverPort, String userName, String password, String mountPoint, int linkState) {
        this.ncNumber = ncNumber;
        this.enable = enable;
        this.version = version;
        this.encryptionEnable = encryptionEnable;
        this.ipProtocol = ipProtocol;
        this.serverDomain = serverDomain;
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.userName = userName;
        this.password = password;
        this.mountPoint = mountPoint;
        this.linkState = linkState;
    }

    /**
     * The only constructor that overrides length and netType. length comes first in the parameter
     * list and netType last, so with all the neighbouring ints a misplaced argument still
     * compiles.
     */
    public NtripClient(int length, int ncNumber, int enable, int version, int encryptionEnable, int ipProtocol, String serverDomain, String serverIP, long serverPort, String userName, String password, String mountPoint, int linkState, int netType) {
        this.ncNumber = ncNumber;
        this.enable = enable;
        this.version = version;
        this.encryptionEnable = encryptionEnable;
        this.ipProtocol = ipProtocol;
        this.serverDomain = serverDomain;
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.userName = userName;
        this.password = password;
        this.mountPoint = mountPoint;
        this.linkState = linkState;
        // Field initializers run before this body, so these two assignments replace 128 and 0.
        // Passing 128 and 0 gives the same result as the shorter constructors.
        this.length = length;
        this.netType = netType;
    }

    public int getNcNumber() {
        return ncNumber;
    }

    public void setNcNumber(int ncNumber) {
        this.ncNumber = ncNumber;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getEncryptionEnable() {
        return encryptionEnable;
    }

    public void setEncryptionEnable(int encryptionEnable) {
        this.encryptionEnable = encryptionEnable;
    }

    public int getIpProtocol() {
        return ipProtocol;
    }

    public void setIpProtocol(int ipProtocol) {
        this.ipProtocol = ipProtocol;
    }

    public String getServerDomain() {
        return serverDomain;
    }

    public void setServerDomain(String serverDomain) {
        this.serverDomain = serverDomain;
    }

    public String getServerIP() {
        return serverIP;
    }

    public void setServerIP(String serverIP) {
        this.serverIP = serverIP;
    }

    public long getServerPort() {
        return serverPort;
    }

    public void setServerPort(long serverPort) {
        this.serverPort = serverPort;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMountPoint() {
        return mountPoint;
    }

    public void setMountPoint(String mountPoint) {
        this.mountPoint = mountPoint;
    }

    public int getLinkState() {
        return linkState;
    }

    public void setLinkState(int linkState) {
        this.linkState = linkState;
    }

    public int getLength() {
        return length;
    }

    /**
     * Replaces the initial 128 with any int, including 0 or negatives; no bounds are applied here.
     */
    public void setLength(int length) {
        this.length = length;
    }

    /**
     * netType accepts any int, not just the two values named in its note.
     */
    public int getNetType() {
        return netType;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }
}
