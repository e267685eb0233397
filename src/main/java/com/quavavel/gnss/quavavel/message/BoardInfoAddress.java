/*
 * Byte addresses inside a board-information block: where the 0-31 region, the frequency field and
 * three per-system elevation-mask angles start, plus the block's total length.
 */
package com.quavavel.gnss.quavavel.message;

public interface BoardInfoAddress {
    /**
     * 0-31 字节的起始地址
     */
    final byte AD_0_31 = 0x00;

    final byte AD_FREQUENCY = 0x31;

    /**
     * 北斗高度角
     */
    final byte AD_BD2_ELEVATION_MASK_ANGLE = 0x38;

    /**
     * Glonass高度角
     */
    final byte AD_GLONASS_ELEVATION_MASK_ANGLE = 0x39;

    /**
     * Galileo高度角
     */
    final byte AD_GALIEEO_ELEVATION_MASK_ANGLE = 0x3a;

    /**
     * 数据总长度
     */
    final int LENGTH = 0x80;
}
