/*
 * Handles the result of a version lookup: an upgradeable result opens the model's update dialog,
 * and the dialog's outcome reaches the caller through GetVersionResultCallback. A result that is
 * not an upgrade reports false at once, and so does a null one. Either way, the version_tips toast
 * appears when isShowToast is set.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import com.quavavel.nm.R
import com.quavavel.nm.bean.VersionUpdateData
import com.quavavel.nm.utils.MyToast

internal class GetVersionCallback(
    private val model: VersionViewModel,
    private val context: Context,
    private val callback: (Boolean) -> Unit,
    private val isShowToast: Boolean
) : Function1<VersionUpdateData?, Unit> {
    override fun invoke(d: VersionUpdateData?) {
        if (d!=null){
            if (d.isUpgrade){
                model.showUpdateDialog(context,d,GetVersionResultCallback(callback))
            }else{
                callback(false)
                if (isShowToast){
                    MyToast.showToast(R.string.version_tips)
                }
            }
        }else{
            callback(false)
            if (isShowToast){
                MyToast.showToast(R.string.version_tips)
            }
        }

    }

}
