package com.quavavel.nm.utils

import com.orhanobut.logger.Logger

import java.io.PrintWriter
import java.io.StringWriter

/**
 * Logs through the logger set up in BaseApplication, which prints nothing in release builds.
 * Messages are printed as they are, never used as format strings.
 */
object LogUtils {

    @JvmStatic
    fun i(message: String) {
        Logger.i(message)
    }

    @JvmStatic
    fun d(message: String) {
        Logger.d(message)
    }

    @JvmStatic
    fun e(message: String, e: Throwable) {
        Logger.e(e, message)
    }

    /**
     * The stack trace of e as text, e.g. for a crash file.
     */
    @JvmStatic
    fun getErrorInfoFromException(e: Throwable): String {
        val sw = StringWriter()
        PrintWriter(sw).use { e.printStackTrace(it) }
        return sw.toString()
    }
}
