/*
 * Maps serial port baud rates to command codes 0 through 5. Both lookups fall back to B38400, the
 * serial rate ExternalRadio.createDefault uses.
 */
package com.quavavel.gnss.datalink.radio

import kotlin.jvm.JvmStatic

/**
 * 串口波特率
 */
enum class SerialBaud(val commandValue: Int,val baud: Int) {

    B4800(0, 4800),
    B9600(1, 9600),
    B19200(2, 19200),
    B38400(3, 38400),
    B57600(4, 57600),
    B115200(5, 115200);

    companion object{

        @JvmStatic
        fun getValueByBaud(baud: Int): SerialBaud {
            for (items in values()) {
                if (items.baud.equals(baud)) {
                    return items
                }
            }
            // For example, getValueByBaud(14400) returns B38400 rather than a nearby rate.
            return B38400
        }


        /**
         * 获取命令值的值对应的枚举值
         */
        @JvmStatic
        fun getValueByCommand(commandValue: Int): SerialBaud {
            for (items in values()) {
                if (items.commandValue.equals(commandValue)) {
                    return items
                }
            }
            return B38400
        }
    }
}
