/*
 * Reports sync completion using positions rather than isOk.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.R
import com.quavavel.nm.bean.PointBean

class MeasureAcresUploadPointCallback(
    private val taskIndex: Int,
    private val taskList: List<String>,
    private val pointIndex: Int,
    private val localPointList: List<PointBean>,
    private val activity: MeasureAcresActivity
) :
    (Boolean) -> Unit {

    override fun invoke(isOk: Boolean) {
        // Example: with 2 tasks and 3 points, only taskIndex 1 with pointIndex 2 matches.
        if (taskIndex == taskList.size - 1 && pointIndex == localPointList.size - 1) {
            activity.hideProgress()
            activity.showSuccessDialog(activity.getString(R.string.sync_ok), false)
        }
    }
}
