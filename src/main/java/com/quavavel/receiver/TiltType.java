/*
 * Tilt modes given as distinct bit values: DISABLED is 0, EBUBBLE bit 0, TILT_COMPENSATION bit 1.
 */
package com.quavavel.receiver;

public interface TiltType {
    /**
     * 禁用
     */
    int DISABLED            = 0b00;
    /**
     * 电子水准器
     */
    int EBUBBLE             = 0b01;
    /**
     * 倾斜补偿
     */
    int TILT_COMPENSATION   = 0b10;
}
