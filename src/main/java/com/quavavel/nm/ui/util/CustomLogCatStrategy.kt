package com.quavavel.nm.ui.util

import android.util.Log

import com.orhanobut.logger.LogStrategy

/**
 * Writes each line of the logger's box to logcat. Logcat viewers fold consecutive lines that share
 * a tag, which breaks the box apart, so every line gets a tag prefix different from the line before.
 */
class CustomLogCatStrategy : LogStrategy {

    private var last = 0

    override fun log(priority: Int, tag: String?, message: String) {
        Log.println(priority, nextKey() + (tag ?: DEFAULT_TAG), message)
    }

    private fun nextKey(): String {
        last = (last + 1) % 10
        return last.toString()
    }

    companion object {
        private const val DEFAULT_TAG = "NO_TAG"
    }
}
