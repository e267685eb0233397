/*
 * Holds the settings of one TCP channel and turns them into a fixed binary record using the put,
 * putIp and buffer helpers inherited from MReceiverBinaryMessage. Each of the nested variants V3,
 * V4 and V5 keeps its own final copy of every setting and, in its constructor, also writes the
 * same value into the mutable base field. Code that only holds a ConfigTcpM10 reference therefore
 * reads the same values. getOriginalMessages sizes the record with initMsgGenerateHelper before
 * any put, writes each setting at a fixed byte offset, and then returns getMessageBytes. Status
 * holds the integer codes that each setting is compared against before a byte is chosen.
 */
package message.info;

import java.util.Map;

import message.MReceiverBinaryMessage;
import message.msg.ConfigMsg;
import message.msg.IP;

/**
 * The base fields are public and mutable, and only the subclass constructors fill them. V3, V4 and
 * V5 declare final fields with the same names, which hide these. Inside a subclass the plain name
 * means the subclass copy, while access through a ConfigTcpM10-typed reference reaches the base
 * field.
 */
public class ConfigTcpM10 extends MReceiverBinaryMessage {

    /**
     * Expected to be Status.TCP_NUMBER_1 or TCP_NUMBER_2; any other value makes every serializer
     * skip the write for byte 0.
     */
    public int tcpNumber;
    public int enable;
    public int workMode;

    /**
     * @see ConfigTcpM10.Status
     */
    public int encryptionEnable;

    /**
     * @see ConfigTcpM10.Status
     */
    public int ipProtocol;
    /**
     * Kept as a long but serialized with an (int) cast at offset 12, so a value outside the int
     * range keeps only its low 32 bits.
     */
    public long localPort;
    /**
     * Serialized into the 32-byte region from offset 16 to 47, just before the server address at
     * 48.
     */
    public String severDomain;
    /**
     * Only the ip array is serialized, at offset 48. Its length is 4 bytes for IPv4 or 16 for
     * IPv6, following ipProtocol, and nothing is written when ipProtocol matches neither code.
     */
    public IP serverIP;
    public long serverPort;

    /**
     * None of the three serializers writes this value; the constructors that omit it set it to 0.
     */
    public int linkState;

    /**
     * Extends the V4/V5 record with a data type byte and a list of per-message entries. Its record
     * length grows with msgNumber instead of being fixed.
     */
    public static class V3 extends ConfigTcpM10 {
        public final int tcpNumber;
        public final int enable;
        public final int workMode;

        /**
         * @see ConfigTcpM10.Status
         */
        public final int encryptionEnable;

        /**
         * @see ConfigTcpM10.Status
         */
        public final int ipProtocol;

        /**
         * @see ConfigTcpM10.Status
         */
        public final int dataType;
        public final long localPort;
        public final String severDomain;
        public final IP serverIP;
        public final long serverPort;

        public final int linkState;
        public final int msgNumber;
        /**
         * Keyed by entry index. Serialization looks up every key from 0 to msgNumber-1, so the map
         * must hold each of them; a missing key makes getMsg return null, and the loop then calls
         * a method on it.
         */
        public final Map<Integer, ConfigMsg> messages;

        /**
         * Each chained assignment runs right to left: the base field receives the argument first
         * and the result then goes into the final field. dataType, msgNumber and messages have no
         * base counterpart and are set only here.
         */
        public V3(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, int dataType,
                  long localPort, String severDomain, IP serverIP, long serverPort, int linkState, int msgNumber,
                  Map<Integer, ConfigMsg> messages) {
            this.tcpNumber = super.tcpNumber = tcpNumber;
            this.enable = super.enable = enable;
            this.workMode = super.workMode = workMode;
            this.encryptionEnable = super.encryptionEnable = encryptionEnable;
            this.ipProtocol = super.ipProtocol = ipProtocol;
            this.dataType = dataType;
            this.localPort = super.localPort = localPort;
            this.severDomain = super.severDomain = severDomain;
            this.serverIP = super.serverIP = serverIP;
            this.serverPort = super.serverPort = serverPort;
            this.linkState = super.linkState = linkState;
            this.msgNumber = msgNumber;
            this.messages = messages;
        }

