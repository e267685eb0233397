/*
 * Stand-in for com.github.mikephil.charting.components.AxisBase of MPAndroidChart 3.1, which the
 * build cannot get: labels, grid, limit lines and range of an axis. A minimum or maximum that is
 * set stays fixed; otherwise the chart takes it from its data.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps axis settings and range for the stub chart; the grid lines flag is stored but never drawn.
 */
public abstract class AxisBase extends ComponentBase {

    private ValueFormatter valueFormatter = new ValueFormatter() {
    };
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean centerAxisLabels = false;
    private boolean drawLimitLinesBehindData = false;
    private float granularity = 1f;
    private int labelCount = 6;
    private final List<LimitLine> limitLines = new ArrayList<>();

    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public boolean isDrawLimitLinesBehindDataEnabled() {
        return drawLimitLinesBehindData;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        drawLimitLinesBehindData = enabled;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    /** The range the data needs, used where no minimum or maximum was set. */
    public void calculate(float dataMin, float dataMax) {
        // No extra space is added and a zero range stays zero here, unlike MPAndroidChart, which
        // widens a zero range by one on each side.
        if (!mCustomAxisMin) {
            mAxisMinimum = dataMin;
        }
        if (!mCustomAxisMax) {
            mAxisMaximum = dataMax;
        }
    }
}
