/*
 * Encodes an NTRIP client configuration with the same layout as ConfigNtripClient, with two
 * differences. The server address is an IP object packed into 4 or 16 bytes according to
 * ipProtocol, and the body can grow past 128 bytes to carry netType. The fourteen-argument
 * constructor reuses the twelve-argument one and then sets length and netType. The other two
 * constructors leave length at 0, so their bodies are 128 bytes with no netType.
 */
package message.info;

import message.MReceiverBinaryMessage;
import message.msg.IP;

public class ConfigNtripClientM10 extends MReceiverBinaryMessage {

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
    public final IP serverIP;
    public final long serverPort;
    public final String userName;
    public final String password;
    public final String mountPoint;
    public final int linkState;
    /**
     * Body length as the receiver reported it; above 128 the body adds netType at byte 128. 0 keeps
     * the 128-byte body.
     */
    public int length;
    /**
     * 网络连接类型
     */
    public int netType;

    public ConfigNtripClientM10(int ncNumber, int enable, int version, int encryptionEnable, int ipProtocol, String serverDomain, IP serverIP, long serverPort, String userName, String password, String mountPoint, int linkState) {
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

    /**
     * Delegates first so the final fields are set along one path, then fills the two mutable
     * fields. For example, length 132 with netType 2 gives a 132-byte body with 0x02 at byte 128.
     */
    public ConfigNtripClientM10(int length, int ncNumber, int enable, int version, int encryptionEnable, int ipProtocol, String serverDomain, IP serverIP, long serverPort, String userName, String password, String mountPoint, int linkState, int netType) {
        this(ncNumber, enable, version, encryptionEnable, ipProtocol, serverDomain, serverIP, serverPort, userName, password, mountPoint, linkState);
        this.length = length;
        this.netType = netType;
    }

    public ConfigNtripClientM10(int ncNumber, int enable, int version, int encryptionEnable, int ipProtocol, String serverDomain, IP serverIP, long serverPort, String userName, String password, String mountPoint) {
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
        // Math.max keeps the body at least 128 bytes, so a length of 0 or 100 still leaves room
        // for the mount point, which ends at byte 123.
        initMsgGenerateHelper(Math.max(length, 128));
        put(0, (byte) ncNumber);
        if (enable == 0) {//OFF
            put(1, (byte) 0x00);
        } else if (enable == 1) {//ON
            put(1, (byte) 0x01);
        }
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
        if(ipProtocol==0){
            put(6,(byte)0x00);
        }else if(ipProtocol==1){
            put(6,(byte)0x01);
        }
        put(8,32,serverDomain);
        // The address width follows ipProtocol: 0 writes 4 bytes at 40 to 43, and 1 writes 16
        // bytes at 40 to 55. Any other code writes no address, so serverIP is dereferenced only on
        // these two paths.
        if(ipProtocol==0){
            putIp(40,4,serverIP.ip);
        }else if(ipProtocol==1){
            putIp(40,16,serverIP.ip);
        }

        put(56,(int)serverPort);
        put(60,16,userName);
        put(76,16,password);
        put(92,32,mountPoint);
        // Byte 128 exists only when the body is longer than 128, which is exactly what this check
        // tests.
        if (length > 128) {
            put(128, (byte) netType);
        }
        return getMessageBytes();
    }

    /**
     * The printed text carries the ConfigNtripClient label and leaves out length and netType.
     */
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
