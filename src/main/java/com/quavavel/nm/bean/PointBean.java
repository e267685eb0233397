/*
 * Bundles a Gpgga object with an address and either a distance or a point name.
 */
package com.quavavel.nm.bean;

import java.io.Serializable;

public class PointBean implements Serializable {

    private double distance;
    /**
     * Public and also reachable through getmGpgga and setmGpgga.
     */
    public Gpgga mGpgga;
    private String address;
    private String pointName;

    /**
     * pointName stays null with this constructor.
     */
    public PointBean(Gpgga gpgga, double distance, String address) {
        this.distance = distance;
        this.mGpgga = gpgga;
        this.address = address;
    }

    /**
     * distance stays 0.0 with this constructor, which cannot be told apart from a real zero
     * distance.
     */
    public PointBean(String address, Gpgga gpgga, String pointName) {
        this.address = address;
        mGpgga = gpgga;
        this.pointName = pointName;
    }

    public String getPointName() {
        return pointName;
    }

    public String getAddress() {
        return address;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public Gpgga getmGpgga() {
        return mGpgga;
    }

    public void setmGpgga(Gpgga mGpgga) {
        this.mGpgga = mGpgga;
    }

}
