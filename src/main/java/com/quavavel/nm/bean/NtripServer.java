/*
 * Describes one numbered server-side connection. It stores the address, user name, password, mount
 * point, a data-type code, the link state and a map of output message settings keyed by integer.
 * Both constructors set every field and differ only in whether linkState comes from the caller or
 * is fixed at 0. getMsg looks entries up in the same map that getMessages hands out, so edits
 * through either reach the other.
 */
package com.quavavel.nm.bean;

import java.io.Serializable;
import java.util.Map;

import message.msg.ConfigMsg;

public class NtripServer implements Serializable {
    /**
     * NS号 0，1，2
     */
    public int nsNumber;
    /**
     * The int code fields keep whatever value is passed; nothing here restricts them to the values
     * named in the notes.
     */
    public int enable;
    public int version;
    public int encryptionEnable;
    public int ipProtocol;
    /**
     * 0 RAW，2 GGA
     */
    public int dataType;
    /**
     * severDomain and serverIP are stored side by side. Nothing here decides which one is used or
     * requires either to be non-null.
     */
    public String severDomain;
    public String serverIP;
    public long serverPort;
    public String userName;
    public String password;
    public String mountPoint;
    /**
     * 连接状态 0未连接成功，1连接成功
     */
    public int linkState;
    /**
     * msgNumber is stored separately from messages and is never checked against the map's size.
     */
    public int msgNumber;

    /**
     * Holds whatever map the caller passes, not a copy, so later changes the caller makes to that
     * map show up here.
     */
    public Map<Integer, ConfigMsg> messages;


    /**
     * Full form: every one of the fifteen fields comes from a parameter, including linkState.
     */
    public NtripServer(int nsNumber, int enable, int version, int encryptionEnable, int ipProtocol, int dataType, String severDomain, String serverIP, long serverPort, String userName, String password, String mountPoint, int linkState, int msgNumber, Map<Integer, ConfigMsg> messages) {
        this.nsNumber = nsNumber;
        this.enable = enable;
        this.version = version;
        this.encryptionEnable = encryptionEnable;
        this.ipProtocol = ipProtocol;
        this.dataType = dataType;
        this.severDomain = severDomain;
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.userName = userName;
        this.password = password;
        this.mountPoint = mountPoint;
        this.linkState = linkState;
        this.msgNumber = msgNumber;
        this.messages = messages;
    }

    /**
     * Same as the full form without linkState, which is set to 0 below rather than left to the
     * default; the result is 0 either way.
     */
    public NtripServer(int nsNumber, int enable, int version, int encryptionEnable, int ipProtocol, int dataType, String severDomain, String serverIP, long serverPort, String userName, String password, String mountPoint, int msgNumber, Map<Integer, ConfigMsg> messages) {
        this.nsNumber = nsNumber;
        this.enable = enable;
        this.version = version;
        this.encryptionEnable = encryptionEnable;
        this.ipProtocol = ipProtocol;
        this.dataType = dataType;
        this.severDomain = severDomain;
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.userName = userName;
        this.password = password;
        this.mountPoint = mountPoint;
        this.linkState = 0;
        this.msgNumber = msgNumber;
        this.messages = messages;
    }

    /**
     * Returns the entry for key num, or null when it is absent. If messages was built or later set
     * as null, the lookup throws NullPointerException.
     */
    public ConfigMsg getMsg(int num) {
        return messages.get(num);
    }

    public int getNsNumber() {
        return nsNumber;
    }

    public void setNsNumber(int nsNumber) {
        this.nsNumber = nsNumber;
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

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getSeverDomain() {
        return severDomain;
    }

    public void setSeverDomain(String severDomain) {
        this.severDomain = severDomain;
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

    public int getMsgNumber() {
        return msgNumber;
    }

    public void setMsgNumber(int msgNumber) {
        this.msgNumber = msgNumber;
    }

    public Map<Integer, ConfigMsg> getMessages() {
        return messages;
    }

    /**
     * Replacing the map here does not update msgNumber.
     */
    public void setMessages(Map<Integer, ConfigMsg> messages) {
        this.messages = messages;
    }
}
