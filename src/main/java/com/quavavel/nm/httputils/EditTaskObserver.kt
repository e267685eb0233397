/*
 * Passes on whether a task edit succeeded; on failure the callback gets false, then the error
 * model's message is shown as a toast.
 */
package com.quavavel.nm.httputils

import android.content.Context
import com.quavavel.nm.utils.MyToast

/**
 * 修改任务信息观察者
 */
class EditTaskObserver(context: Context?, private val callback: (Boolean) -> Unit) :
    NetResponseJavaObserver<Boolean>(context) {
    override fun success(data: Boolean) {
        callback.invoke(data)
    }

    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
        callback.invoke(false)
        MyToast.showToast(apiErrorModel.message)
    }
}