        /**
         * Same as the full constructor except that linkState is fixed at 0 in both the base and
         * the subclass field.
         */
        public V3(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, int dataType,
                  long localPort, String severDomain, IP serverIP, long serverPort, int msgNumber,
                  Map<Integer, ConfigMsg> messages) {
            this.tcpNumber = super.tcpNumber = tcpNumber;
            this.enable = super.enable = enable;
            this.workMode = super.workMode = workMode;
            this.encryptionEnable = super.encryptionEnable = encryptionEnable;
            this.ipProtocol = super.ipProtocol = ipProtocol;
            this.dataType = dataType;
            this.localPort = super.localPort = localPort;
            this.severDomain = super.severDomain = severDomain;
            this.serverIP = super.serverIP = serverIP;
            this.serverPort = super.serverPort = serverPort;
            this.linkState = super.linkState = 0;
            this.msgNumber = msgNumber;
            this.messages = messages;
        }

        /**
         * Plain Map lookup by index; returns null when no entry was stored under num.
         */
        public ConfigMsg getMsg(int num) {
            return messages.get(num);
        }

        @Override
        public byte[] getOriginalMessages() {
            // The record is an 88-byte header plus 4 bytes per entry; for example msgNumber 3
            // gives 4*3+88 = 100 bytes. The header occupies 0 to 87 and entries start at 88.
            // Offsets 4, 5 and 8 to 11 are never written here.
            initMsgGenerateHelper(4 * msgNumber + 88);
            {
                // Each setting is matched against its Status codes and the chosen byte is written
                // at its fixed offset. A value that matches no code skips the write, leaving that
                // offset untouched by this method.
                if (tcpNumber == Status.TCP_NUMBER_1) {
                    put(0, (byte) 0x01);
                } else if (tcpNumber == Status.TCP_NUMBER_2) {
                    put(0, (byte) 0x02);
                }
                if (enable == Status.ENABLE_OFF) {
                    put(1, (byte) 0x00);
                } else if (enable == Status.ENABLE_ON) {
                    put(1, (byte) 0x01);
                }
                if (workMode == Status.WORK_MODE_CLIENT) {
                    put(2, (byte) 0x01);
                } else if (workMode == Status.WORK_MODE_SERVER) {
                    put(2, (byte) 0x02);
                }
                if (encryptionEnable == Status.ENCRYPTION_ENABLE_OFF) {
                    put(3, (byte) 0x00);
                } else if (encryptionEnable == Status.ENCRYPTION_ENABLE_ON) {
                    put(3, (byte) 0x01);
                }
                if (ipProtocol == Status.IP_PROTOCOL_IPV4) {
                    put(6, (byte) 0x00);
                } else if (ipProtocol == Status.IP_PROTOCOL_IPV6) {
                    put(6, (byte) 0x01);
                }
                // The byte written at offset 7 equals the Status code, from 0x00 to 0x06. 0xFF is
                // cast to byte, so the stored bit pattern is still 0xFF.
                if (dataType == Status.DATA_TYPE_NAVIGATION_POSITION) {
                    put(7, (byte) 0x00);
                } else if (dataType == Status.DATA_TYPE_ORIGINAL_OBSERVATION) {
                    put(7, (byte) 0x01);
                } else if (dataType == Status.DATA_TYPE_RTCM23) {
                    put(7, (byte) 0x02);
                } else if (dataType == Status.DATA_TYPE_RTCM30) {
                    put(7, (byte) 0x03);
                } else if (dataType == Status.DATA_TYPE_RTCM32) {
                    put(7, (byte) 0x04);
                } else if (dataType == Status.DATA_TYPE_CMR) {
                    put(7, (byte) 0x05);
                } else if (dataType == Status.DATA_TYPE_CUSTOM) {
                    put(7, (byte) 0x06);
                } else if (dataType == Status.DATA_TYPE_FIXED_OUTPUT_NOT_CONFIGURABLE) {
                    put(7, (byte) 0xFF);
                }
                // The server port goes in at offset 64, so the local port at 12 and the domain at
                // 16 to 47 sit between the flag bytes and the address block.
                put(12, (int) localPort);
                put(16, 32, this.severDomain);
                // The address block at 48 to 63 is sized for IPv6. An IPv4 address fills only the
                // first 4 bytes, and the rest are not written by this method.
                if (ipProtocol == Status.IP_PROTOCOL_IPV4) {
                    putIp(48, 4, this.serverIP.ip);
                } else if (ipProtocol == Status.IP_PROTOCOL_IPV6) {
                    putIp(48, 16, this.serverIP.ip);
                }
                put(64, (int) serverPort);
                // The count is stored in a single byte at offset 87, so only its low eight bits
                // survive. For example, 300 is written as 44 while the buffer and the loop still
                // cover 300 entries.
                put(87, (byte) msgNumber);
                // Entry i starts at 88+4i: its id as a short takes the first two bytes, the enable
                // flag the third and the interval the fourth. For i = 2 these are offsets 96-97,
                // 98 and 99.
                for (int i = 0; i < msgNumber; i++) {
                    ConfigMsg configMsg = getMsg(i);
                    put(4 * i + 88, (short) configMsg.getId());
                    // An idEnable value other than the two Status codes skips the write of the
                    // flag byte for that entry.
                    if (configMsg.getIdEnable() == Status.MSGX_ID_ENABLE_OFF) {
                        put(4 * i + 90, (byte) 0x00);
                    } else if (configMsg.getIdEnable() == Status.MSGX_ID_ENABLE_ON) {
                        put(4 * i + 90, (byte) 0x01);
                    }
                    // The interval is cast to byte, so only values from 0 to 255 keep their
                    // meaning as unsigned values.
                    put(4 * i + 91, (byte) configMsg.getInterval());
                }
            }
            return getMessageBytes();
        }

