/*
 * Carries the settings and link state of one numbered TCP channel, plus a map of output message
 * settings keyed by integer. Fields are public and also have getters and setters, so either path
 * changes the same state. Six constructors fill different subsets of the fields, and any field a
 * constructor skips keeps Java's default of 0 or null. getMsg reads from the message map, which
 * only two constructors or setMessages fill.
 */
package com.quavavel.nm.bean;

import java.io.Serializable;
import java.util.Map;

import message.msg.ConfigMsg;

public class ConfigTcpBean implements Serializable{
    /**
     * TCP号  0，1，2，3，4，5
     */
    public int tcpNumber;
    /**
     * enable and the other int flags take whatever code the caller passes; nothing here limits
     * them to the values listed in the field notes.
     */
    public int enable;
    /**
     * 服务模式：0客户端 1服务端
     */
    public int workMode;
    /**
     * 加密使能，0不加密 1加密
     */
    public int encryptionEnable;
    /**
     * IP协议：1 IPV4 2 IPV6
     */
    public int ipProtocol;
    /**
     * 数据类型：0 RAW 1 GGA
     */
    public int dataType;
    /**
     * 本地端口
     */
    public long localPort;
    /**
     * 域名
     */
    public String severDomain;
    /**
     * IP地址
     */
    public String serverIP;
    /**
     * 端口
     */
    public long serverPort;
    /**
     * 连接状态 0未连接成功，1连接成功
     */
    public int linkState;
    /**
     * 输出消息数量
     */
    public int msgNumber;
    /**
     * 输出消息配置
     */
    public Map<Integer, ConfigMsg> messages;

    /**
     * Leaves every field at 0 or null, so messages must be set through setMessages or the public
     * field before getMsg is called.
     */
    public ConfigTcpBean() {

    }

    /**
     * Full form: the only constructor that sets all thirteen fields, including linkState and the
     * message map.
     */
    public ConfigTcpBean(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, int dataType, long localPort, String severDomain, String serverIP, long serverPort, int linkState, int msgNumber, Map<Integer, ConfigMsg> messages) {
        this.tcpNumber = tcpNumber;
        this.enable = enable;
        this.workMode = workMode;
        this.encryptionEnable = encryptionEnable;
        this.ipProtocol = ipProtocol;
        this.dataType = dataType;
        this.localPort = localPort;
        this.severDomain = severDomain;
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.linkState = linkState;
        this.msgNumber = msgNumber;
        this.messages = messages;
    }

    /**
     * Same as the full form without linkState, which therefore stays 0.
     */
    public ConfigTcpBean(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, int dataType, long localPort, String severDomain, String serverIP, long serverPort, int msgNumber, Map<Integer, ConfigMsg> messages) {
        this.tcpNumber = tcpNumber;
        this.enable = enable;
        this.workMode = workMode;
        this.encryptionEnable = encryptionEnable;
        this.ipProtocol = ipProtocol;
        this.dataType = dataType;
        this.localPort = localPort;
        this.severDomain = severDomain;
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.msgNumber = msgNumber;
        this.messages = messages;
    }

    /**
     * Skips dataType, msgNumber and messages, so dataType stays 0 and messages stays null.
     */
    public ConfigTcpBean(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, long localPort, String severDomain, String serverIP, long serverPort, int linkState) {
        this.tcpNumber = tcpNumber;
        this.enable = enable;
        this.workMode = workMode;
        this.encryptionEnable = encryptionEnable;
        this.ipProtocol = ipProtocol;
        this.localPort = localPort;
        this.severDomain = severDomain;
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.linkState = linkState;
    }

    /**
     * Skips dataType, linkState, msgNumber and messages, so all of them stay 0 or null.
     */
    public ConfigTcpBean(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, long localPort, String severDomain, String serverIP, long serverPort) {
        this.tcpNumber = tcpNumber;
        this.enable = enable;
        this.workMode = workMode;
        this.encryptionEnable = encryptionEnable;
        this.ipProtocol = ipProtocol;
        this.localPort = localPort;
        this.severDomain = severDomain;
        this.serverIP = serverIP;
        this.serverPort = serverPort;
    }

    /**
     * Takes dataType just after ipProtocol, as the full form does, but leaves msgNumber at 0 and
     * messages at null. The order of the assignments below has no effect.
     */
    public ConfigTcpBean(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, int dataType, long localPort, String severDomain, String serverIP, long serverPort, int linkState) {
        this.tcpNumber = tcpNumber;
        this.enable = enable;
        this.workMode = workMode;
        this.encryptionEnable = encryptionEnable;
        this.ipProtocol = ipProtocol;
        this.localPort = localPort;
        this.severDomain = severDomain;
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.dataType = dataType;
        this.linkState = linkState;
    }

    public int getTcpNumber() {
        return tcpNumber;
    }

    public void setTcpNumber(int tcpNumber) {
        this.tcpNumber = tcpNumber;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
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

    public long getLocalPort() {
        return localPort;
    }

    public void setLocalPort(long localPort) {
        this.localPort = localPort;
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

    public int getLinkState() {
        return linkState;
    }

    public void setLinkState(int linkState) {
        this.linkState = linkState;
    }

    /**
     * msgNumber is stored as given and is never compared with the number of entries in messages.
     */
    public int getMsgNumber() {
        return msgNumber;
    }

    public void setMsgNumber(int msgNumber) {
        this.msgNumber = msgNumber;
    }

    /**
     * Returns the map reference itself, so changes the caller makes to it show up in this object.
     */
    public Map<Integer, ConfigMsg> getMessages() {
        return messages;
    }

    public void setMessages(Map<Integer, ConfigMsg> messages) {
        this.messages = messages;
    }

    /**
     * Looks up the message for key num, autoboxed to Integer, and an absent key gives null. A null
     * map throws NullPointerException, as it does after the no-argument constructor or any
     * constructor without a map argument.
     */
    public ConfigMsg getMsg(int num) {
        return messages.get(num);
    }

}
