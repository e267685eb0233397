/*
 * Turns the result of an add-or-update monitoring point request into one Boolean callback, with
 * any failure reported as false.
 */
package com.quavavel.nm.httputils

import android.content.Context

/**
 * 监测点添加更新监测点观察者
 */
class AddPointObserver(context: Context?, private val callback: (Boolean) -> Unit) :
    NetResponseJavaObserver<Boolean>(context) {
    override fun success(data: Boolean) {
        callback.invoke(data)
    }

    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
        callback.invoke(false)
    }
}
