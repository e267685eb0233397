package com.quavavel.nm.local

open class Language(language: String) {
    var language: String

    init {
        // Only English is kept, any other language falls back to Chinese
        if (language == "en") {
            this.language = language
        } else {
            // Any other value, including "EN" or an empty string, is stored as "zh".
            this.language = "zh"
        }
    }

    companion object {
        /** settings file name */
        const val SETTINGS_FILE = "nmSettings.txt"
    }
}
