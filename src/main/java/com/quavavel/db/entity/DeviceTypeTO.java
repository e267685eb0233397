/*
 * Describes a device type by id, initId, name, antenna type id and resource key. @Table maps it to
 * DEVICETYPE with update set to false. The antenna, feature and command fields carry @Transient.
 * feature also carries fastjson's JSONField with serialize false, so fastjson leaves it out of
 * JSON output. The antenna object and antId are set separately, and nothing here keeps them in
 * step.
 */
package com.quavavel.db.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.quavavel.db.ID;
import com.quavavel.db.Table;
import com.quavavel.db.Transient;
import com.quavavel.device.Feature;

@Table(name = "DEVICETYPE", update = false)
public class DeviceTypeTO {

    /**
     * 该设备的识别码
     */
    @ID
    private int id;

    /**
     * 初始化ID
     */
    private int initId;

    /**
     * 设备名称
     */
    private String name;

    /**
     * 天线
     */
    @Transient
    private AntennaTypeTO antenna;

    /**
     * 天线类型
     */
    private int antId;

    /**
     * 设备特征
     */
    @Transient
    @JSONField(serialize = false)
    private Feature feature;

    /**
     * 资源key
     */
    private String resourceKey;

    /**
     * 控制指令
     */
    @Transient
    private String command;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This getter still returns the feature even though fastjson skips the field when serialising.
     */
    public Feature getFeature() {
        return feature;
    }

    public void setFeature(Feature feature) {
        this.feature = feature;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAntId() {
        return antId;
    }

    public void setAntId(int antId) {
        this.antId = antId;
    }

    /**
     * Returns only what setAntenna stored; nothing here loads it from antId.
     */
    public AntennaTypeTO getAntenna() {
        return antenna;
    }

    public void setAntenna(AntennaTypeTO antenna) {
        this.antenna = antenna;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public int getInitId() {
        return initId;
    }

    public void setInitId(int initId) {
        this.initId = initId;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getCommand() {
        return command;
    }
}
