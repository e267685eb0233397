/*
 * Holds observable text and flags for a connection screen. setData fills the GPS status and the
 * connect-button label from the DifferentialClient singleton's state, using postValue so it may
 * run off the main thread.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.quavavel.nm.R
import com.quavavel.nm.diff.differ.client.DifferentialClient
import com.quavavel.nm.ext.mutableLiveDataOf

class SinoNetViewModel: ViewModel(){

    val connectButton = mutableLiveDataOf("")

    val gpsStatus = mutableLiveDataOf("")

    val canDo = mutableLiveDataOf(false)

    val ip = mutableLiveDataOf("")
    val port = mutableLiveDataOf("")
    val user = mutableLiveDataOf("")
    val source = mutableLiveDataOf("")
    val tipsText = mutableLiveDataOf("")
    val tips = mutableLiveDataOf("")


    fun setData(context: Context){
        // The GPS status is reset to no_gps on every call, whatever the connection state.
        gpsStatus.postValue(context.getString(R.string.no_gps))
        if (DifferentialClient.INSTANCE.isConnected()){
            // Only a connection of type 2 gets the disconnect label; any other connected type
            // keeps the connect label and also posts net_tips.
            if (DifferentialClient.INSTANCE.getType()==2){
                connectButton.postValue(context.getString(R.string.disconnect_ntrip))
            }else{
                connectButton.postValue(context.getString(R.string.connect_ntrip))
                tips.postValue(context.getString(R.string.net_tips))
            }
        }else{
            connectButton.postValue(context.getString(R.string.connect_ntrip))
        }
    }


}
