/*
 * When the boolean result is true, reopens the activity's add dialog; false does nothing.
 */
package com.quavavel.nm.ui.activity

class MeasureAcresDeviceDisconnectCallback(
    private val activity: MeasureAcresActivity
) :
    (Boolean) -> Unit {

    override fun invoke(isOk: Boolean) {
        if (isOk) {
            activity.showAddDialog()
        }
    }
}
