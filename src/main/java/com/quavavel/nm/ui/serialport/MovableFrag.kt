package com.quavavel.nm.ui.serialport

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment

/**
 * A fragment whose view can be dragged around its container: a subclass sets onMoveTouchListener
 * on its handle view, and the fragment's root view follows the finger while it moves.
 */
open class MovableFrag : Fragment() {

    private var lastX = 0f
    private var lastY = 0f

    @SuppressLint("ClickableViewAccessibility")
    val onMoveTouchListener = View.OnTouchListener { _, event ->
        val root = view ?: return@OnTouchListener false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Moved by the distance since the last event, so the grab point stays under the
                // finger.
                root.translationX += event.rawX - lastX
                root.translationY += event.rawY - lastY
                lastX = event.rawX
                lastY = event.rawY
            }
        }
        true
    }
}
