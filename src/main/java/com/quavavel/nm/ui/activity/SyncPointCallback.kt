/*
 * One instance runs per synced point, identified by task index and point index i. The success flag
 * is ignored.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.R
import com.quavavel.nm.bean.PointBean

internal class SyncPointCallback(
    private val index: Int,
    private val activity: PickPointActivity,
    private val i: Int,
    private val localPointList: List<PointBean>
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // Only the last point of the last task ends the sync
        if (index == activity.localTaskList.size - 1 && i == localPointList.size - 1) {
            activity.hideProgress()
            val string = activity.getString(R.string.sync_ok)
            activity.showTipsDialog(string)
        }
    }
}
