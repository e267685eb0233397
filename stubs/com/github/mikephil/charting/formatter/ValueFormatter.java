/*
 * Stand-in for com.github.mikephil.charting.formatter.ValueFormatter of MPAndroidChart 3.1, which
 * the build cannot get. Only the member the app overrides: the text shown for an axis or bar value.
 */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
