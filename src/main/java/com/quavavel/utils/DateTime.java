/*
 * Pairs a Date and a Time and prints them joined by one space, e.g. "2024-03-05 08:07:06.50".
 */
package com.quavavel.utils;

/**
 * 日期和时间
 */
public class DateTime {
    private final Date date;
    private final Time time;

    public DateTime(Date date, Time time) {
        this.date = date;
        this.time = time;
    }

    public Date getDate() {
        return date;
    }

    public Time getTime() {
        return time;
    }

    @Override
    public String toString() {
        return date + " " + time;
    }
}
