/*
 * Stores one recorded point: its ids, a name and address, a UTC time string, two coordinates, an
 * altitude, a system type code and the GGA text taken at that moment. getFormatLat and
 * getFormatLon pass the coordinates to BigDecimalUtil.round with 8 as the second argument.
 */
package com.quavavel.nm.bean;

import com.quavavel.nm.utils.BigDecimalUtil;

import java.io.Serializable;

public class Point implements Serializable {
    private String id;
    private String phone;
    private String taskid;
    private String pointId;
    private String address;
    private String pointName;
    private String utctime;
    /**
     * Coordinates and altitude are boxed Doubles, so they can be null when unset.
     */
    private Double lat1;
    private Double lon1;
    //海拔
    private Double alt;

    /**
     * 类型，GPS\ BD 0-GPS 1-BD
     */
    private int gpsType;
    //当前点位GPGGA
    private String gga;

    /**
     * Leaves every field null, and gpsType at 0, until setters fill them.
     */
    public Point() {
    }

    //获取点位当时信息点位号、基于、点名、时间、经纬高、Gga
    public Point(String pointId, String address, String pointName, String utcTime, Double lat1, Double lon2, Double alt, int gpsType, String gga) {
        // Only id, phone and taskid are not set here and stay null. The second coordinate argument
        // is stored in lon1.
        this.pointId = pointId;
        this.address = address;
        this.pointName = pointName;
        this.utctime = utcTime;
        this.lat1 = lat1;
        this.lon1 = lon2;
        this.alt = alt;
        this.gpsType = gpsType;
        this.gga = gga;
    }

    public Double getAlt() {
        return alt;
    }

    public void setAlt(Double alt) {
        this.alt = alt;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    public String getUtctime() {
        return utctime;
    }

    public void setUtctime(String utctime) {
        this.utctime = utctime;
    }

    public Double getLat1() {
        return lat1;
    }

    public void setLat1(Double lat1) {
        this.lat1 = lat1;
    }

    public Double getLon1() {
        return lon1;
    }

    public void setLon1(Double lon1) {
        this.lon1 = lon1;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * lat1 is a boxed Double, so calling this while it is null throws NullPointerException before
     * rounding.
     */
    public Double getFormatLat() {
        return BigDecimalUtil.round(lat1.doubleValue(), 8);
    }

    /**
     * Same null rule as getFormatLat, applied to lon1.
     */
    public Double getFormatLon() {
        return BigDecimalUtil.round(lon1.doubleValue(), 8);
    }

    /**
     * gpsType holds any int given; only 0 and 1 are listed in its note.
     */
    public int getGpsType() {
        return gpsType;
    }

    public void setGpsType(int gpsType) {
        this.gpsType = gpsType;
    }

    public String getGga() {
        return gga;
    }

    public void setGga(String gga) {
        this.gga = gga;
    }
}
