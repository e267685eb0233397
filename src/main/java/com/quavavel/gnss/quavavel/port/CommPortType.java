/*
 * Integer port codes: 1 to 4 select a fixed COM port, while 100 to 103 name a port role that
 * PortHelper.getPort(int) resolves for each receiver.
 */
package com.quavavel.gnss.quavavel.port;

public interface CommPortType {
    /** 串口 1 */
    public static final int PORT_COM1 = 1;

    /** 串口 2 */
    public static final int PORT_COM2 = 2;

    /** 串口 3 */
    public static final int PORT_COM3 = 3;

    /** 串口 4 */
    public static final int PORT_COM4 = 4;

    public static final int PORT_SERIAL_PORT = 100;

    public static final int PORT_BLUETOOTH = 101;

    public static final int PORT_RADIO = 102;

    public static final int PORT_GPRS = 103;

}
