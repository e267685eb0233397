package com.quavavel.nm.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavavel.nm.R
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.httputils.Business
import com.quavavel.nm.room.bean.LocalPointDB
import com.quavavel.nm.room.bean.LocalTaskDB
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.Base64Util
import com.quavavel.nm.utils.JsonUtil
import com.quavavel.nm.utils.MD5Utils
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.SpUtil

class DataDetailViewModel : ViewModel() {

    /**
     * taskType is the task's type (0 points, 1 area, 2 AB line); area and distance are posted by
     * the activity once the points are in.
     */
    val taskName = mutableLiveDataOf("")
    val taskTime = mutableLiveDataOf("")
    val taskType = mutableLiveDataOf(0)
    val area = mutableLiveDataOf("0")
    val distance = mutableLiveDataOf("0")
    val pointList = MutableLiveData<List<LocalPointDB>>()

    /** Shows the task and loads its points from the local database; callback runs when they are in. */
    fun getData(context: Context, task: LocalTaskDB, callback: () -> Unit) {
        taskName.postValue(task.name ?: "")
        taskTime.postValue(task.createTime ?: "")
        taskType.postValue(task.type)
        Business.getLocalPointList(context, task.taskId ?: "") {
            pointList.postValue(it)
            callback()
        }
    }

    /**
     * Sends the AB line ("lat,lon" of A and B) to the vehicle sn as work. Signed like the car list
     * request; an expired login (-101..-104) is told.
     */
    fun pushWork(context: Context, sn: String, pointA: String, pointB: String, callback: (Boolean) -> Unit) {
        val work = mapOf("sn" to sn, "pointA" to pointA, "pointB" to pointB, "userName" to AppUtils.user.username)
        val s = Base64Util.encode(JsonUtil.toJson(work))
        SpUtil.putString(context, "acceptKey", MD5Utils.MD5Encode(JsonUtil.toJson(work) + "YOUR_SIGN_KEY", "UTF-8", false))
        Business.pushWork(context, s) {
            if (it.isNotEmpty()) {
                val json = JsonUtil.toJSONObject(it)
                when (json.getInt("code")) {
                    200 -> callback(true)
                    -101, -102, -103, -104 -> {
                        MyToast.showToast(context.getString(R.string.login_tips3))
                        callback(false)
                    }
                    else -> {
                        MyToast.showToast(json.optString("msg"))
                        callback(false)
                    }
                }
            } else {
                callback(false)
            }
        }
    }

    fun editLocalTask(
        context: Context, taskIndex: Long, name: String, taskId: String, createTime: String, type: Int,
        callback: (Boolean) -> Unit
    ) {
        Business.editLocalTask(context, taskIndex, name, taskId, createTime, type, AppUtils.user.username, callback)
    }
}
