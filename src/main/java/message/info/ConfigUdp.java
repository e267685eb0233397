/*
 * Builds the binary payload for a UDP configuration from an immutable set of fields, including a
 * data type and a list of per-message settings. getOriginalMessages sizes the buffer from
 * msgNumber and writes each field at a fixed offset through put and putIp. It then appends one
 * 4-byte entry per message, taken from the messages map by keys 0 upward. The nested Status holds
 * the constants the encoder compares field values against.
 */
package message.info;

import java.util.Map;

import message.MReceiverBinaryMessage;
import message.msg.ConfigMsg;
import message.msg.IP;

/**
 * All fields are final and set once by a constructor. The bytes produced therefore depend only on
 * the constructor arguments and on the contents of the messages map, which is held by reference.
 */
public class ConfigUdp extends MReceiverBinaryMessage {

    /**
     * UDP序号
     */
    public final int udpNumber;

    /**
     * 使能
     */
    public final int enable;

    /**
     * 工作模式
     */
    public final int workMode;

    /**
     * 加密开关
     */
    public final int encryptionEnable;

    /**
     * IP 协议版本
     */
    public final int ipProtocol;

    /**
     * 本地端口号
     */
    public final long localPort;

    /**
     * 域名
     */
    public final String severDomain;

    /**
     * 服务器 IP
     */
    public final IP serverIP;

    /**
     * 服务器端口
     */
    public final long serverPort;

    /**
     * 连接状态
     */
    public final int linkState;

    /**
     * 数据类型
     */
    public final int dataType;

    /**
     * 数据发送消息数量
     */
    public final int msgNumber;

    /**
     * 数据发送消息
     */
    public final Map<Integer, ConfigMsg> messages;

    public ConfigUdp(int udpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, int dataType, long localPort, String severDomain, IP serverIP, long serverPort, int linkState, int msgNumber, Map<Integer, ConfigMsg> messages) {
        this.udpNumber = udpNumber;
        this.enable = enable;
        this.workMode = workMode;
        this.encryptionEnable = encryptionEnable;
        this.ipProtocol = ipProtocol;
        this.dataType = dataType;
        this.localPort = localPort;
        this.severDomain = severDomain;
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.linkState = linkState;
        this.msgNumber = msgNumber;
        this.messages = messages;
    }

    /**
     * Same as the full constructor with linkState fixed at 0x00. linkState is not written into the
     * payload; only toString shows it.
     */
    public ConfigUdp(int udpNumber, int enable, int workMode, int encryptionEnable, int ipProtocol, int dataType, long localPort, String severDomain, IP serverIP, long serverPort, int msgNumber, Map<Integer, ConfigMsg> messages) {
        this.udpNumber = udpNumber;
        this.enable = enable;
        this.workMode = workMode;
        this.encryptionEnable = encryptionEnable;
        this.ipProtocol = ipProtocol;
        this.dataType = dataType;
        this.localPort = localPort;
        this.severDomain = severDomain;
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.linkState = 0x00;
        this.msgNumber = msgNumber;
        this.messages = messages;
    }

    /**
     * A key lookup. The encoder needs keys 0 to msgNumber-1 present, since a missing key yields
     * null from a standard map and the next call on it throws NullPointerException.
     */
    public ConfigMsg getMsg(int number) {
        return this.messages.get(number);
    }

