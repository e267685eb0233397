/*
 * Binding adapters for plain views: a back control shown and wired by a flag, VISIBLE/GONE
 * toggling, and a long-click attribute that reuses an ordinary click listener.
 */
package com.quavavel.nm.adapter

import android.view.View

import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity

import kotlin.jvm.JvmStatic

object ViewBindingAdapter {
    @BindingAdapter("defaultBack")
    @JvmStatic
    fun setDefaultBack(view: View, defaultBack: Boolean) {
        view.visibility = if (defaultBack) View.VISIBLE else View.GONE
        if (defaultBack) {
            view.setOnClickListener {
                // If the context is not a FragmentActivity, the click does nothing.
                val activity = view.context as? FragmentActivity
                activity?.onBackPressed()
            }
        } else {
            // Clearing the listener stops a rebound view from still navigating back.
            view.setOnClickListener(null)
        }
    }

    @JvmStatic
    @BindingAdapter("android:visibleOrGone")
    fun setVisibleOrGone(view:View,isVisible: Boolean){
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("onLongClick")
    fun setOnLongClick(view: View, listener: View.OnClickListener) {
        view.setOnLongClickListener {
            listener.onClick(it)
            // Returning true consumes the long press.
            true
        }
    }
}
