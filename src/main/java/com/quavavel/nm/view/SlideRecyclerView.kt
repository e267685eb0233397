package com.quavavel.nm.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A list whose rows slide left to show the menu hidden at their right end: a row is a ViewGroup
 * whose last child (e.g. a delete button) lies beyond the right edge. A slide past half the menu
 * opens it, a shorter one closes it; touching another row or scrolling the list closes an open one.
 */
class SlideRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var sliding = false
    private var touchedRow: View? = null
    private var openRow: View? = null

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                lastX = e.x
                sliding = false
                touchedRow = findChildViewUnder(e.x, e.y)
                if (openRow != null && openRow != touchedRow) {
                    closeMenu()
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                if (abs(dx) > touchSlop && abs(dx) > abs(e.y - downY) && menuWidth(touchedRow) > 0) {
                    sliding = true
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val row = touchedRow
        if (sliding && row != null) {
            val menu = menuWidth(row)
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    val x = (row.scrollX + (lastX - e.x)).toInt().coerceIn(0, menu)
                    row.scrollTo(x, 0)
                    lastX = e.x
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (row.scrollX > menu / 2) {
                        row.scrollTo(menu, 0)
                        openRow = row
                    } else {
                        row.scrollTo(0, 0)
                        if (openRow == row) openRow = null
                    }
                    sliding = false
                }
            }
            return true
        }
        return super.onTouchEvent(e)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != SCROLL_STATE_IDLE) closeMenu()
    }

    /**
     * Slides an open row back.
     */
    fun closeMenu() {
        openRow?.scrollTo(0, 0)
        openRow = null
    }

    private fun menuWidth(row: View?): Int {
        val group = row as? ViewGroup ?: return 0
        return if (group.childCount > 1) group.getChildAt(group.childCount - 1).width else 0
    }
}
