/*
 * On a true result, resets area type and map type to 0 through the view model, sets map mode 0,
 * then reopens the add dialog.
 */
package com.quavavel.nm.ui.activity

class MeasureAcresSaveTaskCallback(
    private val activity: MeasureAcresActivity
) :
    (Boolean) -> Unit {

    override fun invoke(isOk: Boolean) {
        if (isOk) {
            activity.getBinding().viewmodel?.areaType?.postValue(0)
            activity.getBinding().viewmodel?.mapType?.postValue(0)
            activity.getBinding().map.setMapMode(0)
            activity.showAddDialog()
        }
    }
}
