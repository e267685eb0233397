/*
 * Mutable holder of a tilt measurement: the dn, de, dh and td values, the tilt, azimuth, pitch and
 * roll angles, and md, all public fields with no validation.
 */
package com.quavavel.receiver;

/**
 * 倾斜测量信息
 */
public class TiltInfo {
    public double dn;
    public double de;
    public double dh;

    public double td;

    public double tiltAngle;
    public double azimuthAngle;
    public double pitchAngle;
    public double rollAngle;

    public double md;

    /**
     * Prints all nine fields.
     */
    @Override
    public String toString() {
        return "TiltInfo{" +
                "dn=" + dn +
                ", de=" + de +
                ", dh=" + dh +
                ", td=" + td +
                ", tiltAngle=" + tiltAngle +
                ", azimuthAngle=" + azimuthAngle +
                ", pitchAngle=" + pitchAngle +
                ", rollAngle=" + rollAngle +
                ", md=" + md +
                '}';
    }
}
