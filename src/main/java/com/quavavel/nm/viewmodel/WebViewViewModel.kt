package com.quavavel.nm.viewmodel

import androidx.lifecycle.ViewModel
import com.quavavel.nm.ext.mutableLiveDataOf

class WebViewViewModel :ViewModel(){

    val title = mutableLiveDataOf("")

    /**
     * Uses postValue, so it may be called from a background thread.
     */
    fun setData(name:String){
        title.postValue(name)
    }
}
