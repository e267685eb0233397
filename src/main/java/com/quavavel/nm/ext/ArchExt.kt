/*
 * Helpers that create preset MutableLiveData, pass only non-null values to observers, and set a
 * value twice.
 */
package com.quavavel.nm.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

@Suppress("FunctionName")
fun <T> mutableLiveDataOf(value: T): MutableLiveData<T> = MutableLiveData<T>().also { it.value = value }

@JvmName("mutableLiveDataOfValue")
fun <T> T.mutableLiveDataOf(): MutableLiveData<T> = mutableLiveDataOf(this)

fun <T> LiveData<T>.observeLet(owner: LifecycleOwner, onChanged: (T) -> Unit) {
    this.observe(owner) { if (it != null) onChanged(it) }
}

fun <T> MutableLiveData<T>.setValueAndPost(data: T) {
    // setValue needs the main thread; the later postValue delivers the same value to observers
    // again.
    value = data
    postValue(data)
}
