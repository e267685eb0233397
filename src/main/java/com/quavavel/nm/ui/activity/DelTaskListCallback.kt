/*
 * Applies the task list reloaded after a delete. The last task in the list becomes the current
 * task name and id. If no tasks are left, the name, id and point list are cleared. The map is
 * reset either way.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.room.bean.LocalTaskDB

internal class DelTaskListCallback(
    private val activity: PickPointActivity
) : (List<LocalTaskDB>) -> Unit {
    override fun invoke(list: List<LocalTaskDB>) {
        activity.taskList = list
        if (activity.taskList.isNotEmpty()) {
            activity.binding.viewmodel?.taskName?.value =
                activity.taskList[activity.taskList.size - 1].name
            activity.binding.viewmodel?.taskId?.value =
                activity.taskList[activity.taskList.size - 1].taskId
        } else {
            activity.binding.viewmodel?.taskName?.postValue("")
            activity.binding.viewmodel?.taskId?.postValue("")
            activity.binding.viewmodel?.pointList?.value = emptyList()
        }
        activity.binding.map.resetMap()
    }

}
