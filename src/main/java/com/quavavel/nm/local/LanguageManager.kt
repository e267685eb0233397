/*
 * Switches a context's resources to the given locale, remembers it in applyLa and makes it the
 * process default, so later Locale.getDefault() lookups agree.
 */
package com.quavavel.nm.local

import android.content.Context
import android.util.Log
import java.util.Locale

open class LanguageManager {

    /** Last applied locale  */
    var applyLa: Locale? = null

    /**
     * apply the change language
     * @param locale
     */
    open fun applyLanguage(
        context: Context, locale: Locale
    ) {
        val resources = context.resources
        val configuration = resources.configuration
        // Edits the live configuration object, which updateConfiguration then pushes back into the
        // resources.
        configuration.setLocale(locale)
        val la = locale.language
        Log.d("LanguageManager", "applyLanguage $la")
        resources.updateConfiguration(
            configuration, resources.displayMetrics
        )
        applyLa = locale
        Locale.setDefault(locale)
    }
}
