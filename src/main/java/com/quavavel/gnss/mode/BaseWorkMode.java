/*
 * Serializable settings for a base station: communication mode, cutoff elevation angle, data type,
 * output frequency, start mode and antenna setting. Each is exposed through a getter and setter
 * pair with no validation, and object fields stay null until set.
 */
package com.quavavel.gnss.mode;

import com.quavavel.antenna.AntennaSettingTO;
import com.quavavel.gnss.datalink.CommunicationMode;

import java.io.Serializable;

/**
 * 基站使用模式
 */
public class BaseWorkMode implements Serializable {

    private CommunicationMode communicationMode; // 通信方式
    private int elevatingAngle; // 卫星截止高度角
    private int dataType; // 数据类型
    /**
     * Stored as an int here, while RoverWorkMode keeps its output frequency as a double.
     */
    private int outFrequency;    // 输出频率
    private StartMode startMode;
    private AntennaSettingTO antennaSetting; // 天线设置

    public int getOutFrequency() {
        return outFrequency;
    }

    public void setOutFrequency(int outFrequency) {
        this.outFrequency = outFrequency;
    }

    public CommunicationMode getCommunicationMode() {
        return communicationMode;
    }

    public void setCommunicationMode(CommunicationMode communicationMode) {
        this.communicationMode = communicationMode;
    }

    public int getElevatingAngle() {
        return elevatingAngle;
    }

    public void setElevatingAngle(int elevatingAngle) {
        this.elevatingAngle = elevatingAngle;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    /**
     * Returns null until setStartMode is called, because no default instance is created.
     */
    public StartMode getStartMode() {
        return startMode;
    }

    public void setStartMode(StartMode startMode) {
        this.startMode = startMode;
    }

    public AntennaSettingTO getAntennaSetting() {
        return antennaSetting;
    }

    public void setAntennaSetting(AntennaSettingTO antennaSetting) {
        this.antennaSetting = antennaSetting;
    }

    @Override
    public String toString() {
        // The antenna setting appears under the label airwireSettingTO. The fields are listed in a
        // different order from their declarations.
        return "BaseWorkMode{" +
                "communicationMode=" + communicationMode +
                ", elevatingAngle=" + elevatingAngle +
                ", dataType=" + dataType +
                ", startMode=" + startMode +
                ", airwireSettingTO=" + antennaSetting +
                ", outFrequency=" + outFrequency +
                '}';
    }
}
