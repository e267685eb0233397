/*
 * Connection-state codes, shared as constants by classes such as BluetoothService that implement
 * this interface.
 */
package com.quavavel.bluetooth;

public interface BluetoothStatus {

    int INIT = 0x00;
    int CONNECTED = 0x01;
    int CONNECTING = 0x02;
    int DISCONNECTED = 0x03;
    int ERROR = 0x05;
}
