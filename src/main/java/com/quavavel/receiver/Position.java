/*
 * Deprecated Point subclass that carries five DOP values, the fix time, the differential type,
 * plane and height precision, the differential delay and an RMS value, each exposed through a
 * plain getter and setter with no range checks.
 */
package com.quavavel.receiver;

import com.quavavel.point.Point;

import java.util.Date;

/**
 * 位置信息
 */
@Deprecated
public class Position extends Point {
    /**
     * 第一个精度参数
     */
    private double PDOP;
    /**
     * 第二个精度参数
     */
    private double HDOP;
    /**
     * 第三个精度参数
     */
    private double VDOP;
    /**
     * 第四个精度参数
     */
    private double TDOP;
    /**
     * 第五个精度参数
     */
    private double GDOP;
    /**
     * 定位时间
     */
    private Date time;
    /**
     * 差分类型
     */
    private int diffType;
    /**
     * 平面精度
     */
    private double xyprecise;
    /**
     * 高程精度
     */
    private double zprecise;
    /**
     * 差分延时
     */
    private int diffDelayed;
    /**
     * 均方根
     */
    private double rms;


    /**
     * Returns the stored Date itself, so a caller that changes it changes this position's time.
     */
    public Date getTime() {
        return time;
    }

    /**
     * Keeps the caller's Date reference rather than a copy.
     */
    public void setTime(Date time) {
        this.time = time;
    }

    public int getDiffType() {
        return diffType;
    }

    /**
     * Any int is accepted; no set of differential types is enforced here.
     */
    public void setDiffType(int diffType) {
        this.diffType = diffType;
    }


    public double getXyprecise() {
        return xyprecise;
    }

    public void setXyprecise(double xyprecise) {
        this.xyprecise = xyprecise;
    }

    public double getZprecise() {
        return zprecise;
    }

    public void setZprecise(double zprecise) {
        this.zprecise = zprecise;
    }

    public int getDiffDelayed() {
        return diffDelayed;
    }

    /**
     * Stored as an int, like diffType, with no unit conversion or bounds check.
     */
    public void setDiffDelayed(int diffDelayed) {
        this.diffDelayed = diffDelayed;
    }

    public double getRms() {
        return rms;
    }

    /**
     * The RMS is stored as given and is not derived from the precision or DOP fields.
     */
    public void setRms(double rms) {
        this.rms = rms;
    }

    public double getPDOP() {
        return PDOP;
    }

    public void setPDOP(double PDOP) {
        this.PDOP = PDOP;
    }

    public double getHDOP() {
        return HDOP;
    }

    public void setHDOP(double HDOP) {
        this.HDOP = HDOP;
    }

    public double getVDOP() {
        return VDOP;
    }

    public void setVDOP(double VDOP) {
        this.VDOP = VDOP;
    }

    public double getTDOP() {
        return TDOP;
    }

    public void setTDOP(double TDOP) {
        this.TDOP = TDOP;
    }

    public double getGDOP() {
        return GDOP;
    }

    public void setGDOP(double GDOP) {
        this.GDOP = GDOP;
    }
}
