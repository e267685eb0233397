/*
 * Holds one radio's settings as immutable ints and turns them into a 20-byte binary payload
 * through the helper methods inherited from MReceiverBinaryMessage. The constructor only stores
 * values; bytes exist only after getOriginalMessages runs initMsgGenerateHelper, a series of
 * indexed put calls, and getMessageBytes in that order. Enumerated fields are matched against the
 * nested Status constants and translated to fixed byte codes. Radio number, frequency and baud
 * rate are written without translation.
 */
package message.info;

import message.MReceiverBinaryMessage;

/**
 * 电台配置信息
 */
public class ConfigRadio extends MReceiverBinaryMessage {
    /**
     * Written to byte 0 after a narrowing cast, so only the low 8 bits survive: a radio number of
     * 257 is sent as 1.
     */
    public final int radioNumber;
    public final int enable;
    public final int workMode;
    public final int power;
    public final int protocol;
    public final int dataType;
    /**
     * Unlike the enumerated fields, frequency and baud rate go out as whole ints at offsets 8 and
     * 12, with no range check or translation.
     */
    public final int frequency;
    public final int baudRate;

    /**
     * @param radioNumber 电台编号
     * @param enable      是否定时开启
     * @param workMode    工作模式
     * @param power       电台功率
     * @param protocol    电台协议
     * @param dataType    差分数据类型
     * @param frequency   电台频率
     * @param baudRate    数据波特率
     */
    public ConfigRadio(
            int radioNumber,
            int enable,
            int workMode,
            int power,
            int protocol,
            int dataType,
            int frequency,
            int baudRate
    ) {
        this.radioNumber = radioNumber;
        this.enable = enable;
        this.workMode = workMode;
        this.power = power;
        this.protocol = protocol;
        this.dataType = dataType;
        this.frequency = frequency;
        this.baudRate = baudRate;
    }

    @Override
    public byte[] getOriginalMessages() {
        // Must run before any put, because it prepares the buffer the puts write into; the size 20
        // has to cover the highest field start used below, offset 12.
        initMsgGenerateHelper(20);
        put(0, (byte) radioNumber);//电台号
        // If enable matches neither Status constant, no branch runs and byte 1 keeps whatever the
        // helper holds after initialization; the same holds for every if-chain below.
        if (enable == Status.ENABLE_OFF) {//是否计划
            put(1, (byte) 0);
        } else if (enable == Status.ENABLE_ON) {
            put(1, (byte) 1);
        }
        // The written codes equal the constants' own values (receive 1, transmit 0, relay 2), but
        // they are literals, so editing a Status value changes which branch matches, not the byte
        // that is sent.
        if (workMode == Status.WORK_MODE_RECEIVE) {//工作模式
            put(2, (byte) 1);
        } else if (workMode == Status.WORK_MODE_TRANSMIT) {
            put(2, (byte) 0);
        } else if (workMode == Status.WORK_MODE_RELAY) {
            put(2, (byte) 2);
        }
        if (power == Status.POWER_0_5W) {//功率
            put(3, (byte) 0);
        } else if (power == Status.POWER_1W) {
            put(3, (byte) 1);
        } else if (power == Status.POWER_2W) {
            put(3, (byte) 2);
        }
        // Protocol codes start at 1, so a protocol of 0 matches nothing and leaves byte 4
        // unwritten. Bytes 5 and 6 are not written by this method.
        if (protocol == Status.PROTOCOL_MAC) {//电台协议
            put(4, (byte) 1);
        } else if (protocol == Status.PROTOCOL_TT450S) {
            put(4, (byte) 2);
        } else if (protocol == Status.PROTOCOL_TRANSPARENT) {
            put(4, (byte) 3);
        } else if (protocol == Status.PROTOCOL_SOUTH) {
            put(4, (byte) 4);
        }
        if (dataType == Status.DATA_TYPE_NAVIGATION_POSITION) {//差分数据类型
            put(7, (byte) 0);
        } else if (dataType == Status.DATA_TYPE_ORIGINAL_OBSERVATION) {
            put(7, (byte) 1);
        } else if (dataType == Status.DATA_TYPE_RTCM23) {
            put(7, (byte) 2);
        } else if (dataType == Status.DATA_TYPE_RTCM30) {
            put(7, (byte) 3);
        } else if (dataType == Status.DATA_TYPE_RTCM32) {
            put(7, (byte) 4);
        } else if (dataType == Status.DATA_TYPE_CMR) {
            put(7, (byte) 5);
        } else if (dataType == Status.DATA_TYPE_CUSTOM) {
            put(7, (byte) 6);
        } else if (dataType == Status.DATA_TYPE_FIXED_OUTPUT_NOT_CONFIGURABLE) {
            // The cast (byte) 255 stores the bit pattern 0xFF, which reads back as -1 if the byte
            // is treated as signed.
            put(7, (byte) 255);
        }
        put(8, frequency);
        put(12, baudRate);
        return getMessageBytes();
    }

    @Override
    public String toString() {
        return "ConfigRadio{" +
                "radioNumber=" + radioNumber +
                ", enable=" + enable +
                ", workMode=" + workMode +
                ", power=" + power +
                ", protocol=" + protocol +
                ", dataType=" + dataType +
                ", baudRate=" + baudRate +
                ", frequency=" + frequency +
                '}';
    }

    public interface Status {
        /**
         * 是否计划OFF
         */
        int ENABLE_OFF = 0;
        /**
         * 是否计划ON
         */
        int ENABLE_ON = 1;
        /**
         * 工作模式 发射
         */
        int WORK_MODE_TRANSMIT = 0;
        /**
         * 工作模式 接收
         */
        int WORK_MODE_RECEIVE = 1;
        /**
         * 工作模式 中继
         */
        int WORK_MODE_RELAY = 2;

        /**
         * 电台功率 0.5W
         */
        int POWER_0_5W = 0;
        /**
         * 电台功率 1W
         */
        int POWER_1W = 1;
        /**
         * 电台功率 2W
         */
        int POWER_2W = 2;

        /**
         * 电台协议 MAC
         */
        int PROTOCOL_MAC = 1;
        /**
         * 电台协议 TT450S
         */
        int PROTOCOL_TT450S = 2;
        /**
         * 电台协议 TRANSPARENT
         */
        int PROTOCOL_TRANSPARENT = 3;
        /**
         * 电台协议 南方
         */
        int PROTOCOL_SOUTH = 4;

        /**
         * 差分数据类型 导航定位数据
         */
        int DATA_TYPE_NAVIGATION_POSITION = 0;
        /**
         * 差分数据类型 原始观测值
         */
        int DATA_TYPE_ORIGINAL_OBSERVATION = 1;
        /**
         * 差分数据类型 RTCM23
         */
        int DATA_TYPE_RTCM23 = 2;
        /**
         * 差分数据类型 RTCM30
         */
        int DATA_TYPE_RTCM30 = 3;
        /**
         * 差分数据类型 RTCM32
         */
        int DATA_TYPE_RTCM32 = 4;
        /**
         * 差分数据类型 CMR
         */
        int DATA_TYPE_CMR = 5;
        /**
         * 差分数据类型 CUSTOM 自定义
         */
        int DATA_TYPE_CUSTOM = 6;
        /**
         * 差分数据类型 固定输出 不可配置
         */
        int DATA_TYPE_FIXED_OUTPUT_NOT_CONFIGURABLE = 255;

        /**
         * 电台消息ID ON
         */
        int MSGX_ID_ENABLE_ON = 1;
        /**
         * 电台消息ID OFF
         */
        int MSGX_ID_ENABLE_OFF = 0;
    }
}
