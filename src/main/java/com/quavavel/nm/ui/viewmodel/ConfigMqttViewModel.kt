/*
 * Backs an MQTT settings form with one LiveData per field and derives a single validity flag from
 * them. setData fills the fields from an MqttBean by posting, and turns the numeric ports and
 * keep-alive into strings for text binding. Six required text fields each map to a non-empty
 * check, and doValid recomputes all six whenever any one of them changes. The checks only run
 * while doValid has an active observer, so the flag updates only while it is observed.
 */
package com.quavavel.nm.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.drarovo.gmproject.ext.mutableLiveDataOf
import com.quavavel.nm.bean.MqttBean

class ConfigMqttViewModel : ViewModel() {
    val enable: MutableLiveData<Boolean> = mutableLiveDataOf(false)
    val productId: MutableLiveData<String> = mutableLiveDataOf("")
    val serverIp: MutableLiveData<String> = mutableLiveDataOf("")
    val serverPort: MutableLiveData<String> = mutableLiveDataOf("")
    val regAddress: MutableLiveData<String> = mutableLiveDataOf("")
    val regPort: MutableLiveData<String> = mutableLiveDataOf("")
    val regCode: MutableLiveData<String> = mutableLiveDataOf("")
    val deviceId: MutableLiveData<String> = mutableLiveDataOf("")
    val authInfo: MutableLiveData<String> = mutableLiveDataOf("")
    val keepAlive: MutableLiveData<String> = mutableLiveDataOf("")
    val qos: MutableLiveData<Int> = mutableLiveDataOf(0)
    val platform: MutableLiveData<Int> = mutableLiveDataOf(1)

    val index: MutableLiveData<Int> = mutableLiveDataOf(0)

    /**
     * Public so the form can mark an empty server address by itself; an empty string maps to
     * false.
     */
    val serverIpValid: LiveData<Boolean> = Transformations.map(serverIp) { it.isNotEmpty() }
    private val productIdValid: LiveData<Boolean> = Transformations.map(productId) { it.isNotEmpty() }
    private val deviceIdValid: LiveData<Boolean> = Transformations.map(deviceId) { it.isNotEmpty() }
    private val authInfoValid: LiveData<Boolean> = Transformations.map(authInfo) { it.isNotEmpty() }
    private val serverPortValid: LiveData<Boolean> = Transformations.map(serverPort) { it.isNotEmpty() }
    private val regCodeValid: LiveData<Boolean> = Transformations.map(regCode) { it.isNotEmpty() }
    private val regPortValid: LiveData<Boolean> = Transformations.map(regPort) { it.isNotEmpty() }
    private val regAddressValid: LiveData<Boolean> = Transformations.map(regAddress) { it.isNotEmpty() }
    private val keepAliveValid: LiveData<Boolean> = Transformations.map(keepAlive) { it.isNotEmpty() }

    /**
     * Has no value until its first source emits, and is then recomputed from all six checks on
     * each change.
     */
    val doValid = MediatorLiveData<Boolean>()

    init {
        doValid.addSource(serverIpValid) {
            validateLogin()
        }
        doValid.addSource(productIdValid) {
            validateLogin()
        }
        doValid.addSource(deviceIdValid) {
            validateLogin()
        }
        doValid.addSource(authInfoValid) {
            validateLogin()
        }
        doValid.addSource(serverPortValid) {
            validateLogin()
        }
        doValid.addSource(keepAliveValid) {
            validateLogin()
        }
    }

    /**
     * A check whose map has not emitted yet has a null value, and == true treats null as false, so
     * the flag stays false until all six checks have seen non-empty text.
     */
    private fun validateLogin() {
        doValid.postValue(
            serverIpValid.value == true
                    && productIdValid.value == true
                    && deviceIdValid.value == true
                    && authInfoValid.value == true
                    && serverPortValid.value == true

                    && keepAliveValid.value == true
        )

    }

    /**
     * Every write is a post, so observers see the new values on a later main-thread pass, not as
     * soon as this call returns. enable is true only when data.enable equals 1, so 0 or 2 both
     * give false. A serverPort of 8080 becomes the string "8080", which makes serverPortValid
     * true.
     */
    fun setData(data: MqttBean) {
        if (data.enable == 1) {
            enable.postValue(true)
        } else {
            enable.postValue(false)
        }
        index.postValue( data.index )
        productId.postValue(data.productId)
        serverIp.postValue(data.serverIp)
        serverPort.postValue(data.serverPort.toString())
        regAddress.postValue(data.regAddr )
        regPort.postValue( data.regPort.toString())
        regCode.postValue( data.regCode )
        deviceId.postValue( data.deviceId )
        authInfo.postValue( data.authInfo)
        keepAlive.postValue(data.keepAlive.toString())
        qos.postValue( data.qos )
        platform.postValue( data.platform )
    }




}
