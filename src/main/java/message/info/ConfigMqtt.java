/*
 * Carries MQTT and platform registration settings. getOriginalMessages serializes them into a body
 * of at least 400 bytes. Four constructors chain into the 13-argument one and add length, time and
 * solutionType. The variant that takes serverIp first passes time 0. When length is larger than
 * 400, the body grows, and the report time and solution byte are added once length reaches the
 * thresholds checked below.
 */
package message.info;

import message.MReceiverBinaryMessage;

public class ConfigMqtt extends MReceiverBinaryMessage {
    public final int index;
    /**
     * 0=mqtt未配置
     * 5=mqtt工作中
     */
    public final int enable;
    /**
     * 未配置正确，为“服务器地址”；
     * 配置正确，为“接入平台地址”；
     */
    public final String serverIp;
    /**
     * 未配置正确，为“服务器端口号”；
     * 配置正确，为“接入平台端口号”；
     */
    public final long serverPort;
    /**
     * ProductID
     */
    public final String productId;
    /**
     * DeviceID
     */
    public final String deviceId;
    /**
     * AuthInfo
     */
    public final String authInfo;
    /**
     * keepAlive
     * 1	    ---> 60s
     * 其他值    ---> 不用
     */
    public final int keepAlive;
    /**
     * QOS
     */
    public final int qos;
    /**
     * 连接平台
     * 1	    ---> 四川移动监控平台
     * 2	    ---> 中国移动ONT-net平台
     * 其他值   ---> 不用
     */
    public final int platform;
    /**
     * 未配置正确，为“上报目标服务器”；
     * 配置正确，为“ONT-net注册地址”；
     */
    public final String regAddr;
    /**
     * 未配置正确，为“服务器端口号”；
     * 配置正确，为“ONT-net注册端口号”；
     */
    public final long regPort;
    /**
     * ONT-net注册码
     */
    public final String regCode;
    /**
     * Body length as the receiver reported it: above 400 the body adds the report time (4 bytes at
     * 400), above 404 the solution switch (byte 404). 0 keeps the 400-byte body.
     */
    public int length;
    /**
     * 上报时间(秒)
     */
    public int time;
    /**
     * 差分接口转换开关
     */
    public int solutionType;

    public ConfigMqtt(int index, int enable, String serverIp, long serverPort, String productId, String deviceId, String authInfo, int keepAlive, int qos, int platform, String regAddr, long regPort, String regCode) {
        this.index = index;
        this.enable = enable;
        this.serverIp = serverIp;
        this.serverPort = serverPort;
        this.productId = productId;
        this.deviceId = deviceId;
        this.authInfo = authInfo;
        this.keepAlive = keepAlive;
        this.qos = qos;
        this.platform = platform;
        this.regAddr = regAddr;
        this.regPort = regPort;
        this.regCode = regCode;
    }

    public ConfigMqtt(int index, int enable, String serverIp, long serverPort, String productId, String deviceId, String authInfo, int keepAlive, int qos, int platform, String regAddr, long regPort, String regCode, int length, int time) {
        this(index, enable, serverIp, serverPort, productId, deviceId, authInfo, keepAlive, qos, platform, regAddr, regPort, regCode);
        this.length = length;
        this.time = time;
    }

    public ConfigMqtt(int index, int enable, String serverIp, long serverPort, String productId, String deviceId, String authInfo, int keepAlive, int qos, int platform, String regAddr, long regPort, String regCode, int length, int time, int solutionType) {
        this(index, enable, serverIp, serverPort, productId, deviceId, authInfo, keepAlive, qos, platform, regAddr, regPort, regCode, length, time);
        this.solutionType = solutionType;
    }

    /**
     * The argument order differs from the other constructors: serverIp and length come first, and
     * time is fixed at 0.
     */
    public ConfigMqtt(String serverIp, int length, int index, int enable, long serverPort, String productId, String deviceId, String authInfo, int keepAlive, int qos, int platform, String regAddr, long regPort, String regCode) {
        this(index, enable, serverIp, serverPort, productId, deviceId, authInfo, keepAlive, qos, platform, regAddr, regPort, regCode, length, 0);
    }

    @Override
    public byte[] getOriginalMessages() {
        // A length below 400, including 0, still gives the 400-byte base body.
        initMsgGenerateHelper(Math.max(length, 400));
        put(0, (byte) index);
        if (enable == Status.ENABLE_OFF) {
            put(1, (byte) 0);
        } else if (enable == Status.ENABLE_ON) {
            put(1, (byte) 1);
        }
        // Layout: serverIp is at 4 to 67, port at 68 to 71, productId at 72 to 135, deviceId at
        // 136 to 199 and authInfo at 200 to 263.
        put(4, 64, serverIp);
        // The long port is narrowed to a 4-byte int.
        put(68, (int) serverPort);
        put(72, 64, productId);
        put(136, 64, deviceId);
        put(200, 64, authInfo);
        // Only 0 and 1 are encoded for keepAlive. Any other value leaves byte 264 unwritten.
        if (keepAlive == Status.KEEP_ALIVE_OFF) {
            put(264, (byte) 0);
        } else if (keepAlive == Status.KEEP_ALIVE_ON) {
            put(264, (byte) 1);
        }
        // Any qos other than 1 or 2 is sent as 0.
        if (qos == Status.QOS_1) {
            put(265, (byte) 1);
        } else if (qos == Status.QOS_2) {
            put(265, (byte) 2);
        } else {
            put(265, (byte) 0);
        }
        // Any platform other than 2 is sent as 1.
        if (platform == Status.PLATFORM_CHINA_MOBILE_ONT_NET) {
            put(266, (byte) 2);
        } else {
            put(266, (byte) 1);
        }
        // regAddr is at 268 to 331, regPort at 332 to 335 and regCode at 336 to 399, which fills
        // the 400-byte base body.
        put(268, 64, regAddr);
        put(332, (int) regPort);
        put(336, 64, regCode);
        // For example, length 404 writes time at 400 to 403 only, and 405 or more also writes
        // solutionType at 404. With 401 to 403 the body grows, but neither value is written.
        if (length >= 404) {
            put(400, time);
        }
        if (length > 404) {
            put(404, (byte) solutionType);
        }
        return getMessageBytes();
    }

    @Override
    public String toString() {
        // The output omits length, time and solutionType.
        return "ConfigMqtt{" +
                "index=" + index +
                ", enable=" + enable +
                ", serverIp='" + serverIp + '\'' +
                ", serverPort=" + serverPort +
                ", productId='" + productId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", authInfo='" + authInfo + '\'' +
                ", keepAlive=" + keepAlive +
                ", qos=" + qos +
                ", platform=" + platform +
                ", regAddr='" + regAddr + '\'' +
                ", regPort=" + regPort +
                ", regCode='" + regCode + '\'' +
                '}';
    }

    public interface Status {
        int ENABLE_OFF = 0;
        int ENABLE_ON = 1;

        int KEEP_ALIVE_OFF = 0;
        int KEEP_ALIVE_ON = 1;

        int QOS_0 = 0;
        int QOS_1 = 1;
        int QOS_2 = 2;

        int PLATFORM_SICHUAN_MONITOR = 1;
        int PLATFORM_CHINA_MOBILE_ONT_NET = 2;
    }
}
