package com.quavavel.nm.widget

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

object ViewUtil {

    /**
     * Builds and shows a dialog with a title, a message and two buttons; each button runs its
     * listener and closes the dialog. Returns the dialog that is showing.
     */
    @JvmStatic
    fun showDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeListener: DialogInterface.OnClickListener?,
        cancelable: Boolean
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText, positiveListener)
            .setNegativeButton(negativeText, negativeListener)
            .setCancelable(cancelable)
            .create()
        dialog.show()
        return dialog
    }
}
