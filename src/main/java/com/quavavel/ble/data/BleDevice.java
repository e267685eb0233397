/*
 * Wraps a system BluetoothDevice; getMac gives the address BleManager uses to key scan results and
 * connections.
 */
package com.quavavel.ble.data;

import android.bluetooth.BluetoothDevice;

/**
 * <p>描述：BLE设备</p>
 *
 */
public class BleDevice {

    private final BluetoothDevice device;

    public BleDevice(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getMac() {
        return device.getAddress();
    }
}
