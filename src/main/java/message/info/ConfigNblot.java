/*
 * Builds the binary body of a module configuration command from immutable fields.
 * getOriginalMessages sets up a 64-byte helper, writes moduleIndex, enable, operator, ip and port
 * at fixed offsets, and returns the helper's bytes. rssi, simState, netState and moduleType are
 * stored and printed by toString but never written to the body.
 */
package message.info;

import message.MReceiverBinaryMessage;

/**
 * Blot模组配置指令
 */
public class ConfigNblot extends MReceiverBinaryMessage {

    /**
     * OFF/ON match the codes written to the enable byte, and the three operator codes match what
     * byte 21 receives.
     */
    public interface Status {

        int OFF = 0;
        int ON = 1;
        int SIM_STATE_ON = 1;
        int NET_STATE_ON = 1;

        int OPERATOR_MOBILE = 1;
        int OPERATOR_UNICOM = 2;
        int OPERATOR_TELECOM = 3;
    }

    public final byte moduleIndex;
    public final int rssi;
    public final int simState;
    public final int netState;
    public final String moduleType;
    public final int operator;
    public final String ip;
    public final int port;
    public final int enable;

    public ConfigNblot(byte moduleIndex, int rssi, int simState, int netState, String moduleType, int operator, String ip, int port, int enable) {
        this.moduleIndex = moduleIndex;
        this.rssi = rssi;
        this.simState = simState;
        this.netState = netState;
        this.moduleType = moduleType;
        this.operator = operator;
        this.ip = ip;
        this.port = port;
        this.enable = enable;
    }

    /**
     * Sets the four read-back fields to 0 or null; the encoded body is unaffected, because those
     * fields are not written.
     */
    public ConfigNblot(byte moduleIndex, int operator, String ip, int port, int enable) {
        this.moduleIndex = moduleIndex;
        this.rssi = 0;
        this.simState = 0;
        this.netState = 0;
        this.moduleType = null;
        this.operator = operator;
        this.ip = ip;
        this.port = port;
        this.enable = enable;
    }
    @Override
    public byte[] getOriginalMessages() {
        // Every put writes into the helper this call sets up, so it must come first. The ip field
        // fills bytes 22 to 53, and the 4-byte port at 54 ends at byte 57.
        initMsgGenerateHelper(64);
        put(0,moduleIndex);
        // Only 0 and 1 are encoded, and the same holds for operator codes 1 to 3 below. Any other
        // value skips the write and leaves its byte as the helper left it.
        if (enable == 0){
            put(20,(byte) 0x00);
        }else if (enable == 1){
            put(20,(byte) 0x01);
        }
        if (operator == 1){
            put(21,(byte) 0x01);
        }else if (operator == 2){
            put(21,(byte) 0x02);
        }else if (operator == 3){
            put(21,(byte) 0x03);
        }
        put(22,32,ip);
        put(54,port);
        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "ConfigNblot{" +
                "moduleIndex=" + moduleIndex +
                ", rssi=" + rssi +
                ", simState=" + simState +
                ", netState=" + netState +
                ", moduleType='" + moduleType + '\'' +
                ", operator=" + operator +
                ", ip='" + ip + '\'' +
                ", port=" + port +
                ", enable=" + enable +
                '}';
    }
}
