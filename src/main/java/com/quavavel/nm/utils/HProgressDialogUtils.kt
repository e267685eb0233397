package com.quavavel.nm.utils

import android.app.ProgressDialog
import android.content.Context

/**
 * One horizontal progress dialog (0-100) at a time, e.g. for a download.
 */
object HProgressDialogUtils {
    private var dialog: ProgressDialog? = null

    fun showHorizontalProgressDialog(context: Context, title: String, cancelable: Boolean) {
        cancel()
        dialog = ProgressDialog(context).apply {
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setTitle(title)
            setCancelable(cancelable)
            max = 100
            show()
        }
    }

    fun setProgress(progress: Int) {
        dialog?.progress = progress
    }

    fun cancel() {
        dialog?.dismiss()
        dialog = null
    }
}
