/*
 * Lets layouts bind a SwipeRefreshLayout's enabled state, its refreshing spinner and its refresh
 * listener. Each setter does nothing when the view runs in the layout editor's edit mode, which
 * keeps design-time previews free of these calls.
 */
package com.quavavel.nm.binding.adapter

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

object SwipeRefreshLayoutBindingAdapter {

    @JvmStatic
    @BindingAdapter("enableRefresh")
    fun setEnableRefresh(layout: SwipeRefreshLayout, enableRefresh: Boolean) {
        layout.let {
            // isInEditMode is true only when the view is rendered by a design tool, so at runtime
            // the assignment always happens.
            if (!layout.isInEditMode) {
                layout.isEnabled = enableRefresh
            }
        }
    }

    @JvmStatic
    @BindingAdapter("android:isRefreshing")
    fun setRefreshing(layout: SwipeRefreshLayout, isRefreshing: Boolean) {
        layout.let {
            if (!layout.isInEditMode) {
                // Setting isRefreshing to false hides the spinner that a user swipe started.
                layout.isRefreshing = isRefreshing
            }
        }
    }

    @JvmStatic
    @BindingAdapter("android:onRefreshListener")
    fun setOnRefreshListener(layout: SwipeRefreshLayout, refreshListener: SwipeRefreshLayout.OnRefreshListener) {
        layout.let {
            if (!layout.isInEditMode) {
                layout.setOnRefreshListener(refreshListener)
            }
        }
    }

    /**
     * android:onRefresh is a second attribute name for the same setter. The layout keeps one
     * listener, so whichever attribute binds last replaces the other.
     */
    @JvmStatic
    @BindingAdapter("android:onRefresh")
    fun setOnRefresh(layout: SwipeRefreshLayout, refreshListener: SwipeRefreshLayout.OnRefreshListener) {
        layout.let {
            if (!layout.isInEditMode) {
                layout.setOnRefreshListener(refreshListener)
            }
        }
    }

}
