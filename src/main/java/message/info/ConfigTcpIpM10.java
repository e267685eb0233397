/*
 * Serializes a TCP/IP link configuration into binary payloads in three layouts. The outer class
 * holds mutable fields that callers read through a ConfigTcpIpM10 reference. V3, V4 and V5 each
 * declare final fields with the same names, which hide those fields, so every constructor writes
 * both copies. Each getOriginalMessages sizes the buffer, maps the Status codes to bytes at fixed
 * offsets, writes the port, domain and address, and returns getMessageBytes. V3 adds a data type
 * byte and a numbered table of per-message settings. V4 and V5 write the same fixed 72-byte layout
 * without them.
 */
package message.info;

import java.util.Map;

import message.MReceiverBinaryMessage;
import message.msg.ConfigMsg;
import message.msg.IP;

public class ConfigTcpIpM10  extends MReceiverBinaryMessage {
	/**
	 * Base copies of the settings: field access in Java follows the declared type, so code that
	 * holds a ConfigTcpIpM10 reference reads these and not the subclass finals, and they are only
	 * correct if the constructors fill them.
	 */
	public int tcpNumber;
    public int enable;
    public int workMode;
    public int encryptionEnable;
    public int ipProtocol;
    public long localPort;
    public String severDomain;
    public IP serverIP;
    public long serverPort;
    public int linkState;

    /**
     * Variant with a data type code at byte 7 and a table of 4-byte message entries after an
     * 88-byte header.
     */
    public static class V3 extends ConfigTcpIpM10{
        public final int tcpNumber;
        public final int enable;
        public final int workMode;
        public final int encryptionEnable;
        public final int ipProtocol;
        /**
         * dataType, msgNumber and messages have no base-class counterpart, so they can only be
         * read through a V3 reference.
         */
        public final int dataType;
        public final long localPort;
        public final String severDomain;
        public final IP serverIP;
        public final long serverPort;
        public final int linkState;
        public final int msgNumber;
        /**
         * Stored as passed in, so later changes to the map show up in the next payload; the
         * encoder looks up keys 0 to msgNumber-1.
         */
        public final Map<Integer,ConfigMsg> messages;

