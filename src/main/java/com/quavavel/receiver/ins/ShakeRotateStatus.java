/*
 * Codes for the motion the user performs: going straight, shaking, or rotating.
 */
package com.quavavel.receiver.ins;

public interface ShakeRotateStatus {
    //直行
    int STATUS_GO_STRAIGHT=0;
    //前后摆动
    int STATUS_FRONT_BACK_SHAKE =1;
    //旋转90度
    int STATUS_ROTATE_90=2;
}
