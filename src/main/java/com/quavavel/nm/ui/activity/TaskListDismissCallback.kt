/*
 * Closes the given task list dialog when it receives true, and leaves it open on false. Being
 * private, it is visible only within this file.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.databinding.LayoutTasklistBinding
import com.quavavel.nm.view.QuickDialogBindingFragment

private class TaskListDismissCallback(
    private val dialog: QuickDialogBindingFragment<LayoutTasklistBinding>
) : (Boolean) -> Unit {
    override fun invoke(shouldDismiss: Boolean) {
        if (shouldDismiss) {
            dialog.dismiss()
        }
    }
}
