/*
 * Carries NATAPP settings. getOriginalMessages serializes them into a 76-byte body with the enable
 * flag at 0, authtoken at 4 to 35 and domain at 40 to 71.
 */
package message.info;

import message.MReceiverBinaryMessage;

public class ConfigNATAPP extends MReceiverBinaryMessage {

    /**
     * 0=NATAPP未配置
     * 5=NATAPP工作中
     */
    public final int enable;
    public final String authtoken;
    public final String domain;

    public ConfigNATAPP(int enable, String authtoken, String domain) {
        this.enable = enable;
        this.authtoken = authtoken;
        this.domain = domain;
    }

    @Override
    public byte[] getOriginalMessages() {
        initMsgGenerateHelper(76);
        // Only Status.ENABLE_OFF (0) and Status.ENABLE_ON (1) are encoded. Any other value leaves
        // byte 0 unwritten.
        if (enable == Status.ENABLE_OFF) {
            put(0, (byte) 0);
        } else if (enable == Status.ENABLE_ON) {
            put(0, (byte) 1);
        }
        put(4, 32, authtoken);
        put(40, 32, domain);
        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "ConfigNATAPP{" +
                "enable=" + enable +
                ", authtoken='" + authtoken + '\'' +
                ", domain='" + domain + '\'' +
                '}';
    }

    public interface Status {
        int ENABLE_OFF = 0;
        int ENABLE_ON = 1;
    }
}
