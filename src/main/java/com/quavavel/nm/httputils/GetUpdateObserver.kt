/*
 * Forwards update info from a NetResponseShangGangObserver response to the callback, or null when
 * the request fails.
 */
package com.quavavel.nm.httputils

import android.content.Context
import com.quavavel.nm.bean.VersionUpdateData
import com.quavavel.nm.utils.MyToast

/**
 * 获取更新信息
 */
class GetUpdateObserver(
    context: Context?,
    private val callback: (VersionUpdateData?) -> Unit,
    private val isShowToast: Boolean
) : NetResponseShangGangObserver<VersionUpdateData>(context) {
    override fun success(data: VersionUpdateData) {
        callback.invoke(data)
    }

    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
        callback.invoke(null)
        // The callback runs on every failure; isShowToast only decides whether the error message
        // is also shown.
        if (isShowToast) MyToast.showToast(apiErrorModel.message)
    }
}
