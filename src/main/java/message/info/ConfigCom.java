/*
 * Serial-port configuration bodies in two layouts that share mutable base fields. V3 writes a
 * variable-length body with a message table, and V4 writes a fixed 204-byte body with only the
 * port settings. Each subclass declares final fields with the same names as the base fields. Java
 * hides rather than overrides fields, so the constructors assign both copies, and code holding a
 * ConfigCom reference reads the same values as the subclass itself.
 */
package message.info;

import java.util.Map;

import message.MReceiverBinaryMessage;
import message.msg.ConfigMsg;

/**
 * These fields are what a caller sees through a ConfigCom reference. The subclass constructors
 * keep them in step with their own hidden copies.
 */
public abstract class ConfigCom extends MReceiverBinaryMessage {


    /**
     * 串口号，1=COM1，2=COM2
     */
    public int comNumber;
    /**
     * 使能，0=关闭，1=开启
     */
    public int enable;
    /**
     * 校验方式：0=无校验 1=奇校验 2=偶校验
     */
    public int parityType;
    /**
     * 波特率
     */
    public String baudRate;

    /**
     * The body is 34 bytes plus 4 per message. For example, msgNumber 3 gives 46 bytes, with
     * entries at offsets 34, 38 and 42.
     */
    public static class V3 extends ConfigCom {
        /**
         * 串口号，1=COM1，2=COM2
         */
        public final int comNumber;
        /**
         * 使能，0=关闭，1=开启
         */
        public final int enable;
        /**
         * 校验方式：0=无校验 1=奇校验 2=偶校验
         */
        public final int parityType;
        /**
         * 波特率
         */
        public final String baudRate;
        /**
         * 数据类型：1=导航定位数据，2=原始观测数据，10=自定义
         */
        public final int dataType;
        /**
         * 消息个数
         */
        public final int msgNumber;
        /**
         * 消息
         */
        public final Map<Integer, ConfigMsg> comMessages;

        /**
         * 构造函数
         *
         * @param comNumber    串口号
         * @param enable       使能
         * @param parityType   校验方式
         * @param baudRate     波特率
         * @param dataType     数据类型
         * @param msgNumber    消息个数
         * @param comMessages 消息
         */
        public V3(int comNumber, int enable, int parityType, String baudRate, int dataType, int msgNumber, Map<Integer, ConfigMsg> comMessages) {
            // Each value is assigned twice. The first assignment fills the final field that V3's
            // own methods read, and the second fills the hidden base field.
            this.comNumber = comNumber;
            super.comNumber = comNumber;
            this.enable = enable;
            super.enable = enable;
            this.parityType = parityType;
            super.parityType = parityType;
            this.baudRate = baudRate;
            super.baudRate = baudRate;
            this.dataType = dataType;
            this.msgNumber = msgNumber;
            this.comMessages = comMessages;
        }

        /**
         * getOriginalMessages asks for keys 0 through msgNumber-1. A missing key returns null, and
         * the following configMsg.getId() call then throws NullPointerException.
         */
        public ConfigMsg getMsg(int index) {
            return comMessages.get(index);
        }

        @Override
        public byte[] getOriginalMessages() {
            initMsgGenerateHelper(34 + msgNumber * 4);
            // Each coded field is written only for its listed constants. An unknown port, enable,
            // parity or data type leaves its byte unwritten.
            if (comNumber == Status.COM_NUMBER_1) {
                put(0, (byte) 1);
            } else if (comNumber == Status.COM_NUMBER_2) {
                put(0, (byte) 2);
            }
            if (enable == Status.ENABLE_OFF) {
                put(1, (byte) 0);
            } else if (enable == Status.ENABLE_ON) {
                put(1, (byte) 1);
            }
            if (parityType == Status.PARITY_TYPE_NO) {
                put(2, (byte) 0);
            } else if (parityType == Status.PARITY_TYPE_ODD) {
                put(2, (byte) 1);
            } else if (parityType == Status.PARITY_TYPE_EVEN) {
                put(2, (byte) 2);
            }
            // The baud rate is sent as text in the 10-byte field at offset 4, not as a number.
            put(4, 10, baudRate);
            if (dataType == Status.DATA_TYPE_NAVIGATION_POSITION) {
                put(14, (byte) 1);
            } else if (dataType == Status.DATA_TYPE_ORIGINAL_OBSERVATION) {
                put(14, (byte) 2);
            } else if (dataType == Status.DATA_TYPE_CUSTOM) {
                put(14, (byte) 10);
            }
            // The count goes into a single byte at 33, while the buffer size and the loop use the
            // full int.
            put(33, (byte) msgNumber);
            for (int i = 0; i < msgNumber; i++) {
                var configMsg = getMsg(i);
                // Each 4-byte entry holds the id as a 2-byte value at +0, the enable flag at +2
                // and the interval at +3. Only the low 8 bits of the interval are kept.
                put(34 + i * 4, (short) configMsg.getId());
                if (configMsg.getIdEnable() == Status.MSGX_ID_ENABLE_OFF) {
                    put(36 + i * 4, (byte) 0);
                } else if (configMsg.getIdEnable() == Status.MSGX_ID_ENABLE_ON) {
                    put(36 + i * 4, (byte) 1);
                }
                put(37 + i * 4, (byte) configMsg.getInterval());
            }
            return getMessageBytes();
        }

