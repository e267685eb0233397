/*
 * Handles the account ban response: success ignores the returned string, and failure only toasts
 * the server error message.
 */
package com.quavavel.nm.httputils

import android.content.Context
import com.quavavel.nm.utils.MyToast

/**
 * 封禁账号回调
 */
class StopAccountObserver(context: Context?) : NetResponseSinoObserver<String>(context) {
    override fun success(
        data: String
    ) {}

    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
        MyToast.showToast(apiErrorModel.message)
    }
}
