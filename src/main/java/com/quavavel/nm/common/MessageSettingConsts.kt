/*
 * Constants for a message's output enable flag (1 on, 0 off) and its output interval codes;
 * INTERVAL_0_1 holds 10 and INTERVAL_0_2 holds 5.
 */
package com.quavavel.nm.common

class MessageSettingConsts {

    companion object {
        //模式使能
        const val MSG_ENABLE_ON = 1

        //模式关闭
        const val MSG_ENABLE_OFF = 0


        // 消息输出间隔
        const val INTERVAL_0_1 = 10

        // 消息输出间隔
        const val INTERVAL_0_2 = 5

        // 消息输出间隔
        const val INTERVAL_0 = 0

        // 消息输出间隔
        const val INTERVAL_1 = 1

    }
}
