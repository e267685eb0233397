/*
 * String constants for a data-transmission serial port's enabled or disabled state.
 */
package com.quavavel.nm.common

/**
 * 数据传输串口状态数据表
 */
class DataTransmissionSerialPort {

    companion object {

        const val SERAL_PORT_ENABLE= "Enable"

        const val SERAL_PORT_UNABLE = "Unable"

    }

}
