/*
 * Draws a grey full circle with a blue arc over it, swept clockwise from the top by progress
 * percent, and text centred inside. Both setters redraw the view.
 */
package com.quavavel.nm.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top with progress (0-100), with text in its middle.
 */
class ProgressRing @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progress: Int = 0
        set(value) {
            // Values outside 0-100 are clamped: 130 draws a full ring and -5 an empty one.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    var text: String = ""
        set(value) {
            field = value
            invalidate()
        }

    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The ring fits the smaller side of the padded area, and its stroke is a tenth of that
        // side, so 200 px gives a 20 px stroke.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val stroke = size / 10
        ringPaint.strokeWidth = stroke
        // The stroke is drawn centred on the oval, so insetting by half the stroke keeps the thick
        // line inside the square.
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2 + stroke / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2 + stroke / 2
        oval.set(left, top, left + size - stroke, top + size - stroke)
        ringPaint.color = Color.LTGRAY
        canvas.drawArc(oval, 0f, 360f, false, ringPaint)
        ringPaint.color = Color.rgb(3, 169, 244)
        canvas.drawArc(oval, -90f, 360f * progress / 100, false, ringPaint)
        textPaint.textSize = size / 4
        // Subtracting half of descent plus ascent moves the baseline so that the text sits
        // vertically centred.
        canvas.drawText(text, oval.centerX(), oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}
