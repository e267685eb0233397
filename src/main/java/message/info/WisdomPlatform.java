/*
 * Holds a smart-platform configuration (on/off flag, server domain, port, station ID) and
 * serializes it into a fixed 41-byte binary message laid out by getOriginalMessages.
 */
package message.info;

import message.MReceiverBinaryMessage;

public class WisdomPlatform extends MReceiverBinaryMessage {
    /**
     * 是否开启智慧平台功能
     */
    public final int enable;
    /**
     * 服务端地址
     */
    public final String serverDomain;
    /**
     * 服务端端口
     */
    public final long serverPort;
    /**
     * 站点ID
     */
    public final long stationId;

    public WisdomPlatform(int enable, String serverDomain, long serverPort, long stationId) {
        this.enable = enable;
        this.serverDomain = serverDomain;
        this.serverPort = serverPort;
        this.stationId = stationId;
    }

    @Override
    public byte[] getOriginalMessages() {
        // The size matches the offsets used below: flag at 0, domain in 1–32, port at 33, station
        // ID at 37, ending at byte 40.
        initMsgGenerateHelper(41);
        // Only 0 and 1 are encoded; any other enable value leaves byte 0 unwritten here.
        if (enable == Status.ENABLE_OFF) {
            put(0, (byte) 0);
        } else if (enable == Status.ENABLE_ON) {
            put(0, (byte) 1);
        }
        put(1, 32, serverDomain);
        // Casting to int keeps only the low 32 bits of each long.
        put(33, (int) serverPort);
        put(37, (int) stationId);
        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "WisdomPlatform{" +
                "enable=" + enable +
                ", serverDomain='" + serverDomain + '\'' +
                ", serverPort=" + serverPort +
                ", stationId=" + stationId +
                '}';
    }

    public interface Status {
        int ENABLE_OFF = 0;
        int ENABLE_ON = 1;
    }

}
