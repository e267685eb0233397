/*
 * Builds the binary body of a TCP channel configuration in three layout versions. Each nested
 * class, V3, V4 and V5, takes the settings in its constructor and keeps them in its own final
 * fields and in the matching outer fields. Its getOriginalMessages then sizes a buffer with
 * initMsgGenerateHelper, writes each setting at a fixed byte offset with put, and returns
 * getMessageBytes. The Status constants are the byte codes that the enumerated settings are
 * checked against before they are written. V3 also appends one 4-byte entry per ConfigMsg from a
 * map keyed by position, while V4 and V5 write a fixed 72-byte layout.
 */
package message.info;

import java.util.Map;

import message.MReceiverBinaryMessage;
import message.msg.ConfigMsg;

/**
 * Holds the settings as plain mutable fields. Each nested version hides these with final fields of
 * the same names and copies every constructor argument into both. That way a reference typed as
 * ConfigTcp and one typed as the subclass read the same values.
 */
public class ConfigTcp extends MReceiverBinaryMessage {


    /**
     * Fields are not overridden in Java, so code that reads through a ConfigTcp reference sees
     * these outer copies. In the shown code, only the nested constructors assign them.
     */
    public int tcpNumber;  //1byte TCP号 1-TCP1 2-TCP2
    public int enable;  //1byte 0-禁用 1-启用
    public int workMode;  //1byte 1-CLIENT模式 2-SERVER模式
    public int encryptionEnable;  //1byte 0-禁用 1-启用
    public int ipProtocol;  //1byte 0-IPV4 1-IPV6
    /**
     * Held as long although the layout gives it 2 bytes. Each serializer casts it to int before
     * calling put.
     */
    public long localPort;  //2byte 本地端口
    public String severDomain; //32byte 服务器域名
    public String serverIP;  //16byte 服务器IP
    public long serverPort;  //2byte 服务器端口
    /**
     * The longer constructors set this from an argument and the shorter ones force it to 0. None
     * of the three serializers writes it into the bytes; it only shows up in toString.
     */
    public int linkState;  //1byte TCP链接状态 0-未链接 1-完成链接

    /**
     * Version 3 layout is 88 fixed bytes followed by one 4-byte entry per message. It adds a
     * message list to the fields that V4 writes (and dataType at byte 7 to those V5 writes).
     */
    public static class V3 extends ConfigTcp{
        public final int tcpNumber;
        public final int enable;
        public final int workMode;
        public final int encryptionEnable;
        public final int ipProtocol;
        /**
         * Exists only on V3, because the outer class has no field of this name, so a ConfigTcp
         * reference cannot see it.
         */
        public final int dataType;  //1byte 数据类型 0-导航数据与观测值 1-原始观测值 2-RTCM23 3-RTCM30 4-RTCM32 5-CMR 6-CUSTOM  0xff-自定义固定输出
        public final long localPort;
        public final String severDomain;
        public final String serverIP;
        public final long serverPort;
        public final int linkState;
        /**
         * Sets both the buffer length and the number of entries the loop writes. The cast to byte
         * at offset 87 keeps only the low 8 bits, so that byte matches the entry count only for 0
         * to 255; a count of 300 would be stored as 44.
         */
        public final int msgNumber;  //1byte 消息数量

        /**
         * Copies each setting into the V3 field and, where the outer class declares the same name,
         * into the outer field as well. dataType, msgNumber and messages live only on V3.
         */
        public V3(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, int dataType, long localPort, String severDomain, String serverIP, long serverPort, int linkState, int msgNumber, Map<Integer, ConfigMsg> messages) {
            this.tcpNumber = tcpNumber;
            super.tcpNumber = tcpNumber;
            this.enable = enable;
            super.enable = enable;
            this.workMode = workMode;
            super.workMode = workMode;
            this.encryptionEnable = encryptionEnable;
            super.encryptionEnable = encryptionEnable;
            this.ipProtocol = ipProtocol;
            super.ipProtocol = ipProtocol;
            this.dataType = dataType;
            this.localPort = localPort;
            super.localPort = localPort;
            this.severDomain = severDomain;
            super.severDomain = severDomain;
            this.serverIP = serverIP;
            super.serverIP = serverIP;
            this.serverPort = serverPort;
            super.serverPort = serverPort;
            this.linkState = linkState;
            super.linkState = linkState;
            this.msgNumber = msgNumber;
            // The map reference is stored as given, so later changes the caller makes to that map
            // appear in the next call to getOriginalMessages.
            this.messages = messages;
        }

