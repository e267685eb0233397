package com.quavavel.nm.utils

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A link span in the colour given ("#RRGGBB"), without underline, that runs onClick.
 */
class WebClickableSpan(
    context: Context,
    private val color: String,
    private val onClick: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor(color)
        ds.isUnderlineText = false
    }
}
