/*
 * Builds the fixed-layout binary payload for a TCP output configuration, in three variants whose
 * layouts differ. The base class holds mutable public fields. Each nested variant declares final
 * fields of the same names that hide them, and its constructors write every value into both sets.
 * getOriginalMessages on a variant sizes a buffer with initMsgGenerateHelper, writes each field at
 * a fixed offset through put and putIp, then returns getMessageBytes. Status supplies the
 * constants the encoders compare field values against.
 */
package message.info;

import java.util.Map;

import message.MReceiverBinaryMessage;
import message.msg.ConfigMsg;
import message.msg.IP;

/**
 * The base fields are public and non-final, so they can be changed after construction. Such a
 * change does not reach the hiding final fields in V5, V4 or V3, and those final fields are what
 * the variants encode and print.
 */
public class ConfigTcpOut extends MReceiverBinaryMessage {

    /**
     * TCP序号
     */
    public int tcpNumber;

    /**
     * 开关
     */
    public int enable;

    /**
     * 工作模式
     */
    public int workMode;

    /**
     * 加密开关
     */
    public int encryptionEnable;

    /**
     * IP 协议版本
     */
    public int ipProtocol;

    /**
     * 本地端口号
     */
    public long localPort;

    /**
     * 域名
     */
    public String severDomain;

    /**
     * 服务器 IP
     */
    public IP serverIP;

    /**
     * 服务器端口
     */
    public long serverPort;

    /**
     * 连接状态
     */
    public int linkState;


    /**
     * Encodes a 0x48-byte (72-byte) record with no data type and no message list. tcpNumber,
     * enable, workMode, encryptionEnable and ipProtocol are translated through Status before
     * writing; the ports, domain and address are written as given.
     */
    public static class V5 extends ConfigTcpOut {

        /**
         * Immutable copies of the base fields; the base fields are filled with the same values.
         */
        public final int tcpNumber;
        public final int enable;
        public final int workMode;
        public final int encryptionEnable;
        public final int ipProtocol;
        public final long localPort;
        public final String severDomain;
        public final IP serverIP;
        public final long serverPort;
        public final int linkState;

