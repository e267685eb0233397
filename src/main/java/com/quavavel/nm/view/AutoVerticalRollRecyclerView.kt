/*
 * A RecyclerView that scrolls itself down by 10 px every 10 ms by posting itself as a Runnable.
 * Attaching to a window starts the loop and detaching stops it. A touch pauses scrolling, and on
 * release it restarts only while the isBottom flag, which the caller sets through checkBottom, is
 * true.
 */
package com.quavavel.nm.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class AutoVerticalRollRecyclerView : RecyclerView, Runnable {
    private var mIsRolling = false
    private var isBottom = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startRoll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRoll()
    }

    fun startRoll() {
        // This guard stops a second post from doubling the speed. With no adapter yet, an
        // attach-time start does nothing, so startRoll must be called again once the adapter is
        // set.
        if (mIsRolling || adapter == null) return
        mIsRolling = true
        postDelayed(this, 10)
    }

    private fun stopRoll() {
        if (!mIsRolling) return
        mIsRolling = false
        removeCallbacks(this)
    }

    override fun run() {
        // After stopRoll clears the flag, a callback that was already queued stops here instead of
        // posting again.
        if (mIsRolling) {
            scrollBy(0, 10)
            postDelayed(this, 10)
        }
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // Pause while the user touches the list; resume on release only when scrolled to the bottom
        when (e?.action) {
            MotionEvent.ACTION_DOWN -> stopRoll()
            MotionEvent.ACTION_MOVE -> stopRoll()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE -> if (isBottom) startRoll()
        }
        return super.onTouchEvent(e)
    }

    /**
     * isBottom starts out true, so a release resumes scrolling until the caller passes false.
     */
    fun checkBottom(bottom: Boolean) {
        isBottom = bottom
    }
}
