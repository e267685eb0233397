/*
 * Interval codes: whole seconds are stored as negative values, and sub-second intervals as the
 * reciprocal, so 0.05 s becomes 20.
 */
package com.quavavel.nm.common

class TimeIntervalConsts {

    companion object {

        const val TIME_60_S = -60

        const val TIME_30_S = -30

        const val TIME_15_S = -15

        const val TIME_5_S = -5

        const val TIME_2_S = -2

        const val TIME_1_S = -1

        const val TIME_0_1_S = 10

        const val TIME_0_05_S = 20

        const val TIME_0_2_S = 5

    }

}
