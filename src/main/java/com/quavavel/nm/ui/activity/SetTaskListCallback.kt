/*
 * Stores the delivered local task list on the activity as it is, without filtering.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.room.bean.LocalTaskDB

internal class SetTaskListCallback(private val activity: PickPointActivity) : (List<LocalTaskDB>) -> Unit {
    override fun invoke(it: List<LocalTaskDB>) {
                        activity.taskList = it
    }

}
