/*
 * Pairs a serial port name with a baud rate; both fields are public and stored unchecked.
 */
package com.quavavel.nm.bean;

import java.io.Serializable;

public class SerialConfig implements Serializable {
    public String serialPort;
    public int baud;

    /**
     * Any int is accepted as baud, including 0 or negatives.
     */
    public SerialConfig(String serialPort, int baud) {
        this.serialPort = serialPort;
        this.baud = baud;
    }

    public int getBaud() {
        return baud;
    }

    public void setBaud(int baud) {
        this.baud = baud;
    }

    public String getSerialPort() {
        return serialPort;
    }

    public void setSerialPort(String serialPort) {
        this.serialPort = serialPort;
    }
}
