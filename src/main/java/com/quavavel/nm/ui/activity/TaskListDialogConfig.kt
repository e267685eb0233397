/*
 * Configures the task list dialog builder. It uses the layout_tasklist view, anchors the dialog to
 * the bottom of the screen and lets the user cancel it.
 */
package com.quavavel.nm.ui.activity

import android.view.Gravity
import com.quavavel.nm.R
import com.quavavel.nm.databinding.LayoutTasklistBinding
import com.quavavel.nm.view.QuickDialogBindingFragment

internal object TaskListDialogConfig:(QuickDialogBindingFragment.Builder<LayoutTasklistBinding>) -> Unit{
    override fun invoke(builder: QuickDialogBindingFragment.Builder<LayoutTasklistBinding>) {
        builder.setViewResCustom(R.layout.layout_tasklist)
        builder.setGravity(Gravity.BOTTOM)
        builder.setCancelable(true)
    }
}
