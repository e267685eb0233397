/*
 * Forwards the add-task response Boolean straight to the callback; on failure it passes false and
 * ignores the status code and error.
 */
package com.quavavel.nm.httputils

import android.content.Context

/**
 * 任务添加观察者
 */
class AddTaskObserver(context: Context?, private val callback: (Boolean) -> Unit) :
    NetResponseJavaObserver<Boolean>(context) {
    override fun success(data: Boolean) {
        callback.invoke(data)
    }

    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
        callback.invoke(false)
    }
}
