/*
 * Encodes an NTRIP server configuration into a body of 136 bytes plus 4 per message entry.
 * Constructors store values, including a map of ConfigMsg entries keyed by position.
 * getOriginalMessages writes the fixed header, then walks keys 0 to msgNumber-1 through getMsg and
 * writes each entry into a 4-byte slot starting at byte 132. linkState is stored and printed but
 * not encoded, and the fourteen-argument constructor sets it to 0.
 */
package message.info;

import java.util.Map;

import message.MReceiverBinaryMessage;
import message.msg.ConfigMsg;

/**
 * 架设基站
 */
public class ConfigNtripServer extends MReceiverBinaryMessage {
    public interface Status {

        int ENABLE_ON = 1;
        int ENABLE_OFF = 0;

        int VERSION_V1 = 0;
        int VERSION_V2 = 1;

        int ENCRYPTION_ENABLE_ON = 1;
        int ENCRYPTION_ENABLE_OFF = 0;

        int IP_PROTOCOL_IPV4 = 0;
        int IP_PROTOCOL_IPV6 = 1;

        int DATA_TYPE_NAVIGATION_POSITION = 0;
        int DATA_TYPE_ORIGINAL_OBSERVATION = 1;
        int DATA_TYPE_RTCM23 = 2;
        int DATA_TYPE_RTCM30 = 3;
        int DATA_TYPE_RTCM32 = 4;
        int DATA_TYPE_CMR = 5;
        int DATA_TYPE_CUSTOM = 6;
        int DATA_TYPE_FIXED_OUTPUT_NOT_CONFIGURABLE = 255;

        int MSGX_ID_ENABLE_ON = 1;
        int MSGX_ID_ENABLE_OFF = 0;
    }

    public final int nsNumber;
    public final int enable;
    public final int version;
    public final int encryptionEnable;
    public final int ipProtocol;
    public final int dataType;
    public final String severDomain;
    public final String serverIP;
    public final long serverPort;
    public final String userName;
    public final String password;
    public final String mountPoint;
    public final int linkState;
    public final int msgNumber;
    /**
     * Keys must cover every index from 0 to msgNumber-1. Entries under any other key are never
     * encoded.
     */
    public final Map<Integer, ConfigMsg> messages;

    public ConfigNtripServer(int nsNumber, int enable, int version, int encryptionEnable, int ipProtocol, int dataType, String severDomain, String serverIP, long serverPort, String userName, String password, String mountPoint, int linkState, int msgNumber, Map<Integer, ConfigMsg> messages) {
        this.nsNumber = nsNumber;
        this.enable = enable;
        this.version = version;
        this.encryptionEnable = encryptionEnable;
        this.ipProtocol = ipProtocol;
        this.dataType = dataType;
        this.severDomain = severDomain;
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.userName = userName;
        this.password = password;
        this.mountPoint = mountPoint;
        this.linkState = linkState;
        this.msgNumber = msgNumber;
        this.messages = messages;
    }

    public ConfigNtripServer(int nsNumber, int enable, int version, int encryptionEnable, int ipProtocol, int dataType, String severDomain, String serverIP, long serverPort, String userName, String password, String mountPoint, int msgNumber, Map<Integer, ConfigMsg> messages) {
        this.nsNumber = nsNumber;
        this.enable = enable;
        this.version = version;
        this.encryptionEnable = encryptionEnable;
        this.ipProtocol = ipProtocol;
        this.dataType = dataType;
        this.severDomain = severDomain;
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.userName = userName;
        this.password = password;
        this.mountPoint = mountPoint;
        this.linkState = 0;
        this.msgNumber = msgNumber;
        this.messages = messages;
    }

    /**
     * Looks up by map key, not by message id, and a missing key returns null.
     */
    public ConfigMsg getMsg(int num) {
        return this.messages.get(num);
    }

    @Override
    public byte[] getOriginalMessages() {
        // 136 fixed bytes plus 4 bytes per message entry
        initMsgGenerateHelper(msgNumber * 4 + 136);

        put(0, (byte) nsNumber);
        if (enable == 0) {//OFF
            put(1, (byte) 0x00);
        } else if (enable == 1) {//ON
            put(1, (byte) 0x01);
        }
        if (version == 0){
            put(2,(byte)0x00);
        }else if (version == 1){
            put(2,(byte)0x01);
        }
        if (encryptionEnable ==0){
            put(3,(byte)0x00);
        }else if (encryptionEnable==1){
            put(3,(byte)0x01);
        }
        if(ipProtocol==0){
            put(6,(byte)0x00);
        }else if(ipProtocol==1){
            put(6,(byte)0x01);
        }
        // Codes 0 to 6 and 255 write their own value to byte 7, with 255 stored as 0xFF. Any other
        // dataType leaves byte 7 unwritten.
        if (dataType==0){
            put(7,(byte)0x00);
        }else if (dataType==1){
            put(7,(byte)0x01);
        }else if (dataType==2){
            put(7,(byte)0x02);
        }else if (dataType==3){
            put(7,(byte)0x03);
        }else if (dataType==4){
            put(7,(byte)0x04);
        }else if (dataType==5){
            put(7,(byte)0x05);
        }else if (dataType==6){
            put(7,(byte)0x06);
        }else if (dataType==255){
            put(7,(byte)0xFF);
        }
        // The header layout is domain 12 to 43, server IP text 44 to 59, port 60 to 63, user 64 to
        // 79, password 80 to 95 and mount point 96 to 111. Bytes 112 to 130 are not written before
        // the count at 131.
        put(12,32,severDomain);
        put(44,16,serverIP);
        put(60,(int)serverPort);
        put(64,16,userName);
        put(80,16,password);
        put(96,16,mountPoint);
        // The count keeps only its low 8 bits, so counts up to 255 are encoded as they are.
        put(131,(byte)msgNumber);
        // Entry i occupies bytes 132+4i to 135+4i: a 2-byte id, the enable flag, then the interval
        // byte. For msgNumber 3 the buffer is 148 bytes, slots start at 132, 136 and 140, and the
        // last written byte is 143.
        for (int i=0;i<msgNumber;i++){
            // A key absent from messages yields null here, and the getId call then throws
            // NullPointerException.
            ConfigMsg configMsg = getMsg(i);
            put(i*4+132,(short)configMsg.getId());
            // An enable value other than 0 or 1 leaves that entry's flag byte unwritten.
            if (configMsg.getIdEnable()==0){
                put(i*4+134,(byte)0x00);
            }else if (configMsg.getIdEnable()==1){
                put(i*4+134,(byte)0x01);
            }
            put(i*4+135,(byte)configMsg.getInterval());
        }
        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "ConfigServer{" +
                "nsNumber=" + nsNumber +
                ", enable=" + enable +
                ", version=" + version +
                ", encryptionEnable=" + encryptionEnable +
                ", ipProtocol=" + ipProtocol +
                ", dataType=" + dataType +
                ", severDomain='" + severDomain + '\'' +
                ", serverIP=" + serverIP +
                ", serverPort=" + serverPort +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", mountPoint='" + mountPoint + '\'' +
                ", linkState=" + linkState +
                ", msgNumber=" + msgNumber +
                ", messages=" + messages +
                '}';
    }
}
