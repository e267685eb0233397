/*
 * Shows the loaded point's dialog; a false answer opens the delete tips dialog in mode 1.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.room.bean.LocalPointDB

internal class ShowPointDialogCallback(
        private val activity: PickPointActivity,
        private val pointId: String
) : (LocalPointDB) -> Unit {

    override operator fun invoke(localPointDB: LocalPointDB) {
         activity.showPointDialog(localPointDB) { isDel ->
            if (!isDel) {
                 // The constructor's pointId is used here, not the id of the point shown.
                 activity.showDelTipsDialog(1, pointId, "")
            }
        }
    }


}
