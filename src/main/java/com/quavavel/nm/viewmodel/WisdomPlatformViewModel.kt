/*
 * Keeps the editable fields of a platform settings form as LiveData and works out whether the form
 * may be submitted. setData loads a WisdomPlatform message into the fields with postValue, so the
 * values land later on the main thread. The three non-empty checks and the enable flag all feed
 * doValid, which validateLogin recomputes on every change. checkEmpty is a separate port range
 * check that returns true when the port must be rejected.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.quavavel.nm.R
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.utils.MyToast
import message.info.WisdomPlatform

class WisdomPlatformViewModel : ViewModel() {
    val title: MutableLiveData<String> = mutableLiveDataOf("")
    val enable: MutableLiveData<Boolean> = mutableLiveDataOf(true)
    /**
     * Holds the inverse of the received enable flag: setData with enable == 1 posts false here,
     * and enable 0 posts true.
     */
    val selectEnable: MutableLiveData<Boolean> = mutableLiveDataOf(true)
    val serverPort: MutableLiveData<String> = mutableLiveDataOf("")//端口号
    val regAddress: MutableLiveData<String> = mutableLiveDataOf("")//服务器
    val id: MutableLiveData<String> = mutableLiveDataOf("")//基站ID

    private val serverIpValid: LiveData<Boolean> =
        Transformations.map(regAddress) { s -> s != null && s.isNotEmpty() }

    private val serverPortValid: LiveData<Boolean> =
        Transformations.map(serverPort) { s -> s != null && s.isNotEmpty() }
    private val idValid: LiveData<Boolean> =
        Transformations.map(id) { s -> s != null && s.isNotEmpty() }

    val doValid = MediatorLiveData<Boolean>()

    /**
     * A change in any one of these four sources recomputes doValid from all of them, not just from
     * the value that changed.
     */
    init {
        doValid.addSource(serverIpValid) { s -> validateLogin() }
        doValid.addSource(serverPortValid) { s -> validateLogin() }
        doValid.addSource(idValid) { s -> validateLogin() }
        doValid.addSource(enable) { s -> validateLogin() }
    }

    fun setData(context: Context, data: WisdomPlatform) {
        title.postValue(context.getString(R.string.solving_platform))
        disableView((data.enable == 1))

        if (data.enable == 1) {
            enable.postValue(true)
        } else {
            enable.postValue(false)
        }
        regAddress.postValue(data.serverDomain)
        serverPort.postValue(data.serverPort.toString())
        id.postValue(data.stationId.toString())
    }

    private fun validateLogin() {
        if (enable.value == true) {
            // When enabled, the form is valid only if server, port and ID are all non-empty, so an
            // empty ID gives false.
            doValid.postValue(serverIpValid.value!! && serverPortValid.value!! && idValid.value!!)
        } else {
            // When disabled, the form counts as valid whatever the fields hold.
            doValid.postValue(true)
        }
    }

    fun disableView(disable: Boolean) {
        selectEnable.postValue(!disable)
    }

    /**
     * Returns true after a toast when the port is unacceptable, and false when it passes or the
     * platform is disabled. For example, "70000" parses but is above 65535, so the result is true,
     * while "8080" gives false.
     */
    fun checkEmpty(context: Context): Boolean {
        return if (enable.value == true) {
            try {
                if (serverPort.value?.toLong()!! < 0 || serverPort.value?.toInt()!! > 65535) {
                    MyToast.showToast(
                        context.getString(R.string.port_format_is_error),
                        Toast.LENGTH_SHORT
                    )
                    true
                } else
                    false
            } catch (e: NumberFormatException) {
                MyToast.showToast(
                    context.getString(R.string.port_format_is_error),
                    Toast.LENGTH_SHORT
                )
                true
            }
        } else {
            false
        }
    }
}
