/*
 * Handles the result of deleting a point. On success it reloads the local point data, removes the
 * matching entry from the activity's added items, redraws the map markers and shows a confirmation
 * toast. The shared Ref holders carry the found index and flag between steps.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.R
import com.quavavel.nm.room.bean.LocalPointDB
import com.quavavel.nm.utils.MyToast
import kotlin.jvm.internal.Ref

internal class DelPointCallback(
    private val activity: PickPointActivity,
    private val isDel: Ref.BooleanRef,
    private val i: Ref.IntRef,
    private val pointId: String
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        activity.hideProgress()
        if (success) {
            activity.binding.viewmodel?.getLocalPointData(activity, EmptyPointListCallback)
            // If several items share this pointId, the last match's index wins, so only that one
            // is removed.
            activity.addItems.forEachIndexed { index: Int, point: LocalPointDB ->
                if (point.pointId == pointId) {
                    i.element = index
                    isDel.element = true
                }
            }
            if (isDel.element) {
                activity.addItems.removeAt(i.element)
                isDel.element = false
                // Both holders are reset, so the next delete starts with no stale index or flag.
                i.element = 0
            }
            activity.binding.map.resetMap()
            activity.binding.map.addPointMarkers(activity.addItems)
            MyToast.showToast(R.string.del_ok)
        }
    }
}
