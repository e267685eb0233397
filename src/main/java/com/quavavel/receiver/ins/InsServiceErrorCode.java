/*
 * Error codes for the INS service, each a distinct bit, so several faults can be OR'ed into one
 * mask and NORMAL (zero) means no bit set.
 */
package com.quavavel.receiver.ins;

/**
 * ins 服务错误代码
 */
public interface InsServiceErrorCode {
    int NORMAL=0;
    int ERROR_OUT_OF_GYRO_RANGE =1<<0;
    int ERROR_OUT_OF_ACC_RANGE =1<<1;
    int ERROR_RTK_UNSTABLE=1<<2;
    int ERROR_HEADING_INITIAL_FAILED =1<<4;
    int ERROR_POLE_LENGTH_WRONG=1<<8;
    int ERROR_MISALIGNMENT_ANGLE=1<<9;
    int ERROR_MISALIGNMENT_ANGLE_CHANGE =1<<10;
    int ERROR_ATTITUDE=1<<12;
    int ERROR_PRECISE_LOW =1<<13;
    int ERROR_NONSTATIC=1<<14;
}
