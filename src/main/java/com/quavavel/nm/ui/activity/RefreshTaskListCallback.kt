/*
 * Handles a fetched task list: a non-empty one triggers updateData, while an empty one falls back
 * to the local tasks.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.bean.TaskBean
import com.quavavel.nm.utils.SpUtil

internal class RefreshTaskListCallback(private val activity: PickPointActivity) : (List<TaskBean>) -> Unit {
        override fun invoke(taskss: List<TaskBean>) {
        activity.hideProgress()
        if (taskss.isEmpty()) {
              activity.localTaskList = activity.binding.viewmodel?.getLocalTaskList(activity) ?: emptyList()
            // The isSync preference defaults to true when unset; dialog 2 appears only if it is
            // true and local tasks exist.
            if (SpUtil.getBoolean(activity, "isSync", true)
                && activity.localTaskList.isNotEmpty()) {
                activity.showTipsDialog(2)
            }else {
                 activity.showCreateTaskTips()
            }
        }else{
               activity.updateData()
        }
    }
}
