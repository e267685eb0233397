/*
 * Unit categories, used to look up a default unit when a unit code is 0.
 */
package com.quavavel.mc.view.text;

public interface UnitType {
    int NONE = 0;
    int LENGTH = 0x1;   // 长度类的单位
    int ANGLE = 0x2;    // 角度类的单位
    int SCALE = 0x3;    // 比例尺的单位
}
