/*
 * Names integer codes for satellite solution status, split into position status and direction
 * status.
 */
package com.quavavel.nm.serialport

/**
 * 卫星解状态
 */
object SatelliteSolutionStatus {

    object PositionStatus {
        /**
         * 0 -	初始化
         */
        const val INIT = 0

        /**
         * 1 -	GPS定位
         */
        const val GPS_POSITION = 1

        /**
         * 2 -	码差分
         */
        const val CODE_DIFF = 2

        /**
         * No position code is defined for 3; the list jumps from CODE_DIFF (2) to FIXED (4).
         */
        const val FIXED = 4
        const val FLOAT = 5
        const val ESTIMATING = 6
        const val MANUAL_INPUT_FIXED_VALUE = 7
        const val SUPER_WIDE_LANE = 8
        const val SBAS = 9
    }

    object DirectionStatus {
        /**
         * 0 - 无
         */
        const val NONE = 0

        /**
         * 1 - 单点
         */
        const val SINGLE = 1

        /**
         * 2 - 码差分
         */
        const val CODE_DIFF = 2

        /**
         * Direction status likewise skips 3 and stops at FLOAT (5).
         */
        const val FIXED = 4
        const val FLOAT = 5
    }
}
