/*
 * Wraps the app's task, point, version, account and device-reporting operations behind
 * callback-style functions. Server calls take a service from ApiClient.getInstance(), pass the
 * Single through RxStreamHelper().compose(), and subscribe an anonymous BusinessObserverWrap whose
 * onNext turns the reply into the caller's callback. Local calls wrap a DBManager method in
 * Single.fromCallable, route it through subscribeOnIoThreadObserveOnMainThread and answer through
 * a two-argument subscribe. Every function returns as soon as it subscribes, so results arrive
 * only through the callback. The current username from AppUtils.getUser() and the serial from
 * DeviceContext are read on each call.
 */
package com.quavavel.nm.httputils

import android.app.Activity
import android.content.Context
import com.quavavel.nm.R
import com.quavavel.nm.bean.BaseBaseBean
import com.quavavel.nm.bean.DataList
import com.quavavel.nm.bean.DeviceBean
import com.quavavel.nm.bean.Point
import com.quavavel.nm.bean.TaskBean
import com.quavavel.nm.bean.VersionBean
import com.quavavel.nm.bean.VersionData
import com.quavavel.nm.bean.VersionResponse
import com.quavavel.nm.bean.VersionUpdateData
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.ext.subscribeOnIoThreadObserveOnMainThread
import com.quavavel.nm.httputils.IOTransFormHelper.RxStreamHelper
import com.quavavel.nm.httputils.api.ApiClient
import com.quavavel.nm.httputils.request.RequestVersion
import com.quavavel.nm.room.bean.LocalPointDB
import com.quavavel.nm.room.bean.LocalTaskDB
import com.quavavel.nm.room.bean.PointDB
import com.quavavel.nm.room.bean.TaskDB
import com.quavavel.nm.room.utils.DBManager
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.Base64Util
import com.quavavel.nm.utils.JsonUtil
import com.quavavel.nm.utils.ToastUtils
import io.reactivex.rxjava3.core.Single

/**
 * Has no fields, so the only state that calls share is what they reach through
 * ApiClient.getInstance(), DeviceContext.getInstance() and DBManager.getInstance(context).
 */
