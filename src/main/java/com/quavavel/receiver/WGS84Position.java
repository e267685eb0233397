/*
 * Adds fix time, differential type, tilt information and a use-tilt flag to a WGS84Point; the copy
 * constructor and setWGS84Position copy a source position's BLH and three of these four fields.
 */
package com.quavavel.receiver;

import com.quavavel.coordinate.WGS84Point;

import java.util.Date;

/**
 * WGS84坐标系下的位置信息
 */
public class WGS84Position extends WGS84Point {

    /**
     * 定位时间
     */
    private Date time;
    /**
     * 差分类型
     */
    private int diffType;
    /**
     * 倾斜状态
     */
    private TiltInfo tiltInfo;

    private boolean useTilt;

    public WGS84Position() {

    }

    public WGS84Position(WGS84Position pos) {
        setWGS84Position(pos);
    }

    public void setWGS84Position(WGS84Position pos) {
        // A null source leaves every field as it was, so the copy constructor then yields a
        // default instance.
        if (pos == null) return;
        setBLH(pos);
        time = pos.getTime();
        diffType = pos.getDiffType();
        // time and tiltInfo are shared with the source, not copied; useTilt is never copied.
        tiltInfo = pos.getTiltInfo();
    }

    public Date getTime() {
        return time;
    }

    public int getDiffType() {
        return diffType;
    }

    public TiltInfo getTiltInfo() {
        return tiltInfo;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setDiffType(int diffType) {
        this.diffType = diffType;
    }

    public void setTiltInfo(TiltInfo tiltInfo) {
        this.tiltInfo = tiltInfo;
    }

    public boolean getUseTilt() {
        return useTilt;
    }

    public void setUseTilt(boolean useTilt) {
        this.useTilt = useTilt;
    }
}
