/*
 * Baud rate for a USB link; createDefault supplies 115200.
 */
package com.quavavel.device;

public class UsbConfig {
    public int baud;

    public UsbConfig() {
    }

    public UsbConfig(int baud) {
        this.baud = baud;
    }

    public static UsbConfig createDefault(){
        return new UsbConfig(115200);
    }
}
