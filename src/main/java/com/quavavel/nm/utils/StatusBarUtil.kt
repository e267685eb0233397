package com.quavavel.nm.utils

import android.app.Activity
import android.view.WindowManager
import androidx.core.content.ContextCompat

object StatusBarUtil {
    /**
     * Paints the status bar with the colour resource colorId.
     */
    fun setStatusBarColor(activity: Activity, colorId: Int) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorId)
    }
}
