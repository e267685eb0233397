/*
 * Holds the latest VersionInfo for observers; setVersion assigns it with value, so it must be
 * called on the main thread.
 */
package com.quavavel.nm.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavavel.nm.update.VersionInfo

class AppUpdateViewModel : ViewModel() {
    private val versionInfo = MutableLiveData<VersionInfo>()
    fun setVersion(versionInfo: VersionInfo) {
        this.versionInfo.value = versionInfo
    }

    val version: LiveData<VersionInfo> get() = versionInfo

}
