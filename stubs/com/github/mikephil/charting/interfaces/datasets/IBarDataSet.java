/*
 * Stand-in for com.github.mikephil.charting.interfaces.datasets.IBarDataSet of MPAndroidChart 3.1,
 * which the build cannot get: what a chart reads of one series of bars.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IBarDataSet {

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    String getLabel();

    int getColor();

    boolean isDrawValuesEnabled();

    float getValueTextSize();

    ValueFormatter getValueFormatter();
}
