package com.quavavel.nm.utils

import android.view.View

/**
 * A click listener that ignores clicks following the last one within MIN_CLICK_DELAY_TIME ms.
 */
abstract class OnMultiClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    abstract fun onMultiClick(v: View)

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now
            onMultiClick(v)
        }
    }

    companion object {
        const val MIN_CLICK_DELAY_TIME = 1000
    }
}
