/*
 * Keeps the lists and loading flags a screen observes, and moves tasks and their points between
 * local storage, a cloud service and a Google store through Business callbacks. Download replaces
 * all local tasks and points with the cloud's. Upload wipes this phone's cloud data and resends
 * every local task and point, counting the answers. Deletes remove points before their task. Adds
 * write locally, then mirror to the cloud unless isCloud says otherwise, and LiveData is set with
 * postValue so the callbacks may run on any thread.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavavel.nm.bean.PointBean
import com.quavavel.nm.bean.TaskBean
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.httputils.Business
import com.quavavel.nm.room.bean.LocalTaskDB
import com.quavavel.nm.room.bean.PointDB
import com.quavavel.nm.room.bean.TaskDB
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.SpUtil
import java.util.Collections

class DataManageViewModel : ViewModel() {

    /**
     * Local tasks in reverse of the order Business returns them; emptied when all local data is
     * wiped.
     */
    val taskList = MutableLiveData<List<LocalTaskDB>>()
    /**
     * True from the start of a list load until its result arrives.
     */
    val refreshing = mutableLiveDataOf(false)
    /**
     * Shared by the local and Google loads: true when the latest list was empty or local data was
     * wiped.
     */
    val noData = mutableLiveDataOf(false)
    val cloudTaskList = MutableLiveData<List<TaskBean>>()
    val googleTaskList = MutableLiveData<List<TaskDB>>()
    /**
     * 获取本地任务文件列表
     */
    fun getLocalTaskList(context: Context): List<String> {
        // Null from SpUtil becomes an empty list.
        return SpUtil.getList<String>(context, "pointList") ?: emptyList()
    }

    /**
     * 通过本地任务名获得点列表
     */
    fun getLocalPointList(context: Context, taskName: String): List<PointBean> {
        // The task name itself is the storage key for its points.
        return SpUtil.getList<PointBean>(context, taskName) ?: emptyList()
    }

    /**
     * Loads local tasks and publishes them; the callback gets the same list object after it is
     * reversed.
     */
    fun getLocalTaskList(context: Context, callback: (List<LocalTaskDB>) -> Unit) {
        refreshing.postValue(true)
        Business.getLocalTaskList(context) {
            refreshing.postValue(false)
            // Reverses in place, so the list passed to the callback is the reversed one too.
            Collections.reverse(it)
            taskList.postValue(it)
            if (it.isNotEmpty()) {
                noData.postValue(false)
            } else {
                noData.postValue(true)
            }
            callback(it)
        }
    }

    /**
     * Reports false and leaves local data alone when the cloud has no tasks; otherwise wipes local
     * tasks and points before rewriting them. The adds are issued without awaiting their answers,
     * and true is reported once the last one has been issued.
     */
    fun downLoadTaskList(context: Context,callback: (Boolean) -> Unit) {
        // index of the last task written locally
        var iindex = 0
        Business.getTaskList(context) { taskList ->
            if (taskList.isNotEmpty()) {
                delLocalDataAll(context) {
                    taskList.forEachIndexed { i, task ->
                        iindex=i
                        Business.addLocalTask(
                            context,
                            task.name,
                            task.taskId,
                            task.createTime,
                            task.type,
                            task.phone
                        ) {
                        }
                    }

                    // The task loop has already run to the end here, so iindex equals
                    // taskList.size - 1.
                    Business.getPointListByPhone(context) { pointList ->
                        if (pointList.isNotEmpty()) {
                            pointList.forEachIndexed { i, pointdb ->
                                Business.addLocalPoint(
                                    context,
                                    pointdb.pointId,
                                    "",
                                    pointdb.pointName,
                                    pointdb.utctime,
                                    pointdb.lat1,
                                    pointdb.lon1,
                                    pointdb.taskid,
                                    pointdb.alt,
                                    pointdb.gpsType,
                                    pointdb.gga ?: "",
                                    pointdb.phone
                                ) { }
                                // With 3 tasks and 5 points, iindex is 2 and true fires at i = 4,
                                // after the fifth add is issued.
                                if (iindex==taskList.size-1&&i==pointList.size-1){
                                    callback(true)
                                }
                            }
                        }else{
                            // With no cloud points, true is reported right after the task loop.
                            if (iindex==taskList.size-1){
                                callback(true)
                            }
                        }
                    }
                }
            } else {
                callback(false)
            }
        }
    }

    /**
     * Sends every local task and point to the cloud and reports one result. Nothing is sent if
     * there are no local tasks or the cloud wipe fails.
     */
    fun upLoadData(context: Context,callback: (Boolean) -> Unit) {
        // index of the last task uploaded
        var index = 0
        // Every task and point added to the cloud answers once, and so does the local point
        // lookup; the result comes with the last answer, true only if none of them failed.
        var pending = 0
        var failed = false
        // Each Business answer and the lookup's own answer pass through here. The last of them
        // fires the callback.
        val answered = { ok: Boolean ->
            failed = failed || !ok
            if (--pending == 0) callback(!failed)
        }
        Business.getLocalTaskList(context) { taskList ->
            if (taskList.isNotEmpty()) {
                // The phone's cloud data is deleted first, so the upload replaces it rather than
                // adding duplicates.
                delCloudData(context) {success->
                    if (success){
                        // The extra one holds the lookup's place, so task answers that arrive
                        // before the points are counted cannot bring pending to zero. With 2 tasks
                        // and 3 points, pending reaches 6: 2 task answers, 3 point answers and 1
                        // for the lookup.
                        pending = taskList.size + 1
                        taskList.forEachIndexed{i,task->
                            index=i
                            // name, taskId and createTime must be non-null; !! throws otherwise.
                            Business.addTask(
                                context,
                                task.name!!,
                                task.taskId!!,
                                task.createTime!!,
                                task.type,
                                task.phone,
                                answered
                            )
                        }
                        // Only points whose phone matches the current user's username are sent.
                        Business.getLocalPointListByPhone(context, AppUtils.getUser().username) { pointList ->
                            pending += pointList.size
                            // Points are counted before any is sent, so their answers cannot
                            // finish the count early.
                            if (pointList.isNotEmpty()) {
                                pointList.forEachIndexed { i, pointdb ->
                                    Business.addPoint(
                                        context,
                                        pointdb.pointId!!,
                                        pointdb.taskId!!,
                                        "",
                                        pointdb.pointName!!,
                                        pointdb.utctime!!,
                                        pointdb.lat!!,
                                        pointdb.lon!!,
                                        pointdb.alt!!,
                                        pointdb.phone,
                                        pointdb.gpsType,
                                        pointdb.gga!!,
                                        answered
                                    )
                                    // The lookup's own answer follows the last point sent.
                                    if (index==taskList.size-1&&i==pointList.size-1){
                                        answered(true)
                                    }
                                }
                            }else{
                                // With no local points, the lookup's answer is the last one sent.
                                if (index==taskList.size-1){
                                    answered(true)
                                }
                            }
                        }

                    }else{
                        callback(false)
                    }
                }

            } else {
                // No local tasks: the cloud is left untouched.
                callback(false)
            }
        }
    }

    /**
     * Passes the cloud task list to the caller unchanged.
     */
    fun getCloudData(context: Context, callback: (List<TaskBean>) -> Unit) {
        Business.getTaskList(context) {
            callback(it)
        }
    }


    /**
     * Deletes the task's local points, then the local task, then starts the cloud deletion. True
     * is reported without waiting for the cloud.
     */
    fun delLocalTask(context: Context, taskId: String, phone: String,callback: (Boolean) -> Unit) {
        Business.delLocalPoint(context, 0, taskId) {
            Business.delLocalTask(context, taskId) {
                delTask(context, taskId, phone) {

                }
                callback(true)
            }
        }
    }


    /**
     * Deletes the task's cloud points before the task. Only the task deletion's result is passed
     * on.
     */
    private fun delTask(context: Context, taskId: String, phone: String, callback: (Boolean) -> Unit) {
        delPointByTaskId(context, taskId, phone) {
            Business.delTask(context, taskId, phone) {
                callback(it)
            }
        }
    }

    private fun delPointByTaskId(context: Context, taskId: String, phone: String, callback: (Boolean) -> Unit) {
        Business.delPointByTaskId(context, taskId, phone) {
            callback(it)
        }
    }

    /**
     * Deletes local tasks, then local points, then shows an empty list. The callback always gets
     * true.
     */
    private fun delLocalDataAll(context: Context, callback: (Boolean) -> Unit) {
        Business.delLocalTaskAll(context) {
            Business.delLocalPointAll(context) {
                taskList.postValue(emptyList())
                noData.postValue(true)
                callback(true)
            }
        }
    }

    /**
     * Unlike the local load, the callback runs before the list is reversed in place, so while it
     * runs it reads the order Business returned. googleTaskList gets the reversed list.
     */
    fun getGoogleTaskList(context: Context, callback: (List<TaskDB>) -> Unit) {
        refreshing.postValue(true)
        Business.getGoogleTaskList(context) {
            callback(it)
            Collections.reverse(it)
            googleTaskList.postValue(it)
            refreshing.postValue(false)
            if (it.isNotEmpty()) {
                noData.postValue(false)
            } else {
                noData.postValue(true)
            }
        }
    }

    fun getGooglePointList(context: Context, callback: (List<PointDB>) -> Unit) {
        Business.getGooglePointList(context) {
            callback(it)
        }
    }

    /**
     * Points go before the task. True is reported whatever Business answers.
     */
    fun delGoogleTask(context: Context, taskId: String, callback: (Boolean) -> Unit) {
        delGooglePoint(context, taskId) {
            Business.delGoogleTask(context, taskId) {
                callback(true)
            }
        }
    }
    private fun delGooglePoint(context: Context, id: String, callback: (Boolean) -> Unit) {
        Business.delGooglePoint(context, 0, id) {
            callback(true)
        }
    }

    /**
     * Deletes all Google tasks, then all Google points. No result is reported.
     */
    fun delGoogleData(context: Context) {
        Business.delGoogleTask(context) {
            Business.delGooglePoint(context) {

            }
        }
    }

    /**
     * Deletes everything the cloud holds for this phone and passes on whether that succeeded.
     */
    private fun delCloudData(context: Context,callback: (Boolean) -> Unit ) {
        Business.dellAllByPhone(context) {
            callback(it)
        }
    }

    /**
     * With isCloud 0 (the default), the task is also added to the cloud. Any other value,
     * including null, keeps it local. True is reported after the local add, without waiting for
     * the cloud.
     */
    fun addLocalTask(
        context: Context,
        name: String,
        taskId: String,
        time: String,
        type: Int,
        phone: String,
        isCloud:Int?=0,
        callback: (Boolean) -> Unit
    ) {
        Business.addLocalTask(context, name, taskId, time, type, phone) {
            if (isCloud==0){
                Business.addTask(context, name, taskId, time, type, phone) {
                }
            }
            callback(true)
        }
    }


    /**
     * Same rule as addLocalTask. The empty string goes in the same slot that download and upload
     * leave empty.
     */
    fun addLocalPoint(
        context: Context,
        pointId: String,
        pointName: String,
        utcTime: String,
        lat: Double,
        lon: Double,
        taskId: String,
        alt: Double,
        gpsType:Int,
        gga:String,
        phone: String,
        isCloud:Int?=0,
        callback: (Boolean) -> Unit
    ) {
        // The local add takes taskId after the coordinates, while addPoint takes it second.
        Business.addLocalPoint(context,pointId,"",pointName,utcTime,lat,lon,taskId,alt,gpsType,gga,phone){
            if (isCloud==0){
                Business.addPoint(context,pointId,taskId,"",pointName,utcTime,lat,lon,alt,phone,gpsType,gga){

                }
            }
            callback(true)
        }
    }


}
