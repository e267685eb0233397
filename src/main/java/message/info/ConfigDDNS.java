/*
 * Carries a DDNS entry. getOriginalMessages serializes it into a 132-byte body with the number at
 * 0, the enable flag at 1, service at 4 to 35, userName at 40 to 71 and password at 76 to 91.
 * domain is never serialized, and the 5-argument constructor sets it to null.
 */
package message.info;

import message.MReceiverBinaryMessage;

/**
 * <pre>
 * 01：dynupdate.no-ip.com
 * 02：www.3322.org
 * </pre>
 */
public class ConfigDDNS extends MReceiverBinaryMessage {

    /**
     * DDNS编号
     */
    public final int dnssNumber;
    /**
     * 0=DDNS未配置
     * 5=DDNS工作中
     */
    public final int enable;
    public final String service;
    public final String userName;
    public final String password;
    public final String domain;

    public ConfigDDNS(int dnssNumber, int enable, String service, String userName, String password, String domain) {
        this.dnssNumber = dnssNumber;
        this.enable = enable;
        this.service = service;
        this.userName = userName;
        this.password = password;
        this.domain = domain;
    }

    public ConfigDDNS(int dnssNumber, int enable, String service, String userName, String password) {
        this.dnssNumber = dnssNumber;
        this.enable = enable;
        this.service = service;
        this.userName = userName;
        this.password = password;
        this.domain = null;
    }

    @Override
    public byte[] getOriginalMessages() {
        initMsgGenerateHelper(132);
        // Only the low 8 bits of the number are sent.
        put(0, (byte) dnssNumber);
        // Only Status.ENABLE_OFF (0) and Status.ENABLE_ON (1) are encoded. Any other enable value
        // leaves byte 1 unwritten.
        if (enable == Status.ENABLE_OFF) {
            put(1, (byte) 0);
        } else if (enable == Status.ENABLE_ON) {
            put(1, (byte) 1);
        }
        put(4, 32, service);
        put(40, 32, userName);
        put(76, 16, password);
        return getMessageBytes();
    }

    @Override
    public String toString() {
        // The label reads "ConfigDNSS".
        return "ConfigDNSS{" +
                "dnssNumber=" + dnssNumber +
                ", enable=" + enable +
                ", service='" + service + '\'' +
                ", userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", domain='" + domain + '\'' +
                '}';
    }

    public interface Status {
        int ENABLE_OFF = 0;
        int ENABLE_ON = 1;
    }
}
