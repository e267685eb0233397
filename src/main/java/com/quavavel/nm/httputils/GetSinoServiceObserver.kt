/*
 * Decodes the returned service string with Base64Util.decode before calling back; on failure the
 * callback gets null and the error model's message is shown as a toast.
 */
package com.quavavel.nm.httputils

import android.content.Context
import com.quavavel.nm.utils.Base64Util
import com.quavavel.nm.utils.MyToast

/**
 * 获取sinoservice
 */
class GetSinoServiceObserver(context: Context?, private val callback: (String?) -> Unit) : NetResponseSinoObserver<String>(context) {
    override fun success(data: String) {
        callback.invoke(Base64Util.decode(data))
    }

    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
        callback.invoke(null)
        MyToast.showToast(apiErrorModel.message)
    }
}