        /**
         * Each value is stored twice: in the final field and, through super, in the hidden base
         * field. getOriginalMessages and toString read the final copies, while code that holds the
         * object as a ConfigTcpOut reads the base copies.
         */
        public V5(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, long localPort, String severDomain, IP serverIP, long serverPort, int linkState) {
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
         * Same as the full constructor but fixes linkState at 0x00 in both copies. linkState is
         * never written by getOriginalMessages, so it only shows up in toString and in direct
         * field reads.
         */
        public V5(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, long localPort, String severDomain, IP serverIP, long serverPort) {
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
            this.linkState = 0x00;
            super.linkState = 0x00;
        }

        /**
         * Offsets written are 0x00 TCP number, 0x01 enable, 0x02 work mode, 0x03 encryption, 0x06
         * IP version, 0x0C local port, 0x10 domain (0x20 bytes), 0x30 server address and 0x40
         * server port. Offsets 0x04, 0x05 and 0x07 to 0x0B are not written here.
         */
        @Override
        public byte[] getOriginalMessages() {
            // The length given here, 0x48, has to reach past the last field, the server port
            // starting at 0x40. Every later put depends on the buffer set up by this call.
            initMsgGenerateHelper(0x48);
            // Each translated field writes its byte only when the value equals one of the Status
            // constants. Any other value leaves that offset untouched, holding whatever
            // initMsgGenerateHelper left there.
            if (this.tcpNumber == Status.TCP_NUMBER_1) {
                put(0x00, (byte) 0x01);
            } else if (this.tcpNumber == Status.TCP_NUMBER_2) {
                put(0x00, (byte) 0x02);
            }
            if (this.enable == Status.ENABLE_OFF) {
                put(0x01, (byte) 0x00);
            } else if (this.enable == Status.ENABLE_ON) {
                put(0x01, (byte) 0x01);
            }
            if (this.workMode == Status.WORK_MODE_CLIENT) {
                put(0x02, (byte) 0x01);
            } else if (this.workMode == Status.WORK_MODE_SERVER) {
                put(0x02, (byte) 0x02);
            }
            if (this.encryptionEnable == Status.ENCRYPTION_ENABLE_OFF) {
                put(0x03, (byte) 0x00);
            } else if (this.encryptionEnable == Status.ENCRYPTION_ENABLE_ON) {
                put(0x03, (byte) 0x01);
            }
            if (this.ipProtocol == Status.IP_PROTOCOL_IPV4) {
                put(0x06, (byte) 0x00);
            } else if (this.ipProtocol == Status.IP_PROTOCOL_IPV6) {
                put(0x06, (byte) 0x01);
            }
            // The long port is narrowed to int, so only its low 32 bits reach the record; an
            // ordinary port such as 5000 passes through unchanged.
            put(0x0c, (int) this.localPort);
            // The domain occupies 0x20 bytes from 0x10, ending exactly at 0x30, where the server
            // address begins.
            put(0x10, 0x20, this.severDomain);
            // The address width follows ipProtocol: 4 bytes for IPv4 (0x30 to 0x33) or 16 bytes
            // for IPv6 (0x30 to 0x3F), so an IPv6 address ends just before the port at 0x40.
            // serverIP must be non-null when either constant matches, or reading .ip throws
            // NullPointerException. Any other ipProtocol writes no address.
            if (this.ipProtocol == Status.IP_PROTOCOL_IPV4) {
                putIp(0x30, 0x04, this.serverIP.ip);
            } else if (this.ipProtocol == Status.IP_PROTOCOL_IPV6) {
                putIp(0x30, 0x10, this.serverIP.ip);
            }
            // Written last. With IPv6 the address fills up to 0x3F, so the port cannot move below
            // 0x40 without overlapping it.
            put(0x40, (int) this.serverPort);
            return getMessageBytes();
        }


        /**
         * Reads the final copies, so the text reflects the constructor values even if the base
         * fields were later reassigned. The label reads ConfigTcp whichever variant is printed.
         */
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
     * Has the same fields, constructors and byte layout as V5. Because the code is duplicated, a
     * change to one encoder does not carry over to the other.
     */
    public static class V4 extends ConfigTcpOut {

        /**
         * Immutable copies of the base fields; the base fields are filled with the same values.
         */
        public final int tcpNumber;
        public final int enable;
        public final int workMode;
        public final int encryptionEnable;
        public final int ipProtocol;
        public final long localPort;
        public final String severDomain;
        public final IP serverIP;
        public final long serverPort;
        public final int linkState;

        /**
         * As in V5, every value goes into both the final field and the hidden base field, so both
         * kinds of reader see the same data.
         */
        public V4(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, long localPort, String severDomain, IP serverIP, long serverPort, int linkState) {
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
         * Like the full constructor, with linkState fixed at 0x00 in both copies.
         */
        public V4(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, long localPort, String severDomain, IP serverIP, long serverPort) {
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
            this.linkState = 0x00;
            super.linkState = 0x00;
        }

        /**
         * Writes the same 0x48-byte layout as V5, offset for offset, including leaving 0x04, 0x05
         * and 0x07 to 0x0B unwritten.
         */
        @Override
        public byte[] getOriginalMessages() {
            initMsgGenerateHelper(0x48);
            if (this.tcpNumber == Status.TCP_NUMBER_1) {
                put(0x00, (byte) 0x01);
            } else if (this.tcpNumber == Status.TCP_NUMBER_2) {
                put(0x00, (byte) 0x02);
            }
            if (this.enable == Status.ENABLE_OFF) {
                put(0x01, (byte) 0x00);
            } else if (this.enable == Status.ENABLE_ON) {
                put(0x01, (byte) 0x01);
            }
            if (this.workMode == Status.WORK_MODE_CLIENT) {
                put(0x02, (byte) 0x01);
            } else if (this.workMode == Status.WORK_MODE_SERVER) {
                put(0x02, (byte) 0x02);
            }
            if (this.encryptionEnable == Status.ENCRYPTION_ENABLE_OFF) {
                put(0x03, (byte) 0x00);
            } else if (this.encryptionEnable == Status.ENCRYPTION_ENABLE_ON) {
                put(0x03, (byte) 0x01);
            }
            if (this.ipProtocol == Status.IP_PROTOCOL_IPV4) {
                put(0x06, (byte) 0x00);
            } else if (this.ipProtocol == Status.IP_PROTOCOL_IPV6) {
                put(0x06, (byte) 0x01);
            }
            put(0x0c, (int) this.localPort);
            put(0x10, 0x20, this.severDomain);
            // The same rule as in V5 applies: serverIP must be non-null for either protocol
            // constant, and the address width of 4 or 16 bytes keeps it clear of the port at 0x40.
            if (this.ipProtocol == Status.IP_PROTOCOL_IPV4) {
                putIp(0x30, 0x04, this.serverIP.ip);
            } else if (this.ipProtocol == Status.IP_PROTOCOL_IPV6) {
                putIp(0x30, 0x10, this.serverIP.ip);
            }
            put(0x40, (int) this.serverPort);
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
     * Extends the layout with a data type byte at 0x07, a message count at 0x57 and a 4-byte entry
     * per message starting at 0x58. dataType, msgNumber and messages exist only in this class and
     * have no base-class copies.
     */
    public static class V3 extends ConfigTcpOut {

        /**
         * Immutable copies of the base fields; the base fields are filled with the same values.
         */
        public final int tcpNumber;
        public final int enable;
        public final int workMode;
        public final int encryptionEnable;
        public final int ipProtocol;

        /**
         * 数据类型
         */
        public final int dataType;

        public final long localPort;
        public final String severDomain;
        public final IP serverIP;
        public final long serverPort;
        public final int linkState;

        /**
         * 数据发送消息数量
         */
        public final int msgNumber;

        /**
         * 数据发送消息
         */
        public final Map<Integer, ConfigMsg> messages;

        /**
         * dataType, msgNumber and messages are assigned only here. The messages map is stored by
         * reference, so later changes made through the caller's map show up in the encoded
         * entries.
         */
        public V3(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, int dataType, long localPort, String severDomain, IP serverIP, long serverPort, int linkState, int msgNumber, Map<Integer, ConfigMsg> messages) {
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
            this.messages = messages;
        }

        /**
         * Like the full constructor, with linkState fixed at 0x00 in both copies.
         */
        public V3(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, int dataType, long localPort, String severDomain, IP serverIP, long serverPort, int msgNumber, Map<Integer, ConfigMsg> messages) {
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
            this.linkState = 0x00;
            super.linkState = 0x00;
            this.msgNumber = msgNumber;
            this.messages = messages;
        }

        /**
         * Looks a message up by map key, not by position. getOriginalMessages asks for keys 0 to
         * msgNumber-1, so each must be present: a missing key yields null from a standard map, and
         * the getId call that follows then throws NullPointerException.
         */
        public ConfigMsg getMsg(int number){
            return this.messages.get(number);
        }

        @Override
        public byte[] getOriginalMessages() {
            // The length grows by 4 bytes per message after a 0x58-byte header. For example,
            // msgNumber 3 gives 0x58 + 0x0C = 0x64 (100) bytes, with entries at 0x58, 0x5C and
            // 0x60.
            initMsgGenerateHelper(0x58 + 0x04 * this.msgNumber);
            if (this.tcpNumber == Status.TCP_NUMBER_1) {
                put(0x00, (byte) 0x01);
            } else if (this.tcpNumber == Status.TCP_NUMBER_2) {
                put(0x00, (byte) 0x02);
            }
            if (this.enable == Status.ENABLE_OFF) {
                put(0x01, (byte) 0x00);
            } else if (this.enable == Status.ENABLE_ON) {
                put(0x01, (byte) 0x01);
            }
            if (this.workMode == Status.WORK_MODE_CLIENT) {
                put(0x02, (byte) 0x01);
            } else if (this.workMode == Status.WORK_MODE_SERVER) {
                put(0x02, (byte) 0x02);
            }
            if (this.encryptionEnable == Status.ENCRYPTION_ENABLE_OFF) {
                put(0x03, (byte) 0x00);
            } else if (this.encryptionEnable == Status.ENCRYPTION_ENABLE_ON) {
                put(0x03, (byte) 0x01);
            }
            if (this.ipProtocol == Status.IP_PROTOCOL_IPV4) {
                put(0x06, (byte) 0x00);
            } else if (this.ipProtocol == Status.IP_PROTOCOL_IPV6) {
                put(0x06, (byte) 0x01);
            }
            // Each data type constant writes its own value as the byte, 0x00 through 0x06, and the
            // last case writes (byte) 0xFF. A value matching none of them leaves 0x07 unwritten.
            if (this.dataType == Status.DATA_TYPE_NAVIGATION_POSITION) {
                put(0x07, (byte) 0x00);
            } else if (this.dataType == Status.DATA_TYPE_ORIGINAL_OBSERVATION) {
                put(0x07, (byte) 0x01);
            } else if (this.dataType == Status.DATA_TYPE_RTCM23) {
                put(0x07, (byte) 0x02);
            } else if (this.dataType == Status.DATA_TYPE_RTCM30) {
                put(0x07, (byte) 0x03);
            } else if (this.dataType == Status.DATA_TYPE_RTCM32) {
                put(0x07, (byte) 0x04);
            } else if (this.dataType == Status.DATA_TYPE_CMR) {
                put(0x07, (byte) 0x05);
            } else if (this.dataType == Status.DATA_TYPE_CUSTOM) {
                put(0x07, (byte) 0x06);
            } else if (this.dataType == Status.DATA_TYPE_FIXED_OUTPUT_NOT_CONFIGURABLE) {
                put(0x07, (byte) 0xFF);
            }
            // Same field offsets as V5 from here to the port. The domain still ends at 0x30 and
            // the port starts at 0x40, so the count at 0x57 and the entries from 0x58 never
            // overlap them.
            put(0x0C, (int) this.localPort);
            put(0x10, 0x20, this.severDomain);
            if (this.ipProtocol == Status.IP_PROTOCOL_IPV4) {
                putIp(0x30, 0x04, this.serverIP.ip);
            } else if (this.ipProtocol == Status.IP_PROTOCOL_IPV6) {
                putIp(0x30, 0x10, this.serverIP.ip);
            }
            put(0x40, (int) this.serverPort);
            // The count is cast to byte, so only its low 8 bits are stored, while the buffer
            // length and the loop use the full value.
            put(0x57, (byte) this.msgNumber);
            for (int i = 0; i < this.msgNumber; i++) {
                ConfigMsg configMsg = getMsg(i);
                // Each entry holds the message id as a short at +0, the id enable flag at +2 and
                // the interval at +3. For i = 1 these are 0x5C, 0x5E and 0x5F.
                put(0x58 + 0x04 * i, (short) configMsg.getId());
                // The flag is compared with this class's Status constants; a value other than 0x00
                // or 0x01 leaves the byte at +2 unwritten.
                if (configMsg.getIdEnable() == Status.MSGX_ID_ENABLE_OFF) {
                    put(0x5A + 0x04 * i, (byte) (0x00));
                } else if (configMsg.getIdEnable() == Status.MSGX_ID_ENABLE_ON) {
                    put(0x5A + 0x04 * i, (byte) (0x01));
                }
                // The interval is narrowed to its low 8 bits, so 300 is stored as 44.
                put(0x5B + 0x04 * i, (byte) configMsg.getInterval());
            }
            return getMessageBytes();
        }


        /**
         * Unlike V5 and V4, the text also includes dataType, msgNumber and the messages map.
         */
        @Override
        public String toString() {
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
     * Every constant here equals the byte the TCP encoders write for it. The if-chains therefore
     * pass recognized values through unchanged and write nothing for unrecognized ones.
     */
    public interface Status {
        /**
         * TCP序号
         */
        int TCP_NUMBER_1 = 0x01;
        int TCP_NUMBER_2 = 0x02;

        /**
         * 开关
         */
        int ENABLE_OFF = 0x00;
        int ENABLE_ON = 0x01;

        /**
         * 工作模式
         */
        int WORK_MODE_CLIENT = 0x01;
        int WORK_MODE_SERVER = 0x02;

        /**
         * 加密开关
         */
        int ENCRYPTION_ENABLE_OFF = 0x00;
        int ENCRYPTION_ENABLE_ON = 0x01;

        /**
         * 消息编号 ID 开关
         */
        int MSGX_ID_ENABLE_OFF = 0x00;
        int MSGX_ID_ENABLE_ON = 0x01;

        /**
         * IP 协议
         */
        int IP_PROTOCOL_IPV4 = 0x00;
        int IP_PROTOCOL_IPV6 = 0x01;

        /**
         * 数据类型
         */
        int DATA_TYPE_NAVIGATION_POSITION = 0x00;
        int DATA_TYPE_ORIGINAL_OBSERVATION = 0x01;
        int DATA_TYPE_RTCM23 = 0x02;
        int DATA_TYPE_RTCM30 = 0x03;
        int DATA_TYPE_RTCM32 = 0x04;
        int DATA_TYPE_CMR = 0x05;
        int DATA_TYPE_CUSTOM = 0x06;
        int DATA_TYPE_FIXED_OUTPUT_NOT_CONFIGURABLE = 0xFF;

    }
}
