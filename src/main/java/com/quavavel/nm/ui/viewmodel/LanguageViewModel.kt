/*
 * Holds the chosen Language for observers: setLanguage assigns it with value, so it must run on
 * the main thread, and getLanguage exposes it read-only.
 */
package com.quavavel.nm.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavavel.nm.local.Language

open class LanguageViewModel : ViewModel() {
    private val language = MutableLiveData<Language>()
    fun setLanguage(item: Language) {
        language.value = item
    }

    fun getLanguage(): LiveData<Language> {
        return language
    }

}