        /**
         * Constructor without linkState: both the V3 copy and the base copy of linkState are set
         * to 0.
         */
        public V3(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol,
                  int dataType, long localPort, String severDomain, IP serverIP, long serverPort,
                  int msgNumber,Map<Integer,ConfigMsg> messages) {
            this.tcpNumber = tcpNumber;
            // Each this/super pair writes the hiding field and the hidden base field with the same
            // value; leaving out the super line would leave the base copy at its default of 0 or
            // null.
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
         * Same as the constructor above, except that linkState comes from the caller and is stored
         * in both copies.
         */
        public V3(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol,
                  int dataType, long localPort, String severDomain, IP serverIP, long serverPort,
                  int linkState,int msgNumber,Map<Integer,ConfigMsg> messages) {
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
         * A key with no mapping makes Map.get return null, and the encoding loop would then throw
         * a NullPointerException at msg.getId().
         */
        public ConfigMsg getMsg(int messageNo ) {
            return messages.get(messageNo);
        }

        @Override
        public byte[] getOriginalMessages() {

            // An 88-byte header plus 4 bytes for each entry; msgNumber 3 gives 100 bytes, with
            // entries at 88, 92 and 96, and msgNumber 0 gives just the header.
            initMsgGenerateHelper(msgNumber*4+88);

            // Each switch maps a Status code to its wire byte; a value that matches no case writes
            // nothing, so that byte is left unwritten.
            switch (tcpNumber) {
                case Status.TCP_NUMBER_1:
                    put(0,(byte) 1);
                    break;

                case Status.TCP_NUMBER_2:
                    put(0,(byte) 2);
                    break;
            }

            switch (enable) {
                case Status.ENABLE_OFF:
                    put(1,(byte) 0);
                    break;

                case Status.ENABLE_ON:
                    put(1,(byte) 1);

                    break;
            }

            // Work mode codes start at 1, unlike the enable and encryption flags, which start at
            // 0.
            switch (workMode) {
                case Status.WORK_MODE_CLIENT:
                    put(2,(byte) 1);
                    break;

                case Status.WORK_MODE_SERVER:
                    put(2,(byte) 2);
                    break;
            }

            switch (encryptionEnable) {
                case Status.ENCRYPTION_ENABLE_OFF:
                    put(3,(byte) 0);
                    break;

                case Status.ENCRYPTION_ENABLE_ON:
                    put(3,(byte)1);
                    break;

            }


            // Bytes 4 and 5 are skipped. The protocol code goes to byte 6 and also chooses how
            // many address bytes are written at 48 below.
            switch (ipProtocol) {
                case Status.IP_PROTOCOL_IPV4:
                    put(6,(byte)0);
                    break;

                case Status.IP_PROTOCOL_IPV6:
                    put(6,(byte)1);

                    break;
                case Status.IP_PROTOCOL_Domain:
                    put(6,(byte)2);

                    break;

            }

            // Codes 0 to 6 are written as they are; the not-configurable code 255 is written as
            // 0xFF, which is -1 as a Java byte.
            switch (dataType) {
                case Status.DATA_TYPE_NAVIGATION_POSITION:
                    put(7,(byte)0);
                    break;
                case Status.DATA_TYPE_ORIGINAL_OBSERVATION:
                    put(7,(byte)1);
                    break;
                case Status.DATA_TYPE_RTCM23:
                    put(7,(byte)2);
                    break;
                case Status.DATA_TYPE_RTCM30:
                    put(7,(byte)3);
                    break;
                case Status.DATA_TYPE_RTCM32:
                    put(7,(byte)4);
                    break;
                case Status.DATA_TYPE_CMR:
                    put(7,(byte) 5);
                    break;
                case Status.DATA_TYPE_CUSTOM:
                    put(7,(byte)6);
                    break;
                case Status.DATA_TYPE_FIXED_OUTPUT_NOT_CONFIGURABLE:
                    put(7,(byte) 0XFF);
                    break;
            }

            // The long port is cast to int, which keeps its low 32 bits, so any port up to 65535
            // passes unchanged; bytes 8 to 11 are never written.
            put(12,(int)localPort);

            // The domain goes into a 32-byte field from 16, which ends at 47, just before the
            // address at 48.
            put(16,32,severDomain);

            // IPv6 writes 16 bytes, which fill 48 to 63 up to the server port at 64. IPv4 and
            // domain mode write 4 bytes. An unknown protocol code writes no address and does not
            // read serverIP.
            switch (ipProtocol) {
                case Status.IP_PROTOCOL_IPV4:
                    putIp(48,4,serverIP.ip);
                    break;

                case Status.IP_PROTOCOL_IPV6:
                    putIp(48,16,serverIP.ip);

                    break;
                case Status.IP_PROTOCOL_Domain:
                    putIp(48,4,serverIP.ip);

                    break;
            }

            // The server port is cast to int in the same way as the local port.
            put(64,(int)serverPort);

            // The count goes to byte 87, the last header byte; the cast keeps its low 8 bits.
            put(87,(byte)msgNumber);

            // Each message entry takes 4 bytes: id (2), enable flag (1), interval (1)
            for(int i = 0 ; i < msgNumber ; i++) {
                // Entry i is looked up by key i, so the map keys must run from 0 to msgNumber-1;
                // entries under any other key are never written.
                ConfigMsg msg = getMsg(i);
                // For i = 1, the id lands at 92, the enable flag at 94 and the interval at 95; the
                // short cast keeps the id's low 16 bits.
                put(88 + i * 4, (short)msg.getId());


                // An enable value other than the two MSGX codes leaves byte 90+i*4 unwritten.
                switch (msg.getIdEnable()) {
                    case Status.MSGX_ID_ENABLE_OFF:
                        put(90 + i * 4,(byte)0);
                        break;

                    case Status.MSGX_ID_ENABLE_ON:
                        put(90 + i * 4,(byte)1);
                        break;
                }


                // The interval is cast to byte, so only its low 8 bits are sent.
                put(91+i*4,(byte)msg.getInterval());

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
     * Fixed layout with the same header offsets as V3 up to the server port, but with no data type
     * byte and no message table.
     */
    public static class V4 extends ConfigTcpIpM10{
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
         * Sets linkState to 0 in both copies; the next constructor takes linkState as an argument.
         */
        public V4(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol,
                  long localPort, String severDomain, IP serverIP, long serverPort) {
            this.tcpNumber = tcpNumber;
            // As in V3, each super line keeps the hidden base field equal to the V4 final field.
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


        public V4(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol,
                  long localPort, String severDomain, IP serverIP, long serverPort, int linkState) {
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

        @Override
        public byte[] getOriginalMessages() {

            // 72 bytes cover the fields up to the server port at 64; byte 7, bytes 4 and 5, bytes
            // 8 to 11 and the bytes after the server port are never written here.
            initMsgGenerateHelper(72);

            switch (tcpNumber) {
                case Status.TCP_NUMBER_1:
                    put(0,(byte) 1);
                    break;

                case Status.TCP_NUMBER_2:
                    put(0,(byte) 2);
                    break;
            }

            switch (enable) {
                case Status.ENABLE_OFF:
                    put(1,(byte) 0);
                    break;

                case Status.ENABLE_ON:
                    put(1,(byte) 1);

                    break;
            }

            switch (workMode) {
                case Status.WORK_MODE_CLIENT:
                    put(2,(byte) 1);
                    break;

                case Status.WORK_MODE_SERVER:
                    put(2,(byte) 2);
                    break;
            }

            switch (encryptionEnable) {
                case Status.ENCRYPTION_ENABLE_OFF:
                    put(3,(byte) 0);
                    break;

                case Status.ENCRYPTION_ENABLE_ON:
                    put(3,(byte)1);
                    break;

            }


            // The protocol code at byte 6 also chooses the address width written at 48 below.
            switch (ipProtocol) {
                case Status.IP_PROTOCOL_IPV4:
                    put(6,(byte)0);
                    break;

                case Status.IP_PROTOCOL_IPV6:
                    put(6,(byte)1);

                    break;
                case Status.IP_PROTOCOL_Domain:
                    put(6,(byte)2);

                    break;

            }


            put(12,(int)localPort);

            put(16,32,severDomain);

            // Same address rule as V3: 16 bytes for IPv6, 4 for IPv4 and domain mode, and none for
            // an unknown code.
            switch (ipProtocol) {
                case Status.IP_PROTOCOL_IPV4:
                    putIp(48,4,serverIP.ip);
                    break;

                case Status.IP_PROTOCOL_IPV6:
                    putIp(48,16,serverIP.ip);

                    break;
                case Status.IP_PROTOCOL_Domain:
                    putIp(48,4,serverIP.ip);

                    break;
            }

            put(64,(int)serverPort);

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
     * Matches V4 field for field and byte for byte: same constructors, same 72-byte layout and
     * same toString output.
     */
    public static class V5 extends ConfigTcpIpM10{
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
         * Sets linkState to 0 in both the V5 copy and the base copy.
         */
        public V5(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol,
                  long localPort, String severDomain, IP serverIP, long serverPort) {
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


        /**
         * Same as above, with linkState supplied by the caller.
         */
        public V5(int tcpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol,
                  long localPort, String severDomain, IP serverIP, long serverPort, int linkState) {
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

        @Override
        public byte[] getOriginalMessages() {

            // Same offsets as V4: flags at 0 to 3 and 6, local port at 12, domain at 16, address
            // at 48 and server port at 64.
            initMsgGenerateHelper(72);

            switch (tcpNumber) {
                case Status.TCP_NUMBER_1:
                    put(0,(byte) 1);
                    break;

                case Status.TCP_NUMBER_2:
                    put(0,(byte) 2);
                    break;
            }

            switch (enable) {
                case Status.ENABLE_OFF:
                    put(1,(byte) 0);
                    break;

                case Status.ENABLE_ON:
                    put(1,(byte) 1);

                    break;
            }

            switch (workMode) {
                case Status.WORK_MODE_CLIENT:
                    put(2,(byte) 1);
                    break;

                case Status.WORK_MODE_SERVER:
                    put(2,(byte) 2);
                    break;
            }

            switch (encryptionEnable) {
                case Status.ENCRYPTION_ENABLE_OFF:
                    put(3,(byte) 0);
                    break;

                case Status.ENCRYPTION_ENABLE_ON:
                    put(3,(byte)1);
                    break;

            }


            switch (ipProtocol) {
                case Status.IP_PROTOCOL_IPV4:
                    put(6,(byte)0);
                    break;

                case Status.IP_PROTOCOL_IPV6:
                    put(6,(byte)1);

                    break;
                case Status.IP_PROTOCOL_Domain:
                    put(6,(byte)2);

                    break;

            }


            put(12,(int)localPort);

            put(16,32,severDomain);

            switch (ipProtocol) {
                case Status.IP_PROTOCOL_IPV4:
                    putIp(48,4,serverIP.ip);
                    break;

                case Status.IP_PROTOCOL_IPV6:
                    putIp(48,16,serverIP.ip);

                    break;
                case Status.IP_PROTOCOL_Domain:
                    putIp(48,4,serverIP.ip);

                    break;
            }

            put(64,(int)serverPort);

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
     * Codes checked by every getOriginalMessages switch; in each case the byte written equals the
     * code itself, so a value outside these sets writes nothing.
     */
    public interface Status {
        int TCP_NUMBER_1 =  1;
        int TCP_NUMBER_2 =  2;

        int ENABLE_OFF =  0;
        int ENABLE_ON =  1;

        int WORK_MODE_CLIENT =  1;
        int WORK_MODE_SERVER =  2;

        int ENCRYPTION_ENABLE_OFF =  0;
        int ENCRYPTION_ENABLE_ON =  1;

        int IP_PROTOCOL_IPV4 = 0 ;
        int IP_PROTOCOL_IPV6 = 1 ;
        int IP_PROTOCOL_Domain = 2;

        /**
         * Data type codes are read only by V3.
         */
        int DATA_TYPE_NAVIGATION_POSITION = 0;
        int DATA_TYPE_ORIGINAL_OBSERVATION = 1;
        int DATA_TYPE_RTCM23 = 2;
        int DATA_TYPE_RTCM30 = 3;
        int DATA_TYPE_RTCM32 = 4;
        int DATA_TYPE_CMR = 5;
        int DATA_TYPE_CUSTOM = 6;
        int DATA_TYPE_FIXED_OUTPUT_NOT_CONFIGURABLE = 255;

        /**
         * Per-entry enable codes, compared with ConfigMsg.getIdEnable() in the V3 message loop.
         */
        int MSGX_ID_ENABLE_OFF =  0;
        int MSGX_ID_ENABLE_ON =  1;
    }
}
