/*
 * Routes item actions from the task list dialog. Action 2 asks to confirm deleting the task, and
 * action 1 switches the current task. A switch clears the map and the activity's added items and
 * coordinates, and sets isSaveShow to false. It then stores the new task name and id and loads
 * that task's points behind a progress indicator, which PointsLoadedCallback hides.
 */
package com.quavavel.nm.ui.activity

import android.view.View
import com.quavavel.nm.R
import com.quavavel.nm.adapter.CustomAdapter
import com.quavavel.nm.databinding.LayoutTasklistBinding
import com.quavavel.nm.room.bean.LocalTaskDB
import com.quavavel.nm.view.QuickDialogBindingFragment

class TaskAdapter(private val activity: PickPointActivity,
                  private val dialog: QuickDialogBindingFragment<LayoutTasklistBinding>):CustomAdapter<LocalTaskDB>(R.layout.layout_task_item) {
    override fun onAction(view: View, item: LocalTaskDB, action: Int, position: Int) {
        super.onAction(view, item, action, position)
        when(action){
            2 -> {
                activity.showDelTipsDialog(2,"",item.taskId ?: "")
            }
            1 -> {
                val iTask = activity.binding.viewmodel?.taskId?.value
                // Picking the task that is already current only closes the dialog, without
                // reloading.
                if (iTask == item.taskId){
                    dialog.dismiss()
                    return
                }
                activity.binding.map.resetMap()
                activity.addItems.clear()
                activity.latLngList.clear()
                activity.binding.viewmodel?.isSaveShow?.postValue(false)
                activity.binding.viewmodel?.taskName?.postValue(item.name)
                // Unlike the posted name, taskId is assigned directly, so it already holds the new
                // id when getLocalPointData runs.
                activity.binding.viewmodel?.taskId?.value = item.taskId
                activity.showProgress()
                activity.binding.viewmodel?.getLocalPointData(activity,PointsLoadedCallback(activity))
                dialog.dismiss()
            }
        }
    }
}
