/*
 * Delivers one page of tasks; a failed page request gives an empty list, which looks the same as a
 * page with no tasks, followed by an error toast.
 */
package com.quavavel.nm.httputils

import android.content.Context
import com.quavavel.nm.bean.TaskBean
import com.quavavel.nm.utils.MyToast

/**
 * 分页获取任务列表回调
 */
class GetTaskListPageObserver(context: Context?, private val callback: (List<TaskBean>) -> Unit) : NetResponseJavaObserver<List<TaskBean>>(context) {
    override fun success(data: List<TaskBean>) {
        callback.invoke(data)
    }

    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
        callback.invoke(emptyList())
        MyToast.showToast(apiErrorModel.message)
    }
}
