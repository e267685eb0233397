/*
 * Shares one NtripClientInfo between screens: select stores it with value on the main thread, and
 * selected exposes it read-only.
 */
package com.quavavel.nm.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.Serializable

class NtripClientViewModel : ViewModel() {
    private val ntripClientInfo = MutableLiveData<NtripClientInfo>()
    private val state = MutableLiveData<Int>()

    fun select(item: NtripClientInfo) {
        ntripClientInfo.value = item
    }

    val selected: LiveData<NtripClientInfo> get() = ntripClientInfo

    /**
     * It is Serializable and its fields are mutable, so an instance can travel in a Bundle and be
     * edited in place.
     */
    open class NtripClientInfo(
        var ip: String,
        var port: Int,
        var source: String,
        var user: String,
        var password: String
    ) : Serializable

}
