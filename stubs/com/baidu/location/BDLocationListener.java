/*
 * Stand-in for com.baidu.location.BDLocationListener of the Baidu location SDK
 * (BaiduMapSDK_Location), which the build cannot get.
 */
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
