/*
 * Runs regardless of isOk. It re-adds every local point under taskId with a fresh id, then passes
 * each point's result to a per-point callback carrying the task and point positions.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.bean.PointBean
import com.quavavel.nm.utils.AppUtils

class MeasureAcresUploadDataCallback(
    private val localPointList: List<PointBean>,
    private val activity: MeasureAcresActivity,
    private val taskId: String,
    private val taskIndex: Int,
    private val taskList: List<String>
) :
    (Boolean) -> Unit {

    override fun invoke(isOk: Boolean) {
        // j lets the per-point callback recognise the last point of the list.
        for ((j, bean) in localPointList.withIndex()) {
            val id = AppUtils.getId("P")
            // The state argument keeps its default value
            activity.getBinding().viewmodel?.addLocalPoint(
                activity, id, bean.pointName, bean.getmGpgga().utcTime!!,
                bean.getmGpgga().lat1!!, bean.getmGpgga().lon1!!, taskId, bean.getmGpgga().alt!!,
                4, "", AppUtils.getUser().username
            ) { result ->
                MeasureAcresUploadPointCallback(
                    taskIndex,
                    taskList,
                    j,
                    localPointList,
                    activity
                ).invoke(result)
            }

        }
    }
}
