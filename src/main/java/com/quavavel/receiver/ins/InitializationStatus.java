/*
 * Ordered codes for the receiver's inertial initialization, from waiting on the pole through four
 * steps to success.
 */
package com.quavavel.receiver.ins;

public interface InitializationStatus {

    //等待放置在脚杆上
    int STATUS_WAIT=-1;
    //初始化的第一步，接收机静止
    int STATUS_STEP_STAND=0;
    //初始化的第二步，脚杆沿着航向角方向直行一段距离
    int STATUS_STEP_GO_STRAIGHT =1;
    //初始化的第三步，脚杆继续沿着航向角方向直行一段距离
    int STATUS_STEP_GO_STRAIGHT_CONTINUE=2;
    //初始化的第四步，角度初始化
    int STATUS_STEP_ANGLE=3;
    //初始化成功
    int STATUS_SUCCESS=4;
}
