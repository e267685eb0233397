/*
 * Binds the NoDefaultSpinner found in view to an adapter whose rows show each IDResourceWrapper's
 * display name in the right-aligned item layout.
 */
package com.quavavel.nm.utils

import android.content.Context
import android.view.View
import com.joanzapata.android.BaseAdapterHelper
import com.quavavel.nm.R
import com.quavavel.nm.adapter.QuickSpinnerAdapter
import com.quavavel.nm.wrapper.IDResourceWrapper

/**
 * Tree B's twin of ui.adapter.SpinnerCreator, over nm.wrapper.IDResourceWrapper and
 * nm.adapter.QuickSpinnerAdapter.
 */
class SpinnerCreator {
    companion object {
        fun createSpinner(resId: Int, dataList: List<IDResourceWrapper>, context: Context, view: View): NoDefaultSpinner {
            // The cast throws ClassCastException when resId is not a NoDefaultSpinner.
            val spinner = view.findViewById(resId) as NoDefaultSpinner
            val spinnerAdapter = object : QuickSpinnerAdapter<IDResourceWrapper>(context, R.layout.spinner_simple_item_align_right) {
                override fun convert(helper: BaseAdapterHelper?, item: IDResourceWrapper?) {
                    helper!!.setText(R.id.item_txt, item!!.getDisplayName(context))
                }
            }
            // The adapter is attached before addAll, so the spinner shows the rows as soon as they
            // are added.
            spinner.adapter = spinnerAdapter
            spinnerAdapter.addAll(dataList)
            return spinner
        }
    }
}
