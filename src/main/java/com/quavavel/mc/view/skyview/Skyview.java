/*
 * Draws a polar sky chart. Each onDraw pass recomputes the centre and radius from the current
 * size, then draws dashed elevation rings, radial lines, optional N/E/S/W letters and ring labels,
 * and finally one bitmap and name per adapter item, all on the canvas stored for that pass.
 * Elevation 90 maps to the centre and 0 to the outer ring; azimuth 0 points up and grows
 * clockwise. A DataSetObserver registered on the adapter redraws the view when the data changes.
 */
package com.quavavel.mc.view.skyview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;

/**
 *
 * 卫星星空图
 *  关键字：skyview
 */

public class Skyview extends View {

    private static final String TAG = "Skyview";
    private float mRadius; // 圆的半径
    private PointF mCenterPnt = new PointF();    // 圆的圆心
    private Paint mPaint = new Paint();
    private Paint mTextPaint;
    private Paint directionPaint; // 方向字母Paint
    Canvas mCanvas; // 绘画工具
    /**
     * Supplies getCount and getViewItem for drawSatellites; while null, only the background is
     * drawn.
     */
    private IconAdapter<?> adapter; // 条目适配器
    private float textSize; //文字大小
    private boolean directionEnable; // 是否启用方向字符
    private boolean eleTextEnable; // 是否启用俯仰角文字
    /**
     * Character codes keyed 0 to 3, matching drawDirection's azimuths 0, 90, 180 and 270.
     */
    private SparseIntArray dirs; // 东南西北对应值

    private DataSetObserver observer; // 观察者，用于监听数据改变事件

    /**
     * Both constructors do the same setup, so the paints, flags and observer are ready whichever
     * one the view is created with.
     */
    public Skyview(Context context) {
        super(context);
        mPaint.setColor(Color.GRAY);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2); // 宽度
        // Dashes of 5 px on and 3 px off, shared by the rings and the radial lines.
        PathEffect effects = new DashPathEffect(new float[]{5, 3, 5, 3, 5, 3}, 1);
        mPaint.setPathEffect(effects);

