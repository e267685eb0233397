/*
 * Carries a 4G module's settings and status. getOriginalMessages serializes only the settings into
 * a 128-byte body. The short constructor, used for sending, leaves rssi, simState and netState at
 * 0 and moduleType null. The full constructor carries the status as well, but that status is never
 * written to the body.
 */
package message.info;

import message.MReceiverBinaryMessage;

public class Config4G extends MReceiverBinaryMessage {
    public final byte moduleIndex;
    public final int rssi;
    /**
     * 0=未插卡，1=已插卡
     */
    public final int simState;
    /**
     * 0=断开，1=连接
     */
    public final int netState;
    public final String moduleType;
    public final String apn;
    public final String userName;
    public final String password;
    /**
     * 0=off，1=on
     */
    public final int enable;

    public Config4G(byte moduleIndex, String apn, String userName, String password, int enable) {
        this.moduleIndex = moduleIndex;
        this.rssi = 0;
        this.simState = 0;
        this.netState = 0;
        this.moduleType = null;
        this.apn = apn;
        this.userName = userName;
        this.password = password;
        this.enable = enable;
    }

    public Config4G(byte moduleIndex, int rssi, int simState, int netState, String moduleType, String apn, String userName, String password, int enable) {
        this.moduleIndex = moduleIndex;
        this.rssi = rssi;
        this.simState = simState;
        this.netState = netState;
        this.moduleType = moduleType;
        this.apn = apn;
        this.userName = userName;
        this.password = password;
        this.enable = enable;
    }

    @Override
    public byte[] getOriginalMessages() {
        // Layout: the module index is at 0, apn at 16 to 47, userName at 52 to 67, password at 88
        // to 103, and the enable flag at 124.
        initMsgGenerateHelper(128);
        put(0, moduleIndex);
        put(16,32, apn);
        put(52,16, userName);
        put(88,16, password);
        // Only Status.OFF and Status.ON are encoded. Any other enable value leaves byte 124
        // unwritten.
        if (enable == Status.OFF) {
            put(124, (byte) 0);
        } else if (enable == Status.ON) {
            put(124, (byte) 1);
        }
        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "Config4G{" +
                "moduleIndex=" + moduleIndex +
                ", rssi=" + rssi +
                ", simState=" + simState +
                ", netState=" + netState +
                ", moduleType=" + moduleType +
                ", apn=" + apn +
                ", userName=" + userName +
                ", password=" + password +
                ", enable=" + enable +
                '}';
    }

    public interface Status {
        int OFF = 0;
        int ON = 1;
        /**
         * 1=已插卡
         */
        int SIM_STATE_ON = 1;
        /**
         * 1=连接
         */
        int NET_STATE_ON = 1;
    }
}
