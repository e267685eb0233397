/*
 * Holds three integer LiveData values with no initial value, which callers set and observe
 * directly.
 */
package com.quavavel.nm.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RecordStorageSpaceViewModel : ViewModel() {
    var availabelCAP = MutableLiveData<Int>()
    var record1Space = MutableLiveData<Int>()
    var record2Space = MutableLiveData<Int>()
}