        /**
         * Same as the full constructor, but without a link state argument; linkState is 0 in both
         * copies.
         */
        public V3(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, int dataType, long localPort, String severDomain, String serverIP, long serverPort, int msgNumber, Map<Integer, ConfigMsg> messages) {
            this.tcpNumber = tcpNumber;
            super.tcpNumber = tcpNumber;
            this.enable = enable;
            super.enable = enable;
            this.workMode = workMode;
            super.workMode = workMode;
            this.encryptionEnable = encryptionEnable;
            super.encryptionEnable = encryptionEnable;
            this.ipProtocol = ipProtocol;
            super.ipProtocol = ipProtocol;
            this.dataType = dataType;
            this.localPort = localPort;
            super.localPort = localPort;
            this.severDomain = severDomain;
            super.severDomain = severDomain;
            this.serverIP = serverIP;
            super.serverIP = serverIP;
            this.serverPort = serverPort;
            super.serverPort = serverPort;
            this.linkState = 0;
            super.linkState = 0;
            this.msgNumber = msgNumber;
            this.messages = messages;
        }

        /**
         * Keyed by entry position starting at 0, not by message ID. Both getMsg and the serializer
         * loop look entries up by index, so keys 0 to msgNumber-1 must be present.
         */
        public final Map<Integer, ConfigMsg> messages; //Msg有关的配置 Id IdEnable Interval

        /**
         * Returns null when no entry has that key, as Map.get does.
         */
        public ConfigMsg getMsg(int num) {
            return messages.get(num);
        }

        @Override
        public byte[] getOriginalMessages() {
            // The size grows by 4 per message. With msgNumber 3 the buffer is 88 + 12 = 100 bytes,
            // and the entries start at offsets 88, 92 and 96.
            initMsgGenerateHelper(88 + (4 * msgNumber));  // 基本长度88字节 + 每个消息4字节

            // 1byte TCP号
            if (tcpNumber == Status.TCP_NUMBER_1) {
                // Each chain writes exactly the code it matched, so a known code passes through
                // unchanged and any other value leaves the byte unwritten. For example, tcpNumber
                // 3 matches neither branch and nothing is put at byte 0.
                put(0, (byte) Status.TCP_NUMBER_1);
            } else if (tcpNumber == Status.TCP_NUMBER_2) {
                put(0, (byte) Status.TCP_NUMBER_2);
            }

            // 1byte 启用状态
            if (enable == Status.ENABLE_OFF) {
                put(1, (byte) Status.ENABLE_OFF);
            } else if (enable == Status.ENABLE_ON) {
                put(1, (byte) Status.ENABLE_ON);
            }

            // 1byte 工作模式
            if (workMode == Status.WORK_MODE_CLIENT) {
                put(2, (byte) Status.WORK_MODE_CLIENT);
            } else if (workMode == Status.WORK_MODE_SERVER) {
                put(2, (byte) Status.WORK_MODE_SERVER);
            }

            // 1byte 加密启用状态
            if (encryptionEnable == Status.ENCRYPTION_ENABLE_OFF) {
                put(3, (byte) Status.ENCRYPTION_ENABLE_OFF);
            } else if (encryptionEnable == Status.ENCRYPTION_ENABLE_ON) {
                put(3, (byte) Status.ENCRYPTION_ENABLE_ON);
            }

            // 1byte IP协议版本
            if (ipProtocol == Status.IP_PROTOCOL_IPV4) {
                // Bytes 4 and 5 are skipped, and the IP version goes at byte 6.
                put(6, (byte) Status.IP_PROTOCOL_IPV4);
            } else if (ipProtocol == Status.IP_PROTOCOL_IPV6) {
                put(6, (byte) Status.IP_PROTOCOL_IPV6);
            }

            // 1byte 数据类型
            if (dataType == Status.DATA_TYPE_NAVIGATION_POSITION) {
                put(7, (byte) Status.DATA_TYPE_NAVIGATION_POSITION);
            } else if (dataType == Status.DATA_TYPE_ORIGINAL_OBSERVATION) {
                put(7, (byte) Status.DATA_TYPE_ORIGINAL_OBSERVATION);
            } else if (dataType == Status.DATA_TYPE_RTCM23) {
                put(7, (byte) Status.DATA_TYPE_RTCM23);
            } else if (dataType == Status.DATA_TYPE_RTCM30) {
                put(7, (byte) Status.DATA_TYPE_RTCM30);
            } else if (dataType == Status.DATA_TYPE_RTCM32) {
                put(7, (byte) Status.DATA_TYPE_RTCM32);
            } else if (dataType == Status.DATA_TYPE_CMR) {
                put(7, (byte) Status.DATA_TYPE_CMR);
            } else if (dataType == Status.DATA_TYPE_CUSTOM) {
                put(7, (byte) Status.DATA_TYPE_CUSTOM);
            } else if (dataType == Status.DATA_TYPE_FIXED_OUTPUT_NOT_CONFIGURABLE) {
                // 0xFF cast to byte is -1, whose stored bit pattern is still 0xFF, so this code
                // survives the cast.
                put(7, (byte) Status.DATA_TYPE_FIXED_OUTPUT_NOT_CONFIGURABLE);
            }

            // 2byte 本地端口
            put(12, (int) localPort);

            // 32byte 服务器域名
            put(16, 32, severDomain);

            // 16byte 服务器IP
            put(48, 16, serverIP);

            // 2byte 服务器端口
            put(64, (int) serverPort);

            // 1byte 消息数量
            put(87, (byte) msgNumber);

            // 处理消息数组，每个消息4字节
            for (int i = 0; i < msgNumber; i++) {
                // If the key is missing this is null, and the msg.getId() call below then throws
                // NullPointerException.
                ConfigMsg msg = getMsg(i);
                // Entry i starts 4*i bytes after the fixed part. For i = 2 the offset is 96: the
                // ID uses 96 and 97, the enable flag 98 and the interval 99. The interval is cast
                // to byte, so an interval of 300 is stored as 44.
                int offset = 88 + i * 4;

                // 2byte 消息ID
                put(offset, (short) msg.getId());

                // 1byte 消息ID启用状态
                if (msg.getIdEnable() == Status.MSGX_ID_ENABLE_OFF) {
                    // An entry enable flag other than 0 or 1 leaves offset + 2 unwritten, just
                    // like the fixed fields above.
                    put(offset + 2, (byte) Status.MSGX_ID_ENABLE_OFF);
                } else if (msg.getIdEnable() == Status.MSGX_ID_ENABLE_ON) {
                    put(offset + 2, (byte) Status.MSGX_ID_ENABLE_ON);
                }

                // 1byte 消息间隔
                put(offset + 3, (byte) msg.getInterval());
            }

            // The bytes come from the helper that initMsgGenerateHelper sized at the top of this
            // method; every serializer here makes that call before any put.
            return getMessageBytes();
        }