object Business {
    /**
     * 获取版本
     */
    fun getVersion(context: Context, isShowToast: Boolean, callback: (VersionData) -> Unit) {
        // The request carries the fixed code 36, the same literal that getUpdate sends and
        // compares against. Nothing runs until subscribe at the end of the chain.
        ApiClient.getInstance().versionService.getVersion(36)
            .compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<VersionData>(context, true) {

                override fun onNext(s: VersionData) {
                    // Every reply goes to the caller, which compares its versionCode with the 36
                    // sent on the line above and shows the "latest" toast itself.
                    callback.invoke(s)
                }
            })
    }

    /**
     * 获取版本
     */
    fun getUpdate(context: Context, isShowToast: Boolean, callback: (VersionUpdateData) -> Unit) {
        // Sends the literal 36 in RequestVersion and compares the reply against the same literal
        // below, so the two values have to change together.
        ApiClient.getInstance().versionService.getUpdate(
            RequestVersion(
                "navigation_master",
                36
            )
        ).compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<VersionUpdateData>(context, true) {

                override fun onNext(s: VersionUpdateData) {
                    // With a reply versionCode of 37, the first branch runs and the caller gets
                    // the data. With 36 or any lower value, only the optional toast can happen.
                    if (36 < s.versionCode) {
                        // If context is not an Activity, a newer version is dropped without a
                        // callback or a toast. runOnUiThread posts the callback to the Activity's
                        // UI thread.
                        if (context is Activity) {
                            context.runOnUiThread { callback.invoke(s) }
                        }
                    } else if (isShowToast) {
                        ToastUtils.showToast(context, R.string.version_latest)
                    }
                }
            })
    }

    /**
     * 获取任务列表
     */
    fun getTaskList(context: Context, callback: (List<TaskBean>) -> Unit) {
        // The username is read when the call is made, so the list belongs to whoever is logged in
        // at that moment.
        ApiClient.getInstance().javaService.getTaskList(AppUtils.getUser().username)
            .compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<DataList<TaskBean>>(context, false) {

                override fun onNext(taskBean: DataList<TaskBean>) {
                    // Null records and empty records both become emptyList(), so the callback
                    // always gets a non-null list.
                    callback.invoke(
                        if (taskBean.records.isNullOrEmpty()) emptyList() else taskBean.records
                    )
                }
            })
    }

    /**
     * 添加任务
     */
    fun addTask(
        context: Context,
        name: String,
        taskId: String,
        time: String,
        type: Int,
        phone: String,
        callback: (Boolean) -> Unit
    ) {
        // The service takes phone before type, which is the reverse of this function's parameter
        // order. Keep the two in line when either signature changes.
        ApiClient.getInstance().javaService.addTask(
            name,
            taskId,
            time,
            phone,
            type
        ).compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<Any>(context, true) {

                // Any successful reply counts as success whatever its body, because the value is
                // never inspected.
                override fun onNext(`object`: Any) {
                    callback.invoke(true)
                }

                // A failure is toasted by the wrapper and answers false.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    callback.invoke(false)
                }
            })
    }

    /**
     * 删除任务
     */
    fun delTask(context: Context, id: String, phone: String, callback: (Boolean) -> Unit) {
        // There is no onError override here, so the callback runs only on success. A caller
        // waiting for false will never receive one.
        ApiClient.getInstance().javaService.delTaskByTaskId(id, phone)
            .compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<Any>(context, true) {

                override fun onNext(`object`: Any) {
                    callback.invoke(true)
                }
            })
    }

    /**
     * 获取任务点列表
     */
    fun getPointList(context: Context, taskId: String, callback: (List<Point>) -> Unit) {
        // Points are filtered by both the current username and taskId. getPointListByPhone below
        // uses the username alone.
        ApiClient.getInstance().javaService.getPointList(AppUtils.getUser().username, taskId)
            .compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<DataList<Point>>(context, false) {

                override fun onNext(pointList: DataList<Point>) {
                    callback.invoke(
                        if (pointList.records.isNullOrEmpty()) emptyList() else pointList.records
                    )
                }
            })
    }

    /**
     * 获取所有 任务点列表
     */
    fun getPointListByPhone(context: Context, callback: (List<Point>) -> Unit) {
        // Returns every point the current username holds on the server across all tasks, with null
        // records turned into an empty list.
        ApiClient.getInstance().javaService.getPointListByPhone(AppUtils.getUser().username)
            .compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<DataList<Point>>(context, false) {

                override fun onNext(pointList: DataList<Point>) {
                    callback.invoke(
                        if (pointList.records.isNullOrEmpty()) emptyList() else pointList.records
                    )
                }
            })
    }

    /**
     * 添加任务点
     */
    fun addPoint(
        context: Context, pointId: String, taskId: String, address: String, pointName: String,
        utcTime: String, lat: Double, lon: Double, alt: Double, phone: String, gpsType: Int,
        gga: String,
        callback: (Boolean) -> Unit
    ) {
        // The service takes taskId before pointId, unlike this function's parameters. The phone
        // comes from the caller rather than from AppUtils.getUser().
        ApiClient.getInstance().javaService.addPoint(
            taskId,
            pointId,
            address,
            pointName,
            utcTime,
            lat,
            lon,
            lat,
            lon,
            phone,
            alt,
            gpsType,
            gga
        ).compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<Any>(context, true) {

                override fun onNext(`object`: Any) {
                    callback.invoke(true)
                }

                // A failure is toasted by the wrapper and answers false.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    callback.invoke(false)
                }
            })
    }

    /**
     * 删除任务点
     */
    fun delPoint(context: Context, poindId: String, taskId: String, phone: String, callback: (Boolean) -> Unit) {
        // As in delTask, only a successful reply reaches the callback.
        ApiClient.getInstance().javaService.delPointByPointId(poindId, taskId, phone)
            .compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<Any>(context, true) {

                override fun onNext(`object`: Any) {
                    callback.invoke(true)
                }
            })
    }

    /**
     * 删除任务点
     */
    fun delPointByTaskId(context: Context, taskId: String, phone: String, callback: (Boolean) -> Unit) {
        // Removes every point of the task for the given phone, and answers only on success.
        ApiClient.getInstance().javaService.delPointByTaskIdAndPhone(taskId, phone)
            .compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<Any>(context, true) {

                override fun onNext(`object`: Any) {
                    callback.invoke(true)
                }
            })
    }

    /**
     * 获取任务列表
     */
    fun getGoogleTaskList(context: Context, callback: (List<TaskDB>) -> Unit) {
        // fromCallable defers the database read until subscription. In RxJava 3 a null from the
        // callable becomes a NullPointerException error, which is why the result is defaulted to
        // emptyList() inside. A failure gives the BiConsumer a null list, and the caller then
        // receives an empty list rather than an error.
        Single.fromCallable {
            DBManager.getInstance(context).getTaskList() ?: emptyList()
        }.subscribeOnIoThreadObserveOnMainThread()
            .subscribe { list, _ ->
                callback.invoke(list ?: emptyList())
            }
    }

    /**
     * 添加任务
     */
    fun addGoogleTask(
        context: Context, name: String,
        taskId: String,
        type: Int,
        callback: (Boolean) -> Unit
    ) {
        // The creation time comes from AppUtils.getSystemTime() at the moment the callable runs,
        // with "" when it returns null. Callers cannot supply their own time.
        Single.fromCallable {
            DBManager.getInstance(context).addTask(
                name,
                taskId,
                AppUtils.getSystemTime() ?: "",
                type
            )
        }.subscribeOnIoThreadObserveOnMainThread()
            .subscribe { _, _ ->
                callback.invoke(true)
            }
    }

    /**
     * 删除任务
     */
    fun delGoogleTask(context: Context, taskId: String, callback: (Boolean) -> Unit) {
        // The table of these tasks is keyed by the lowercase column name "taskid". The local
        // tables further down use "taskId".
        Single.fromCallable {
            DBManager.getInstance(context).deleteTask("taskid", taskId)
        }.subscribeOnIoThreadObserveOnMainThread()
            .subscribe { _, _ ->
                callback.invoke(true)
            }
    }

    /**
     * 删除任务
     */
    fun delGoogleTask(context: Context, callback: (Boolean) -> Unit) {
        // This overload clears the whole table through delGoogleTaskAll with no user filter.
        // delLocalTaskAll filters by the current username.
        Single.fromCallable {
            DBManager.getInstance(context).delGoogleTaskAll()
        }.subscribeOnIoThreadObserveOnMainThread()
            .subscribe { _, _ ->
                callback.invoke(true)
            }
    }

    /**
     * 获取任务点列表
     */
    fun getGooglePointList(context: Context, taskId: String, callback: (List<PointDB>) -> Unit) {
        // Selects by the lowercase "taskid" column. As with the task list, a null result or a
        // failure reaches the caller as an empty list.
        Single.fromCallable {
            DBManager.getInstance(context).getPointList("taskid", taskId) ?: emptyList()
        }.subscribeOnIoThreadObserveOnMainThread()
            .subscribe { list, _ ->
                callback.invoke(list ?: emptyList())
            }
    }

    /**
     * 获取任务点列表
     */
    fun getGooglePointList(context: Context, callback: (List<PointDB>) -> Unit) {
        // Reads every stored point with no filter, and a null or failed read gives an empty list.
        Single.fromCallable {
            DBManager.getInstance(context).getPointList() ?: emptyList()
        }.subscribeOnIoThreadObserveOnMainThread()
            .subscribe { list, _ ->
                callback.invoke(list ?: emptyList())
            }
    }

    /**
     * 添加任务点
     */
    fun addGooglePoint(
        context: Context, pointId: String, address: String, pointName: String, utctime: String,
        lat: Double, lon: Double, lat1: Double, lon1: Double, taskid: String, alt: Double,
        gpsType: Int, gga: String, callback: (Boolean) -> Unit
    ) {
        // Stores exactly what the caller passes, including its own utctime and the separate lat1
        // and lon1 values. Nothing is stamped here.
        Single.fromCallable {
            DBManager.getInstance(context).addPoint(
                pointId,
                address,
                pointName,
                utctime,
                lat,
                lon,
                lat1,
                lon1,
                taskid,
                alt,
                gpsType,
                gga
            )
        }.subscribeOnIoThreadObserveOnMainThread()
            .subscribe { _, _ ->
                callback.invoke(true)
            }
    }

    /**
     * 删除任务点
     */
    fun delGooglePoint(
        context: Context,
        type: Int,
        id: String,
        callback: (Boolean) -> Unit
    ) {
        // With type 0 and id "T1", deletePoint("taskid", "T1") runs and removes every point of
        // that task. Any other type deletes by "pointId" instead.
        val idName =
            if (type == 0) "taskid" else "pointId"
        Single.fromCallable {
            DBManager.getInstance(context)
                .deletePoint(idName, id)
        }.subscribeOnIoThreadObserveOnMainThread()
            .subscribe { _, _ ->
                callback.invoke(true)
            }
    }

    /**
     * 删除 google任务点
     */
    fun delGooglePoint(context: Context, callback: (Boolean) -> Unit) {
        // Clears every point through delGooglePointAll with no filter.
        Single.fromCallable { DBManager.getInstance(context).delGooglePointAll() }
            .subscribeOnIoThreadObserveOnMainThread()
            .subscribe { _, _ ->
                callback.invoke(true)
            }
    }

    /**
     * 登录 鉴权信息等
     */
    fun getSinoService(context: Context, data: String, callback: (String) -> Unit) {
        // The !! throws NullPointerException in the caller's thread before any request exists if
        // DeviceContext has no serial yet. The same holds for getAuthInfo, upLoadGGA and
        // upLoadStatus.
        ApiClient.getInstance().sinoService.getSinoService(
            DeviceContext.getInstance().sn!!,
            data
        ).compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<BaseBaseBean>(context, false) {

                override fun onNext(baseBean: BaseBaseBean) {
                    // The data string of BaseBaseBean is handed over unparsed, and the caller
                    // decodes it.
                    callback.invoke(baseBean.data)
                }
            })
    }

    /**
     * 刷新 鉴权信息等
     */
    fun getAuthInfo(context: Context, callback: (String) -> Unit) {
        // The JSON holds the serial and the device name. It is Base64-encoded on the next call and
        // sent together with the serial.
        val json: String = JsonUtil.toJson(
            DeviceBean(
                DeviceContext.getInstance().sn, DeviceContext.getInstance().getDeviceName()
            )
        )
        ApiClient.getInstance().sinoService.getAuthInfo(
            DeviceContext.getInstance().sn!!,
            Base64Util.encode(json)
        ).compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<BaseBaseBean>(context, false) {

                override fun onNext(baseBean: BaseBaseBean) {
                    callback.invoke(baseBean.data)
                }
            })
    }

    /**
     * 停用账户
     */
    fun stopAccount(context: Context, data: String) {
        // Unlike the other sinoService calls, this one sends only the caller's data and no device
        // serial.
        ApiClient.getInstance().sinoService.stopAccount(data)
            .compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<BaseBaseBean>(context, false) {

                override fun onNext(s: BaseBaseBean) {
                    ToastUtils.showToast(context, "")
                }
            })
    }

    /**
     * 上传GGA
     */
    fun upLoadGGA(context: Context, data: String) {
        ApiClient.getInstance().sinoService.upLoadGGA(
            DeviceContext.getInstance()
                .sn!!, data
        ).compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<BaseBaseBean>(
                context, false
            ) {

                // The reply is ignored, and subscribing is what sends the upload.
                override fun onNext(baseBean: BaseBaseBean) {
                }
            })
    }

    /**
     * 上传状态码
     */
    fun upLoadStatus(context: Context, data: String) {
        ApiClient.getInstance().sinoService.upLoadStatus(
            DeviceContext.getInstance()
                .sn!!, data
        ).compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<BaseBaseBean>(context, false) {

                // The reply is ignored here too, so the upload is fire-and-forget from this
                // function.
                override fun onNext(s: BaseBaseBean) {
                }
            })
    }

    /**
     * 获取token
     * 服务系统
     */
    fun getToken(context: Context, data: String, callback: (String) -> Unit) {
        // The cast succeeds because the instance is a HashMap. The request body is a single entry
        // that maps "data" to the caller's string.
        val map: Map<String, String> = HashMap()
        (map as HashMap<String, String>).put("data", data)
        // The same fixed first argument is used by getToken, getCarList and pushWork, so change
        // all three together.
        ApiClient.getInstance().farmService.getToken("1637717005565", map)
            .compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<BaseBaseBean>(context, true) {

                override fun onNext(baseBean: BaseBaseBean) {
                    callback.invoke(baseBean.data)
                }
            })
    }

    /**
     * 获取设备列表
     * 服务系统
     */
    fun getCarList(context: Context, data: String, callback: (String) -> Unit) {
        val map: Map<String, String> = HashMap()
        (map as HashMap<String, String>).put("data", data)
        // Builds the same single-entry map as getToken and returns the reply's data string
        // unparsed.
        ApiClient.getInstance().farmService.getCarList("1637717005565", map)
            .compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<BaseBaseBean>(context, true) {

                override fun onNext(baseBean: BaseBaseBean) {
                    callback.invoke(baseBean.data)
                }
            })
    }

    /**
     * work下发 服务系统
     */
    fun pushWork(context: Context, data: String, callback: (String) -> Unit) {
        val map: Map<String, String> = HashMap()
        (map as HashMap<String, String>).put("data", data)
        // Uses the same map shape and fixed first argument as getToken, and answers with the raw
        // data string.
        ApiClient.getInstance().farmService.pushWork(
            "1637717005565",
            map
        )
            .compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<BaseBaseBean>(context, true) {

                override fun onNext(baseBean: BaseBaseBean) {
                    callback.invoke(baseBean.data)
                }
            })
    }

    /**
     * 编辑任务
     */
    fun editTask(
        context: Context,
        id: Long,
        name: String,
        taskId: String,
        time: String,
        type: Int,
        callback: (Boolean) -> Unit
    ) {
        // The username is supplied here from AppUtils.getUser(), whereas addTask takes phone from
        // its caller. id selects the server record to edit.
        ApiClient.getInstance().javaService.editTask(
            id,
            name,
            taskId,
            time,
            AppUtils.getUser().username,
            type
        ).compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<Any>(context, true) {

                override fun onNext(o: Any) {
                    callback.invoke(true)
                }
            })
    }

    /**
     * 版本检查升级
     */
    fun checkUpdate(
        context: Context,
        versionCode: Int,
        versionType: Int,
        isShowToast: Boolean,
        callback: (VersionBean) -> Unit
    ) {
        // The first argument is the fixed 9006L. versionCode and versionType come from the caller,
        // unlike the literal 36 used by getVersion and getUpdate.
        ApiClient.getInstance().farmService.checkUpdate(
            9006L,
            versionCode,
            versionType
        )
            .compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<VersionResponse>(context, true) {

                override fun onNext(versionResponse: VersionResponse) {
                    val versionBean = versionResponse.data
                    // A null data field takes the toast branch when isShowToast is true, and
                    // otherwise nothing happens. A non-null VersionBean is always passed on.
                    if (versionBean != null) {
                        callback.invoke(versionBean)
                    } else if (isShowToast) {
                        ToastUtils.showToast(
                            context,
                            R.string.version_latest
                        )
                    }
                }
            })
    }

    /**
     * 获取任务列表 分页
     */
    fun getTaskListPage(context: Context, type: Int, pageIndex: Int, callback: (List<TaskBean>) -> Unit) {
        // pageIndex is passed through unchanged, with the fixed 10 as the last argument. An
        // exhausted page arrives as an empty list rather than null.
        ApiClient.getInstance().javaService.getTaskListPage(
            AppUtils.getUser().username,
            type,
            pageIndex,
            10
        ).compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<DataList<TaskBean>>(context, false) {

                override fun onNext(pointList: DataList<TaskBean>) {
                    callback.invoke(
                        if (pointList.records.isNullOrEmpty()) emptyList() else pointList.records
                    )
                }
            })
    }

    /**
     * 获取 任务列表
     * 本地
     */
    fun getLocalTaskList(context: Context, callback: (List<LocalTaskDB>) -> Unit) {
        // Local tasks are filtered by the "phone" column, matched against the current username.
        Single.fromCallable {
            DBManager.getInstance(context)
                .getLocalTaskList("phone", AppUtils.getUser().username) ?: emptyList()
        }.subscribeOnIoThreadObserveOnMainThread()
            .subscribe { list, _ ->
                callback.invoke(list ?: emptyList())
            }
    }

    /**
     * 添加 任务列表
     * 本地
     */
    fun addLocalTask(
        context: Context,
        name: String,
        taskId: String,
        createTime: String,
        type: Int,
        phone: String,
        callback: (Boolean) -> Unit
    ) {
        // The phone is the caller's value. getLocalTaskList filters "phone" by the current
        // username, so a task stored under another value will not appear there.
        Single.fromCallable {
            DBManager.getInstance(context).addLocalTask(
                name,
                taskId,
                createTime,
                type,
                phone
            )
        }.subscribeOnIoThreadObserveOnMainThread()
            .subscribe { _, _ ->
                callback.invoke(true)
            }
    }

    /**
     * 删除 任务列表
     * 本地
     */
    fun delLocalTask(context: Context, taskId: String, callback: (Boolean) -> Unit) {
        // The local tables use the camel-case column "taskId", unlike the lowercase "taskid" used
        // for the other task table.
        Single.fromCallable {
            DBManager.getInstance(context)
                .deleteLocalTask("taskId", taskId)
        }.subscribeOnIoThreadObserveOnMainThread()
            .subscribe { _, _ ->
                callback.invoke(true)
            }
    }

    /**
     * 删除 任务点
     * 本地
     */
    fun delLocalPoint(context: Context, type: Int, id: String, callback: (Boolean) -> Unit) {
        // With type 0 and id "T1", deleteLocalPoint("taskId", "T1") runs and removes every local
        // point of that task. Any other type deletes the single point by "pointId".
        val idName = if (type == 0) "taskId" else "pointId"
        Single.fromCallable {
            DBManager.getInstance(context)
                .deleteLocalPoint(idName, id)
        }.subscribeOnIoThreadObserveOnMainThread()
            .subscribe { _, _ ->
                callback.invoke(true)
            }
    }

    /**
     * 删除 所由任务
     * 本地
     */
    fun delLocalTaskAll(context: Context, callback: (Boolean) -> Unit) {
        // Deletes only the tasks whose "phone" column matches the current username. Other users'
        // local tasks stay.
        Single.fromCallable {
            DBManager.getInstance(context).delLocalTaskAll("phone", AppUtils.getUser().username)
        }.subscribeOnIoThreadObserveOnMainThread()
            .subscribe { _, _ ->
                callback.invoke(true)
            }
    }

    /**
     * 删除所有任务点
     * 本地
     */
    fun delLocalPointAll(context: Context, callback: (Boolean) -> Unit) {
        // Scoped to the current username in the same way as delLocalTaskAll.
        Single.fromCallable {
            DBManager.getInstance(context).delLocalPointAll("phone", AppUtils.getUser().username)
        }.subscribeOnIoThreadObserveOnMainThread()
            .subscribe { _, _ ->
                callback.invoke(true)
            }
    }

    /**
     * 编辑任务点
     * 本地
     */
    fun editLocalPoint(
        context: Context, pointIndex: Long, pointId: String, address: String, pointName: String,
        utcTime: String, lat: Double, lon: Double, taskId: String, alt: Double,
        gpsType: Int, gga: String, phone: String, callback: (Boolean) -> Unit
    ) {
        // pointIndex, passed first, identifies the row to edit. Every other field is overwritten
        // with the given values, including the caller's utcTime.
        Single.fromCallable {
            DBManager.getInstance(context).editLocalPoint(
                pointIndex,
                pointId,
                address,
                pointName,
                utcTime,
                lat,
                lon,
                taskId,
                alt,
                gpsType,
                gga,
                phone
            )
        }.subscribeOnIoThreadObserveOnMainThread()
            .subscribe { _, _ ->
                callback.invoke(true)
            }
    }

    /**
     * 编辑任务
     */
    fun editLocalTask(
        context: Context, taskIndex: Long,
        name: String,
        taskId: String,
        createTime: String,
        type: Int,
        phone: String,
        callback: (Boolean) -> Unit
    ) {
        // taskIndex identifies the row, and name, taskId, createTime, type and phone all take the
        // passed values.
        Single.fromCallable { DBManager.getInstance(context).editLocalTask(taskIndex, name, taskId, createTime, type, phone) }
            .subscribeOnIoThreadObserveOnMainThread()
            .subscribe { _, _ -> callback.invoke(true) }
    }

    /**
     * 编辑任务点
     */
    fun editPoint(
        context: Context, id: Long, taskId: String, pointId: String, address: String, pointName: String,
        lat: Double, lon: Double, alt: Double, gpsType: Int, gga: String, callback: (Boolean) -> Unit
    ) {
        // The point's time is stamped now from AppUtils.getSystemTime(), or "" when that returns
        // null, and the username comes from AppUtils.getUser(). Only a successful reply reaches
        // the callback.
        ApiClient.getInstance().javaService.editPoint(
            id,
            taskId,
            pointId,
            address,
            pointName,
            AppUtils.getSystemTime() ?: "",
            lat,
            lon,
            lat,
            lon,
            AppUtils.getUser().username,
            alt,
            gpsType,
            gga
        ).compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<Any>(context, true) {

                override fun onNext(o: Any) {
                    callback.invoke(true)
                }
            })
    }

    /**
     * 添加 本地任务点
     */
    fun addLocalPoint(
        context: Context, pointId: String, address: String, pointName: String, utcTime: String,
        lat: Double, lon: Double, taskId: String, alt: Double, gpsType: Int, gga: String, phone: String,
        callback: (Boolean) -> Unit
    ) {
        // The caller provides utcTime and phone. getLocalPointListByPhone only finds points whose
        // phone matches the value it is given.
        Single.fromCallable {
            DBManager.getInstance(context).addLocalPoint(
                pointId,
                address,
                pointName,
                utcTime,
                lat,
                lon,
                taskId,
                alt,
                gpsType,
                gga,
                phone
            )
        }.subscribeOnIoThreadObserveOnMainThread()
            .subscribe { _, _ ->
                callback.invoke(true)
            }
    }

    /**
     * 获取指定手机号 任务点列表
     * 本地
     */
    fun getLocalPointListByPhone(context: Context, phone: String, callback: (List<LocalPointDB>) -> Unit) {
        // Selects by the "phone" column with the caller's value, not the current username. A null
        // result or a failure becomes an empty list.
        Single.fromCallable {
            DBManager.getInstance(context).getLocalPointList(
                "phone",
                phone
            ) ?: emptyList()
        }.subscribeOnIoThreadObserveOnMainThread()
            .subscribe { list, _ ->
                callback.invoke(list ?: emptyList())
            }
    }

    /**
     * 获取指定任务ID 任务点列表
     * 本地
     */
    fun getLocalPointList(
        context: Context,
        taskId: String,
        callback: (List<LocalPointDB>) -> Unit
    ) {
        // Selects by the camel-case "taskId" column, with the same empty-list handling for null or
        // failure.
        Single.fromCallable {
            DBManager.getInstance(context).getLocalPointList("taskId", taskId) ?: emptyList()
        }.subscribeOnIoThreadObserveOnMainThread()
            .subscribe { list, _ ->
                callback.invoke(list ?: emptyList())
            }
    }

    /**
     * 获取指定点ID 点
     * 本地
     */
    fun getLocalPointByPointId(
        context: Context,
        pointId: String,
        callback: (LocalPointDB) -> Unit
    ) {
        // If getLocalPoint returns null, fromCallable signals a NullPointerException instead. data
        // then arrives null and the callback is skipped, so a missing point produces no answer at
        // all.
        Single.fromCallable {
            DBManager.getInstance(context).getLocalPoint("pointId", pointId)
        }.subscribeOnIoThreadObserveOnMainThread()
            .subscribe { data, _ ->
                data?.let(callback)
            }
    }

    /**
     * 删除所有
     * 服务器数据
     */
    fun dellAllByPhone(context: Context, callback: (Boolean) -> Unit) {
        // Sends only the current username, so it applies to that user's server records. The
        // callback runs only on success.
        ApiClient.getInstance().javaService.dellAllByPhone(AppUtils.getUser().username).compose(RxStreamHelper().compose())
            .subscribe(object : BusinessObserverWrap<Any>(context, false) {

                override fun onNext(o: Any) {
                    callback.invoke(true)
                }
            })
    }
}
