/*
 * Builds the binary payload of a TCP configuration in three layouts: V5 and V4, which share one
 * 72-byte layout, and V3, which adds a data-type byte and a table of message entries. Each variant
 * takes its values once through a constructor and stores them both in its own final fields and in
 * the same-named mutable fields of ConfigTcpIn. getOriginalMessages first sizes the buffer with
 * initMsgGenerateHelper, then writes each value at a fixed offset with put or putIp, and finally
 * returns getMessageBytes. Status holds the codes that the value checks compare against, and for
 * every value shown the code written equals the code compared.
 */
package message.info;

import java.util.Map;

import message.MReceiverBinaryMessage;
import message.msg.ConfigMsg;
import message.msg.IP;

/**
 * 配置TCP
 */
public class ConfigTcpIn extends MReceiverBinaryMessage {
    /**
     * 状态
     */
    public interface Status {
        /** TCP功能序号：TCP1 */
        int TCP_NUMBER_1 = 1;
        /** TCP功能序号：TCP2 */
        int TCP_NUMBER_2 = 2;
        /** 功能：非使能 */
        int ENABLE_OFF = 0;
        /** 功能：使能 */
        int ENABLE_ON = 1;
        /** TCP工作模式：客户端 */
        int WORK_MODE_CLIENT = 1;
        /** TCP工作模式：服务器 */
        int WORK_MODE_SERVER = 2;
        /** 加密功能：非使能 */
        int ENCRYPTION_ENABLE_OFF = 0;
        /** 加密功能：使能 */
        int ENCRYPTION_ENABLE_ON = 1;
        /** IP协议：IPv4 */
        int IP_PROTOCOL_IPV4 = 0;
        /** IP协议：IPv6 */
        int IP_PROTOCOL_IPV6 = 1;
        /** 数据类型：导航和定位数据 */
        int DATA_TYPE_NAVIGATION_POSITION = 0;
        /** 数据类型：原始观测信息 */
        int DATA_TYPE_ORIGINAL_OBSERVATION = 1;
        /** 数据类型：RTCM 2.3格式 */
        int DATA_TYPE_RTCM23 = 2;
        /** 数据类型：RTCM 3.0格式 */
        int DATA_TYPE_RTCM30 = 3;
        /** 数据类型：RTCM 3.2格式 */
        int DATA_TYPE_RTCM32 = 4;
        /** 数据类型：CMR格式 */
        int DATA_TYPE_CMR = 5;
        /** 数据类型：用户自定义 */
        int DATA_TYPE_CUSTOM = 6;
        /** 该功能不可配，输出固定 */
        int DATA_TYPE_FIXED_OUTPUT_NOT_CONFIGURABLE = 0xFF;
        /** MSG X ID功能：非使能 */
        int MSGX_ID_ENABLE_OFF = 0;
        /** MSG X ID功能：使能 */
        int MSGX_ID_ENABLE_ON = 1;
    }

    /** TCP功能序号 */
    public int tcpNumber;
    /** 功能 */
    public int enable;
    /** TCP工作模式 */
    public int workMode;
    /** 加密功能 */
    public int encryptionEnable;
    /** IP协议 */
    public int ipProtocol;
    /** 本地端口 */
    public long localPort;
    /** 服务器域名 */
    public String severDomain;
    /** 服务器IP */
    public IP serverIP;
    /** 服务器端口 */
    public long serverPort;
    /** 连接状态 */
    public int linkState;


    /**
     * V5版本
     */
    public static class V5 extends ConfigTcpIn {
        /** TCP功能序号 */
        public final int tcpNumber;
        /** 功能 */
        public final int enable;
        /** TCP工作模式 */
        public final int workMode;
        /** 加密功能 */
        public final int encryptionEnable;
        /** IP协议 */
        public final int ipProtocol;
        /** 本地端口 */
        public final long localPort;
        /** 服务器域名 */
        public final String severDomain;
        /** 服务器IP */
        public final IP serverIP;
        /** 服务器端口 */
        public final long serverPort;
        /** 连接状态 */
        public final int linkState;

