/*
 * Picks the receiver port for each link type. The choice depends on whether the receiver accepts
 * named ports such as "radio" and "bluetooth" or only numbered COM ports. Each port is a single
 * shared static instance: valueOf and isCurrentPort return or compare those same objects, and the
 * PortHelper instance holds only the naming flag. get() and the constructor both create a new
 * helper for each call.
 */
package com.quavavel.receiver.quavavel.port;

import com.quavavel.gnss.datalink.CommunicationModel;

import java.util.Locale;

/**
 * 使用命名串口
 */
public class PortHelper {
    /**
     * Unnamed port used when a command targets the link it arrives on. It is kept out of PORTS, so
     * valueOf never returns it and it can only be obtained through currentPort().
     */
    private static final ReceiverPort CURRENT = new ReceiverPort(null);

    private static final ReceiverPort COM1 = new ReceiverPort("com1");
    private static final ReceiverPort COM2 = new ReceiverPort("com2");
    public static final ReceiverPort COM3 = new ReceiverPort("com3");

    private static final ReceiverPort USB = new ReceiverPort("usb");
    private static final ReceiverPort BLUETOOTH = new ReceiverPort("bluetooth");
    private static final ReceiverPort RADIO = new ReceiverPort("radio");
    private static final ReceiverPort GPRS = new ReceiverPort("gprs");

    /**
     * Lookup table for valueOf. Each name is lowercase, so a search matches only after the input
     * has been lowercased.
     */
    static final ReceiverPort[] PORTS = new ReceiverPort[]{COM1, COM2, COM3, USB, BLUETOOTH, RADIO, GPRS};

    /**
     * When false, radio and bluetooth fall back to COM2 and COM3.
     */
    private boolean supportNamedPort;

    public PortHelper(boolean supportNamedPort) {
        this.supportNamedPort = supportNamedPort;
    }

    public static PortHelper get(boolean supportNamedPort) {
        return new PortHelper(supportNamedPort);
    }

    /**
     * With named ports supported this returns the "radio" port; otherwise it returns COM2.
     */
    public ReceiverPort internalRadio() {
        return supportNamedPort ? RADIO : COM2;
    }

    public ReceiverPort bluetooth() {
        return supportNamedPort ? BLUETOOTH : COM3;
    }

    //cors网络
    public ReceiverPort gprs() {
        return GPRS;
    }

    //串口COM1，用于外置电台
    public ReceiverPort serialPort() {
        return COM1;
    }

    /**
     * COM and BUILD_OUT_RADIO use COM1, and both receiver-network models use "gprs" whatever the
     * flag. Both PDA-side models go over bluetooth, or COM3. Any model not listed, including PPP,
     * falls to the internal radio port.
     */
    public ReceiverPort getPort(CommunicationModel comm) {
        ReceiverPort port;
        switch (comm) {
            case BUILD_IN_RADIO:
                port = internalRadio();
                break;
            case COM:
            case BUILD_OUT_RADIO:
                port = serialPort();
                break;
            case BUILD_RCEIVER_NET:
            case FINDCM_RECEIVER_NOSR:
                port = gprs();
                break;
            case BUILD_PDA_NET:
            case FINDCM_PDA_NOSR:
                port = bluetooth();
                break;
            default:
                port = internalRadio();
                break;

        }
        return port;
    }

    /**
     * The input is lowercased first, so "COM1" finds the "com1" instance. An unknown name returns
     * null, and a null name throws when toLowerCase is called.
     */
    public static ReceiverPort valueOf(String name) {
        name = name.toLowerCase(Locale.ROOT);
        for (ReceiverPort port : PORTS) {
            if (port.getName().equals(name)) {
                return port;
            }
        }
        return null;
    }

    /**
     * 是否当前串口
     */
    public static boolean isCurrentPort(ReceiverPort port) {
        // Compares by reference, so only the instance from currentPort() counts. A separately
        // built ReceiverPort(null) does not.
        return port == CURRENT;
    }

    /**
     * 未命名的串口
     */
    public static ReceiverPort currentPort() {
        return CURRENT;
    }

}
