/*
 * Delivers all monitoring points under the current account to the callback; on failure it passes
 * an empty list instead of null, then toasts the error.
 */
package com.quavavel.nm.httputils

import android.content.Context
import com.quavavel.nm.bean.Point
import com.quavavel.nm.utils.MyToast

/**
 * 获取当前账号下的所有监测点信息回调
 */
class GetPointListByPhoneObserver(context: Context?, private val callback: (List<Point>) -> Unit) : NetResponseJavaObserver<List<Point>>(context) {
    override fun success(data: List<Point>) {
        callback.invoke(data)
    }

    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
        callback.invoke(emptyList())
        MyToast.showToast(apiErrorModel.message)
    }
}
