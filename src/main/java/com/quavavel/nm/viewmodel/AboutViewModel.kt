/*
 * Holds the LiveData behind an about screen: a fixed version string, a phone number read from
 * resources when the ViewModel is built, and flags that setData posts.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseApplication
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.utils.AppUtils

class AboutViewModel :ViewModel() {
    val version=mutableLiveDataOf("v2.2.3.220926")
    /**
     * The string is read from BaseApplication.context at construction, so that context must
     * already be set when this ViewModel is created.
     */
    val phone=mutableLiveDataOf(BaseApplication.context.getString(R.string.telephone_number))
    val updateShow=mutableLiveDataOf(false)
    val appName=mutableLiveDataOf("")
    val mapLawShow=mutableLiveDataOf(false)

    fun setData(context :Context){
        // mapLawShow is only ever set to true here, never reset, and needs both the zh-CN language
        // and device model 22 or 24.
        if(AppUtils.getLanguage(context)=="zh-CN" && (DeviceContext.getInstance().deviceModel==24 || DeviceContext.getInstance().deviceModel==22)){
            mapLawShow.postValue(true)
        }
        if( "release"!="wisdom"){
            updateShow.postValue(true)
        }
        appName.postValue(context.getString(R.string.app_name))
    }
}
