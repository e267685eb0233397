/*
 * Serial port name and baud rate, kept in public mutable fields.
 */
package com.quavavel.device;

public class SerialConfig {
    public String serialPort;
    public int baud;

    public SerialConfig() {
    }

    public SerialConfig(String serialPort, int baud) {
        this.serialPort = serialPort;
        this.baud = baud;
    }
}