        @Override
        public String toString() {
            // Prints every V3 field, including dataType, msgNumber and the map through the map's
            // own toString. The label reads ConfigTcp for all three versions.
            return "ConfigTcp{" +
                    "tcpNumber=" + tcpNumber +
                    ", enable=" + enable +
                    ", workMode=" + workMode +
                    ", encryptionEnable=" + encryptionEnable +
                    ", ipProtocol=" + ipProtocol +
                    ", dataType=" + dataType +
                    ", localPort=" + localPort +
                    ", severDomain='" + severDomain + '\'' +
                    ", serverIP=" + serverIP +
                    ", serverPort=" + serverPort +
                    ", linkState=" + linkState +
                    ", msgNumber=" + msgNumber +
                    ", messages=" + messages +
                    '}';
        }
    }
    /**
     * Version 4 uses a fixed 72-byte layout with dataType at byte 7 and no message entries. V5
     * writes the same layout without dataType.
     */
    public static class V4 extends ConfigTcp{
        /**
         * As in V3, each final field hides the outer field of the same name, and every constructor
         * fills both copies.
         */
        public final int tcpNumber;
        public final int enable;
        public final int workMode;
        public final int encryptionEnable;
        public final int ipProtocol;
        public final long localPort;
        public final String severDomain;
        public final String serverIP;
        public final long serverPort;
        public final int linkState;
        /**
         * 1byte 数据类型, same codes as V3
         */
        public int dataType;

        /**
         * Delegates the shared settings to the ten-argument constructor and then sets dataType.
         * This works because dataType is not final. Only this constructor assigns dataType; the
         * other two leave it at Java's default 0, so their byte 7 is written as 0, the
         * DATA_TYPE_NAVIGATION_POSITION code.
         */
        public V4(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, int dataType, long localPort, String severDomain, String serverIP, long serverPort, int linkState) {
            this(tcpNumber, enable, workMode, encryptionEnable, ipProtocol, localPort, severDomain, serverIP, serverPort, linkState);
            this.dataType = dataType;
        }

