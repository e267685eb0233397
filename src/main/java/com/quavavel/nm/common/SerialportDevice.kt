/*
 * Device-node paths of the serial ports, each named after the peripheral or output it serves.
 */
package com.quavavel.nm.common

class SerialportDevice {

    companion object {

        const val UNNAMED = "/dev/ttyHSL0"//系统

        const val K823 = "/dev/ttyHSL1"//K823

        const val OUT_PUT = "/dev/ttyHSL3"//系统串口数据输出到此串口

        const val RADIO = "/dev/ttyHSL2"//电台

    }
}
