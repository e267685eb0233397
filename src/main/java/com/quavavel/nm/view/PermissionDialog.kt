package com.quavavel.nm.view

import android.app.Dialog
import android.content.Context
import android.widget.Button
import com.quavavel.nm.R

/**
 * Tells, before the first permission requests, what the app asks for and why. It closes only
 * through its confirm button, which then runs the listener.
 */
class PermissionDialog(context: Context) : Dialog(context, R.style.MyDialog) {
    private var onCertainButtonClickListener: (() -> Unit)? = null

    init {
        setContentView(R.layout.dialog_permission)
        setCancelable(false)
        findViewById<Button>(R.id.certain_button).setOnClickListener {
            dismiss()
            onCertainButtonClickListener?.invoke()
        }
    }

    fun setOnCertainButtonClickListener(listener: () -> Unit) {
        onCertainButtonClickListener = listener
    }
}
