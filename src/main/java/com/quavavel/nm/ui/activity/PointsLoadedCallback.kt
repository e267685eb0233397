/*
 * Used by TaskAdapter after a task switch. It hides the progress indicator once points load and
 * ignores the list.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.room.bean.LocalPointDB

internal class PointsLoadedCallback(
    private val activity: PickPointActivity
) : (List<LocalPointDB>) -> Unit {
    override fun invoke(list: List<LocalPointDB>) {
        activity.hideProgress()
    }
}
