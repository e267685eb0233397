/*
 * Converts a Date to GPS time as a week number and the seconds into that week. Utc2Gps reads the
 * UTC calendar fields and counts whole days from 1980-01-06 by adding up year and month lengths.
 * It splits that day count into weeks and days and adds a fixed 18-second leap offset; GpsTime
 * just holds the two results.
 */
package com.quavavel.nm.common;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class GpsTime {
    private int weekNo;
    private double secondOfWeek;

    public GpsTime(int week, double second) {
        weekNo = week;
        secondOfWeek = second;
    }

    public int getWeekNo() {
        return weekNo;
    }

    public double getSecondOfWeek() {
        return secondOfWeek;
    }

    public static GpsTime Utc2Gps(Date date) {
        return Utc2Gps(date,0L);
    }

    /**
     * offsetTime is in milliseconds and is added to the instant before the UTC fields are read.
     * Only whole seconds are kept, so any milliseconds are dropped.
     */
    public static GpsTime Utc2Gps(Date date,Long offsetTime) {
        final Calendar utcCal = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        utcCal.setTimeInMillis(date.getTime() + offsetTime);

        int year = utcCal.get(Calendar.YEAR);         //获取年
        int month = utcCal.get(Calendar.MONTH) + 1;   //获取当前月份，0表示1月份
        int day = utcCal.get(Calendar.DATE);          //获取当前天数
        int hour = utcCal.get(Calendar.HOUR_OF_DAY);  //获取当前小时
        int minute = utcCal.get(Calendar.MINUTE);     //获取当前分钟
        double second = utcCal.get(Calendar.SECOND);  //获取当前秒

        int DayOfYear = 0;
        int DayOfMonth = 0;

        // 累计1980年至上一年的天数
        for (int i = 1980; i < year; i++) {
            if (((i % 4 == 0) && (i % 100 != 0)) || (i % 400 == 0)) {
                DayOfYear = DayOfYear + 366;
            } else {
                DayOfYear = DayOfYear + 365;
            }
        }

        // 1、3、5、7、8、10、12月有31天，4、6、9、11月有30天，2月根据闰年和平年有28或29天
        // month指从1月到month
        for (int i = 1; i < month; i++) {
            if ((i == 1) || (i == 3) || (i == 5) || (i == 7) || (i == 8) || (i == 10) || (i == 12)) {
                DayOfMonth = DayOfMonth + 31;
            } else if ((i == 4) || (i == 6) || (i == 9) || (i == 11)) {
                DayOfMonth = DayOfMonth + 30;
            } else {
                if (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0)) {
                    DayOfMonth = DayOfMonth + 29;
                } else {
                    DayOfMonth = DayOfMonth + 28;
                }
            }
        }
        // 由于第一个GPS周是从1980年1月6日开始的,所以减去6天
        int mDay = DayOfMonth + day + DayOfYear - 6;
        // Example: 1980-01-13 gives mDay 7, which is week 1, day 0. 1980-01-06 00:00:00 gives week
        // 0 and second 18.
        int weekNo = mDay / 7;

        // 加上18秒闰秒
        double secondOfWeek = (double) (mDay % 7) * 86400 + (double) hour * 3600 + (double) minute * 60 + second + 18.0;
        // The leap offset can run past the end of the week. For example, day 6 at 23:59:50 gives
        // 604808, which becomes second 8 of the next week.
        if (secondOfWeek >= 604800.0) {
            secondOfWeek -= 604800.0;
            weekNo++;
        }

        return new GpsTime(weekNo, secondOfWeek);
    }
}