        /**
         * Both subclasses print the label "ConfigCom".
         */
        @Override
        public String toString() {
            return "ConfigCom{" +
                    "comNumber=" + comNumber +
                    ", enable=" + enable +
                    ", parityType=" + parityType +
                    ", baudRate=" + baudRate +
                    ", dataType=" + dataType +
                    ", msgNumber=" + msgNumber +
                    ", comMessages=" + comMessages +
                    '}';
        }
    }


    /**
     * The body is always 204 bytes, but only bytes 0 to 13 are written: the port, enable, parity
     * and baud rate, in the same positions as V3.
     */
    public static class V4 extends ConfigCom {
        /**
         * 串口号，1=COM1，2=COM2
         */
        public final int comNumber;
        /**
         * 使能，0=关闭，1=开启
         */
        public final int enable;
        /**
         * 校验方式：0=无校验 1=奇校验 2=偶校验
         */
        public final int parityType;
        /**
         * 波特率
         */
        public final String baudRate;

        /**
         * 构造函数
         *
         * @param comNumber    串口号
         * @param enable       使能
         * @param parityType   校验方式
         * @param baudRate     波特率
         */
        public V4(int comNumber, int enable, int parityType, String baudRate) {
            // As in V3, each value is assigned to both the subclass's final field and the hidden
            // base field.
            this.comNumber = comNumber;
            super.comNumber = comNumber;
            this.enable = enable;
            super.enable = enable;
            this.parityType = parityType;
            super.parityType = parityType;
            this.baudRate = baudRate;
            super.baudRate = baudRate;
        }

        @Override
        public byte[] getOriginalMessages() {
            initMsgGenerateHelper(204);
            //串口号
            if (comNumber == Status.COM_NUMBER_1) {
                put(0, (byte) 1);
            } else if (comNumber == Status.COM_NUMBER_2) {
                put(0, (byte) 2);
            }
            //使能
            if (enable == Status.ENABLE_OFF) {
                put(1, (byte) 0);
            } else if (enable == Status.ENABLE_ON) {
                put(1, (byte) 1);
            }
            //校验方式
            if (parityType == Status.PARITY_TYPE_NO) {
                put(2, (byte) 0);
            } else if (parityType == Status.PARITY_TYPE_ODD) {
                put(2, (byte) 1);
            } else if (parityType == Status.PARITY_TYPE_EVEN) {
                put(2, (byte) 2);
            }
            //波特率
            put(4, 10, baudRate);
            return getMessageBytes();
        }

        @Override
        public String toString() {
            return "ConfigCom{" +
                    "comNumber=" + comNumber +
                    ", enable=" + enable +
                    ", parityType=" + parityType +
                    ", baudRate=" + baudRate +
                    '}';
        }
    }


    /**
     * The numeric codes accepted by V3 and V4. Values outside them are not encoded.
     */
    public interface Status {
        /**
         * 串口号：1=COM1
         */
        int COM_NUMBER_1 = 1;

        /**
         * 串口号：2=COM2
         */
        int COM_NUMBER_2 = 2;

        /**
         * 使能：0=关闭
         */
        int ENABLE_OFF = 0;

        /**
         * 使能：1=开启
         */
        int ENABLE_ON = 1;

        /**
         * 校验方式：0=无校验
         */
        int PARITY_TYPE_NO = 0;

        /**
         * 校验方式：1=奇校验
         */
        int PARITY_TYPE_ODD = 1;

        /**
         * 校验方式：2=偶校验
         */
        int PARITY_TYPE_EVEN = 2;

        /**
         * 使能：0=关闭
         */
        int MSGX_ID_ENABLE_OFF = 0;

        /**
         * 使能：1=开启
         */
        int MSGX_ID_ENABLE_ON = 1;

        /**
         * 数据类型：1=导航定位数据
         */
        int DATA_TYPE_NAVIGATION_POSITION = 1;

        /**
         * 数据类型：2=原始观测数据
         */
        int DATA_TYPE_ORIGINAL_OBSERVATION = 2;

        /**
         * 数据类型：10=自定义
         */
        int DATA_TYPE_CUSTOM = 10;
    }
}
