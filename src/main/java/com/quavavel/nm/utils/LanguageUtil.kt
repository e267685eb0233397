package com.quavavel.nm.utils

import android.content.Context

object LanguageUtil {
    /**
     * Language code of the system locale, e.g. "zh" or "en".
     */
    fun getLanguage(context: Context): String {
        return context.resources.configuration.locales[0].language
    }
}
