package com.quavavel.nm.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object ScreenInfoUtils {
    /**
     * Width of the whole screen in pixels, system bars included.
     */
    fun getRealWidth(context: Context): Int {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        return metrics.widthPixels
    }
}
