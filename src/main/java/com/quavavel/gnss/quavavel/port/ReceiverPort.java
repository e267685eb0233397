package com.quavavel.gnss.quavavel.port;

/**
 * 接收机端口; the name is the one the receiver's commands use, e.g. "com1". PortHelper.CURRENT has
 * a null name, which the command builders leave out.
 */
public class ReceiverPort {
    private final String name;

    public ReceiverPort(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
