/*
 * Copies one task's fetched points into local storage. Once the last point of the last task is
 * handled, it deletes the remote data and reports sync success. The index holder is shared with
 * the caller, so its value at call time decides whether this task is the last in gTaskList, not a
 * value captured at construction.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.room.bean.PointDB
import com.quavavel.nm.room.bean.TaskDB
import com.quavavel.nm.utils.AppUtils

import kotlin.jvm.internal.Ref

internal class SavePointsToLocalCallback(
        private val index: Ref.IntRef,
        private val gTaskList: List<TaskDB>,
        private val activity: PickPointActivity
) : (List<PointDB>) -> Unit {
    override operator fun invoke(pointList: List<PointDB>) {
                                if (pointList.isNotEmpty()) {
                                    for ((j, pointDB) in pointList.withIndex()) {
                                        // Null fields fall back to empty strings or 0.0, and the
                                        // empty trailing lambda ignores the add result.
                                        activity.binding.viewmodel?.addLocalPoint(
                                            activity, pointDB.pointId ?: "",
                                            pointDB.pointName ?: "",
                                            pointDB.utctime ?: "",
                                            pointDB.lat1 ?: 0.0,
                                            pointDB.lon1 ?: 0.0,
                                            pointDB.taskid ?: "", pointDB.alt?:0.0,
                                            pointDB.gpsType, pointDB.gga?:"", AppUtils.getUser().username,0) { }
                                        //同步最后一个提示上传成功
                                        if (index.element == gTaskList.size - 1 && j == pointList.size - 1) {
                                            activity.binding.viewmodel?.delGoogleData(activity, SyncGoogleOkCallback(activity))
                                        }
                                    }
                                } else {
                                    //同步最后一个提示上传成功
                                    if (index.element == gTaskList.size - 1) {
                                        activity.binding.viewmodel?.delGoogleData(activity, SyncTaskOkCallback(activity))
                                    }
                                }
    }

}
