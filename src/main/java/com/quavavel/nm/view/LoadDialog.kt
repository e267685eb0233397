package com.quavavel.nm.view

import android.app.Dialog
import android.content.Context

import com.quavavel.nm.R

/**
 * Spinning wait indicator shown over the activity. A touch outside does not close it; the back
 * key does.
 */
class LoadDialog(context: Context) : Dialog(context, R.style.MyDialog) {

    init {
        setContentView(R.layout.dialog_load)
        setCanceledOnTouchOutside(false)
    }
}
