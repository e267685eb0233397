/*
 * Builds the body that selects what the receiver's serial ports connect to. length, when set,
 * sizes the body, and when it is above 2 a third mode byte is added. Modes 1 and 2 are always
 * written as 0 or 1, with any unrecognised value falling back to 0.
 */
package message.info;

import message.MReceiverBinaryMessage;

public class ConfigControlSerialPort extends MReceiverBinaryMessage {

    /**
     * 0=串口1连接到NB通讯模块
     * 1=串口1连接到LORA
     */
    public final int serialPort1Mode;

    /**
     * 0=串口2连接到OEM板的COM2口
     * 1=串口2用于调试输出
     */
    public final int serialPort2Mode;

    /**
     * Body length as the receiver reported it; above 2 the body carries the third port's mode at
     * byte 2. 0 keeps the 4-byte body.
     */
    public int length;

    /**
     * 串口3 mode
     */
    public int solutionType;

    /**
     * This constructor leaves length at 0, so the body is 4 bytes and solutionType is not sent.
     */
    public ConfigControlSerialPort(int serialPort1Mode, int serialPort2Mode) {
        this.serialPort1Mode = serialPort1Mode;
        this.serialPort2Mode = serialPort2Mode;
    }

    public ConfigControlSerialPort(int length, int serialPort1Mode, int serialPort2Mode) {
        this(serialPort1Mode, serialPort2Mode);
        this.length = length;
    }

    public ConfigControlSerialPort(int length, int serialPort1Mode, int serialPort2Mode, int solutionType) {
        this(length, serialPort1Mode, serialPort2Mode);
        this.solutionType = solutionType;
    }

    @Override
    public byte[] getOriginalMessages() {
        // A length of 0 or less falls back to 4 bytes. A positive length is used as it is, so a
        // length of 1 or 2 yields a body too short for the two mode bytes.
        initMsgGenerateHelper(length > 0 ? length : 4);
        // Only LORA selects 1. Any other value, including an unknown one, writes 0.
        if (serialPort1Mode == Status.SERIAL_PORT_1_MODE_LORA) {
            // 选择串口1为LORA
            put(0, (byte) 1);
        } else {
            // 选择串口1为NB
            put(0, (byte) 0);
        }
        // Only DEBUG selects 1. Everything else writes 0.
        if (serialPort2Mode == Status.SERIAL_PORT_2_MODE_DEBUG) {
            // 选择串口2调试输出
            put(1, (byte) 1);
        } else {
            // 选择串口2连接到oem板的COM2
            put(1, (byte) 0);
        }
        if (length > 2) {
            put(2, (byte) solutionType);
        }
        return super.getMessageBytes();
    }

    /**
     * The output omits length and solutionType.
     */
    @Override
    public String toString() {
        return "ConfigControlSerialPort{" +
                "serialPort1Mode=" + serialPort1Mode +
                ", serialPort2Mode=" + serialPort2Mode +
                '}';
    }

    public interface Status {
        /**
         * 串口1mode:NB
         */
        int SERIAL_PORT_1_MODE_NB = 0;
        /**
         * 串口1mode:LORA
         */
        int SERIAL_PORT_1_MODE_LORA = 1;
        /**
         * 串口2mode: OEM_COM1
         */
        int SERIAL_PORT_2_MODE_OEM_COM1 = 0;
        /**
         * 串口2mode: DEBUG
         */
        int SERIAL_PORT_2_MODE_DEBUG = 1;
    }
}
