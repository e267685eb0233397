/*
 * Keeps form state for car dimensions and point data, with each field exposed as LiveData. Two
 * derived flags mark whether car length and width are non-empty, and a MediatorLiveData merges
 * them into doValid. setData fills length and width from a CarInfo stored under the "aidl" key,
 * and that in turn drives the flags.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.quavavel.nm.bean.CarInfo
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.utils.SpUtil

class AidlViewModel :ViewModel() {

    val isDo=mutableLiveDataOf(false)
    val buttonText=mutableLiveDataOf("")
    val carLength=mutableLiveDataOf("")
    val point1=mutableLiveDataOf("")
    val point2=mutableLiveDataOf("")
    val point3=mutableLiveDataOf("")
    val point4=mutableLiveDataOf("")

    val ab=mutableLiveDataOf("")
    val ac=mutableLiveDataOf("")
    val ad=mutableLiveDataOf("")
    val cd=mutableLiveDataOf("")
    val bd=mutableLiveDataOf("")
    val bc=mutableLiveDataOf("")
    val tips=mutableLiveDataOf("")
    val centerPoint=mutableLiveDataOf("")
    val centerPoint1=mutableLiveDataOf("")
    val heading=mutableLiveDataOf("")
    val heading1=mutableLiveDataOf("")
    val carWith=mutableLiveDataOf("")
    /**
     * Unlike the other text fields, frequency starts with a value, "0.2S", rather than empty.
     */
    val frequency=mutableLiveDataOf("0.2S")
    val ybm=mutableLiveDataOf("")
    val status=mutableLiveDataOf("")
    val saveLog=mutableLiveDataOf(true)

    /**
     * The mapping only runs while it has an active observer; here that comes through doValid, so
     * it updates only while doValid is observed.
     */
    val carLengthValid = Transformations.map(carLength) {
        it != null && it.isNotEmpty()
    }
    val carWithValid = Transformations.map(carWith) {
        it != null && it.isNotEmpty()
    }
    /**
     * Holds null until one of its sources emits. After that it is true only when both length and
     * width are non-empty.
     */
    val doValid = MediatorLiveData<Boolean>()
    init {
        doValid.addSource(carWithValid) {
            validateLogin()
        }

        doValid.addSource(carLengthValid) {
            validateLogin()
        }
    }
    private  fun validateLogin() {
        // A source whose value is still null counts as not valid. postValue delivers the result
        // later on the main thread, not at once.
        doValid.postValue(carWithValid.value == true && carLengthValid.value == true)
    }

    fun setData(context: Context){
        // The cast gives null when nothing is stored under "aidl", which leaves the fields as they
        // are. A stored object of another type throws ClassCastException instead.
        val data=SpUtil.getObject(context,"aidl") as CarInfo?
        if(data!=null){
            carLength.postValue(data.length)
            carWith.postValue(data.with)
        }
    }
}
