package com.quavavel.nm.ui.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Reads and writes the app's default shared preferences (the file PreferenceManager uses).
 */
class SharedPreferencesUtil(context: Context) {

    private val preferences: SharedPreferences = context.getSharedPreferences(
        context.packageName + "_preferences", Context.MODE_PRIVATE
    )

    fun getString(key: String, defValue: String?): String? {
        return preferences.getString(key, defValue)
    }

    /**
     * Written in the background; a read right after already sees the new value.
     */
    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }
}
