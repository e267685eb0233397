/*
 * Holds the screen state for tasks and surveyed points as LiveData, and wraps the Business layer
 * for three stores: a local task and point store, a cloud server, and a separate Google-named
 * store. Local adds and deletes run first. When the isCloud flag is 0, the same change is then
 * sent to the server without waiting for its result, and the caller gets true once the local step
 * ends. Methods that read taskId.value!! need taskId set first. tipsText and areaText are derived
 * from distance, direction and area. setData must run before the time picker is shown, because it
 * fills the picker's item list.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseApplication
import com.quavavel.nm.bean.AutoPoint
import com.quavavel.nm.bean.Point
import com.quavavel.nm.bean.PointBean
import com.quavavel.nm.bean.TaskBean
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.diff.differ.client.DifferentialClient
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.httputils.Business
import com.quavavel.nm.room.bean.LocalPointDB
import com.quavavel.nm.room.bean.LocalTaskDB
import com.quavavel.nm.room.bean.PointDB
import com.quavavel.nm.room.bean.TaskDB
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.BigDecimalUtil
import com.quavavel.nm.utils.SpUtil
import com.quavavel.nm.wrapper.IDResourceWrapper

class PointViewModel : ViewModel() {


    val isTipsShow = mutableLiveDataOf(false)

    val gpsNo = mutableLiveDataOf("0")

    //任务名称
    val taskName = mutableLiveDataOf("")

    //任务距离
    val distance = mutableLiveDataOf("-1")

    //任务方位
    val direction = mutableLiveDataOf("")

    val isNavi = mutableLiveDataOf(false)

    //设置导航按钮文本
    val buttonText = mutableLiveDataOf("")

    //4G 状态
    val text4G = mutableLiveDataOf("0")

    //power 状态
    val power = mutableLiveDataOf("0")

    //任务列表
    val taskList: MutableLiveData<List<LocalTaskDB>> = MutableLiveData()
    val taskId = mutableLiveDataOf("")

    //点列表（本地的）
    val pointList: MutableLiveData<List<LocalPointDB>> = MutableLiveData()
    val powerLowShow = mutableLiveDataOf(false)
    val gpsStatus = mutableLiveDataOf(4)
    val gpsStatusTips = mutableLiveDataOf("")
    val cloudTaskList = MutableLiveData<List<TaskBean>>()
    val cloudPointList = MutableLiveData<List<Point>>()
    val pointType = mutableLiveDataOf(0)//0 图廓点 1 固定点

    //设置时间类型
    val time = mutableLiveDataOf(5)
    /**
     * Index into timeList of the current time choice. Both the picker callback and
     * getTimeSelectName keep it in step with time, and the picker opens on this index.
     */
    private var options_1 = 0
    /**
     * Display strings for the picker, one per timeList entry in the same order. The list stays
     * empty until getTimeSelectName runs from setData.
     */
    private var options1Items = ArrayList<String>()
    /**
     * The id of each entry is the value written into time, and its position is the picker index.
     * For example, index 2 carries id 10.
     */
    private val timeList = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(1, R.string.time_1_s))
            add(IDResourceWrapper(5, R.string.time_5_s))
            add(IDResourceWrapper(10, R.string.time_10_s))
            add(IDResourceWrapper(15, R.string.time_15_s))
        }
    }

    val timeSelectName = mutableLiveDataOf("")

    //多点点选
    val localPointList = MediatorLiveData<List<AutoPoint>>()
    val isSaveShow = mutableLiveDataOf(false)
    val areaType = mutableLiveDataOf(0)//0 面积 1 周长
    val area = mutableLiveDataOf("0")
    val isWorking = mutableLiveDataOf(false)
    val mapScale = mutableLiveDataOf(0.0)//地图缩放级别
    val isShowBig = mutableLiveDataOf(false)
    val diffNet = mutableLiveDataOf(1)//1-4G 0-蓝牙 2-UHF
    val mapType = mutableLiveDataOf(0)//0-谷歌地图 1-国灿地图 2-未打开地图
    val mapModel = mutableLiveDataOf(0)//0-winMap 1-笛卡尔坐标系
    val speed = mutableLiveDataOf("0")//速度
    /**
     * Recomputed by validateLogin whenever distance or direction emits while this mediator is
     * observed.
     */
    val tipsText = MediatorLiveData<String>().apply {
        addSource(distance) { validateLogin() }
        addSource(direction) { validateLogin() }
    }
    /**
     * Recomputed by validateArea when distance or area emits, so the distance value feeds both
     * derived texts.
     */
    val areaText = MediatorLiveData<String>().apply {
        addSource(distance) { validateArea() }
        addSource(area) { validateArea() }
    }

    private fun validateLogin() {
        val dis = distance.value?.toDouble() ?: 0.0
        if (dis in 0.0..0.1) {
            tipsText.value = BaseApplication.context.getString(R.string.arrive_tips)
        } else if (dis >= 1000.0) {
            val disStr = "${BigDecimalUtil.divide(dis, 1000.0, 2)}km"
            tipsText.value = direction.value!! + disStr
        } else {
            val disStr = "${BigDecimalUtil.round(dis, 2)}m"
            tipsText.value = direction.value!! + disStr

        }
    }

    /**
     * Formats the area_tips resource with area first and distance second.
     */
    private fun validateArea() {
        val areaStr =
            BaseApplication.context.getString(
                R.string.area_tips,
                area.value,
                distance.value
            )
        // Uses postValue, unlike tipsText, so the new text arrives on a later main-thread pass.
        areaText.postValue(areaStr)
    }

    /**
     * Task names are read from SpUtil under the fixed key "pointList". A missing entry gives an
     * empty list.
     */
    fun getLocalTaskList(context: Context): List<String> {
        return SpUtil.getList(context, "pointList") ?: emptyList()
    }

    /**
     * The task name itself is the SpUtil key for that task's saved points.
     */
    fun getLocalPointList(context: Context, taskName: String): List<PointBean> {
        return SpUtil.getList(context, taskName) ?: emptyList()
    }

    /**
     * Replaces all local data with the server's copy. It fetches cloud tasks, clears local tasks
     * and points, inserts each task and then each point fetched by phone. Every insert passes
     * isCloud = 1, so nothing is uploaded back. An empty task list reports false and leaves local
     * data untouched.
     */
    fun downLoadTaskList(context: Context, callback: (isSuccess: Boolean) -> Unit) {
        Business.getTaskList(context) { taskList ->
            var taskIndex = 0
            if (taskList.isNotEmpty()) {
                delLocalDataAll(context){ isSuccess ->
                    if (isSuccess) {
                        for ((i, task) in taskList.withIndex()) {
                            taskIndex = i
                            // The per-task insert callbacks are not awaited; completion below is
                            // judged by loop position alone.
                            addLocalTask(context, task.name, task.taskId, task.createTime, task.type, task.phone,
                                1){

                            }
                        }
                        Business.getPointListByPhone(context) { pointList ->
                            if (pointList.isNotEmpty()) {
                                for ((j, pointBean) in pointList.withIndex()) {
                                    addLocalPoint(
                                        context, pointBean.pointId, pointBean.pointName,
                                        pointBean.utctime, pointBean.lat1, pointBean.lon1,
                                        pointBean.taskid, pointBean.alt, pointBean.gpsType,
                                        pointBean.gga ?: "",pointBean.phone,1
                                    ){

                                    }
                                    // The task loop ends before the point request is made, so
                                    // taskIndex is already taskList.size - 1 here and only j
                                    // decides. For example, with 3 tasks and 4 points,
                                    // callback(true) fires at j = 3.
                                    if (taskIndex == taskList.size - 1 && j == pointList.size - 1) {
                                        callback(true)
                                    }
                                }
                            } else {
                                // When there are no cloud points, success is reported once the
                                // task loop is done.
                                if (taskIndex == taskList.size - 1) {
                                    callback(true)
                                }
                            }
                        }
                    } else {
                        callback(false)
                    }
                }
            }else{
                callback(false)
            }
        }
    }

    /**
     * Clears local tasks before local points and always reports true once both calls return.
     */
    private fun delLocalDataAll(context: Context,callback: (isSuccess: Boolean) -> Unit){
        Business.delLocalTaskAll(context){
            Business.delLocalPointAll(context){
                callback(true)
            }
        }
    }

    //获取本地任务数据（type=0 主页 携带搜索
    fun getLocalTaskData(
        context: Context,
        type: Int,
        callback: (localTaskData: List<LocalTaskDB>) -> Unit
    ) {
        // With type 0, only tasks whose type is 0 are kept and published to taskList. Any other
        // type returns every task and leaves taskList unchanged.
        Business.getLocalTaskList(context) {
            val temp = arrayListOf<LocalTaskDB>()
            if (type == 0) {
                //主页搜索查询
                for (localTaskDB in it) {
                    if (type == localTaskDB.type) {
                        temp.add(localTaskDB)
                    }
                }
                taskList.value = temp
            } else {
                temp.addAll(it)
            }
            callback(temp)
        }
    }

    //获取本地任务下的点（local
    fun getLocalPointData(
        context: Context,
        callback: (localPointData: List<LocalPointDB>) -> Unit
    ) {
        // Needs taskId set. pointList is updated before the caller's callback runs.
        Business.getLocalPointList(context, taskId.value!!) {
            pointList.value = it
            callback(it)
        }
    }

    /**
     * 添加任务至服务器
     */
    private fun addTask(context: Context, name: String, taskId: String, time: String,type:Int, phone: String,callback: (isSuccess: Boolean) -> Unit) {
        // Reached only from addLocalTask when isCloud is 0.
        Business.addTask(context, name, taskId, time,type,phone
        ) {
            callback(it)
        }
    }

    /**
     * Server points of the task are deleted first and the task second. Only the second result
     * reaches the callback; the first is ignored.
     */
    private fun delTask(context: Context, taskId: String,phone: String, callback: (isSuccess: Boolean) -> Unit) {
        delPointByTaskId(context, taskId,phone) {
            Business.delTask(context, taskId,phone
            ) {
                callback(it)
            }
        }
    }

    /**
     * 获取云端任务
     */
    fun getCloudTaskList(context: Context, callback: (cloudTaskList: List<TaskBean>) -> Unit) {
        // Publishes the cloud tasks to cloudTaskList and also hands them to the callback.
        Business.getTaskList(context) {
            cloudTaskList.value = it
            callback(it)
        }
    }

    fun getCloudPointList(context: Context, callback: (cloudPointList: List<Point>) -> Unit) {
        // Needs taskId set. The result is published to cloudPointList before the callback.
        Business.getPointList(context, taskId.value!!) {
            cloudPointList.value = it
            callback(it)
        }
    }

    /**
     * 添加点至服务器
     */
    private fun addPoint(
        context: Context,
        pointId: String,
        address: String,
        pointName: String,
        utctime: String,
        lat: Double,
        lon: Double,
        alt: Double,
        taskId: String,
        phone: String,
        gpsType: Int,
        gga: String,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        // Business takes taskId before address, which differs from this method's parameter order.
        Business.addPoint(context,pointId, taskId,address,pointName,utctime,lat,lon,alt,phone,gpsType,gga
        ) {
            callback(it)
        }
    }

    private fun delPoint(
        context: Context,
        pointId: String,
        phone: String,
        taskId: String,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        // Business takes taskId before phone, the reverse of this method's parameter order.
        Business.delPoint(context, pointId, taskId, phone
        ) {
            callback(it)
        }
    }

    private fun delPointByTaskId(context: Context, taskId: String, phone: String, callback: (isSuccess: Boolean) -> Unit) {
        Business.delPointByTaskId(context, taskId, phone
        ) {
            callback(it)
        }
    }

    /**
     * 新增模拟多点多个点上去
     */
    //type 2 AB
    fun addTaskUploadPointList(
        context: Context,
        name: String,
        taskId: String,
        type: Int,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        // Creates the task locally with the default isCloud, so it is also sent to the server.
        // Each point from localPointList is then stored with gpsType 4 and the current user's name
        // as phone. Null coordinates or altitude become 0.0.
        addLocalTask(
            context,
            name,
            taskId,
            AppUtils.getSystemTime() ?: "",
            type,
            AppUtils.getUser().username
        ) {
            var pointName = ""
            // Points are named A and B for type 2, and p0, p1 and so on otherwise. In type 2, an
            // index of 2 or more reuses the previous name, "B". The callback is invoked from the
            // last point's insert, or at once when the list is empty or null.
            if (localPointList.value.isNullOrEmpty()) {
                callback(true)
            }
            // Point inserts are started one after another without waiting, so they may finish in
            // any order.
            localPointList.value?.withIndex()?.forEach { i ->
                pointName = if (type == 2) {
                    when (i.index) {
                        0 -> {
                            "A"
                        }
                        1 -> {
                            "B"
                        }
                        else -> {
                            pointName
                        }
                    }
                } else {
                    //get point name
                    "p${i.index}"
                }
                // Each point gets a fresh id from AppUtils.getId("P") and the current system time.
                // Because isCloud keeps its default, each point is also uploaded.
                addLocalPoint(
                    context,
                    AppUtils.getId("P"),
                    pointName,
                    AppUtils.getSystemTime() ?: "",
                    i.value.gpgga.lat1 ?: 0.0,
                    i.value.gpgga.lon1 ?: 0.0,
                    taskId,
                    i.value.gpgga.alt ?: 0.0,
                    4,
                    i.value.gga, AppUtils.getUser().username
                ) {
                    // localPointList is read again when each insert finishes, so the size used
                    // here is the list's size at that moment.
                    if (i.index == localPointList.value!!.size - 1) {
                        callback(true)
                    }
                }
            }
        }
    }

    /**
     * After the local insert, the task is uploaded only when isCloud equals 0, which is the
     * default. A null isCloud skips the upload. The upload is fire-and-forget, and the callback
     * always receives true.
     */
    fun addLocalTask(
        context: Context,
        name: String,
        taskId: String,
        time: String,
        type: Int,
        phone: String,
        isCloud: Int? = 0,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        Business.addLocalTask(context, name, taskId, time,type,phone) {
            if(isCloud == 0){
                addTask(context, name,taskId,time,type,phone) {}
            }
            callback(true)
        }
    }

    /**
     * Mirrors addLocalTask for points: the address is always "", the upload runs only when isCloud
     * is 0, and the callback always gets true without waiting for the server.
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
        gpsType: Int,
        gga: String,
        phone: String,
        isCloud: Int? = 0,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        Business.addLocalPoint(
            context,
            pointId,
            "",
            pointName,
            utcTime,
            lat,
            lon,
            taskId,
            alt,
            gpsType,
            gga,
            phone
        ) {
            if (isCloud == 0) {
                addPoint(
                    context, pointId, "", pointName, utcTime, lat, lon, alt, taskId,phone,
                    gpsType, gga
                ) {

                }
            }
            callback(true)
        }
    }

    /**
     * Deletes the task's local points (mode 0 with the task id), then the local task, then starts
     * the server delete. The server delete removes its points and then the task. The callback
     * reports true without waiting for it.
     */
    fun delLocalTask(context: Context, taskId: String, phone: String, callback: (isSuccess: Boolean) -> Unit) {
        Business.delLocalPoint(context, 0, taskId) {
            Business.delLocalTask(context, taskId) {
                delTask(context, taskId,phone) {

                }
                callback(true)
            }

        }
    }

    //type 0 全部 1 根据 pointId 删除
    fun delLocalPoint(
        context: Context,
        phone: String,
        pointId: String,taskId: String,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        // Mode 1 deletes the single local point by id. The server delete that follows is not
        // awaited, and the callback always receives true.
        Business.delLocalPoint(context, 1, pointId) {
            delPoint(context, pointId,phone,taskId) {

            }
            callback(true)
        }
    }

    /**
     * 获取Google任务数据
     */
    fun getGoogleTaskList(context: Context, callback: (cloudTaskList: List<TaskDB>) -> Unit) {
        // Returns only entries whose type is 0. For example, tasks of types 0, 1 and 0 yield the
        // two type-0 tasks.
        Business.getGoogleTaskList(context) {
            val temp = arrayListOf<TaskDB>()
            for (localTaskDB in it) {
                if (localTaskDB.type == 0) {
                    temp.add(localTaskDB)
                }
            }
            callback(temp)
        }
    }

    fun addGoogleTask(
        context: Context,
        name: String,
        type: Int,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        // The task id comes from taskId.value, so it must be set first. The callback reports true
        // regardless of the stored result.
        Business.addGoogleTask(
            context, name, taskId.value!!,type
        ) {
            callback(true)
        }
    }

    /**
     * Deletes the current task's Google points (mode 0) before the task itself.
     */
    fun delGoogleTask(context: Context, callback: (isSuccess: Boolean) -> Unit) {
        delGooglePoint(context, 0, taskId.value!!) {
            Business.delGoogleTask(context, taskId.value!!) {
                callback(true)
            }
        }
    }


    /**
     * Calls the Business overloads that take no id: tasks first, then points.
     */
    fun delGoogleData(context: Context, callback: (isSuccess: Boolean) -> Unit) {
        Business.delGoogleTask(context) {
            Business.delGooglePoint(context) {
                callback(true)
            }
        }
    }

    fun getGooglePointList(context: Context, callback: (pointList: List<PointDB>) -> Unit) {
        // Filtered by the current taskId, which must be set first.
        Business.getGooglePointList(context, taskId.value!!) {
            callback(it)
        }
    }

    fun getGooglePointList1(context: Context, callback: (pointList: List<PointDB>) -> Unit) {
        // Uses the overload without a task id, unlike getGooglePointList.
        Business.getGooglePointList(context) {
            callback(it)
        }
    }

    fun addGooglePoint(
        context: Context,
        pointId: String,
        address: String,
        pointName: String,
        utctime: String,
        lat: Double,
        lon: Double,
        lat1: Double,
        lon1: Double,
        alt: Double,
        gpsType: Int,
        gga: String,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        // Both coordinate pairs are stored, and the task id comes from the taskId LiveData.
        Business.addGooglePoint(
            context,
            pointId,
            address,
            pointName,
            utctime,
            lat,
            lon,
            lat1, lon1,
            taskId.value!!,
            alt,
            gpsType,
            gga
        ) {
            callback(true)
        }
    }

    //type 0 全部 1 根据 pointId 删除
    fun delGooglePoint(
        context: Context,
        type: Int,
        id: String,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        // Mode 0 or 1 is passed through as given. The callback always receives true.
        Business.delGooglePoint(context, type, id) {
            callback(true)
        }
    }

    fun getLocalPointByPointId(
        context: Context,
        pointId: String,
        callback: (pointList: LocalPointDB) -> Unit
    ) {
        // Direct pass-through. The point reaches the callback unchanged.
        Business.getLocalPointByPointId(context, pointId) {
            callback(it)
        }
    }

    /**
     * Fills the picker items and syncs the time label with the current time value. When the BLE
     * model is 1 and the differential client is connected, diffNet is posted as 0, which marks
     * Bluetooth.
     */
    fun setData(context: Context) {
        getTimeSelectName(context, time.value!!, timeList)
        if (DeviceContext.getInstance()
                .getBleModel() == 1 && DifferentialClient.INSTANCE.isConnected()
        ) {
            diffNet.postValue(0)
        }
    }

    /**
     * Shows a single-column picker over options1Items, opening on options_1. On confirm, it stores
     * the index, posts the label and sets time at once. For example, choosing index 3 sets time to
     * 15.
     */
    fun timeTypeChargeTask(v: View) {
        val pvOptions =
            OptionsPickerBuilder(v.context) { options1, _, _, _ ->
                //返回的分别是三个级别的选中位置
                options_1 = options1
                val s = timeList[options1].getDisplayName(v.context)
                timeSelectName.postValue(s)
                time.value = timeList[options1].id
            }.setTitleText("").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).setCancelText(v.context.getString(R.string.cancel))
                .setSubmitText(v.context.getString(R.string.confirm))
                .setSelectOptions(options_1)
                .build<Any>()
        pvOptions.setPicker(options1Items)

        pvOptions.show()
    }


    /**
     * Clearing first keeps repeated setData calls from duplicating picker items. For id 5, the
     * match is at index 1, so time, the label and options_1 follow that entry. An id with no match
     * leaves all three unchanged.
     */
    private fun getTimeSelectName(
        context: Context,
        id: Int,
        dataStreamList: List<IDResourceWrapper>
    ) {
        options1Items.clear()
        for (i in dataStreamList) {
            options1Items.add(i.getDisplayName(context))
        }

        dataStreamList.withIndex().forEach { i ->
            if (id == i.value.id) {
                time.postValue(id)
                timeSelectName.postValue(i.value.getDisplayName(context))
                options_1 = i.index
            }
        }
    }
}
