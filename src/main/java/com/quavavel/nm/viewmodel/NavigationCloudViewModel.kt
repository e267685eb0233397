/*
 * Keeps the form state for a server address and port and works out whether the form may be
 * submitted. setData loads a NavigationCloudBean into the LiveData fields. The two mapped validity
 * flags and enable feed doValid through validateLogin. checkEmpty runs the final port range check.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.quavavel.nm.R
import com.quavavel.nm.bean.NavigationCloudBean
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.utils.MyToast

class NavigationCloudViewModel : ViewModel() {

    val enable = mutableLiveDataOf(true)
    val selectEnable = mutableLiveDataOf(true)
    val serverPort = mutableLiveDataOf("")
    val regAddress = mutableLiveDataOf("")
    /**
     * Mapped flags are recomputed only while something observes them; doValid's addSource observes
     * them whenever doValid has an active observer.
     */
    private val serverIpValid = Transformations.map(regAddress) { it != null && it.isNotEmpty() }
    private val serverPortValid = Transformations.map(serverPort) { it != null && it.isNotEmpty() }
    val doValid = MediatorLiveData<Boolean>().apply {
        addSource(serverIpValid) { validateLogin() }
        addSource(serverPortValid) { validateLogin() }
        addSource(enable) { validateLogin() }
    }

    /**
     * selectEnable becomes the inverse of the bean's flag, so enable 1 gives enable true and
     * selectEnable false.
     */
    fun setData(context: Context, data: NavigationCloudBean) {
        disableView(data.enable == 1)
        if (data.enable == 1) {
            enable.postValue(true)
        } else {
            enable.postValue(false)
        }
        regAddress.postValue(data.serverDomain)
        serverPort.postValue(data.serverPort.toString() + "")
    }

    /**
     * When enable is false the form always counts as valid. Otherwise both fields must be
     * non-empty, so address "" with port "80" gives false.
     */
    private fun validateLogin() {
        if(enable.value==true) {
            doValid.postValue(serverIpValid.value == true && serverPortValid.value == true)
        }else {
            doValid.postValue(true)
        }
    }

    fun disableView(disable:Boolean){
        if (disable) {
            selectEnable.postValue(false)
        } else {
            selectEnable.postValue(true)
        }
    }

    /**
     * Returns true when the port is rejected, after showing a toast. "70000" passes toLong but
     * fails the range check. "99999999999" passes toLong and then throws in toInt, which lands in
     * the catch.
     */
    fun checkEmpty(context: Context): Boolean {
        if(enable.value==true){
            try {
                val i = serverPort.value!!.toLong()
                if (i < 0 || serverPort.value!!.toInt() > 65535) {
                    MyToast.showToast(context.getString(R.string.port_format_is_error), 0)
                    return true
                }
            } catch (ex: NumberFormatException) {
                MyToast.showToast(context.getString(R.string.port_format_is_error), 0)
                return true
            }

        }
        return false
    }
}
