/*
 * Hides progress first so it clears on either outcome; only on success does it set isSaveShow to
 * false and show the upload-success toast.
 */
package com.quavavel.nm.ui.activity

import com.quavavel.nm.R
import com.quavavel.nm.utils.MyToast

class MeasureAcresShowAddDialogCallback(
    private val activity: MeasureAcresActivity
) :
    (Boolean) -> Unit {

    override fun invoke(isOk: Boolean) {
        activity.hideProgress()
        if (isOk) {
            activity.getBinding().viewmodel?.isSaveShow?.value = false
            MyToast.showToast(R.string.upload_ok)
        }
    }
}
