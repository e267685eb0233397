package com.quavavel.receiver.quavavel.port;

/**
 * The receiver.quavavel copy of the port package; the port itself is the gnss.quavavel one.
 */
public class ReceiverPort extends com.quavavel.gnss.quavavel.port.ReceiverPort {

    public ReceiverPort(String name) {
        super(name);
    }
}
