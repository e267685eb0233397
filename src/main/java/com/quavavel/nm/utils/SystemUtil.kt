package com.quavavel.nm.utils

import android.content.Context
import android.os.PowerManager
import com.quavavel.nm.base.BaseApplication

/**
 * Keeps the CPU running while the main screen is up (needs the WAKE_LOCK permission).
 */
object SystemUtil {
    private var wakeLock: PowerManager.WakeLock? = null

    fun acquireWakeLock() {
        if (wakeLock == null) {
            val pm = BaseApplication.context.getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "nm:main")
            wakeLock?.acquire()
        }
    }

    fun releaseWakeLock() {
        wakeLock?.let { if (it.isHeld) it.release() }
        wakeLock = null
    }
}
