/*
 * Interval lengths counted in seconds, each built from the one-minute value, e.g. TIME_4_h is
 * 4*3600 = 14400; TIME_custom is -60.
 */
package com.quavavel.nm.common

class MqttTimeIntervalConsts {
    companion object{
        const val TIME_1_S = 1; //1秒
        const val TIME_1_m = 60; //1分
        const val TIME_15_m = 15*Companion.TIME_1_m; //15分
        const val TIME_1_h = 60*Companion.TIME_1_m; //1小时
        const val TIME_4_h = 4*Companion.TIME_1_h; //4小时
        const val TIME_24_h = 24*Companion.TIME_1_h; //24小时
        const val TIME_custom = -1 * Companion.TIME_1_m; //自定义 1分
    }
}
