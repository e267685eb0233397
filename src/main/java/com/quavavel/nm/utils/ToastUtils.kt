package com.quavavel.nm.utils

import android.content.Context
import android.widget.Toast

/**
 * Short toasts on the given context; an empty text shows nothing.
 */
object ToastUtils {
    fun showToast(context: Context, resId: Int) {
        showToast(context, context.getString(resId))
    }

    fun showToast(context: Context, text: String) {
        if (text.isNotEmpty()) Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
