package com.quavavel.nm.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.quavavel.nm.R
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.utils.MockLocationUtils

class LocationShareViewModel : ViewModel() {

    /**
     * Each text holds its label and its value, as the activity posts them. canDo tells whether
     * the receiver has a usable fix to share.
     */
    val model = mutableLiveDataOf("")
    val gpsStatus = mutableLiveDataOf("")
    val lat = mutableLiveDataOf("")
    val lon = mutableLiveDataOf("")
    val alt = mutableLiveDataOf("")
    val speed = mutableLiveDataOf("")
    val bear = mutableLiveDataOf("")
    val accuracy = mutableLiveDataOf("")
    val connectButton = mutableLiveDataOf("")
    val canDo = mutableLiveDataOf(false)

    /** Labels without values until the first fix; the button offers what the next tap does. */
    fun setData(context: Context) {
        model.postValue(context.getString(R.string.location_model) + if (MockLocationUtils.isOpenMockLoc) context.getString(R.string.mock) else "RTK")
        gpsStatus.postValue("--")
        lat.postValue(context.getString(R.string.latitude2) + "：")
        lon.postValue(context.getString(R.string.longitude2) + "：")
        alt.postValue(context.getString(R.string.alt))
        speed.postValue(context.getString(R.string.speed))
        bear.postValue(context.getString(R.string.bear))
        accuracy.postValue(context.getString(R.string.accuracy))
        connectButton.postValue(context.getString(if (MockLocationUtils.isOpenMockLoc) R.string.close else R.string.open))
    }
}
