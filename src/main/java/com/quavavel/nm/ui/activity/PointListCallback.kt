/*
 * Used when TaskListUpdateCallback loads points. It only hides the progress indicator and ignores
 * the loaded list.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.room.bean.LocalPointDB

internal class PointListCallback(
    private val activity: PickPointActivity
) : (List<LocalPointDB>) -> Unit {
    override fun invoke(list: List<LocalPointDB>) {
        activity.hideProgress()
    }
}
