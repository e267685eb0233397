/*
 * Shares one selected ConfigNtripServer between screens: select sets it with value, so it needs
 * the main thread, and getSelected exposes it read-only.
 */
package com.quavavel.nm.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import message.info.ConfigNtripServer

class ConfigNtripServerViewModel : ViewModel() {
    private val configNtripServer = MutableLiveData<ConfigNtripServer>()
    fun select(item: ConfigNtripServer) {
        configNtripServer.value = item
    }

    fun getSelected(): LiveData<ConfigNtripServer> {
        return configNtripServer
    }


}
