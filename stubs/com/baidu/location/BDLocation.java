/*
 * Stand-in for com.baidu.location.BDLocation of the Baidu location SDK (BaiduMapSDK_Location),
 * which the build cannot get. Only the members the app calls, and the setters LocationClient fills
 * it with.
 */
package com.baidu.location;

public class BDLocation {

    /** A fix from the satellites. */
    public static final int TypeGpsLocation = 61;
    /** A fix from the network. */
    public static final int TypeNetWorkLocation = 161;

    private double latitude;
    private double longitude;
    private int locType;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }
}