        /**
         * @param tcpNumber       TCP功能序号
         * @param enable          功能
         * @param workMode        TCP工作模式
         * @param encryptionEnable 加密功能
         * @param ipProtocol      IP协议
         * @param localPort       本地端口
         * @param severDomain     服务器域名
         * @param serverIP        服务器IP
         * @param serverPort      服务器端口
         * @param linkState       连接状态
         */
        public V5(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, long localPort, String severDomain, IP serverIP, long serverPort, int linkState) {
            // Each field is set in one chained statement because V5 declares final fields with the
            // same names, which hide the mutable ones in ConfigTcpIn. Setting both copies means
            // code holding a ConfigTcpIn reference reads the same values as code holding a V5.
            super.tcpNumber = this.tcpNumber = tcpNumber;
            super.enable = this.enable = enable;
            super.workMode = this.workMode = workMode;
            super.encryptionEnable = this.encryptionEnable = encryptionEnable;
            super.ipProtocol = this.ipProtocol = ipProtocol;
            super.localPort = this.localPort = localPort;
            // The domain is stored as given, and getOriginalMessages later writes it into the
            // fixed 32-byte field at offset 16.
            super.severDomain = this.severDomain = severDomain;
            super.serverIP = this.serverIP = serverIP;
            super.serverPort = this.serverPort = serverPort;
            // linkState reaches only toString and the base field, because getOriginalMessages
            // never writes it into the payload.
            super.linkState = this.linkState = linkState;
        }

        /**
         * @param tcpNumber       TCP功能序号
         * @param enable          功能
         * @param workMode        TCP工作模式
         * @param encryptionEnable 加密功能
         * @param ipProtocol      IP协议
         * @param localPort       本地端口
         * @param severDomain     服务器域名
         * @param serverIP        服务器IP
         * @param serverPort      服务器端口
         */
        public V5(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, long localPort, String severDomain, IP serverIP, long serverPort) {
            // Same assignments as the full constructor, except that no link state is passed and it
            // starts at 0.
            super.tcpNumber = this.tcpNumber = tcpNumber;
            super.enable = this.enable = enable;
            super.workMode = this.workMode = workMode;
            super.encryptionEnable = this.encryptionEnable = encryptionEnable;
            super.ipProtocol = this.ipProtocol = ipProtocol;
            super.localPort = this.localPort = localPort;
            super.severDomain = this.severDomain = severDomain;
            super.serverIP = this.serverIP = serverIP;
            super.serverPort = this.serverPort = serverPort;
            super.linkState = this.linkState = 0;
        }

