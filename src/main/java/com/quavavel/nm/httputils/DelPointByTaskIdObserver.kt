/*
 * Reports whether deleting the monitoring points of one task succeeded; on failure the callback
 * gets false, then the server's error message is toasted.
 */
package com.quavavel.nm.httputils

import android.content.Context
import com.quavavel.nm.utils.MyToast

/**
 * 删除单个任务对应的监测点观察者
 */
class DelPointByTaskIdObserver(context: Context?, private val callback: (Boolean) -> Unit) : NetResponseJavaObserver<Boolean>(context) {
    override fun success(data: Boolean) {
        callback.invoke(data)
    }

    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
        callback.invoke(false)
        MyToast.showToast(apiErrorModel.message)
    }
}
