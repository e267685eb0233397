/*
 * Holds one text LiveData, initially empty, for a Bluetooth connection screen.
 */
package com.quavavel.nm.viewmodel

import androidx.lifecycle.ViewModel
import com.quavavel.nm.ext.mutableLiveDataOf

class BluetoothConnectionViewModel :ViewModel() {
    val text=mutableLiveDataOf("")
}
