/*
 * Encodes an NTRIP client configuration into a 128-byte body. Constructors only store values.
 * getOriginalMessages sets up the helper, writes the client number and one-byte codes at 0, 1, 2,
 * 3 and 6, then writes text fields and the port at fixed offsets and returns the bytes. linkState
 * is stored and printed but not encoded, and the eleven-argument constructor sets it to 0.
 */
package message.info;

import message.MReceiverBinaryMessage;

public class ConfigNtripClient extends MReceiverBinaryMessage {

    /**
     * Version codes here are 1 and 2, so a version of 0 has no encoding.
     */
    public interface Status {
        int ENABLE_ON = 1;
        int ENABLE_OFF = 0;

        int IP_PROTOCOL_IPV4 = 0;
        int IP_PROTOCOL_IPV6 = 1;

        int ENCRYPTION_ENABLE_ON = 1;
        int ENCRYPTION_ENABLE_OFF = 0;

        int VERSION_V1 = 1;
        int VERSION_V2 = 2;
    }

    public final int ncNumber;
    public final int enable;
    public final int version;
    public final int encryptionEnable;
    public final int ipProtocol;
    public final String serverDomain;
    public final String serverIP;
    public final long serverPort;
    public final String userName;
    public final String password;
    public final String mountPoint;
    public final int linkState;


    public ConfigNtripClient(int ncNumber, int enable, int version, int encryptionEnable, int ipProtocol, String serverDomain, String serverIP, long serverPort, String userName, String password, String mountPoint, int linkState) {
        this.ncNumber = ncNumber;
        this.enable = enable;
        this.version = version;
        this.encryptionEnable = encryptionEnable;
        this.ipProtocol = ipProtocol;
        this.serverDomain = serverDomain;
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.userName = userName;
        this.password = password;
        this.mountPoint = mountPoint;
        this.linkState = linkState;
    }

    public ConfigNtripClient(int ncNumber, int enable, int version, int encryptionEnable, int ipProtocol, String serverDomain, String serverIP, long serverPort, String userName, String password, String mountPoint) {
        this.ncNumber = ncNumber;
        this.enable = enable;
        this.version = version;
        this.encryptionEnable = encryptionEnable;
        this.ipProtocol = ipProtocol;
        this.serverDomain = serverDomain;
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.userName = userName;
        this.password = password;
        this.mountPoint = mountPoint;
        this.linkState = 0;
    }

    @Override
    public byte[] getOriginalMessages() {
        initMsgGenerateHelper(128);
        put(0, (byte) ncNumber);
        if (enable == 0) {//OFF
            put(1, (byte) 0x00);
        } else if (enable == 1) {//ON
            put(1, (byte) 0x01);
        }
        // Only 1 and 2 write byte 2. Any other value, including 0, leaves the byte as the helper
        // left it.
        if(version==1){
            put(2,(byte)0x01);
        }else if(version==2){
            put(2,(byte)0x02);
        }

        if(encryptionEnable==0){
            put(3,(byte)0x00);
        }else if(encryptionEnable==1){
            put(3,(byte)0x01);
        }
        // Byte 6 carries the protocol code, while bytes 4, 5 and 7 stay unwritten.
        if(ipProtocol==0){
            put(6,(byte)0x00);
        }else if(ipProtocol==1){
            put(6,(byte)0x01);
        }
        // The layout is domain 8 to 39, server IP text 40 to 55, port 56 to 59, user 60 to 75,
        // password 76 to 91 and mount point 92 to 123. Bytes 124 to 127 are not written.
        put(8,32,serverDomain);
        // serverIP goes out as text in a 16-byte field, not as packed address bytes the way
        // ConfigNtripClientM10 writes it.
        put(40,16,serverIP);
        // The narrowing cast keeps the low 32 bits of serverPort.
        put(56,(int)serverPort);
        put(60,16,userName);
        put(76,16,password);
        put(92,32,mountPoint);
        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "ConfigNtripClient{" +
                "ncNumber=" + ncNumber +
                ", enable=" + enable +
                ", version=" + version +
                ", encryptionEnable=" + encryptionEnable +
                ", ipProtocol=" + ipProtocol +
                ", serverDomain='" + serverDomain + '\'' +
                ", serverIP=" + serverIP +
                ", serverPort=" + serverPort +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", mountPoint='" + mountPoint + '\'' +
                ", linkState=" + linkState +
                '}';
    }
}
