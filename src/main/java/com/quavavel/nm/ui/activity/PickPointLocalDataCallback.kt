/*
 * Saves every point in the local list through the view model when invoked, and ignores the Boolean
 * argument. Each point gets a fresh id from AppUtils.getId("P"), its GGA time and position, the
 * task id and the current username. A SyncPointCallback handles each save result.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.bean.PointBean
import com.quavavel.nm.utils.AppUtils

/**
 * 保存本地采集点
 */
class PickPointLocalDataCallback(val localPointList: List<PointBean>?, val activity: PickPointActivity, val taskId: String, val index: Int) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // A null list saves nothing. The index i lets SyncPointCallback know which point
        // finished.
        localPointList?.forEachIndexed { i, pointBean ->
            val pointId = AppUtils.getId("P")
            activity.binding.viewmodel?.addLocalPoint(
                    activity, pointId, pointBean.pointName,
                    pointBean.getmGpgga().utcTime!!,
                    pointBean.getmGpgga().lat1!!,
                    pointBean.getmGpgga().lon1!!,
                    taskId, pointBean.getmGpgga().alt!!,
                    4, "", AppUtils.getUser().username
            ) { SyncPointCallback(index, activity, i, localPointList).invoke(it) }
        }
    }

}
