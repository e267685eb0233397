/*
 * Encodes a caster configuration into a 48-byte body. The caster number and three one-byte flags
 * go at bytes 0 to 3, and the local port goes as a 4-byte int at 8. The user name and password
 * take 16-byte fields at 12 and 28. Bytes 4 to 7 and 44 to 47 are never written.
 */
package message.info;

import message.MReceiverBinaryMessage;

/**
 * 输出配置
 */
public class ConfigNtripCaster extends MReceiverBinaryMessage {
    public interface Status {

        int ENABLE_ON = 1;
        int ENABLE_OFF = 0;

        /**
         * Here V1 is 0 and V2 is 1, unlike the client classes, where they are 1 and 2.
         */
        int VERSION_V1 = 0;
        int VERSION_V2 = 1;

        int ENCRYPTION_ENABLE_ON = 1;
        int ENCRYPTION_ENABLE_OFF = 0;
    }

    public final int naNumber;
    public final int enable;
    public final int version;
    public final int encryptionEnable;
    public final long localPort;
    public final String userName;
    public final String password;

    public ConfigNtripCaster(int naNumber, int enable, int version, int encryptionEnable, long localPort, String userName, String password) {
        this.naNumber = naNumber;
        this.enable = enable;
        this.version = version;
        this.encryptionEnable = encryptionEnable;
        this.localPort = localPort;
        this.userName = userName;
        this.password = password;
    }

    @Override
    public byte[] getOriginalMessages() {
        initMsgGenerateHelper(48);
        put(0, (byte) naNumber);
        // Any flag value other than 0 or 1 leaves its byte unwritten.
        if (enable == 0) {//OFF
            put(1, (byte) 0x00);
        } else if (enable == 1) {//ON
            put(1, (byte) 0x01);
        }
        if (version == 0) {//V1
            put(2, (byte) 0x00);
        } else if (version == 1) {//V2
            put(2, (byte) 0x01);
        }
        if (encryptionEnable == 0) {
            put(3, (byte) 0x00);
        } else if(encryptionEnable==1) {
            put(3, (byte) 0x01);
        }
        // The narrowing cast keeps the low 32 bits, so a port such as 2101 passes unchanged.
        put(8, (int) localPort);
        put(12, 16, userName);
        put(28, 16, password);
        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "ConfigNtripCaster{" +
                "naNumber=" + naNumber +
                ", enable=" + enable +
                ", version=" + version +
                ", encryptionEnable=" + encryptionEnable +
                ", localPort=" + localPort +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
