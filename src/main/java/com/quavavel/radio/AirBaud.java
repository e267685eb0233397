/*
 * Over-the-air baud rates; valueOf(int) returns the constant with that rate and falls back to
 * B9600 for any unknown value.
 */
package com.quavavel.radio;

public enum AirBaud {
    B9600(9600),
    B19200(19200);

    public int baud;

    AirBaud(int baud) {
        this.baud = baud;
    }

    public static AirBaud valueOf(int power) {
        for (AirBaud p : values()) {
            if (power == p.baud) {
                return p;
            }
        }
        return B9600;
    }
}
