/*
 * Creates and immediately shows a message-only dialog, returning it so the caller can dismiss it
 * later; a null context fails the non-null assertion.
 */
package com.quavavel.nm.ui.util

import android.content.Context
import androidx.appcompat.app.AlertDialog

object DialogUtil {
    fun show(context: Context, messageResId: Int, cancelable: Boolean): AlertDialog {
        return show(context, context.getString(messageResId), cancelable);
    }

    fun show(context: Context?, message: String?, cancelable: Boolean): AlertDialog {
        val builder = AlertDialog.Builder(context!!);
        builder.setCancelable(cancelable);
        val dialog = builder.setMessage(message).create();
        dialog.show();
        return dialog;
    }
}
