/*
 * Shifts instants between the default time zone and UTC by the zone and DST offsets, computes the
 * local bounds of the day, week, month or year around a timestamp, and parses date strings. Period
 * bounds are built in two stages: the reference is first snapped to 00:00:00.000 and 23:59:59.999
 * of its local day. A GregorianCalendar then moves each bound to the period's first or last day
 * and keeps the time of day.
 */
package com.quavavel.utils.date

import com.quavavel.utils.TextUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * @Description 日期工具类
 *
 */
class DateUtils {
    companion object {
        /**
         * 24 × 3600 × 1000 − 1, so adding it to a day start lands on 23:59:59.999 of the same day.
         */
        private val oneDayMillis = 86399999L

        @JvmStatic
        fun UTCToLocal(utcDate: Date): Date {
            // Offsets are read in the default zone; the UTC calendar only does the arithmetic, and
            // just its instant is returned.
            val instance = Calendar.getInstance()
            instance.time = utcDate
            val calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
            calendar.time = utcDate
            val zoneOffset: Int = instance.get(Calendar.ZONE_OFFSET) //毫秒数
            // Uses the default zone's standard plus DST offset as of the date; with UTC+8 and no DST,
            // 00:00 becomes 08:00.
            calendar.add(Calendar.MILLISECOND, zoneOffset + instance.get(Calendar.DST_OFFSET))
            return calendar.time
        }

        @JvmStatic
        fun getAssignPeriodStartEndTime(
            referenceTimeInMillis: Long,
            period: DatePeriod
        ): StartEndTime {
            val referenceDate = Date(referenceTimeInMillis)
            // For PERIOD_DAY these day bounds are returned unchanged.
            var startTimeInM = getDayStartTime(referenceDate).time
            var endTimeInMillis = getDayEndTime(referenceDate).time

            val calendar = GregorianCalendar()

            when (period) {
                DatePeriod.PERIOD_WEEK -> {
                    calendar.firstDayOfWeek = Calendar.SUNDAY
                    calendar.timeInMillis = startTimeInM
                    // Moves to the Sunday that begins this Sunday-first week, keeping
                    // 00:00:00.000.
                    calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
                    startTimeInM = calendar.timeInMillis
                    calendar.timeInMillis = endTimeInMillis
                    // Sunday is 1, so 1 + 6 gives Saturday; the end becomes Saturday 23:59:59.999
                    // of the same week.
                    calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek + 6)
                    endTimeInMillis = calendar.timeInMillis
                }
                DatePeriod.PERIOD_MONTH -> {
                    calendar.timeInMillis = startTimeInM
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    startTimeInM = calendar.timeInMillis

                    calendar.timeInMillis = endTimeInMillis
                    // getActualMaximum gives 28 to 31 for the month in question, for example 29
                    // for February 2024.
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                    endTimeInMillis = calendar.timeInMillis
                }
                DatePeriod.PERIOD_YEAR -> {
                    calendar.timeInMillis = startTimeInM
                    calendar.set(Calendar.DAY_OF_YEAR, 1)
                    startTimeInM = calendar.timeInMillis

                    calendar.timeInMillis = endTimeInMillis
                    // This gives 365 or 366, so the end is 31 December at 23:59:59.999.
                    calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR))
                    endTimeInMillis = calendar.timeInMillis
                }
                else -> {}
            }

            return StartEndTime(startTimeInM, endTimeInMillis)
        }

        @JvmStatic
        fun getUtcTime(): Long {
            // Epoch milliseconds do not depend on a zone, so no offset is applied.
            return System.currentTimeMillis()
        }

        // 本地时间转UTC时间
        private fun localeTimeToUtcTime(localTime: Long): Long {
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = localTime
            // This is the inverse of UTCToLocal: with UTC+8 and no DST, 08:00 becomes 00:00.
            calendar.add(
                Calendar.MILLISECOND,
                -(calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET))
            )
            return calendar.timeInMillis
        }

        @JvmStatic
        fun localToUTC(d: Date): Date {
            return Date(localeTimeToUtcTime(d.time))
        }

        @JvmStatic
        @JvmOverloads
        fun parse(date: String, pattern: String? = null): Date? {
            var pattern1 = pattern
            // Any exception from building the format or parsing is printed and turned into a null
            // result.
            return try {
                val date1 = date.trim { it <= ' ' }
                // With no pattern, the checks below run in order and a later full match overwrites
                // an earlier one; "2024-01-05 10:20:30" matches only the third check.
                if (TextUtils.isEmpty(pattern1)) {
                    if (java.util.regex.Pattern.matches(
                            "\\d{1,4}-\\d{1,2}-\\d{1,2}",
                            date1
                        )
                    ) pattern1 = "yyyy-MM-dd"
                    if (java.util.regex.Pattern.matches(
                            "\\d{1,4}/\\d{1,2}/\\d{1,2}",
                            date1
                        )
                    ) pattern1 = "yyyy/MM/dd"
                    if (java.util.regex.Pattern.matches(
                            "\\d{1,4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{1,2}:\\d{1,2}",
                            date1
                        )
                    ) pattern1 = "yyyy-MM-dd HH:mm:ss"
                    if (java.util.regex.Pattern.matches(
                            "\\d{1,4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{1,2}:\\d{1,2}.\\d{1,3}",
                            date1
                        )
                    ) pattern1 = "yyyy-MM-dd HH:mm:ss.SSS"
                    if (java.util.regex.Pattern.matches(
                            "\\d{1,4}/\\d{1,2}/\\d{1,2} \\d{1,2}:\\d{1,2}:\\d{1,2}.\\d{1,3}",
                            date1
                        )
                    ) pattern1 = "yyyy/MM/dd HH:mm:ss.SSS"
                }
                val format = SimpleDateFormat(pattern1)
                // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead
                // of failing.
                format.parse(date1)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        private fun getDayStartTime(date: Date): Date {
            val oneDayStart = GregorianCalendar()
            oneDayStart.time = date


            // HOUR_OF_DAY is the 24-hour field, so this sets midnight rather than noon.
            oneDayStart.set(Calendar.HOUR_OF_DAY, 0)
            oneDayStart.set(Calendar.MINUTE, 0)
            oneDayStart.set(Calendar.SECOND, 0)
            oneDayStart.set(Calendar.MILLISECOND, 0)

            return oneDayStart.time
        }

        private fun getDayEndTime(date: Date): Date {
            val dayStartTime = getDayStartTime(date).time
            // The end is derived from the start, so both bounds refer to the same local day.
            val dayEndTime = Date(dayStartTime + oneDayMillis)
            return dayEndTime
        }
    }
}
