/*
 * Builds a context that uses the app's chosen language and a fixed font scale. It copies the
 * current configuration, changes the copy and wraps the context created from it.
 */
package com.quavavel.nm

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import com.quavavel.nm.utils.AppUtils
import java.util.Locale

class ContextWrapper private constructor(context: Context) : android.content.ContextWrapper(context) {
    companion object {
        fun wrap(context: Context): ContextWrapper {
            val oldConfig: Configuration = context.resources.configuration
            val newConfig = Configuration(oldConfig)

            val newLocale = Locale.forLanguageTag(AppUtils.getLanguage(context))

            // From API 24 the locale is set as a list and also becomes the process-wide default
            // list. Older versions take a single locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val localeList = LocaleList(newLocale)
                LocaleList.setDefault(localeList)
                newConfig.setLocales(localeList)
            } else {
                newConfig.setLocale(newLocale)
            }

            // Pins text scaling at 1.0, so the system font size setting does not enlarge text in
            // the wrapped context.
            newConfig.fontScale = 1.0f
            val wrappedContext = context.createConfigurationContext(newConfig)
            return ContextWrapper(wrappedContext)
        }
    }

}
