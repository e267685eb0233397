/*
 * Converts dp and sp values to whole pixels, using the density factors from the context's display
 * metrics.
 */
package com.quavavel.mc.view.util;

import android.content.Context;

/**
 * dp / sp 与像素之间的换算，结果四舍五入取整
 */
public class UnitTransformUtil {

    /**
     * dp 转像素：at density 2, 48 dp gives 96 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * sp 转像素，跟随系统字体缩放
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // scaledDensity is density times the font scale: at 2 and 1.3, 10 sp gives 26 plus 0.5,
        // which the cast cuts to 26 px.
        return (int) (spValue * fontScale + 0.5f);
    }
}
