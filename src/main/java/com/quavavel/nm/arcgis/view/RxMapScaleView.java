/*
 * setMapView stores the map and computes the bar at once. refreshScaleView reads the current map
 * scale, derives barLength in pixels and the label text, then asks for a redraw, and onDraw paints
 * from those two fields. A null map or a NaN or non-positive scale clears both, and onDraw then
 * draws nothing. onMeasure asks for the longest possible bar plus side margins.
 */
package com.quavavel.nm.arcgis.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.esri.arcgisruntime.mapping.view.MapView;

/**
 * Scale bar of a MapView: a bar of a round ground length (1, 2 or 5 times a power of ten metres)
 * no longer than MAX_BAR_DP, with its length written above it. CustomMapView calls refreshScaleView
 * whenever the map scale changes.
 */
public class RxMapScaleView extends View {

    private static final float MAX_BAR_DP = 80f;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private MapView mapView;
    private float barLength;
    private String label = "";

    public RxMapScaleView(Context context) {
        this(context, null);
    }

    public RxMapScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(11 * density);
    }

    public void setMapView(MapView mapView) {
        this.mapView = mapView;
        refreshScaleView();
    }

    public void refreshScaleView() {
        double scale = mapView == null ? Double.NaN : mapView.getMapScale();
        if (Double.isNaN(scale) || scale <= 0) {
            barLength = 0;
            label = "";
        } else {
            // A scale of 1:N at 96 dpi puts N * 0.0254 / 96 metres of ground under one dp.
            double metresPerDp = scale * 0.0254 / 96;
            double maxMetres = metresPerDp * MAX_BAR_DP;
            // power is the largest power of ten not above maxMetres, so maxMetres / power lies
            // between 1 and 10.
            double power = Math.pow(10, Math.floor(Math.log10(maxMetres)));
            // Takes the largest of 5, 2 or 1 times power that fits. At 1:50000, metresPerDp is
            // about 13.23 and maxMetres about 1058, so power is 1000 and the bar covers 1000 m,
            // about 75.6 dp.
            double metres = maxMetres >= 5 * power ? 5 * power : maxMetres >= 2 * power ? 2 * power : power;
            barLength = (float) (metres / metresPerDp * density);
            // The example gives "1 km". Lengths under one metre are rounded to whole centimetres.
            label = metres >= 1000 ? trim(metres / 1000) + " km" : metres >= 1 ? trim(metres) + " m" : Math.round(metres * 100) + " cm";
        }
        // postInvalidate can be called from any thread, not just the UI thread.
        postInvalidate();
    }

    private static String trim(double value) {
        // Whole values print without ".0", so 2.0 becomes "2". Other values keep Double's default
        // text.
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) ((MAX_BAR_DP + 8) * density), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barLength <= 0) {
            return;
        }
        float left = 4 * density;
        float bottom = getHeight() - 4 * density;
        float tick = 5 * density;
        canvas.drawLine(left, bottom, left + barLength, bottom, linePaint);
        canvas.drawLine(left, bottom - tick, left, bottom, linePaint);
        canvas.drawLine(left + barLength, bottom - tick, left + barLength, bottom, linePaint);
        // The label starts just right of the left tick, a small gap above the tick tops.
        canvas.drawText(label, left + 2 * density, bottom - tick - 2 * density, textPaint);
    }
}
