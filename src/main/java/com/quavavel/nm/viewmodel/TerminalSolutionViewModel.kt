/*
 * Holds two observable Boolean flags, enable and reset, each starting false.
 */
package com.quavavel.nm.viewmodel

import androidx.lifecycle.ViewModel
import com.quavavel.nm.ext.mutableLiveDataOf

class TerminalSolutionViewModel :ViewModel(){

    val enable = mutableLiveDataOf(false)
    val reset = mutableLiveDataOf(false)
}
