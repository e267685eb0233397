/*
 * Groups integer codes for radio data transmission settings into nested objects for power, work
 * mode, protocol and channel frequency, so callers pass named constants instead of raw numbers.
 */
package com.quavavel.nm.serialport

/**
 * 电台数传
 *
 * 0 -	发射机
 * 1 -	接收机
 */
object RadioStatus {

    object Power {
        /**
         * 0 -	0.5W
         */
        const val P_0_5 = 0

        /**
         * 1 -	1W
         */
        const val P_1 = 1

        /**
         * 2 -	2W
         */
        const val P_2 = 2
    }

    object WorkMode {
        /**
         * 0 -	发射机
         */
        const val SEND = 0

        /**
         * 1 -	接收机
         */
        const val RECEIVE = 1
    }

    /**
     * Protocol codes start at 1; no constant here uses 0.
     */
    object Protocol {
        /**
         * 1 -	MAC
         */
        const val MAC = 1

        /**
         * 2 -	TT450S
         */
        const val TT450S = 2

        /**
         * 3 -	传输
         */
        const val TRANSPARENT = 3

        /**
         * 4 -	South
         */
        const val SOUTH = 4
    }

    object Frequency {
        /**
         * 0 -	454.05 MHZ
         */
        const val F0 = 4540500

        /**
         * From F0 to F9 each constant adds 10000, so F5 - F0 = 50000 spans the 5 MHz between the
         * 454.05 and 459.05 MHz commented at F0 and F5.
         */
        const val F1 = 4550500

        const val F2 = 4560500

        const val F3 = 4570500

        const val F4 = 4580500

        /**
         * 5 -	459.05 MHZ
         */
        const val F5 = 4590500

        const val F6 = 4600500

        const val F7 = 4610500

        const val F8 = 4620500

        const val F9 = 4630500
    }
}
