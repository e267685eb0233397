/*
 * Backs an audible-alarm form. Address, bear and sn each feed a non-empty flag, and doValid
 * combines the three. setData loads an AudibleAlarm into the fields. checkEmpty range-checks the
 * numeric input only while the alarm is enabled, and shows a toast for the first failure.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.quavavel.nm.R
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.utils.MyToast
import message.info.AudibleAlarm

class AudibleAlarmViewModel :ViewModel() {

    val enable=mutableLiveDataOf(false)
    val address=mutableLiveDataOf("")
    val bear=mutableLiveDataOf("")
    val sn=mutableLiveDataOf("")

    //失能状态时，下面的view为不可点击状态
    val selectEnable=mutableLiveDataOf(true)


    val addressValid = Transformations.map(address) {
        it != null && it.isNotEmpty()
    }

    val bearValid = Transformations.map(bear) {
        it != null && it.isNotEmpty()
    }

    val snValid = Transformations.map(sn) {
        it != null && it.isNotEmpty()
    }

    val doValid = MediatorLiveData<Boolean>()
    init {
        doValid.addSource(addressValid) {
            validateDo()
        }

        doValid.addSource(bearValid) {
            validateDo()
        }
        doValid.addSource(snValid) {
            validateDo()
        }

    }

    private  fun validateDo() {
        // True only when all three fields are non-empty; a null source value counts as false.
        doValid.postValue(addressValid.value==true&&bearValid.value==true&&snValid.value==true)
    }

    fun setData(context: Context, data: AudibleAlarm){
        // Any nonzero enable value counts as enabled.
        enable.postValue(data.enable!=0)
        address.postValue(data.no.toString())
        bear.postValue(data.bear.toString())
        sn.postValue(data.sn)
        disableView(data.enable==1)
    }

    /**
     * Posts the inverse of its argument, so passing true makes selectEnable false.
     */
    fun disableView(disable:Boolean){
        selectEnable.postValue(!disable)
    }

    /**
     * Returns true when input was rejected and a toast was shown. Returns false when the alarm is
     * disabled or every checked value is in range. sn is not checked.
     */
    fun checkEmpty(context: Context):Boolean{
        if(enable.value==true){
            try {
                // The address must be between 0 and 255; for example "300" fails here. The initial
                // "" throws NumberFormatException and ends in input_err. A null value throws
                // NullPointerException, which the catch below does not handle.
                if(address.value?.toLong()!! <0||address.value?.toInt()!! >255){
                    MyToast.showToast(R.string.audible_alarm_tips1)
                }else if(bear.value?.toDouble()!! <0||bear.value?.toDouble()!! >90){
                    MyToast.showToast(R.string.audible_alarm_tips3)
                }else{

                    return false
                }
                return true
            }catch (e:NumberFormatException){
                MyToast.showToast(R.string.input_err)
                return true
            }
        }
        return false
    }


}
