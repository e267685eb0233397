package com.quavavel.device;

/**
 * Bluetooth link of a ConnectionInfo; its name also serves as the device's serial number.
 */
public class BluetoothDevice {
    private String name;

    public BluetoothDevice() {
    }

    public BluetoothDevice(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
