/*
 * Holds the Wi-Fi settings of a receiver module: an access-point side, a station side, an enable
 * flag, and read-only status fields (module type, rssi, work mode, net state). getOriginalMessages
 * turns the writable settings into a fixed 120-byte body through the inherited message helper. It
 * maps each Status constant to a single byte at a fixed offset. The toString output includes both
 * passwords as plain text.
 */
package message.info;

import message.MReceiverBinaryMessage;
import message.msg.IP;

public class ConfigWifi extends MReceiverBinaryMessage {
    public final String moduleType;
    public final int rssi;
    public final int workMode;
    public final int netState;
    public final String apSSID;
    public final String apPassword;
    public final IP apIP;
    public final int apEncryptionMode;
    public final String staSSID;
    public final String staPassword;
    public final IP staIP;
    public final int staEncryptionMode;
    public final int wifiEnable;

    /**
     * Full form that carries the status fields; apENM and staENM become apEncryptionMode and
     * staEncryptionMode.
     */
    public ConfigWifi(String moduleType, int rssi, int workMode, int netState, String apSSID, String apPassword, IP apIP, int apENM, String staSSID, String staPassword, IP staIP, int staENM, int wifiEnable) {
        this.moduleType = moduleType;
        this.rssi = rssi;
        this.workMode = workMode;
        this.netState = netState;
        this.apSSID = apSSID;
        this.apPassword = apPassword;
        this.apIP = apIP;
        this.apEncryptionMode = apENM;
        this.staSSID = staSSID;
        this.staPassword = staPassword;
        this.staIP = staIP;
        this.staEncryptionMode = staENM;
        this.wifiEnable = wifiEnable;
    }

    /**
     * Settings-only form: moduleType is null and rssi, workMode and netState are 0. Because
     * workMode 0 equals WORK_MODE_AP, encoding an instance built this way writes 0 at byte 9.
     */
    public ConfigWifi(String apSSID, String apPassword, IP apIP, int apENM, String staSSID, String staPassword, IP staIP, int staENM, int wifiEnable) {
        this.moduleType = null;
        this.rssi = 0;
        this.workMode = 0;
        this.netState = 0;
        this.apSSID = apSSID;
        this.apPassword = apPassword;
        this.apIP = apIP;
        this.apEncryptionMode = apENM;
        this.staSSID = staSSID;
        this.staPassword = staPassword;
        this.staIP = staIP;
        this.staEncryptionMode = staENM;
        this.wifiEnable = wifiEnable;
    }

    @Override
    public byte[] getOriginalMessages() {
        // The body is 120 bytes, and the highest offset written below is 113. Any new field must
        // fit inside that size or the size must grow.
        initMsgGenerateHelper(120);
        // Work mode goes to byte 9. A value other than 0, 1 or 2 matches no branch, so no put is
        // made for that byte.
        if (workMode == Status.WORK_MODE_AP) {
            put(9, (byte) 0);
        } else if (workMode == Status.WORK_MODE_SAT) {
            put(9, (byte) 1);
        } else if (workMode == Status.WORK_MODE_AP_SAT) {
            put(9, (byte) 2);
        }
        // The SSID and the password each get a 16-byte slot, at offsets 12 and 32.
        put(12, 16, apSSID);
        put(32, 16, apPassword);
        // apIP must not be null: reading apIP.ip on a null reference throws NullPointerException.
        // The same holds for staIP below.
        putIp(52, 4, apIP.ip);
        if (apEncryptionMode == Status.ENCRYPTION_MODE_WEP) {
            put(60, (byte) 0);
        } else if (apEncryptionMode == Status.ENCRYPTION_MODE_WPA) {
            put(60, (byte) 1);
        } else if (apEncryptionMode == Status.ENCRYPTION_MODE_WPA2) {
            put(60, (byte) 2);
        }

        // The station block repeats the access-point layout shifted by 52 bytes: SSID 12→64,
        // password 32→84, IP 52→104, encryption 60→112.
        put(64, 16, staSSID);
        put(84, 16, staPassword);
        putIp(104, 4, staIP.ip);
        if (staEncryptionMode == Status.ENCRYPTION_MODE_WEP) {
            put(112, (byte) 0);
        } else if (staEncryptionMode == Status.ENCRYPTION_MODE_WPA) {
            put(112, (byte) 1);
        } else if (staEncryptionMode == Status.ENCRYPTION_MODE_WPA2) {
            put(112, (byte) 2);
        }
        // Byte 113 is the enable flag. Only OFF (0) and ON (1) are written; any other value leaves
        // the byte without a put.
        if (wifiEnable == Status.WIFI_ENABLE_OFF) {
            put(113, (byte) 0);
        } else if (wifiEnable == Status.WIFI_ENABLE_ON) {
            put(113, (byte) 1);
        }
        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "ConfigWifi{" +
                "moduleType='" + moduleType + '\'' +
                ", rssi=" + rssi +
                ", workMode=" + workMode +
                ", netState=" + netState +
                ", apSSID='" + apSSID + '\'' +
                ", apPassword='" + apPassword + '\'' +
                ", apIP=" + apIP +
                ", apEncryptionMode=" + apEncryptionMode +
                ", staSSID='" + staSSID + '\'' +
                ", staPassword='" + staPassword + '\'' +
                ", staIP=" + staIP +
                ", staEncryptionMode=" + staEncryptionMode +
                ", wifiEnable=" + wifiEnable +
                '}';
    }

    /**
     * Within each group the constant values 0, 1 and 2 are the same bytes the encoder writes, so
     * the branches above map each value to itself.
     */
    public interface Status {

        int WORK_MODE_AP = 0;
        int WORK_MODE_SAT = 1;
        int WORK_MODE_AP_SAT = 2;

        int ENCRYPTION_MODE_WEP = 0;
        int ENCRYPTION_MODE_WPA = 1;
        int ENCRYPTION_MODE_WPA2 = 2;

        int WIFI_ENABLE_OFF = 0;
        int WIFI_ENABLE_ON = 1;
    }
}
