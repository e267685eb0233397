/*
 * Guidance data kept for a base station, here a single planar distance.
 */
package com.quavavel.rtk.base;

public class BaseGuideInfo {

    private double planeDistance;//平面距离


    public double getPlaneDistance() {
        return planeDistance;
    }

    public void setPlaneDistance(double planeDistance) {
        this.planeDistance = planeDistance;
    }
}
