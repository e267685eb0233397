/*
 * Passes app version data to the callback, or null on failure, and builds on the base
 * NetResponseObserver.
 */
package com.quavavel.nm.httputils

import android.content.Context
import com.quavavel.nm.bean.VersionData
import com.quavavel.nm.utils.MyToast

/**
 * 获取APP版本信息
 */
class GetVersionObserver(
    context: Context?,
    private val callback: (VersionData?) -> Unit,
    private val isShowToast: Boolean
) : NetResponseObserver<VersionData>(context) {
    override fun success(data: VersionData) {
        callback.invoke(data)
    }

    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
        callback.invoke(null)
        // Whether a failure shows a toast depends on isShowToast, so a caller can check quietly
        // and still get null.
        if (isShowToast) MyToast.showToast(apiErrorModel.message)
    }
}
