/*
 * Applies a reloaded task list. The last task becomes current and its points are loaded, and
 * PointListCallback then hides progress. With no tasks, progress is hidden at once and the task
 * id, name, task list and point list are all posted as empty.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.room.bean.LocalTaskDB

internal class TaskListUpdateCallback(
    private val activity: PickPointActivity
) : (List<LocalTaskDB>) -> Unit {
    override fun invoke(list: List<LocalTaskDB>) {
        activity.taskList = list
        if (activity.taskList.isNotEmpty()) {
            // taskId is assigned directly so that it is set before getLocalPointData runs, while
            // the name is only posted.
            activity.binding.viewmodel?.taskId?.value =
                activity.taskList[activity.taskList.size - 1].taskId
            activity.binding.viewmodel?.taskName?.postValue(
                activity.taskList[activity.taskList.size - 1].name
            )
            activity.binding.viewmodel?.getLocalPointData(
                activity,
                PointListCallback(activity)
            )
        } else {
            activity.hideProgress()
            activity.binding.viewmodel?.taskId?.postValue("")
            activity.binding.viewmodel?.taskName?.postValue("")
            activity.binding.viewmodel?.taskList?.postValue(emptyList())
            activity.binding.viewmodel?.pointList?.postValue(emptyList())
        }
    }
}