    @Override
    public byte[] getOriginalMessages() {
        // 0x58 header bytes plus 4 per message; msgNumber 2 gives 0x60 (96) bytes, with entries at
        // 0x58 and 0x5C.
        initMsgGenerateHelper(0x58 + 0x04 * this.msgNumber);
        // udpNumber is written directly as its low 8 bits with no Status check. The other
        // translated fields leave their byte unwritten when their value is unrecognized.
        put(0x00, (byte) this.udpNumber);
        if (this.enable == Status.ENABLE_OFF) {
            put(0x01, (byte) 0x00);
        } else if (this.enable == Status.ENABLE_ON) {
            put(0x01, (byte) 0x01);
        }
        // Client maps to 0x00 and server to 0x01, following this class's Status values.
        if (this.workMode == Status.WORK_MODE_CLIENT) {
            put(0x02, (byte) 0x00);
        } else if (this.workMode == Status.WORK_MODE_SERVER) {
            put(0x02, (byte) 0x01);
        }
        if (this.encryptionEnable == Status.ENCRYPTION_ENABLE_OFF) {
            put(0x03, (byte) 0x00);
        } else if (this.encryptionEnable == Status.ENCRYPTION_ENABLE_ON) {
            put(0x03, (byte) 0x01);
        }
        if (this.ipProtocol == Status.IP_PROTOCOL_IPV4) {
            put(0x06, (byte) 0x00);
        } else if (this.ipProtocol == Status.IP_PROTOCOL_IPV6) {
            put(0x06, (byte) 0x01);
        }
        if (this.dataType == Status.DATA_TYPE_NAVIGATION_POSITION) {
            put(0x07, (byte) 0x00);
        } else if (this.dataType == Status.DATA_TYPE_ORIGINAL_OBSERVATION) {
            put(0x07, (byte) 0x01);
        } else if (this.dataType == Status.DATA_TYPE_RTCM23) {
            put(0x07, (byte) 0x02);
        } else if (this.dataType == Status.DATA_TYPE_RTCM30) {
            put(0x07, (byte) 0x03);
        } else if (this.dataType == Status.DATA_TYPE_RTCM32) {
            put(0x07, (byte) 0x04);
        } else if (this.dataType == Status.DATA_TYPE_CMR) {
            put(0x07, (byte) 0x05);
        } else if (this.dataType == Status.DATA_TYPE_CUSTOM) {
            put(0x07, (byte) 0x06);
        } else if (this.dataType == Status.DATA_TYPE_FIXED_OUTPUT_NOT_CONFIGURABLE) {
            put(0x07, (byte) 0xFF);
        }
        put(0x0C, (int) this.localPort);
        put(0x10, 0x20, this.severDomain);
        // The address takes 4 bytes for IPv4 or 16 for IPv6 starting at 0x30, right after the
        // 32-byte domain. serverIP must be non-null whenever ipProtocol matches either constant.
        if (this.ipProtocol == Status.IP_PROTOCOL_IPV4) {
            putIp(0x30, 0x04, this.serverIP.ip);
        } else if (this.ipProtocol == Status.IP_PROTOCOL_IPV6) {
            putIp(0x30, 0x10, this.serverIP.ip);
        }
        put(0x40, (int) this.serverPort);
        // The count is stored as one byte at 0x57, so only its low 8 bits are kept, while the loop
        // and the buffer length use the full count.
        put(0x57, (byte) this.msgNumber);
        for (int i = 0; i < this.msgNumber; i++) {
            ConfigMsg configMsg = getMsg(i);
            // Each entry holds the id as a short at +0, the enable flag at +2 and the interval's
            // low 8 bits at +3.
            put(0x58 + 0x04 * i, (short) configMsg.getId());
            if (configMsg.getIdEnable() == Status.MSGX_ID_ENABLE_OFF) {
                put(0x5A + 0x04 * i, (byte) (0x00));
            } else if (configMsg.getIdEnable() == Status.MSGX_ID_ENABLE_ON) {
                put(0x5A + 0x04 * i, (byte) (0x01));
            }
            put(0x5B + 0x04 * i, (byte) configMsg.getInterval());
        }
        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "ConfigUdp{" +
                "udpNumber=" + udpNumber +
                ", enable=" + enable +
                ", workMode=" + workMode +
                ", encryptionEnable=" + encryptionEnable +
                ", ipProtocol=" + ipProtocol +
                ", dataType=" + dataType +
                ", localPort=" + localPort +
                ", severDomain='" + severDomain + '\'' +
                ", serverIP=" + serverIP +
                ", serverPort=" + serverPort +
                ", linkState=" + linkState +
                ", msgNumber=" + msgNumber +
                ", messages=" + messages +
                '}';
    }
    /**
     * Every constant equals the byte the encoder writes for it, so recognized values pass through
     * unchanged.
     */
    public interface Status {
        /**
         * 使能
         */
        int ENABLE_OFF = 0x00;
        int ENABLE_ON = 0x01;

        /**
         * 工作模式
         */
        int WORK_MODE_CLIENT = 0x00;
        int WORK_MODE_SERVER = 0x01;

        /**
         * 加密开关
         */
        int ENCRYPTION_ENABLE_OFF = 0x00;
        int ENCRYPTION_ENABLE_ON = 0x01;

        /**
         * 消息编号 ID 开关
         */
        int MSGX_ID_ENABLE_OFF = 0x00;
        int MSGX_ID_ENABLE_ON = 0x01;

        /**
         * IP 协议版本
         */
        int IP_PROTOCOL_IPV4 = 0x00;
        int IP_PROTOCOL_IPV6 = 0x01;

        /**
         * 数据类型
         */
        int DATA_TYPE_NAVIGATION_POSITION = 0x00;
        int DATA_TYPE_ORIGINAL_OBSERVATION = 0x01;
        int DATA_TYPE_RTCM23 = 0x02;
        int DATA_TYPE_RTCM30 = 0x03;
        int DATA_TYPE_RTCM32 = 0x04;
        int DATA_TYPE_CMR = 0x05;
        int DATA_TYPE_CUSTOM = 0x06;
        int DATA_TYPE_FIXED_OUTPUT_NOT_CONFIGURABLE = 0xFF;
    }
}
