/*
 * Resolves port roles, communication models and numeric codes to shared ReceiverPort constants. An
 * instance holds one flag, whether named ports are supported: with it, the radio and Bluetooth
 * roles use their own ports, and without it they fall back to COM2 and COM3. Lookup by name is
 * static and searches PORTS, which excludes CURRENT; CURRENT has a null name and is recognised by
 * identity.
 */
package com.quavavel.gnss.quavavel.port;

import com.quavavel.gnss.datalink.CommunicationModel;

import java.util.Locale;

public class PortHelper {
    /**
     * 当前端口
     */
    public static final ReceiverPort CURRENT = new ReceiverPort(null);
    /** 串口 1 */
    public static final ReceiverPort COM1 = new ReceiverPort("com1");
    /** 串口 2 */
    public static final ReceiverPort COM2 = new ReceiverPort("com2");
    /** 串口 3 */
    public static final ReceiverPort COM3 = new ReceiverPort("com3");
    /** 串口 4 */
    private static final ReceiverPort COM4 = new ReceiverPort("com4");
    /** USB */
    private static final ReceiverPort USB = new ReceiverPort("usb");
    /** 蓝牙串口 */
    private static final ReceiverPort BLUETOOTH = new ReceiverPort("bluetooth");
    /** 内置电台串口 */
    private static final ReceiverPort RADIO = new ReceiverPort("radio");
    /** 虚拟串口 */
    private static final ReceiverPort GPRS = new ReceiverPort("gprs");

    /** 全部支持的串口 */
    static final ReceiverPort[] PORTS = { COM1, COM2, COM3, COM4, USB, BLUETOOTH, RADIO, GPRS };

    /**
     * 是否支持有名称的串口
     */
    private boolean supportNamedPort;

    public PortHelper(boolean supportNamedPort) {
        this.supportNamedPort = supportNamedPort;
    }

    /**
     * Each call builds a new instance, but every port it returns is a shared static constant, so
     * ports compare by identity across instances.
     */
    public static PortHelper get(boolean supportNamedPort) {
        return new PortHelper(supportNamedPort);
    }

    /**
     * 获取内置电台串口
     */
    public ReceiverPort internalRadio() {
        if (supportNamedPort) {
            return RADIO;
        } else {
            return COM2;
        }
    }

    /**
     * 获取蓝牙串口
     */
    public ReceiverPort bluetooth() {
        if (supportNamedPort) {
            return BLUETOOTH;
        } else {
            return COM3;
        }
    }

    /**
     * 获取虚端口
     */
    public ReceiverPort gprs() {
        return GPRS;
    }

    /**
     * 获取串口 <br>
     * 总是返回 COM1
     */
    public ReceiverPort serialPort() {
        return COM1;
    }

    /**
     * External radio and COM use COM1, the handheld-network modes use the Bluetooth role, and the
     * receiver-network modes use GPRS; any other model, including BUILD_IN_RADIO and PPP, takes
     * the internal radio role. A null mode throws NullPointerException from the switch.
     */
    public ReceiverPort getPort(CommunicationModel mode) {
        ReceiverPort port;
        switch (mode) {
            case BUILD_OUT_RADIO:
            case COM:
                port = serialPort();
                break;
            case BUILD_PDA_NET:
            case FINDCM_PDA_NOSR:// 蓝牙
                port = bluetooth();
                break;
            case BUILD_RCEIVER_NET:
            case FINDCM_RECEIVER_NOSR:
                port = gprs();// 使用GPRS
                break;
            default:// BUILD_IN_RADIO
                port = internalRadio();
                break;
        }
        return port;
    }

    /**
     * Codes 1 to 4 return fixed COM ports whatever the flag; 100 to 103 go through the role
     * methods, so 101 gives BLUETOOTH or COM3. Any other code, such as 0 or 5, returns null.
     */
    public ReceiverPort getPort(int com) {
        switch (com) {
            case CommPortType.PORT_COM1:
                return COM1;
            case CommPortType.PORT_COM2:
                return COM2;
            case CommPortType.PORT_COM3:
                return COM3;
            case CommPortType.PORT_COM4:
                return COM4;
            case CommPortType.PORT_SERIAL_PORT:
                return serialPort();
            case CommPortType.PORT_BLUETOOTH:
                return bluetooth();
            case CommPortType.PORT_RADIO:
                return internalRadio();
            case CommPortType.PORT_GPRS:
                return gprs();
            default:
                break;
        }

        return null;
    }

    /**
     * 将字符串转化为串口对象
     *
     * @param port
     *            字符串，串口名称，不区分大小写
     */
    public static ReceiverPort valueOf(String port) {
        // 统一转成小写
        port = port.toLowerCase(Locale.ROOT);
        // Exact match after lowercasing, so "COM2" finds COM2 but " com2" with a space does not; a
        // null argument throws at toLowerCase.
        for (ReceiverPort portImpl : PORTS) {
            if (portImpl.getName().equals(port)) {
                return portImpl;
            }
        }
        return null;
    }

    public static boolean isCurrentPort(ReceiverPort port) {
        return port == CURRENT;
    }

    public static ReceiverPort currentPort() {
        return CURRENT;
    }
}
