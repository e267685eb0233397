/*
 * Starts point picking after a successful check. It posts the point type and map type 1 to the
 * view model and sets the map to mode 1. Type 2 first needs a non-empty task list. Otherwise it
 * shows tip dialog 0 and stops.
 */
package com.quavavel.nm.ui.activity

internal class StartPickCallback(
    private val type: Int,
    private val activity: PickPointActivity
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            if (type == 2) {
                // Type 2 needs at least one existing task
                activity.taskList =
                    activity.binding.viewmodel?.taskList?.value ?: emptyList()
                if (activity.taskList.isEmpty()) {
                    activity.showTipsDialog(0)
                    return
                }
            }
            activity.binding.viewmodel?.pointType?.postValue(type)
            activity.binding.viewmodel?.mapType?.postValue(1)
            activity.binding.map.setMapMode(1)
        }
    }
}
