/*
 * Supplies generic View binding adapters for visibility, a back action and click wrappers. Each
 * method acts only on the view it is given and keeps no state.
 */
package com.quavavel.nm.binding.adapter

import android.view.View

import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity

import com.quavavel.nm.utils.OnMultiClickListener

import kotlin.jvm.JvmStatic

@Suppress("unused")
object ViewBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["defaultBack"], requireAll = false)
    fun setDefaultBack(view: View, defaultBack: Boolean) {
        // When false, the view is hidden and its click listener is cleared, so a reused view does
        // not keep a back action from an earlier bind.
        view.visibility= if (defaultBack) View.VISIBLE else View.GONE
        if (defaultBack) view.setOnClickListener {
            // If the context is not a FragmentActivity, for example a wrapped context, the click
            // does nothing.
            val activity: FragmentActivity? = view.context as? FragmentActivity
            activity?.onBackPressed()
        } else view.setOnClickListener(null)
    }

    @JvmStatic
    @BindingAdapter(value = ["android:visibleOrGone"], requireAll = false)
    fun setVisibleOrGone(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("onLongClick")
    fun setOnLongClick(view: View, listener: View.OnClickListener) {
        view.setOnLongClickListener { v: View? ->
            listener.onClick(v)
            // Returning true consumes the long press, so no ordinary click is dispatched after it.
            true
        }
    }
    @JvmStatic
    @BindingAdapter("onClick")
    fun setOnClick(view: View, listener: OnMultiClickListener){
        // The bound listener is wrapped in a fresh OnMultiClickListener that replaces the view's
        // click listener, and only onMultiClick is forwarded to it.
        view.setOnClickListener(object :OnMultiClickListener(){
        override fun onMultiClick(v: View) {
            listener.onMultiClick(v)
        }
    })
    }
}
