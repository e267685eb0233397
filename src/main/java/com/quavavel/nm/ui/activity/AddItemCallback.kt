/*
 * Appends the last point of each delivered list to the activity's addItems; an empty list is not
 * expected.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.room.bean.LocalPointDB

internal class AddItemCallback(private val activity: PickPointActivity) : (List<LocalPointDB>) -> Unit {
    override operator fun invoke(localPointDBS: List<LocalPointDB>) {
            activity.addItems.add(localPointDBS[localPointDBS.size - 1])
        }

}
