package com.quavavel.nm.local

import java.util.Locale

open class LocaleManager {
    /**
     * The "zh" and "en" codes equal the languages of SIMPLIFIED_CHINESE and ENGLISH.
     */
    companion object {
        /**  Simplified Chinese  */
        val SIMPLIFIED_CHINESE: Locale = Locale.SIMPLIFIED_CHINESE

        /**  Language: English  */
        val ENGLISH: Locale = Locale.ENGLISH

        /**  Default language  */
        var default: Locale = SIMPLIFIED_CHINESE

        /** Language */
        const val LANGUAGE = "language"

        /** Simplified Chinese */
        const val LANGUAGE_CHINESE = "zh"
        /** Language: English */
        const val LANGUAGE_ENGLISH = "en"
    }
}
