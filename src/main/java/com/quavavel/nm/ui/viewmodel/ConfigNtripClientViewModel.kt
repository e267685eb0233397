/*
 * Shares one selected ConfigNtripClient between screens: select sets it with value, so it needs
 * the main thread, and getSelected exposes it read-only.
 */
package com.quavavel.nm.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import message.info.ConfigNtripClient

class ConfigNtripClientViewModel : ViewModel() {
    private val configNtripClient = MutableLiveData<ConfigNtripClient>()
    fun select(item: ConfigNtripClient) {
        configNtripClient.value = item
    }

    fun getSelected(): LiveData<ConfigNtripClient> {
        return configNtripClient
    }


}
