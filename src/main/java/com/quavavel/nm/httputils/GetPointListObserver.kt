/*
 * Delivers the monitoring points of one task; on failure the callback gets an empty list, which
 * looks the same as a task with no points, then an error toast.
 */
package com.quavavel.nm.httputils

import android.content.Context
import com.quavavel.nm.bean.Point
import com.quavavel.nm.utils.MyToast

/**
 * 单个任务对应的监测点信息观察者
 */
class GetPointListObserver(context: Context?, private val callback: (List<Point>) -> Unit) :
    NetResponseJavaObserver<List<Point>>(context) {
    override fun success(data: List<Point>) {
        callback.invoke(data)
    }

    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
        callback.invoke(emptyList())
        MyToast.showToast(apiErrorModel.message)
    }
}
