/*
 * Integer connection states that SerialPortService records and dispatches to state listeners in
 * sendStatus.
 */
package com.quavavel.serialport;

public interface Status {

    int INIT = 0;
    int CONNECTED = 1;
    int CONNECTING = 2;
    int DISCONNECTED = 3;
    int ERROR = 5;
}
