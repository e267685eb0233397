/*
 * Exposes a cancel flag that closeDialog sets to true so observers can dismiss the dialog.
 */
package com.quavavel.nm.viewmodel

import androidx.lifecycle.ViewModel
import com.quavavel.nm.ext.mutableLiveDataOf

class TaskListViewModel :ViewModel(){

    val isCancel = mutableLiveDataOf(false)

    fun closeDialog(){
        isCancel.postValue(true)
    }
}
