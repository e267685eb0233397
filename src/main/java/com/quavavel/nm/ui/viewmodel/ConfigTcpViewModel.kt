/*
 * Shares one selected ConfigTcp between screens: select sets it with value, so it needs the main
 * thread, and selected exposes it read-only.
 */
package com.quavavel.nm.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import message.info.ConfigTcp

//TCP
class ConfigTcpViewModel : ViewModel() {
    private val configTcp = MutableLiveData<ConfigTcp>()
    fun select(item: ConfigTcp) {
        configTcp.value = item
    }

    val selected: LiveData<ConfigTcp> get() = configTcp


}
