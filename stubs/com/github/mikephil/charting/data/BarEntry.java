/*
 * Stand-in for com.github.mikephil.charting.data.BarEntry of MPAndroidChart 3.1, which the build
 * cannot get: one bar, at x with height y. The app passes whole-number signal-to-noise ratios, so
 * an int height is taken as well.
 */
package com.github.mikephil.charting.data;

public class BarEntry {

    private float x;
    private final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public BarEntry(float x, int y) {
        this(x, (float) y);
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }
}
