/*
 * Receives the stored tasks, keeps only those of type 0, and publishes them to the activity and
 * the view model. When any remain, it makes the last one current, loads its points and shows the
 * create-task tips.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.room.bean.LocalTaskDB

internal class LocalTaskListCallback(private val activity: PickPointActivity) : (List<LocalTaskDB>) -> Unit {
        override fun invoke(localTaskDBS: List<LocalTaskDB>) {
        val tempData = ArrayList<LocalTaskDB>()
        for (taskDB in localTaskDBS) {
            if (taskDB.type == 0) {
                tempData.add(taskDB)
            }
        }
        activity.taskList = tempData
        activity.binding.viewmodel?.taskList?.value = tempData
        // Progress is hidden only when at least one task came in, of any type.
        if (localTaskDBS.isNotEmpty()) {
               activity.hideProgress()
            if (tempData.isNotEmpty()) {
                // For example, input [A(type 0), B(type 1), C(type 0)] filters to [A, C], which
                // makes C current.
                activity.binding.viewmodel?.taskName?.postValue(activity.taskList[activity.taskList.size - 1].name)
                activity.binding.viewmodel?.taskId?.value = activity.taskList[activity.taskList.size - 1].taskId
                activity.binding.viewmodel?.getLocalPointData(activity,
                    EmptyLocalPointListCallback
                )
                activity.showCreateTaskTips()
            }
        }
    }

}