        public V4(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, long localPort, String severDomain, String serverIP, long serverPort, int linkState) {
            this.tcpNumber = tcpNumber;
            super.tcpNumber = tcpNumber;
            this.enable = enable;
            super.enable = enable;
            this.workMode = workMode;
            super.workMode = workMode;
            this.encryptionEnable = encryptionEnable;
            super.encryptionEnable = encryptionEnable;
            this.ipProtocol = ipProtocol;
            super.ipProtocol = ipProtocol;
            this.localPort = localPort;
            super.localPort = localPort;
            this.severDomain = severDomain;
            super.severDomain = severDomain;
            this.serverIP = serverIP;
            super.serverIP = serverIP;
            this.serverPort = serverPort;
            super.serverPort = serverPort;
            this.linkState = linkState;
            super.linkState = linkState;
        }

        /**
         * Without a link state argument; linkState is 0 in both copies, and dataType stays 0.
         */
        public V4(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, long localPort, String severDomain, String serverIP, long serverPort) {
            this.tcpNumber = tcpNumber;
            super.tcpNumber = tcpNumber;
            this.enable = enable;
            super.enable = enable;
            this.workMode = workMode;
            super.workMode = workMode;
            this.encryptionEnable = encryptionEnable;
            super.encryptionEnable = encryptionEnable;
            this.ipProtocol = ipProtocol;
            super.ipProtocol = ipProtocol;
            this.localPort = localPort;
            super.localPort = localPort;
            this.severDomain = severDomain;
            super.severDomain = severDomain;
            this.serverIP = serverIP;
            super.serverIP = serverIP;
            this.serverPort = serverPort;
            super.serverPort = serverPort;
            this.linkState = 0;
            super.linkState = 0;
        }

        @Override
        public byte[] getOriginalMessages() {
            // The domain occupies bytes 16 to 47 and the IP bytes 48 to 63 as fixed-width fields.
            // The server port at byte 64 is the last field written. Bytes 4, 5 and 8 to 11 are not
            // written.
            initMsgGenerateHelper(72); // 固定长度72字节

            // 1byte TCP号
            if (tcpNumber == Status.TCP_NUMBER_1) {
                put(0, (byte) Status.TCP_NUMBER_1);
            } else if (tcpNumber == Status.TCP_NUMBER_2) {
                put(0, (byte) Status.TCP_NUMBER_2);
            }

            // 1byte 启用状态
            if (enable == Status.ENABLE_OFF) {
                put(1, (byte) Status.ENABLE_OFF);
            } else if (enable == Status.ENABLE_ON) {
                put(1, (byte) Status.ENABLE_ON);
            }

            // 1byte 工作模式
            if (workMode == Status.WORK_MODE_CLIENT) {
                put(2, (byte) Status.WORK_MODE_CLIENT);
            } else if (workMode == Status.WORK_MODE_SERVER) {
                put(2, (byte) Status.WORK_MODE_SERVER);
            }

            // 1byte 加密启用状态
            if (encryptionEnable == Status.ENCRYPTION_ENABLE_OFF) {
                put(3, (byte) Status.ENCRYPTION_ENABLE_OFF);
            } else if (encryptionEnable == Status.ENCRYPTION_ENABLE_ON) {
                put(3, (byte) Status.ENCRYPTION_ENABLE_ON);
            }

            // 1byte IP协议版本
            if (ipProtocol == Status.IP_PROTOCOL_IPV4) {
                // After the IP version, dataType is written at byte 7 with no check against
                // Status. Any int is stored as its low 8 bits, so 256 would become 0.
                put(6, (byte) Status.IP_PROTOCOL_IPV4);
            } else if (ipProtocol == Status.IP_PROTOCOL_IPV6) {
                put(6, (byte) Status.IP_PROTOCOL_IPV6);
            }

            // 1byte 数据类型
            put(7, (byte) dataType);

            // 2byte 本地端口
            put(12, (int) localPort);

            // 32byte 服务器域名
            put(16, 32, severDomain);

            // 16byte 服务器IP
            put(48, 16, serverIP);

            // 2byte 服务器端口
            put(64, (int) serverPort);
            // The 72-byte buffer ends at byte 71. With the 2-byte port at 64, bytes 66 to 71
            // receive nothing from this method.
            return getMessageBytes();
        }

