package com.quavavel.receiver.quavavel;

/**
 * 板卡信息地址
 */
public interface BoardInfoAddress {
    /**
     * 起始地址
     */
    byte AD_0_31 =0x00;
    /**
     * 频率
     */
    byte AD_FREQUENCY=0x31;
    /**
     * bd2 截止角
     */
    byte AD_BD2_ELEVATION_MASK_ANGLE=0x38;
    /**
     * 伽利略 截止角
     */
    byte AD_GALIEEO_ELEVATION_MASK_ANGLE=0x3a;

    /**
     * glo 截止角
     */
    byte AD_GLONASS_ELEVATION_MASK_ANGLE=0x39;

    int LENGTH=0x80;
}
