package com.quavavel.comm;

/**
 * GNSS接收机连接监听接口
 * 
 */
public interface DeviceConnectionListener extends CommStateListener, OnRecognitionGnssDeviceListener {

}
