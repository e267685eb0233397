package com.quavavel.nm.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Times as the app keeps them: "yyyy-MM-dd HH:mm:ss" text (AppUtils.getSystemTime) or milliseconds
 * as text.
 */
object TimeUtils {
    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    /**
     * True when the two millisecond times fall on the same calendar day.
     */
    fun isSameData(time1: String, time2: String): Boolean {
        val c1 = Calendar.getInstance().apply { timeInMillis = time1.toLong() }
        val c2 = Calendar.getInstance().apply { timeInMillis = time2.toLong() }
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) &&
                c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Now moved by distanceDay days (-7 is a week ago), as "yyyy-MM-dd HH:mm:ss".
     */
    fun getOldDate(distanceDay: Int): String? {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, distanceDay)
        return SimpleDateFormat(PATTERN, Locale.getDefault()).format(calendar.time)
    }

    /**
     * True when time1 is later than time2, both "yyyy-MM-dd HH:mm:ss"; false if either cannot be
     * read.
     */
    fun getTimeCompareSize(time1: String, time2: String): Boolean {
        val format = SimpleDateFormat(PATTERN, Locale.getDefault())
        return try {
            format.parse(time1)!!.after(format.parse(time2))
        } catch (e: Exception) {
            false
        }
    }
}
