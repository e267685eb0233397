/*
 * Numeric identifiers for three serial ports, declared as interface constants that implementing
 * classes inherit.
 */
package com.quavavel.receiver.quavavel.port;

public interface CommPort {
    int PORT_COM1 = 1;
    int PORT_COM2 = 2;
    int PORT_COM3 = 3;

}
