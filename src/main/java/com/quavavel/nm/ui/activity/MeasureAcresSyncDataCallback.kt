/*
 * Handles the task list returned by a sync and always hides progress. An empty list means local
 * tasks may need uploading, while a non-empty list triggers a data refresh.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.bean.TaskBean
import com.quavavel.nm.utils.SpUtil

class MeasureAcresSyncDataCallback(
    private val activity: MeasureAcresActivity
) :
    (List<TaskBean>) -> Unit {

    override fun invoke(body: List<TaskBean>) {
        activity.hideProgress()
        if (body.isEmpty()) {
            // A null view model yields an empty list, which skips the upload.
            val localTaskList: List<String> =
                activity.getBinding().viewmodel?.getLocalTaskList(activity)
                    ?: emptyList()
            // The isSync flag is read with default true, so an unset flag permits the upload.
            if (SpUtil.getBoolean(
                    activity,
                    "isSync",
                    true
                ) && localTaskList.isNotEmpty()
            ) {
                activity.upLoadData(localTaskList)
            }
        } else {
            activity.updateData()
        }
    }
}
