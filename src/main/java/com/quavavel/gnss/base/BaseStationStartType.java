/*
 * Base station start choices: the current position (0) or entered coordinates (1).
 */
package com.quavavel.gnss.base;

public interface BaseStationStartType {
    int FIX_AUTO = 0;//默认为当前位置
    int FIX_POSITION = 1;//输入坐标
}
