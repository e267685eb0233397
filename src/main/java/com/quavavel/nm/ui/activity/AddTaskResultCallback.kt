/*
 * Handles the result of creating a task: it always hides progress, and only on success reloads the
 * tasks and switches the screen to the new, empty task.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.R
import com.quavavel.nm.utils.MyToast

import kotlin.jvm.internal.Ref

internal class AddTaskResultCallback(
        private val activity: PickPointActivity,
        private val taskName: Ref.ObjectRef<String>,
        private val taskId: String
) : (Boolean) -> Unit {

    override operator fun invoke(isOk: Boolean) {
               activity.hideProgress()
                if (isOk) {
                    activity.binding.viewmodel?.getLocalTaskData(activity, 0, SetTaskListCallback(activity))
                    // taskName is posted, so observers receive it later on the main thread,
                    // whereas taskId is set at once and so needs the main thread.
                    activity.binding.viewmodel?.taskName?.postValue(taskName.element)
                    activity.binding.viewmodel?.taskId?.value = taskId
                    activity.binding.viewmodel?.pointList?.value = emptyList()
                    MyToast.showToast(R.string.task_create_ok)
                    activity.binding.map.resetMap()
                    activity.addItems.clear()
                }

    }

}
