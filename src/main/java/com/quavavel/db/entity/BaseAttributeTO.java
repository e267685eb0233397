/*
 * Stores how one base station connects: the pid of its Base record, communication type, protocol,
 * VRS flag, server and source, plus a station id string. @Table maps it to BaseAttribute with task
 * set, and it implements Identifiable for its int key. Three static factories build instances. The
 * net and radio variants both delegate to createBaseAttribute, and the radio one passes false and
 * nulls for the connection fields.
 */
package com.quavavel.db.entity;

import com.quavavel.db.ID;
import com.quavavel.db.Table;
import com.quavavel.persistence.Identifiable;

@Table(name = "BaseAttribute",task = true)
public class BaseAttributeTO implements Identifiable {

    /**
     * 唯一标识符
     */
    @ID
    private int id;

    /**
     * 基站Id(保存Base表中的Id)
     */
    private int pid;

    /**
     * 通信方式
     * 使用无线电或内置网络
     */
    private int commType;

    /**
     * 通信协议
     */
    private int protocol;

    /**
     * 是否为VRS基站
     */
    private boolean vrsBase;

    /**
     * 服务器地址
     * 连接地址
     */
    private String server;

    /**
     * 登陆源
     */
    private String source;

    /**
     * Only setStationId assigns this field; none of the factories touch it.
     */
    private String stationId;

    /**
     * id stays 0 and stationId stays null until their setters run. Every other field is copied
     * straight from the arguments without any checks.
     */
    public static BaseAttributeTO createBaseAttribute(int pid, int commType, int protocol,
                                                      boolean vrsBase, String server, String source) {
        BaseAttributeTO attr = new BaseAttributeTO();
        attr.pid = pid;
        attr.commType = commType;
        attr.protocol = protocol;
        attr.server = server;
        attr.vrsBase = vrsBase;
        attr.source = source;
        return attr;
    }

    /**
     * Takes the same arguments and returns the same result as createBaseAttribute; it adds no
     * net-specific checks or defaults.
     */
    public static BaseAttributeTO createNetBaseAttribute(int pid, int commType, int protocol,
                                                         boolean vrsBase, String server, String source) {
        return createBaseAttribute(pid, commType, protocol, vrsBase, server, source);
    }

    /**
     * Fixes the connection fields: vrsBase is false and server and source are null. For example,
     * (3, 1, 2) yields pid 3, commType 1 and protocol 2 with no server.
     */
    public static BaseAttributeTO createRadioBaseAttribute(int pid, int commType, int protocol) {
        return createBaseAttribute(pid, commType, protocol, false, null, null);
    }

    public boolean getVrsBase(){ return vrsBase; }

    /**
     * getId and setId satisfy Identifiable, so code working through that interface reads and
     * assigns this key.
     */
    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getCommType() {
        return commType;
    }

    public void setCommType(int commType) {
        this.commType = commType;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public void setVrsBase(boolean vrsBase) {
        this.vrsBase = vrsBase;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String toString() {
        // stationId is not part of this string, so two records differing only in station id print
        // the same.
        return "BaseAttribute{" +
                "id=" + id +
                ", pid=" + pid +
                ", commType=" + commType +
                ", protocol=" + protocol +
                ", vrsBase=" + vrsBase +
                ", server='" + server + '\'' +
                ", source='" + source + '\'' +
                '}';
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getStationId() {
        return stationId;
    }
}