        @Override
        public String toString() {
            // Prints the same fields as V5's toString; dataType is not part of the output.
            return "ConfigTcp{" +
                    "tcpNumber=" + tcpNumber +
                    ", enable=" + enable +
                    ", workMode=" + workMode +
                    ", encryptionEnable=" + encryptionEnable +
                    ", ipProtocol=" + ipProtocol +
                    ", localPort=" + localPort +
                    ", severDomain='" + severDomain + '\'' +
                    ", serverIP=" + serverIP +
                    ", serverPort=" + serverPort +
                    ", linkState=" + linkState +
                    '}';
        }
    }
    /**
     * Same fields, constructors and 72-byte layout as V4, without dataType.
     */
    public static class V5 extends ConfigTcp{
        /**
         * These hide the outer fields as in V3 and V4. V5 has no dataType field at all.
         */
        public final int tcpNumber;
        public final int enable;
        public final int workMode;
        public final int encryptionEnable;
        public final int ipProtocol;
        public final long localPort;
        public final String severDomain;
        public final String serverIP;
        public final long serverPort;
        public final int linkState;

        /**
         * Fills both the V5 copy and the outer copy of each setting, including the given link
         * state.
         */
        public V5(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, long localPort, String severDomain, String serverIP, long serverPort, int linkState) {
            this.tcpNumber = tcpNumber;
            super.tcpNumber = tcpNumber;
            this.enable = enable;
            super.enable = enable;
            this.workMode = workMode;
            super.workMode = workMode;
            this.encryptionEnable = encryptionEnable;
            super.encryptionEnable = encryptionEnable;
            this.ipProtocol = ipProtocol;
            super.ipProtocol = ipProtocol;
            this.localPort = localPort;
            super.localPort = localPort;
            this.severDomain = severDomain;
            super.severDomain = severDomain;
            this.serverIP = serverIP;
            super.serverIP = serverIP;
            this.serverPort = serverPort;
            super.serverPort = serverPort;
            this.linkState = linkState;
            super.linkState = linkState;
        }

        /**
         * Without a link state argument; linkState is 0 in both copies.
         */
        public V5(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, long localPort, String severDomain, String serverIP, long serverPort) {
            this.tcpNumber = tcpNumber;
            super.tcpNumber = tcpNumber;
            this.enable = enable;
            super.enable = enable;
            this.workMode = workMode;
            super.workMode = workMode;
            this.encryptionEnable = encryptionEnable;
            super.encryptionEnable = encryptionEnable;
            this.ipProtocol = ipProtocol;
            super.ipProtocol = ipProtocol;
            this.localPort = localPort;
            super.localPort = localPort;
            this.severDomain = severDomain;
            super.severDomain = severDomain;
            this.serverIP = serverIP;
            super.serverIP = serverIP;
            this.serverPort = serverPort;
            super.serverPort = serverPort;
            this.linkState = 0;
            super.linkState = 0;
        }

        @Override
        public byte[] getOriginalMessages() {
            // Uses the same 72-byte size as V4 even though byte 7 is never written here, so every
            // offset from 12 onward lines up with V4.
            initMsgGenerateHelper(72); // 固定长度72字节

            // 1byte TCP号
            if (tcpNumber == Status.TCP_NUMBER_1) {
                put(0, (byte) Status.TCP_NUMBER_1);
            } else if (tcpNumber == Status.TCP_NUMBER_2) {
                put(0, (byte) Status.TCP_NUMBER_2);
            }

            // 1byte 启用状态
            if (enable == Status.ENABLE_OFF) {
                put(1, (byte) Status.ENABLE_OFF);
            } else if (enable == Status.ENABLE_ON) {
                put(1, (byte) Status.ENABLE_ON);
            }

            // 1byte 工作模式
            if (workMode == Status.WORK_MODE_CLIENT) {
                put(2, (byte) Status.WORK_MODE_CLIENT);
            } else if (workMode == Status.WORK_MODE_SERVER) {
                put(2, (byte) Status.WORK_MODE_SERVER);
            }

            // 1byte 加密启用状态
            if (encryptionEnable == Status.ENCRYPTION_ENABLE_OFF) {
                put(3, (byte) Status.ENCRYPTION_ENABLE_OFF);
            } else if (encryptionEnable == Status.ENCRYPTION_ENABLE_ON) {
                put(3, (byte) Status.ENCRYPTION_ENABLE_ON);
            }

            // 1byte IP协议版本
            if (ipProtocol == Status.IP_PROTOCOL_IPV4) {
                // Byte 7 is left untouched in this version, and the next write is the local port
                // at 12.
                put(6, (byte) Status.IP_PROTOCOL_IPV4);
            } else if (ipProtocol == Status.IP_PROTOCOL_IPV6) {
                put(6, (byte) Status.IP_PROTOCOL_IPV6);
            }

            // 2byte 本地端口
            put(12, (int) localPort);

            // 32byte 服务器域名
            put(16, 32, severDomain);

            // 16byte 服务器IP
            put(48, 16, serverIP);

            // 2byte 服务器端口
            put(64, (int) serverPort);
            // The bytes come from the helper sized by the initMsgGenerateHelper call at the top of
            // this method.
            return getMessageBytes();
        }

