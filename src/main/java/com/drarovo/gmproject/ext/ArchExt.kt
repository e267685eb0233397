/*
 * LiveData helpers that create a MutableLiveData holding a starting value, pass only non-null
 * changes to a callback, and set-then-post one value.
 */
package com.drarovo.gmproject.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T> mutableLiveDataOf(value: T): MutableLiveData<T> {
    val mutableLiveData = MutableLiveData<T>()
    mutableLiveData.value = value
    return mutableLiveData
}

fun <T> LiveData<T>.observeLet(owner: LifecycleOwner, onChanged: (T) -> Unit) {
    this.observe(owner, Observer {
        if (it != null) {
            onChanged(it)
        }
    })
}
fun <T>MutableLiveData<T>.setValueAndPost(data:T){
    // setValue has to run on the main thread, and postValue then queues the same value for a
    // second dispatch later.
    this.setValue(data)
    this.postValue(data)
}
