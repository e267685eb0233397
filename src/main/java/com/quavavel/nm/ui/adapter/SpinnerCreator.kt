/*
 * Looks up a NoDefaultSpinner by id inside a given view, attaches a QuickSpinnerAdapter that
 * writes each item's label into item_txt of a right-aligned row layout, then fills the adapter
 * with the list. The two factories differ only in the label: IDResourceWrapper resolves its
 * display name through the context, while StringWrapper uses its name.
 */
package com.quavavel.nm.ui.adapter

import android.content.Context
import android.view.View
import com.joanzapata.android.BaseAdapterHelper
import com.quavavel.nm.R
import com.quavavel.nm.ui.util.NoDefaultSpinner

class SpinnerCreator {
    companion object {
        fun createSpinner(resId: Int, dataList: List<IDResourceWrapper>, context: Context, view: View): NoDefaultSpinner {
            // The cast throws if no view has this id or if that view isn't a NoDefaultSpinner.
            val spinner = view.findViewById(resId) as NoDefaultSpinner
            val spinnerAdapter = object : QuickSpinnerAdapter<IDResourceWrapper>(context, R.layout.spinner_simple_item_align_right) {
                override fun convert(helper: BaseAdapterHelper?, item: IDResourceWrapper?) {
                    // The non-null assertions make a null helper or item throw.
                    helper!!.setText(R.id.item_txt, item!!.getDisplayName(context))
                }
            }
            spinner.adapter = spinnerAdapter
            spinnerAdapter.addAll(dataList)
            return spinner
        }

        fun createStringSpinner(resId: Int, dataList: List<StringWrapper>, context: Context, view: View): NoDefaultSpinner {
            val spinner = view.findViewById(resId) as NoDefaultSpinner
            val spinnerAdapter = object : QuickSpinnerAdapter<StringWrapper>(context, R.layout.spinner_simple_item_align_right) {
                override fun convert(helper: BaseAdapterHelper?, item: StringWrapper?) {
                    helper!!.setText(R.id.item_txt, item!!.name)
                }
            }
            spinner.adapter = spinnerAdapter
            spinnerAdapter.addAll(dataList)
            return spinner
        }
    }
}