        mTextPaint = new Paint();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.WHITE);

        directionPaint = new Paint();
        // Taken from a dimension resource and applied to both text paints; calcCenter keeps twice
        // this size clear around the chart.
        textSize = getResources().getDimension(R.dimen.skyview_font_size);
        directionPaint.setTextAlign(Paint.Align.CENTER);
        directionPaint.setFakeBoldText(true);

        setTextSize(textSize);

        directionEnable = true;
        eleTextEnable = true;

        dirs = new SparseIntArray();
        dirs.put(0, 'N');
        dirs.put(1, 'E');
        dirs.put(2, 'S');
        dirs.put(3, 'W');

        observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                // postInvalidate may be called from any thread, so a data change reported off the
                // UI thread still triggers a redraw.
                postInvalidate(); // 子线程刷新界面
            }
        };

    }

    public Skyview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2); // 宽度
        PathEffect effects = new DashPathEffect(new float[]{5, 3, 5, 3, 5, 3}, 1);
        mPaint.setPathEffect(effects);

        mTextPaint = new Paint();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.WHITE);

        directionPaint = new Paint();
        textSize = getResources().getDimension(R.dimen.skyview_font_size);
        directionPaint.setTextAlign(Paint.Align.CENTER);
        directionPaint.setFakeBoldText(true);

        setTextSize(textSize);

        directionEnable = true;
        eleTextEnable = true;

        dirs = new SparseIntArray();
        dirs.put(0, 'N');
        dirs.put(1, 'E');
        dirs.put(2, 'S');
        dirs.put(3, 'W');

        observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                postInvalidate(); // 子线程刷新界面
            }
        };
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Kept in a field so the draw helpers can use it; it is only valid during this pass.
        mCanvas = canvas;
        // 计算控件中心点位置，半径大小
        calcCenter();

        // 高度角度 0 距离最远，90 时为天顶
        drawBackground();

        // 下画卫星相关信息
        drawSatellites();


    }

    /**
     * 画轨迹线
     */
    private void drawCircle() {
        int count = 3; // 圆分成的个数
        int CircleDegree = 90; // 总度数
        int radius = 0;// 半径
        // The outer ring is split into three equal parts, giving radii 0, R/3, 2R/3 and R for i
        // from 0 to 3.
        float span = mRadius / count;
        for (int i = 0; i <= count ; i++) {
            radius = (int)(span * i); // 生成半径
            mCanvas.drawCircle(mCenterPnt.x, mCenterPnt.y, radius, mPaint);

            // 改为 由中心向边缘
            if(eleTextEnable) {
                // 90 / 3 = 30 is computed first, so i = 0..3 gives 90, 60, 30 and 0; the 0 label
                // at the outer ring is skipped, and 90 is drawn at the centre.
                int deg = CircleDegree / count * (count - i);
                if(deg != 0) {
                    mCanvas.drawText(deg + "°", mCenterPnt.x, mCenterPnt.y - radius, directionPaint);
                }
            }
        }
    }

    /**
     * 画方向
     */
    private void drawDirection() {
        double offset = directionPaint.getTextSize() / 2;
        // For N (i=0) and S (i=2) the letter moves along y, and for E and W along x, in each case
        // half a text size outward from the ring.
        double offsets[] = {-offset, offset, offset, -offset};

        for (int i = 0; i < 4 ; i++) {
            PointF point = calculatePositionBySatellite(0, 90 *i);
            double x = point.x, y = point.y;
            if(i % 2 == 0) {
                y += offsets[i];
            }else{
                x += offsets[i];
            }

            mCanvas.drawText(String.valueOf((char)dirs.get(i)), (float)x, (float)y, directionPaint);
        }

    }

    /**
     * 画背景
     */
    private void drawBackground() {
        // 画轨迹线
        drawCircle();
        // 画夹角线
        drawLine();
        // 画方向
        if(directionEnable)
            drawDirection();
    }

    /**
     * 画对称角度线
     */
    private void drawLine() {
        // Six diameters at 0, 30 … 150 degrees, each running to the point 180 degrees opposite,
        // give twelve spokes 30 degrees apart.
        for (int i = 0; i < 6 ; i++) {
            PointF lPnt = calculatePositionBySatellite(0, 30 * i);
            PointF rPnt = calculatePositionBySatellite(0, 30 * i + 180);
            Path path = new Path();
            path.moveTo(lPnt.x, lPnt.y);
            path.lineTo(rPnt.x, rPnt.y);
            mCanvas.drawPath(path, mPaint);
        }
    }

    /**
     * 画卫星相关信息
     */
    private void drawSatellites() {
        if (adapter == null) {
            return;
        }
        for (int i = 0, size = adapter.getCount(); i < size ; i++) {
            ViewItem satellite = adapter.getViewItem(i);
            PointF pnt = calculatePositionBySatellite(satellite.elevation, satellite.azimuth);
            Bitmap bitmap = satellite.icon;

            // An item with no icon is skipped completely, name included; otherwise the bitmap is
            // centred on the point using half its width on both axes.
            if(bitmap != null) {
                float radius = bitmap.getWidth() / 2;
                mCanvas.drawBitmap(bitmap, pnt.x - radius, pnt.y - radius, null);
                mCanvas.drawText(satellite.name, pnt.x , pnt.y + mTextPaint.getTextSize() / 2, mTextPaint);
            }
        }
    }

    /**
     * 根据卫星的方位角和高度角获取对应的卫星位置
     *
     * @param height  卫星的高度角
     * @param azimuth 卫星的方位角
     * @return 卫星的坐标对象
     */
    private PointF calculatePositionBySatellite(int height, int azimuth) {
        //根据该卫星的高度角计算出该卫星距离中心的距离，中心为控件的中心点 mCenterPnt
        double xLength = -(mRadius / 90.0) * height + mRadius; // 高度角越大越靠近中心，90° 位于中心
        // The two rotation steps below turn (L·cos a, L·sin a) into roughly (L·sin a, −L·cos a).
        // Azimuth 0 goes to the top, 90 to the right and 180 to the bottom.
        double yLength = 0;
        // 计算卫星距离中心点的方位角 0°表示正北
        double azimuthAngle = azimuth;

        // Example: R = 180 and elevation 45 give a length of 90, so azimuth 90 lands 90 px right
        // of the centre; an elevation above 90 makes the length negative and mirrors the point
        // through the centre.
        double x1 = xLength * Math.cos(Math.toRadians(azimuthAngle));
        double y1 = xLength * Math.sin(Math.toRadians(azimuthAngle)) +
                yLength;

        // 对位置进行旋转
        double corner = 90;
        double x2 = x1 * Math.cos(Math.toRadians(corner)) + y1 * Math.sin(Math.toRadians(corner));
        double y2 = y1 * Math.cos(Math.toRadians(corner)) - x1 * Math.sin(Math.toRadians(corner));
        // 通过旋转后的偏移量计算卫星在控件中的坐标
        return new PointF((float) (mCenterPnt.x + x2),
                (float) (mCenterPnt.y + y2));
    }

    /**
     * 计算圆心位置
     */
    private void calcCenter() {
        mCenterPnt.set(getWidth() / 2, getHeight() / 2);

        // 计算半径的大小，取整
        mRadius = (int) ((Math.min(getWidth(), getHeight()) - mTextPaint.getTextSize() * 2) / 2);
    }

    /**
     * 设置字体大小
     * @param size 字体大小
     */
    public void setTextSize(float size) {
        mTextPaint.setTextSize(size);
        directionPaint.setTextSize(size);
    }

    /**
     * 设置是否启用方向
     * @param enable 是否启用
     */
    public void setDirectionTextEnable(boolean enable) {
        directionEnable = enable;
    }

    /**
     * 设置是否启用俯仰角文字
     * @param enable 是否启用
     */
    public void setAzimuthTextEnable(boolean enable) {
        this.eleTextEnable = enable;
    }

    public void setAdapter(IconAdapter adapter) {
        // Removes the observer from the previous adapter, so only the current adapter triggers
        // redraws.
        if(this.adapter != null){
            this.adapter.unregisterDataSetObserver(observer);
        }

        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
    }

    public IconAdapter getAdapter() {
        return adapter;
    }
}
