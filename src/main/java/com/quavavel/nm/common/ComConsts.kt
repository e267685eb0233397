/*
 * Names the supported serial baud rates as integer constants, each holding its bits-per-second
 * value.
 */
package com.quavavel.nm.common

class ComConsts {

    companion object {

        const val BAUD_RATE_9600 = 9600

        const val BAUD_RATE_19200 = 19200

        const val BAUD_RATE_38400 = 38400

        const val BAUD_RATE_57600 = 57600

        const val BAUD_RATE_115200 = 115200

    }


}
