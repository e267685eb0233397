/*
 * Splits TabLayout's three-callback listener into three optional binding attributes. Any subset of
 * them can be bound, and they are combined into one OnTabSelectedListener. ListenerUtil remembers
 * the listener under a view tag, so each rebind removes the previous listener before adding the
 * new one instead of piling them up.
 */
package com.quavavel.nm.binding.adapter

import androidx.databinding.BindingAdapter
import androidx.databinding.adapters.ListenerUtil
import com.google.android.material.tabs.TabLayout
import com.quavavel.nm.R

object TabLayoutBindingAdapter {
    @BindingAdapter(
            value = ["android:onTabSelected", "android:onTabUnselected", "android:onTabReselected"],
            requireAll = false)
    @JvmStatic
    fun setOnTabSelectedListener(
            tabs: TabLayout,
            selected: OnTabSelected?,
            unselected: OnTabUnselected?,
            reselected: OnTabReselected?
    ) {
        // When none of the three callbacks is bound, no listener is created, and the removal below
        // only detaches the old one.
        val newListener = if (selected == null && unselected == null && reselected == null) null
        else
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    selected?.onTabSelected(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    unselected?.onTabUnselected(tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    reselected?.onTabReselected(tab)
                }
            }
        // trackListener stores newListener in the view tag R.id.onTabSelectedListener and returns
        // whatever was stored there before.
        val oldListener: TabLayout.OnTabSelectedListener? =
                ListenerUtil.trackListener(tabs, newListener, R.id.onTabSelectedListener)
        // Removing first matters because TabLayout keeps a list of listeners. Without this step,
        // each rebind would add another copy and fire every callback more than once.
        oldListener?.let { tabs.removeOnTabSelectedListener(it) }
        newListener?.let { tabs.addOnTabSelectedListener(it) }
    }

    /**
     * The three separate single-method interfaces let each attribute be bound on its own. A
     * missing one arrives as null and is skipped through the safe calls above.
     */
    interface OnTabSelected {
        fun onTabSelected(tab: TabLayout.Tab)
    }

    interface OnTabUnselected {
        fun onTabUnselected(tab: TabLayout.Tab)
    }

    interface OnTabReselected {
        fun onTabReselected(tab: TabLayout.Tab)
    }
}
