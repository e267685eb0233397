/*
 * Holds a time of day with fractional seconds and prints it as hh:mm:ss.ss.
 */
package com.quavavel.utils;

import java.util.Locale;

/**
 * 时分秒
 */
public class Time {
    public int hour;
    public int minute;
    public double second;

    public Time(int hour, int minute, double second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    @Override
    public String toString() {
        // Seconds are padded to five characters with two decimals: 7.456 gives "07.46".
        return String.format(Locale.ROOT, "%02d:%02d:%05.2f", hour, minute, second);
    }
}
