/*
 * Ends a sync by hiding progress and showing the sync_ok message, whatever boolean it receives.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.R

internal class SyncGoogleOkCallback(private val activity: PickPointActivity) : (Boolean) -> Unit {
    override fun invoke(isOk: Boolean) {
        activity.hideProgress()
        val msg = activity.getString(R.string.sync_ok)
        activity.showTipsDialog(msg)
    }

}
