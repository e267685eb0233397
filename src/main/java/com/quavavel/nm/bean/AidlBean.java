/*
 * Holds one snapshot of positioning readings as a serializable value object. The constructor fills
 * every field in one call, and the getters and setters read or replace fields one at a time. Most
 * readings are kept as the strings passed in, with no parsing or range checks; these include
 * speed, altitude, pitch and the four points. The indicator, satellite-count, age and station
 * values are ints. The class declares no serialVersionUID, so Java derives one from the class
 * shape, and adding, removing or retyping a field stops earlier serialized copies from being read
 * back.
 */
package com.quavavel.nm.bean;

import java.io.Serializable;

public class AidlBean implements Serializable {
    /**
     * String fields are stored exactly as given and a null stays null. Nothing here converts text
     * to numbers, so callers that need arithmetic must parse the values themselves.
     */
    private String coordinate;
    private String vehicleDirection;
    private String speed;
    private String curTime;
    private String head;
    private String sn;
    private String altitude;
    private String pitch;
    /**
     * The four point fields are set only through the constructor or their own setters, and no code
     * here relates them to each other.
     */
    private String pointA;
    private String pointB;
    private String pointC;
    private String pointD;

    //位置指示
    private int positionIndicator;
    //航向指示
    private int headingIndicator;
    // 星座信息
    // 可视卫星数
    private int sVn;
    // 解状态卫星数
    private int solutionSv;
    // 差分龄期
    private int diffAge;
    // 基站ID号
    private int stationId;
    // 基线长
    private String baselineLength;

    /**
     * The parameter order differs from the field order: head, sn, coordinate, altitude, direction,
     * pitch, speed, time, the points, then the ints. Many neighbouring parameters share the String
     * or int type, so swapping two arguments still compiles and silently stores values in the
     * wrong fields.
     */
    public AidlBean(String head, String sn, String coordinate, String altitude
            , String vehicleDirection, String pitch, String speed, String curTime, String pointA
            , String pointB, String pointC, String pointD, int positionIndicator, int headingIndicator,
                    int sVn, int solutionSv, int diffAge, int stationId, String baselineLength) {
        this.coordinate = coordinate;
        this.vehicleDirection = vehicleDirection;
        this.speed = speed;
        this.curTime = curTime;
        this.head = head;
        this.sn = sn;
        this.altitude = altitude;
        this.pitch = pitch;
        this.pointA = pointA;
        this.pointB = pointB;
        this.pointC = pointC;
        this.pointD = pointD;
        this.positionIndicator = positionIndicator;
        this.headingIndicator = headingIndicator;
        this.sVn = sVn;
        this.solutionSv = solutionSv;
        this.diffAge = diffAge;
        this.stationId = stationId;
        this.baselineLength = baselineLength;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getVehicleDirection() {
        return vehicleDirection;
    }

    public void setVehicleDirection(String vehicleDirection) {
        this.vehicleDirection = vehicleDirection;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getCurTime() {
        return curTime;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getAltitude() {
        return altitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public String getPitch() {
        return pitch;
    }

    public void setPitch(String pitch) {
        this.pitch = pitch;
    }

    public String getPointA() {
        return pointA;
    }

    public void setPointA(String pointA) {
        this.pointA = pointA;
    }

    public String getPointB() {
        return pointB;
    }

    public void setPointB(String pointB) {
        this.pointB = pointB;
    }

    public String getPointC() {
        return pointC;
    }

    public void setPointC(String pointC) {
        this.pointC = pointC;
    }

    public String getPointD() {
        return pointD;
    }

    public void setPointD(String pointD) {
        this.pointD = pointD;
    }

    /**
     * The constructor always assigns the indicator and count fields, so a 0 read here means the
     * caller passed 0 or a setter stored it.
     */
    public int getPositionIndicator() {
        return positionIndicator;
    }

    public void setPositionIndicator(int positionIndicator) {
        this.positionIndicator = positionIndicator;
    }

    public int getHeadingIndicator() {
        return headingIndicator;
    }

    public void setHeadingIndicator(int headingIndicator) {
        this.headingIndicator = headingIndicator;
    }

    public int getsVn() {
        return sVn;
    }

    public void setsVn(int sVn) {
        this.sVn = sVn;
    }

    public int getSolutionSv() {
        return solutionSv;
    }

    public void setSolutionSv(int solutionSv) {
        this.solutionSv = solutionSv;
    }

    public int getDiffAge() {
        return diffAge;
    }

    public void setDiffAge(int diffAge) {
        this.diffAge = diffAge;
    }

    public int getStationId() {
        return stationId;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public String getBaselineLength() {
        return baselineLength;
    }

    public void setBaselineLength(String baselineLength) {
        this.baselineLength = baselineLength;
    }
}
