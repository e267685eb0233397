/*
 * Serial port baud rates; valueOf(int) returns the matching constant, or B38400 when none matches.
 * The command builder sends ordinals 0 to 5.
 */
package com.quavavel.radio;

public enum SerialBaud {
    B4800(4800),
    B9600(9600),
    B19200(19200),
    B38400(38400),
    B57600(57600),
    B115200(115200),
    ;

    public int baud;

    SerialBaud(int baud) {
        this.baud = baud;
    }

    public static SerialBaud valueOf(int baud) {
        for (SerialBaud p : values()) {
            if (baud == p.baud) {
                return p;
            }
        }
        return B38400;
    }
}
