package com.quavavel.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

/**
 * Answers a PIN pairing request of the device with the receivers' fixed PIN.
 */
@SuppressLint("MissingPermission")
public class BluetoothDeviceWrapper {
    private static final String PIN = "1234";
    private final BluetoothDevice device;

    public BluetoothDeviceWrapper(BluetoothDevice device) {
        this.device = device;
    }

    public boolean setPin() {
        return device.setPin(PIN.getBytes());
    }
}
