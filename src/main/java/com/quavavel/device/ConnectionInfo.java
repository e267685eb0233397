/*
 * Bundles what is needed to open a link to a device: its type, a communication id, and the
 * settings for one way of connecting (Bluetooth, USB, serial or a simulated device). Each
 * constructor fills one of those settings and leaves the others null. The two static factories
 * cover links that also need a serial number. For forwarded network links only the serial number
 * is stored; for Bluetooth it is taken from the device name.
 */
package com.quavavel.device;

import com.quavavel.db.entity.DeviceTypeTO;

public class ConnectionInfo {
    private DeviceTypeTO deviceType;
    //通讯ID
    private int commId;
    //蓝牙
    private BluetoothDevice bluetoothDevice;
    //USB
    private UsbConfig usbConfig;

    private SerialConfig serialConfig;
    //模拟存根
    private VirtualDeviceParameter virtualDeviceParameter;

    //用于存放序列号(串口转发，蓝牙等)
    private String serialNum;

    /**
     * Leaves every reference null and commId at 0, so the fields are expected to be filled through
     * the setters.
     */
    public ConnectionInfo() {
    }

    public ConnectionInfo(DeviceTypeTO type, int commId) {
        this.deviceType = type;
        this.commId = commId;
    }

    /**
     * Private, so Bluetooth instances come only from createBluetoothConnectionInfo, which also
     * sets serialNum from the device.
     */
    private ConnectionInfo(DeviceTypeTO type, int commId, BluetoothDevice device) {
        this(type, commId);
        this.bluetoothDevice = device;
    }

    public ConnectionInfo(DeviceTypeTO type, int commId, UsbConfig config) {
        this(type, commId);
        this.usbConfig = config;
    }

    public ConnectionInfo(DeviceTypeTO type, int commId, SerialConfig config) {
        this(type, commId);
        this.serialConfig = config;
    }

    public ConnectionInfo(DeviceTypeTO type, int commId, VirtualDeviceParameter parameter) {
        this(type, commId);
        this.virtualDeviceParameter = parameter;
    }


    /**
     * A forwarded link gets no transport settings; only the serial number identifies the remote
     * device.
     */
    public static ConnectionInfo createNetForwardConnectionInfo(DeviceTypeTO type, int commId, String serialNum) {
        ConnectionInfo connectionInfo = new ConnectionInfo(type, commId);
        connectionInfo.serialNum = serialNum;
        return connectionInfo;
    }

    public static ConnectionInfo createBluetoothConnectionInfo(DeviceTypeTO type, int commId, BluetoothDevice device) {
        ConnectionInfo connectionInfo = new ConnectionInfo(type, commId, device);
        // The device name doubles as the serial number; a null device gives a null serialNum
        // instead of failing on getName().
        connectionInfo.serialNum = device == null ? null : device.getName();
        return connectionInfo;
    }

    public DeviceTypeTO getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceTypeTO deviceType) {
        this.deviceType = deviceType;
    }

    public int getCommId() {
        return commId;
    }

    public void setCommId(int commId) {
        this.commId = commId;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public UsbConfig getUsbConfig() {
        return usbConfig;
    }

    public void setUsbConfig(UsbConfig usbConfig) {
        this.usbConfig = usbConfig;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public VirtualDeviceParameter getVirtualDeviceParameter() {
        return virtualDeviceParameter;
    }

    public void setVirtualDeviceParameter(VirtualDeviceParameter virtualDeviceParameter) {
        this.virtualDeviceParameter = virtualDeviceParameter;
    }

    /**
     * There is no setter, so only the two factories fill this and every other constructor leaves
     * it null.
     */
    public String getSerialNum() {
        return serialNum;
    }

    public SerialConfig getSerialConfig() {
        return serialConfig;
    }

    public void setSerialConfig(SerialConfig serialConfig) {
        this.serialConfig = serialConfig;
    }
}
