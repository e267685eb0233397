/*
 * Vibrates once, and skips silently when the context returns no vibrator service.
 */
package com.quavavel.nm.utils

import android.content.Context
import android.os.Vibrator

object VirateUtil {
    /**
     * Vibrates for milliseconds.
     */
    fun vibrate(context: Context, milliseconds: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibrator?.vibrate(milliseconds)
    }
}
