/*
 * Serializable settings for a rover: communication and forward modes, cutoff angle, antenna
 * setting, output frequency, differential command, solution and satellite system codes, and
 * whether raw data is saved. Plain getters and setters hold the values without checks.
 */
package com.quavavel.gnss.mode;

import com.quavavel.antenna.AntennaSettingTO;
import com.quavavel.gnss.datalink.CommunicationMode;

import java.io.Serializable;

/**
 * 移动站使用模式
 */
public class RoverWorkMode implements Serializable {

    private CommunicationMode communicationMode; // 通信模式
    private int elevatingAngle; // 卫星截止高度角
    private AntennaSettingTO antennaSetting; // 天线设置
    /**
     * Kept as a double, unlike the int output frequency in BaseWorkMode.
     */
    private double outFrequency;    // 输出频率
    private String diffCommand; // 差分信号
    private int solutionSystemType;
    private int satelliteSystem;
    private boolean saveRawData; // 内存是否存数
    private CommunicationMode forwardMode; // 转发方式

    /**
     * Leaves every field at its Java default; createDefault starts from this constructor.
     */
    public RoverWorkMode() {
    }

    /**
     * Takes outFrequency as an int and widens it to the double field. Diff command, system codes,
     * raw-data flag and forward mode keep their defaults.
     */
    public RoverWorkMode(CommunicationMode communicationMode, int elevatingAngle, AntennaSettingTO antennaSetting, int outFrequency) {
        this.communicationMode = communicationMode;
        this.elevatingAngle = elevatingAngle;
        this.antennaSetting = antennaSetting;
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

    public AntennaSettingTO getAntennaSetting() {
        return antennaSetting;
    }

    public void setAntennaSetting(AntennaSettingTO antennaSetting) {
        this.antennaSetting = antennaSetting;
    }

    public double getOutFrequency() {
        return outFrequency;
    }

    public void setOutFrequency(double outFrequency) {
        this.outFrequency = outFrequency;
    }

    public String getDiffCommand() {
        return diffCommand;
    }

    public void setDiffCommand(String diffCommand) {
        this.diffCommand = diffCommand;
    }

    public int getSolutionSystemType() {
        return solutionSystemType;
    }

    public void setSolutionSystemType(int solutionSystemType) {
        this.solutionSystemType = solutionSystemType;
    }

    public int getSatelliteSystem() {
        return satelliteSystem;
    }

    public void setSatelliteSystem(int satelliteSystem) {
        this.satelliteSystem = satelliteSystem;
    }

    public boolean getSaveRawData() {
        return saveRawData;
    }

    public void setSaveRawData(boolean saveRawData) {
        this.saveRawData = saveRawData;
    }

    public CommunicationMode getForwardMode() {
        return forwardMode;
    }

    public void setForwardMode(CommunicationMode forwardMode) {
        this.forwardMode = forwardMode;
    }

    @Override
    public String toString() {
        // Only five fields are printed; diffCommand, solutionSystemType, satelliteSystem and
        // saveRawData are left out of the log text.
        return "RoverWorkMode{" +
                "communicationMode=" + communicationMode +
                ", forwardMode=" + forwardMode +
                ", elevatingAngle=" + elevatingAngle +
                ", airwireSettingTO=" + antennaSetting +
                ", outFrequency=" + outFrequency +
                '}';
    }

    /**
     * Builds a new instance on each call. Apart from the 10 degree cutoff angle, every field stays
     * null, zero or false, including both communication modes.
     */
    public static RoverWorkMode createDefault() {
        RoverWorkMode roverWorkMode = new RoverWorkMode();
        roverWorkMode.setElevatingAngle(10); // 设置默认截止角为10度
        return roverWorkMode;
    }
}
