package com.quavavel.nm.ui.util

import android.app.Activity
import android.graphics.Rect
import android.view.View

/**
 * Tells when the soft keyboard opens or closes, from the change in the window's visible height:
 * a shrink of more than 200 px counts as the keyboard opening, a growth as it closing. The height
 * reported is that change, i.e. the keyboard's height.
 */
class SoftKeyBoardListener(activity: Activity) {

    private val rootView: View = activity.window.decorView
    private var visibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val height = r.height()
            // The first layout only records the height without the keyboard.
            if (visibleHeight == 0) {
                visibleHeight = height
                return@addOnGlobalLayoutListener
            }
            if (visibleHeight - height > KEYBOARD_MIN_HEIGHT) {
                listener?.keyBoardShow(visibleHeight - height)
                visibleHeight = height
            } else if (height - visibleHeight > KEYBOARD_MIN_HEIGHT) {
                listener?.keyBoardHide(height - visibleHeight)
                visibleHeight = height
            }
        }
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    companion object {
        private const val KEYBOARD_MIN_HEIGHT = 200

        /**
         * Listens for as long as the activity's window lives.
         */
        @JvmStatic
        fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
            SoftKeyBoardListener(activity).listener = listener
        }
    }
}
