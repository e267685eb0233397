/*
 * Opens the delete tips dialog in mode 1 for the stored pointId, but only when given false.
 */
package com.quavavel.nm.ui.activity

internal class DeleteConfirmCallback(
        private val activity: PickPointActivity,
        private val pointId: String
) : (Boolean) -> Unit {
    override operator fun invoke(isDel: Boolean) {
                    if (!isDel) {
                         activity.showDelTipsDialog(1, pointId, "")
                    }
    }
}
