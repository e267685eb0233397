/*
 * Copies each fetched point into local storage and signals success once the last task's points are
 * handled. The index reference is shared with the caller and read at call time, so it reflects the
 * caller's current task position. Success shows after the add calls are issued, not after they
 * finish, because their callback is a no-op.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.room.bean.PointDB
import com.quavavel.nm.room.bean.TaskDB
import com.quavavel.nm.utils.AppUtils

import kotlin.jvm.internal.Ref

class MeasureAcresSyncPointsCallback(
    private val index: Ref.IntRef,
    private val gTaskList: List<TaskDB>,
    private val activity: MeasureAcresActivity
) : (List<PointDB>) -> Unit {

    override fun invoke(plist: List<PointDB>) {
        if (plist.isNotEmpty()) {
            // Null fields become empty strings or 0.0, and the state argument is passed as 0.
            for ((j, point) in plist.withIndex()) {
                activity.getBinding().viewmodel?.addLocalPoint(
                    activity, point.pointId ?: "", point.pointName ?: "", point.utctime ?: "",
                    point.lat1 ?: 0.0, point.lon1 ?: 0.0, point.taskid ?: "",
                    point.alt ?: 0.0, point.gpsType, point.gga ?: "", AppUtils.getUser().username,
                    0,
                    MeasureAcresAddLocalPointNoopCallback
                )
                // Example: with 3 tasks, index 2 and 4 points, tips show on j equal to 3.
                if (index.element == gTaskList.size - 1 && j == plist.size - 1) {
                    activity.showSuccessTIps()
                }
            }
        } else {
            // A last task with no points still triggers the success tips.
            if (index.element == gTaskList.size - 1) {
                activity.showSuccessTIps()
            }
        }
    }
}
