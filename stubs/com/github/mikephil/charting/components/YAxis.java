/*
 * Stand-in for com.github.mikephil.charting.components.YAxis of MPAndroidChart 3.1, which the
 * build cannot get. Only the members the app calls.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    private boolean drawTopYLabelEntry = true;

    public void setDrawTopYLabelEntry(boolean enabled) {
        drawTopYLabelEntry = enabled;
    }
}