        @Override
        public byte[] getOriginalMessages() {
            // Sets up the 72-byte buffer, which must happen before any put, since every write
            // below goes into it. This method writes offsets 0, 1, 2, 3, 6, 12, 16, 48 and 64, and
            // leaves bytes such as 4, 5 and 7 untouched.
            initMsgGenerateHelper(72);

            // Only the codes 1 and 2 are written, so any other tcpNumber leaves byte 0 unwritten
            // by this method.
            if (tcpNumber == Status.TCP_NUMBER_1) {
                put(0, (byte) 1);
            } else if (tcpNumber == Status.TCP_NUMBER_2) {
                put(0, (byte) 2);
            }
            // Each flag byte follows the same pattern: a known Status code is copied to its
            // offset, and an unknown value writes nothing.
            if (enable == Status.ENABLE_OFF) {
                put(1, (byte) 0);
            } else if (enable == Status.ENABLE_ON) {
                put(1, (byte) 1);
            }
            if (workMode == Status.WORK_MODE_CLIENT) {
                put(2, (byte) 1);
            } else if (workMode == Status.WORK_MODE_SERVER) {
                put(2, (byte) 2);
            }
            if (encryptionEnable == Status.ENCRYPTION_ENABLE_OFF) {
                put(3, (byte) 0);
            } else if (encryptionEnable == Status.ENCRYPTION_ENABLE_ON) {
                put(3, (byte) 1);
            }
            // Besides filling byte 6, the IP protocol code also decides further down how many
            // address bytes go in at offset 48.
            if (ipProtocol == Status.IP_PROTOCOL_IPV4) {
                put(6, (byte) 0);
            } else if (ipProtocol == Status.IP_PROTOCOL_IPV6) {
                put(6, (byte) 1);
            }
            // The (int) cast keeps the low 32 bits of the long, so a port such as 8080 passes
            // unchanged.
            put(12, (int) localPort);
            // The domain takes a fixed 32-byte field from 16 to 47, so the address field can begin
            // directly after it at 48.
            put(16, 32, severDomain);
            // IPv4 writes 4 address bytes at 48, and IPv6 writes 16 bytes covering 48 to 63, just
            // before the server port at 64. With any other ipProtocol no address is written and
            // serverIP is not read.
            if (ipProtocol == Status.IP_PROTOCOL_IPV4) {
                putIp(48, 4, serverIP.ip);
            } else if (ipProtocol == Status.IP_PROTOCOL_IPV6) {
                putIp(48, 16, serverIP.ip);
            }
            // The server port is cast the same way as the local port, keeping its low 32 bits.
            put(64, (int) serverPort);

            // Returns the bytes collected in the buffer set up at the start of this method.
            return getMessageBytes();
        }