        @Override
        public String toString() {
            // The label and fields match V4's output, so the printed text does not show which of
            // the two versions produced it.
            return "ConfigTcp{" +
                    "tcpNumber=" + tcpNumber +
                    ", enable=" + enable +
                    ", workMode=" + workMode +
                    ", encryptionEnable=" + encryptionEnable +
                    ", ipProtocol=" + ipProtocol +
                    ", localPort=" + localPort +
                    ", severDomain='" + severDomain + '\'' +
                    ", serverIP=" + serverIP +
                    ", serverPort=" + serverPort +
                    ", linkState=" + linkState +
                    '}';
        }
    }





    /**
     * Interface constants are implicitly public static final ints, and the serializers cast them
     * to byte when writing. Several codes share a value; for example, ENABLE_OFF, IP_PROTOCOL_IPV4
     * and ENCRYPTION_ENABLE_OFF are all 0x00. A byte alone therefore does not say which setting it
     * holds; only its offset does.
     */
    public interface Status{
        // TCP号定义
        int TCP_NUMBER_1 = 0x01;    // TCP1
        /**
         * Channel codes start at 1, so a tcpNumber of 0 matches no branch and byte 0 is left
         * unwritten.
         */
        int TCP_NUMBER_2 = 0x02;    // TCP2

        // 启用状态定义
        int ENABLE_OFF = 0x00;      // 禁用
        int ENABLE_ON = 0x01;       // 启用

        // 工作模式定义
        int WORK_MODE_CLIENT = 0x01;  // CLIENT模式
        /**
         * Checked at byte 2; a value such as 0 or 3 matches neither mode and is not written.
         */
        int WORK_MODE_SERVER = 0x02;  // SERVER模式

        // IP协议版本定义
        int IP_PROTOCOL_IPV4 = 0x00;  // IPv4
        /**
         * Checked at byte 6 by all three versions.
         */
        int IP_PROTOCOL_IPV6 = 0x01;  // IPv6

        // 数据类型定义
        int DATA_TYPE_NAVIGATION_POSITION = 0x00;    // 导航位置数据
        int DATA_TYPE_ORIGINAL_OBSERVATION = 0x01;   // 原始观测数据
        int DATA_TYPE_RTCM23 = 0x02;                 // RTCM2.3
        int DATA_TYPE_RTCM30 = 0x03;                 // RTCM3.0
        int DATA_TYPE_RTCM32 = 0x04;                 // RTCM3.2
        int DATA_TYPE_CMR = 0x05;                    // CMR
        int DATA_TYPE_CUSTOM = 0x06;                 // 自定义
        /**
         * Only V3 checks dataType against these codes. V4 writes whatever int it holds, and V5 has
         * no dataType.
         */
        int DATA_TYPE_FIXED_OUTPUT_NOT_CONFIGURABLE = 0xFF;  // 自定义固定输出

        /**
         * Checked per message entry at offset + 2 in the V3 loop.
         */
        int MSGX_ID_ENABLE_OFF = 0x00;             // 消息ID禁用
        int MSGX_ID_ENABLE_ON = 0x01;              // 消息ID启用


        /**
         * Checked at byte 3 by all three versions; as with the other flags, values other than 0
         * and 1 are not written.
         */
        int ENCRYPTION_ENABLE_OFF = 0x00;          // 加密禁用
        int ENCRYPTION_ENABLE_ON = 0x01;           // 加密启用
    }
}
