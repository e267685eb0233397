package com.quavavel.coordinate;

/**
 * @类名: 点位校正方式
 */
public interface PointAdjustMethod {
    // 平面校正
    int HORIZONTAL = 0x01;
    // 高程校正
    int VERTICAL = 0x02;
    // 平面 + 高程校正
    int HORIZONTAL_VERTICAL = 0x03;

}
