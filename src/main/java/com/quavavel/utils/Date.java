/*
 * Holds a calendar date as three public ints and prints it as year-month-day.
 */
package com.quavavel.utils;

import java.util.Locale;

/**
 * 年月日
 */
public class Date {
    public int year;
    public int month;
    public int day;

    public Date(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * 如 2024-03-05
     */
    public String toyyyy_mm_dd() {
        // Pads to 4, 2 and 2 digits with the root locale so the digits stay ASCII; the values are
        // not range-checked.
        return String.format(Locale.ROOT, "%04d-%02d-%02d", year, month, day);
    }

    @Override
    public String toString() {
        return toyyyy_mm_dd();
    }
}
