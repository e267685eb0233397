/*
 * Presents a device's 4G settings. setData copies a Config4G into the LiveData fields the screen
 * binds to and picks which controls are visible from the device model and app version. checkEmpty
 * compares the enable switch with the device's reported state before a change is sent.
 */
package com.quavavel.nm.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.quavavel.nm.R
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.MyToast

import message.info.Config4G

class Config4gViewModel : ViewModel() {

    val moduleType = mutableLiveDataOf("")
    val rssi = mutableLiveDataOf("")
    val simState = mutableLiveDataOf("")
    val netState = mutableLiveDataOf("")
    val apn = mutableLiveDataOf("")

    val enable = mutableLiveDataOf(true)

    val enableShow = mutableLiveDataOf(false)
    val netStateShow = mutableLiveDataOf(false)

    fun setData(context: Context, config4g: Config4G) {

        // Models 24 and 22 show the enable switch only when AppUtils.version is 1 and never touch
        // netStateShow; every other model shows both the switch and the network state.
        if (DeviceContext.instance.deviceModel == 24 || DeviceContext.instance.deviceModel == 22) {
            if (AppUtils.version == 1) {
                enableShow.postValue(true)
                enable.postValue(config4g.enable == 1)
            } else {
                enableShow.postValue(false)
            }
        } else {
            netStateShow.postValue(true)
            enable.postValue(config4g.enable == 1)
            enableShow.postValue(true)
        }

        moduleType.postValue(config4g.moduleType)
        rssi.postValue(config4g.rssi.toString())
        // simState and netState are assigned with value rather than posted, so setData must be
        // called on the main thread.
        simState.value = context.getString(if (config4g.simState == 1) R.string.ok else R.string.error)
        netState.value =
            context.getString(if (config4g.netState == 1) R.string.connected else R.string.not_connected)
        // Spaces are stripped from the APN text, e.g. "a b" becomes "ab".
        apn.postValue(config4g.apn.toString().replace(" ", ""))
    }

    /**
     * Returns true after a toast when the switch equals the device's current enable value, e.g.
     * switch on with enable 1; switch off with an enable value other than 0 returns false.
     */
    fun checkEmpty(context: Context, config4g: Config4G): Boolean {
        if (enable.value == true) {
            if (config4g.enable == 1) {
                MyToast.showToast(context.getString(R.string.please_enable_mobile_network))
                return true
            }
        } else {
            if (config4g.enable == 0) {
                MyToast.showToast(context.getString(R.string.please_enable_mobile_network))
                return true
            }
        }

        return false
    }

}
