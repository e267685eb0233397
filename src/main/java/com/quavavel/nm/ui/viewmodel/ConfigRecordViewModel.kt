/*
 * Shares one selected ConfigRecord between screens: select sets it with value, so it needs the
 * main thread, and selected exposes it read-only.
 */
package com.quavavel.nm.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import message.info.ConfigRecord

open class ConfigRecordViewModel : ViewModel() {
    private val configRecord = MutableLiveData<ConfigRecord>()
    fun select(item: ConfigRecord) {
        configRecord.value = item
    }

    val selected: LiveData<ConfigRecord> get() = configRecord


}
