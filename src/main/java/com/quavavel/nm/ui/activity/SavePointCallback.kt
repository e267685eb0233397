/*
 * Adds the last point of the delivered list to the activity's addItems; the list must be
 * non-empty.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.room.bean.LocalPointDB

internal class SavePointCallback(private val activity: PickPointActivity) : (List<LocalPointDB>) -> Unit {
    override operator fun invoke(pointDBS: List<LocalPointDB>) {
                         activity.addItems.add(pointDBS[pointDBS.size - 1])
    }

}
