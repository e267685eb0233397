/*
 * After a task delete succeeds, hides progress, reloads the task list through DelTaskListCallback
 * and shows a deleted toast. On failure it only hides progress.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.R
import com.quavavel.nm.utils.MyToast

internal class DelTaskCallback(
    private val activity: PickPointActivity
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        activity.hideProgress()
        if (success) {
            activity.binding.viewmodel?.getLocalTaskData(
                activity,
                0,
                DelTaskListCallback(activity)
            )
            MyToast.showToast(R.string.del_ok)
        }
    }
}