        @Override
        public String toString() {
            // Prints the V5 fields, which hold the same values as the base copies set in the
            // constructor.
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
     * V4版本
     */
    public static class V4 extends ConfigTcpIn {
        /** TCP功能序号 */
        public final int tcpNumber;
        /** 功能 */
        public final int enable;
        /** TCP工作模式 */
        public final int workMode;
        /** 加密功能 */
        public final int encryptionEnable;
        /** IP协议 */
        public final int ipProtocol;
        /** 本地端口 */
        public final long localPort;
        /** 服务器域名 */
        public final String severDomain;
        /** 服务器IP */
        public final IP serverIP;
        /** 服务器端口 */
        public final long serverPort;
        /** 连接状态 */
        public final int linkState;

        /**
         * @param tcpNumber       TCP功能序号
         * @param enable          功能
         * @param workMode        TCP工作模式
         * @param encryptionEnable 加密功能
         * @param ipProtocol      IP协议
         * @param localPort       本地端口
         * @param severDomain     服务器域名
         * @param serverIP        服务器IP
         * @param serverPort      服务器端口
         * @param linkState       连接状态
         */
        public V4(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, long localPort, String severDomain, IP serverIP, long serverPort, int linkState) {
            // Both copies of each field are set because V4's final fields hide the same-named
            // mutable fields of ConfigTcpIn.
            super.tcpNumber = this.tcpNumber = tcpNumber;
            super.enable = this.enable = enable;
            super.workMode = this.workMode = workMode;
            super.encryptionEnable = this.encryptionEnable = encryptionEnable;
            super.ipProtocol = this.ipProtocol = ipProtocol;
            super.localPort = this.localPort = localPort;
            super.severDomain = this.severDomain = severDomain;
            super.serverIP = this.serverIP = serverIP;
            super.serverPort = this.serverPort = serverPort;
            super.linkState = this.linkState = linkState;
        }

        /**
         * @param tcpNumber       TCP功能序号
         * @param enable          功能
         * @param workMode        TCP工作模式
         * @param encryptionEnable 加密功能
         * @param ipProtocol      IP协议
         * @param localPort       本地端口
         * @param severDomain     服务器域名
         * @param serverIP        服务器IP
         * @param serverPort      服务器端口
         */
        public V4(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, long localPort, String severDomain, IP serverIP, long serverPort) {
            // Like the full constructor, but the link state starts at 0.
            super.tcpNumber = this.tcpNumber = tcpNumber;
            super.enable = this.enable = enable;
            super.workMode = this.workMode = workMode;
            super.encryptionEnable = this.encryptionEnable = encryptionEnable;
            super.ipProtocol = this.ipProtocol = ipProtocol;
            super.localPort = this.localPort = localPort;
            super.severDomain = this.severDomain = severDomain;
            super.serverIP = this.serverIP = serverIP;
            super.serverPort = this.serverPort = serverPort;
            super.linkState = this.linkState = 0;
        }

        @Override
        public byte[] getOriginalMessages() {
            // V4 repeats V5's 72-byte layout in its own code, so a change to the offsets in one
            // class does not reach the other.
            initMsgGenerateHelper(72);

            // Unknown codes for this byte and the flag bytes below write nothing at their offsets.
            if (tcpNumber == Status.TCP_NUMBER_1) {
                put(0, (byte) 1);
            } else if (tcpNumber == Status.TCP_NUMBER_2) {
                put(0, (byte) 2);
            }
            if (enable == Status.ENABLE_OFF) {
                put(1, (byte) 0);
            } else if (enable == Status.ENABLE_ON) {
                put(1, (byte) 1);
            }
            if (workMode == Status.WORK_MODE_CLIENT) {
                put(2, (byte) 1);
            } else if (workMode == Status.WORK_MODE_SERVER) {
                put(2, (byte) 2);
            }
            if (encryptionEnable == Status.ENCRYPTION_ENABLE_OFF) {
                put(3, (byte) 0);
            } else if (encryptionEnable == Status.ENCRYPTION_ENABLE_ON) {
                put(3, (byte) 1);
            }
            // Byte 6 records the protocol, and the same value later picks a 4-byte or 16-byte
            // address at 48.
            if (ipProtocol == Status.IP_PROTOCOL_IPV4) {
                put(6, (byte) 0);
            } else if (ipProtocol == Status.IP_PROTOCOL_IPV6) {
                put(6, (byte) 1);
            }
            // The local port goes at 12 and the server port at 64, each cast to int, keeping the
            // low 32 bits.
            put(12, (int) localPort);
            put(16, 32, severDomain);
            // For IPv4 or IPv6 the address is read from serverIP.ip. With another protocol code no
            // address is written.
            if (ipProtocol == Status.IP_PROTOCOL_IPV4) {
                putIp(48, 4, serverIP.ip);
            } else if (ipProtocol == Status.IP_PROTOCOL_IPV6) {
                putIp(48, 16, serverIP.ip);
            }
            put(64, (int) serverPort);

            return getMessageBytes();
        }

        /**
         * linkState appears here even though the payload never carries it.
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
     * V3版本
     */
    public static class V3 extends ConfigTcpIn {
        /** TCP功能序号 */
        public final int tcpNumber;
        /** 功能 */
        public final int enable;
        /** TCP工作模式 */
        public final int workMode;
        /** 加密功能 */
        public final int encryptionEnable;
        /** IP协议 */
        public final int ipProtocol;
        /** 数据类型 */
        public final int dataType;
        /** 本地端口 */
        public final long localPort;
        /** 服务器域名 */
        public final String severDomain;
        /** 服务器IP */
        public final IP serverIP;
        /** 服务器端口 */
        public final long serverPort;
        /** 连接状态 */
        public final int linkState;
        /** MSGX功能个数 */
        public final int msgNumber;
        /** 消息id */
        public final Map<Integer, ConfigMsg> messages;

        /**
         * @param tcpNumber       TCP功能序号
         * @param enable          功能
         * @param workMode        TCP工作模式
         * @param encryptionEnable 加密功能
         * @param ipProtocol      IP协议
         * @param dataType        数据类型
         * @param localPort       本地端口
         * @param severDomain     服务器域名
         * @param serverIP        服务器IP
         * @param serverPort      服务器端口
         * @param linkState       连接状态
         * @param msgNumber       MSGX功能个数
         * @param messages        消息id
         */
        public V3(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, int dataType, long localPort, String severDomain, IP serverIP, long serverPort, int linkState, int msgNumber, Map<Integer, ConfigMsg> messages) {
            // Fields shared with ConfigTcpIn are set on both copies, while dataType, msgNumber and
            // messages exist only in V3 and are set on this object alone.
            super.tcpNumber = this.tcpNumber = tcpNumber;
            super.enable = this.enable = enable;
            super.workMode = this.workMode = workMode;
            super.encryptionEnable = this.encryptionEnable = encryptionEnable;
            super.ipProtocol = this.ipProtocol = ipProtocol;
            this.dataType = dataType;
            super.localPort = this.localPort = localPort;
            super.severDomain = this.severDomain = severDomain;
            super.serverIP = this.serverIP = serverIP;
            super.serverPort = this.serverPort = serverPort;
            super.linkState = this.linkState = linkState;
            this.msgNumber = msgNumber;
            // The map is kept as passed in. getOriginalMessages reads it through getMsg with keys
            // 0 to msgNumber-1, so each of those indices needs an entry, and any other keys are
            // ignored.
            this.messages = messages;
        }

        /**
         * @param tcpNumber       TCP功能序号
         * @param enable          功能
         * @param workMode        TCP工作模式
         * @param encryptionEnable 加密功能
         * @param ipProtocol      IP协议
         * @param dataType        数据类型
         * @param localPort       本地端口
         * @param severDomain     服务器域名
         * @param serverIP        服务器IP
         * @param serverPort      服务器端口
         * @param msgNumber       MSGX功能个数
         * @param messages        消息id
         */
        public V3(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, int dataType, long localPort, String severDomain, IP serverIP, long serverPort, int msgNumber, Map<Integer, ConfigMsg> messages) {
            // Same as the full V3 constructor, but without a link state, which starts at 0.
            super.tcpNumber = this.tcpNumber = tcpNumber;
            super.enable = this.enable = enable;
            super.workMode = this.workMode = workMode;
            super.encryptionEnable = this.encryptionEnable = encryptionEnable;
            super.ipProtocol = this.ipProtocol = ipProtocol;
            this.dataType = dataType;
            super.localPort = this.localPort = localPort;
            super.severDomain = this.severDomain = severDomain;
            super.serverIP = this.serverIP = serverIP;
            super.serverPort = this.serverPort = serverPort;
            super.linkState = this.linkState = 0;
            this.msgNumber = msgNumber;
            this.messages = messages;
        }

        /**
         * Returns the entry stored under num, or null when the map has no such key, per Map.get.
         */
        public ConfigMsg getMsg(int num) {
            return messages.get(num);
        }

        /**
         * The buffer size grows with msgNumber: for example, msgNumber 3 gives 3 * 4 + 88 = 100
         * bytes, and msgNumber 0 gives just the fixed 88.
         */
        @Override
        public byte[] getOriginalMessages() {
            // 固定88字节，每个MSGX再加4字节
            initMsgGenerateHelper(msgNumber * 4 + 88);

            // The flag bytes at 0 to 3 and 6 are filled exactly as in V5 and V4, and unknown codes
            // write nothing.
            if (tcpNumber == Status.TCP_NUMBER_1) {
                put(0, (byte) 1);
            } else if (tcpNumber == Status.TCP_NUMBER_2) {
                put(0, (byte) 2);
            }
            if (enable == Status.ENABLE_OFF) {
                put(1, (byte) 0);
            } else if (enable == Status.ENABLE_ON) {
                put(1, (byte) 1);
            }
            if (workMode == Status.WORK_MODE_CLIENT) {
                put(2, (byte) 1);
            } else if (workMode == Status.WORK_MODE_SERVER) {
                put(2, (byte) 2);
            }
            if (encryptionEnable == Status.ENCRYPTION_ENABLE_OFF) {
                put(3, (byte) 0);
            } else if (encryptionEnable == Status.ENCRYPTION_ENABLE_ON) {
                put(3, (byte) 1);
            }
            if (ipProtocol == Status.IP_PROTOCOL_IPV4) {
                put(6, (byte) 0);
            } else if (ipProtocol == Status.IP_PROTOCOL_IPV6) {
                put(6, (byte) 1);
            }
            // Byte 7 exists only in this layout. Codes 0 to 6 pass straight through, 0xFF is
            // written as all bits set, and any other dataType leaves the byte unwritten.
            if (dataType == Status.DATA_TYPE_NAVIGATION_POSITION) {
                put(7, (byte) 0);
            } else if (dataType == Status.DATA_TYPE_ORIGINAL_OBSERVATION) {
                put(7, (byte) 1);
            } else if (dataType == Status.DATA_TYPE_RTCM23) {
                put(7, (byte) 2);
            } else if (dataType == Status.DATA_TYPE_RTCM30) {
                put(7, (byte) 3);
            } else if (dataType == Status.DATA_TYPE_RTCM32) {
                put(7, (byte) 4);
            } else if (dataType == Status.DATA_TYPE_CMR) {
                put(7, (byte) 5);
            } else if (dataType == Status.DATA_TYPE_CUSTOM) {
                put(7, (byte) 6);
            } else if (dataType == Status.DATA_TYPE_FIXED_OUTPUT_NOT_CONFIGURABLE) {
                // (byte) 255 is the 0xFF code; as a signed Java byte it reads as -1.
                put(7, (byte) 255);
            }
            // The port, domain and address fields keep the same offsets as V5, so the first 68
            // bytes of both layouts line up.
            put(12, (int) localPort);
            put(16, 32, severDomain);
            // With IPv6 the address fills 48 to 63, ending right before the server port at 64.
            if (ipProtocol == Status.IP_PROTOCOL_IPV4) {
                putIp(48, 4, serverIP.ip);
            } else if (ipProtocol == Status.IP_PROTOCOL_IPV6) {
                putIp(48, 16, serverIP.ip);
            }
            put(64, (int) serverPort);

            // The entry count goes in one byte at 87, directly before the first entry at 88. The
            // cast keeps only the low 8 bits of msgNumber, while the loop and buffer size use the
            // full value.
            put(87, (byte) msgNumber);
            // Each entry takes 4 bytes starting at 88. For entry i = 2, the id goes at 96, the
            // enable flag at 98 and the interval at 99, which is the last byte of the 100-byte
            // buffer when msgNumber is 3.
            for (int i = 0; i < msgNumber; i++) {
                // The lookup is by loop index, so the entry under key 0 is written first, at
                // offset 88.
                ConfigMsg configMsg = getMsg(i);
                // The id is cast to short, keeping its low 16 bits in the first two bytes of the
                // entry.
                put(i * 4 + 88, (short) configMsg.getId());
                // A known enable code is written at offset +2 of the entry, and any other value
                // leaves that byte unwritten.
                if (configMsg.getIdEnable() == Status.MSGX_ID_ENABLE_OFF) {
                    put(i * 4 + 90, (byte) 0);
                } else if (configMsg.getIdEnable() == Status.MSGX_ID_ENABLE_ON) {
                    put(i * 4 + 90, (byte) 1);
                }
                // The interval takes the last byte of the entry, and the cast keeps its low 8
                // bits.
                put(i * 4 + 91, (byte) configMsg.getInterval());
            }

            // Returns the full buffer, with the fixed part and all msgNumber entries written.
            return getMessageBytes();
        }

        @Override
        public String toString() {
            // Prints every V3 field, including the V3-only dataType, msgNumber and messages, with
            // the map shown through its own toString.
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
}
