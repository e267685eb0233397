/*
 * Stand-in for com.github.mikephil.charting.charts.BarChart of MPAndroidChart 3.1, which the build
 * cannot get. Only the members the app calls. It keeps its BarData and draws it plainly: the bars
 * of every series with their values, the limit lines of the left axis, the x axis labels and the
 * description. Zoom and drag are kept as settings only.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Keeps one BarData and paints its bars, values, left-axis limit lines, x labels and description
 * straight onto a plain View. Unlike MPAndroidChart, it handles no touches, so the pinch zoom, x
 * scaling and drag settings change nothing, and the legend, grid lines, bar shadows, grid
 * background and right axis are never drawn.
 */
public class BarChart extends View {

    private BarData data;
    private String noDataText = "No chart data available.";
    private boolean pinchZoom = false;
    private boolean scaleXEnabled = true;
    private boolean dragEnabled = true;
    private boolean drawBarShadow = false;
    private boolean drawGridBackground = false;
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public BarData getData() {
        return data;
    }

    public BarData getBarData() {
        return data;
    }

    /**
     * Takes the new data and fits the axes that have no fixed range to it.
     */
    public void setData(BarData data) {
        this.data = data;
        if (data != null) {
            xAxis.calculate(data.getXMin(), data.getXMax());
            axisLeft.calculate(0f, data.getYMax());
        }
        invalidate();
    }

    /**
     * Groups the bars of the data (see BarData.groupBars) and fits the axes again.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (data == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        data.groupBars(fromX, groupSpace, barSpace);
        setData(data);
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            if (noDataText != null && !noDataText.isEmpty()) {
                paint.setColor(0xFF888888);
                paint.setTextSize(dp(12f));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        float left = dp(10f), top = dp(15f), right = getWidth() - dp(10f);
        float bottom = getHeight() - dp(xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? 30f : 10f);
        float xMin = xAxis.getAxisMinimum(), xRange = xAxis.getAxisMaximum() - xMin;
        float yMax = axisLeft.getAxisMaximum();
        for (LimitLine line : axisLeft.getLimitLines()) {
            yMax = Math.max(yMax, line.getLimit());
        }
        yMax = yMax <= axisLeft.getAxisMinimum() ? axisLeft.getAxisMinimum() + 1f : yMax * 1.1f;
        float xScale = (right - left) / (xRange <= 0f ? 1f : xRange);
        float yScale = (bottom - top) / (yMax - axisLeft.getAxisMinimum());
        float yZero = bottom + axisLeft.getAxisMinimum() * yScale;

        if (axisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, left, right, yZero, yScale);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : data.getDataSets()) {
            paint.setTextSize(dp(set.getValueTextSize()));
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float x = left + (entry.getX() - xMin) * xScale;
                float y = yZero - entry.getY() * yScale;
                paint.setColor(set.getColor());
                canvas.drawRect(x - data.getBarWidth() / 2f * xScale, y, x + data.getBarWidth() / 2f * xScale, yZero, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(0xFF333333);
                    canvas.drawText(set.getValueFormatter().getFormattedValue(entry.getY()), x, y - dp(2f), paint);
                }
            }
        }
        if (!axisLeft.isDrawLimitLinesBehindDataEnabled()) {
            drawLimitLines(canvas, left, right, yZero, yScale);
        }
        // X labels always go below the bars here, whatever the axis position; MPAndroidChart draws
        // them at the top for the default TOP position.
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            drawXLabels(canvas, left, bottom, xMin, xRange, xScale);
        }
        // The description sits at the top right here, while MPAndroidChart puts it at the bottom
        // right by default.
        if (description.isEnabled() && description.getText() != null) {
            paint.setColor(0xFF333333);
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right, top + description.getYOffset(), paint);
        }
    }

    private void drawLimitLines(Canvas canvas, float left, float right, float yZero, float yScale) {
        Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        for (LimitLine line : axisLeft.getLimitLines()) {
            linePaint.setColor(line.getLineColor());
            linePaint.setStrokeWidth(dp(line.getLineWidth()));
            float[] dash = line.getDash();
            linePaint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
            float y = yZero - line.getLimit() * yScale;
            canvas.drawLine(left, y, right, y, linePaint);
        }
    }

    /**
     * One label per step of the axis (the range over the label count, at least the granularity),
     * moved half a step to the right when the labels are centred.
     */
    private void drawXLabels(Canvas canvas, float left, float bottom, float xMin, float xRange, float xScale) {
        float step = Math.max(xRange / Math.max(1, xAxis.getLabelCount()), xAxis.getGranularity());
        if (step <= 0f) {
            return;
        }
        paint.setColor(0xFF333333);
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (float v = (float) Math.ceil(xMin / step) * step; v <= xMin + xRange; v += step) {
            float x = left + (v + (xAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f) - xMin) * xScale;
            float y = bottom + dp(xAxis.getTextSize()) + dp(4f);
            canvas.save();
            canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(v), x, y, paint);
            canvas.restore();
        }
    }
}
