/*
 * Lists day, week, month and year periods with integer codes 0 to 3 for lookup by code.
 */
package com.quavavel.utils.date

/**
 * @Description 一段时间
 *
 */
enum class DatePeriod(val periodValue: Int) {

    PERIOD_DAY(0),

    PERIOD_WEEK(1),

    PERIOD_MONTH(2),

    PERIOD_YEAR(3);

    companion object {
        @JvmStatic
        fun valueOf(periodValue: Int): DatePeriod {
            for (period in values()) {
                if (period.periodValue == periodValue) {
                    return period
                }
            }
            // Any unmatched code, such as 7 or -1, yields the day period.
            return PERIOD_DAY
        }
    }
}