        @Override
        public String toString() {
            // Reads the subclass copies, which include dataType, msgNumber and the entry map that
            // the base class does not hold.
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
     * Holds the channel settings without a data type or entry list and serializes them into a
     * fixed 72-byte record.
     */
    public static class V4 extends ConfigTcpM10 {
        public final int tcpNumber;
        public final int enable;
        public final int workMode;

        /**
         * @see ConfigTcpM10.Status
         */
        public final int encryptionEnable;

        /**
         * @see ConfigTcpM10.Status
         */
        public final int ipProtocol;
        public final long localPort;
        public final String severDomain;
        public final IP serverIP;
        public final long serverPort;

        public final int linkState;

        /**
         * Fills both the hidden base fields and the final fields through chained assignments, so
         * both views hold the same values.
         */
        public V4(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol,
                  long localPort, String severDomain, IP serverIP, long serverPort, int linkState) {
            this.tcpNumber = super.tcpNumber = tcpNumber;
            this.enable = super.enable = enable;
            this.workMode = super.workMode = workMode;
            this.encryptionEnable = super.encryptionEnable = encryptionEnable;
            this.ipProtocol = super.ipProtocol = ipProtocol;
            this.localPort = super.localPort = localPort;
            this.severDomain = super.severDomain = severDomain;
            this.serverIP = super.serverIP = serverIP;
            this.serverPort = super.serverPort = serverPort;
            this.linkState = super.linkState = linkState;
        }

        /**
         * Same as the constructor above, but linkState is set to 0 in both places.
         */
        public V4(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol,
                  long localPort, String severDomain, IP serverIP, long serverPort) {
            this.tcpNumber = super.tcpNumber = tcpNumber;
            this.enable = super.enable = enable;
            this.workMode = super.workMode = workMode;
            this.encryptionEnable = super.encryptionEnable = encryptionEnable;
            this.ipProtocol = super.ipProtocol = ipProtocol;
            this.localPort = super.localPort = localPort;
            this.severDomain = super.severDomain = severDomain;
            this.serverIP = super.serverIP = serverIP;
            this.serverPort = super.serverPort = serverPort;
            this.linkState = super.linkState = 0;
        }

        @Override
        public byte[] getOriginalMessages() {
            // The last value written is the server port at 64 to 67, so offsets 68 to 71 and the
            // unused header bytes 4, 5 and 7 to 11 are not written by this method.
            initMsgGenerateHelper(72);
            {
                if (tcpNumber == Status.TCP_NUMBER_1) {
                    put(0, (byte) 0x01);
                } else if (tcpNumber == Status.TCP_NUMBER_2) {
                    put(0, (byte) 0x02);
                }
                if (enable == Status.ENABLE_OFF) {
                    put(1, (byte) 0x00);
                } else if (enable == Status.ENABLE_ON) {
                    put(1, (byte) 0x01);
                }
                if (workMode == Status.WORK_MODE_CLIENT) {
                    put(2, (byte) 0x01);
                } else if (workMode == Status.WORK_MODE_SERVER) {
                    put(2, (byte) 0x02);
                }
                if (encryptionEnable == Status.ENCRYPTION_ENABLE_OFF) {
                    put(3, (byte) 0x00);
                } else if (encryptionEnable == Status.ENCRYPTION_ENABLE_ON) {
                    put(3, (byte) 0x01);
                }
                if (ipProtocol == Status.IP_PROTOCOL_IPV4) {
                    put(6, (byte) 0x00);
                } else if (ipProtocol == Status.IP_PROTOCOL_IPV6) {
                    put(6, (byte) 0x01);
                }
                put(12, (int) localPort);
                put(16, 32, this.severDomain);
                if (ipProtocol == Status.IP_PROTOCOL_IPV4) {
                    putIp(48, 4, this.serverIP.ip);
                } else if (ipProtocol == Status.IP_PROTOCOL_IPV6) {
                    putIp(48, 16, this.serverIP.ip);
                }
                put(64, (int) serverPort);
            }
            return getMessageBytes();
        }

        @Override
        public String toString() {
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
     * Holds the same fields and writes the same 72-byte layout as V4, with identical offsets and
     * code checks in its serializer.
     */
    public static class V5 extends ConfigTcpM10 {
        public final int tcpNumber;
        public final int enable;
        public final int workMode;

        /**
         * @see ConfigTcpM10.Status
         */
        public final int encryptionEnable;

        /**
         * @see ConfigTcpM10.Status
         */
        public final int ipProtocol;
        public final long localPort;
        public final String severDomain;
        public final IP serverIP;
        public final long serverPort;

        public final int linkState;

        /**
         * Chained assignments keep each base field equal to the matching final field.
         */
        public V5(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol,
                  long localPort, String severDomain, IP serverIP, long serverPort, int linkState) {
            this.tcpNumber = super.tcpNumber = tcpNumber;
            this.enable = super.enable = enable;
            this.workMode = super.workMode = workMode;
            this.encryptionEnable = super.encryptionEnable = encryptionEnable;
            this.ipProtocol = super.ipProtocol = ipProtocol;
            this.localPort = super.localPort = localPort;
            this.severDomain = super.severDomain = severDomain;
            this.serverIP = super.serverIP = serverIP;
            this.serverPort = super.serverPort = serverPort;
            this.linkState = super.linkState = linkState;
        }

        /**
         * Omits linkState and stores 0 for it in both the base and the subclass field.
         */
        public V5(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol,
                  long localPort, String severDomain, IP serverIP, long serverPort) {
            this.tcpNumber = super.tcpNumber = tcpNumber;
            this.enable = super.enable = enable;
            this.workMode = super.workMode = workMode;
            this.encryptionEnable = super.encryptionEnable = encryptionEnable;
            this.ipProtocol = super.ipProtocol = ipProtocol;
            this.localPort = super.localPort = localPort;
            this.severDomain = super.severDomain = severDomain;
            this.serverIP = super.serverIP = serverIP;
            this.serverPort = super.serverPort = serverPort;
            this.linkState = super.linkState = 0;
        }

        @Override
        public byte[] getOriginalMessages() {
            // Layout matches V4: flag bytes at 0 to 3 and 6, local port at 12, domain at 16,
            // address at 48 and server port at 64.
            initMsgGenerateHelper(72);
            {
                if (tcpNumber == Status.TCP_NUMBER_1) {
                    put(0, (byte) 0x01);
                } else if (tcpNumber == Status.TCP_NUMBER_2) {
                    put(0, (byte) 0x02);
                }
                if (enable == Status.ENABLE_OFF) {
                    put(1, (byte) 0x00);
                } else if (enable == Status.ENABLE_ON) {
                    put(1, (byte) 0x01);
                }
                if (workMode == Status.WORK_MODE_CLIENT) {
                    put(2, (byte) 0x01);
                } else if (workMode == Status.WORK_MODE_SERVER) {
                    put(2, (byte) 0x02);
                }
                if (encryptionEnable == Status.ENCRYPTION_ENABLE_OFF) {
                    put(3, (byte) 0x00);
                } else if (encryptionEnable == Status.ENCRYPTION_ENABLE_ON) {
                    put(3, (byte) 0x01);
                }
                if (ipProtocol == Status.IP_PROTOCOL_IPV4) {
                    put(6, (byte) 0x00);
                } else if (ipProtocol == Status.IP_PROTOCOL_IPV6) {
                    put(6, (byte) 0x01);
                }
                put(12, (int) localPort);
                put(16, 32, this.severDomain);
                if (ipProtocol == Status.IP_PROTOCOL_IPV4) {
                    putIp(48, 4, this.serverIP.ip);
                } else if (ipProtocol == Status.IP_PROTOCOL_IPV6) {
                    putIp(48, 16, this.serverIP.ip);
                }
                put(64, (int) serverPort);
            }
            return getMessageBytes();
        }

        @Override
        public String toString() {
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
     * Integer codes compared against each setting before a byte is chosen. Several groups reuse 0
     * and 1, for example ENABLE_OFF and IP_PROTOCOL_IPV4 are both 0; this causes no clash because
     * each field is checked only against its own group.
     */
    public interface Status {

        /**
         * @see ConfigTcpM10#tcpNumber
         */
        int TCP_NUMBER_1 = 1;

        /**
         * @see ConfigTcpM10#tcpNumber
         */
        int TCP_NUMBER_2 = 2;

        /**
         * @see ConfigTcpM10#enable
         */
        int ENABLE_OFF = 0;

        /**
         * @see ConfigTcpM10#enable
         */
        int ENABLE_ON = 1;

        /**
         * @see ConfigTcpM10#workMode
         */
        int WORK_MODE_CLIENT = 1;

        /**
         * @see ConfigTcpM10#workMode
         */
        int WORK_MODE_SERVER = 2;

        /**
         * @see ConfigTcpM10#encryptionEnable
         */
        int ENCRYPTION_ENABLE_OFF = 0;

        /**
         * @see ConfigTcpM10#encryptionEnable
         */
        int ENCRYPTION_ENABLE_ON = 1;

        /**
         * @see ConfigTcpM10#ipProtocol
         */
        int IP_PROTOCOL_IPV4 = 0;

        /**
         * @see ConfigTcpM10#ipProtocol
         */
        int IP_PROTOCOL_IPV6 = 1;

        /**
         * @see ConfigTcpM10.V3#dataType
         */
        int DATA_TYPE_NAVIGATION_POSITION = 0x00;

        /**
         * @see ConfigTcpM10.V3#dataType
         */
        int DATA_TYPE_ORIGINAL_OBSERVATION = 0x01;

        /**
         * @see ConfigTcpM10.V3#dataType
         */
        int DATA_TYPE_RTCM23 = 0x02;

        /**
         * @see ConfigTcpM10.V3#dataType
         */
        int DATA_TYPE_RTCM30 = 0x03;

        /**
         * @see ConfigTcpM10.V3#dataType
         */
        int DATA_TYPE_RTCM32 = 0x04;

        /**
         * @see ConfigTcpM10.V3#dataType
         */
        int DATA_TYPE_CMR = 0x05;

        /**
         * @see ConfigTcpM10.V3#dataType
         */
        int DATA_TYPE_CUSTOM = 0x06;

        /**
         * @see ConfigTcpM10.V3#dataType
         */
        int DATA_TYPE_FIXED_OUTPUT_NOT_CONFIGURABLE = 0xFF;

        /**
         * @see ConfigMsg#getIdEnable()
         */
        int MSGX_ID_ENABLE_OFF = 0x00;

        /**
         * @see ConfigMsg#getIdEnable()
         */
        int MSGX_ID_ENABLE_ON = 0x01;
    }
}
