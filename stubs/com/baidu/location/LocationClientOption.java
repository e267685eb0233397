/*
 * Stand-in for com.baidu.location.LocationClientOption of the Baidu location SDK
 * (BaiduMapSDK_Location), which the build cannot get. Only the members the app calls.
 */
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        /** Satellites and network (the SDK spells it so). */
        Hight_Accuracy,
        /** Network only. */
        Battery_Saving,
        /** Satellites only. */
        Device_Sensors
    }

    private int scanSpan = 0;
    private LocationMode locationMode = LocationMode.Hight_Accuracy;

    /** Milliseconds between fixes. */
    public int getScanSpan() {
        return scanSpan;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }
}
