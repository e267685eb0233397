/*
 * Declares the point and task calls for the Constant.pointUrl backend, which ApiClient runs
 * through InternalOkHttpClient. Every argument goes in the query string, even for the POST list
 * calls, and no call sends a body. Add, edit and delete calls reply with HttpWrapperJava<Boolean>;
 * list calls reply either with an HttpWrapperJava list or with DataList, depending on the
 * endpoint.
 */
package com.quavavel.nm.httputils.api

import com.quavavel.nm.bean.DataList
import com.quavavel.nm.bean.Point
import com.quavavel.nm.bean.TaskBean
import com.quavavel.nm.httputils.HttpWrapperJava
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface JavaService {
    /**
     * Retrofit turns each argument, including the doubles and the int gpsType, into text and sends
     * it in the query string; an empty string is still sent as the key with no value.
     */
    @GET("pointbean/add")
    fun addPoint(
        @Query("taskid") taskid:String,
        @Query("pointId") pointId:String,
        @Query("address") address:String,
        @Query("pointName") pointName:String,
        @Query("utctime") utctime:String,
        @Query("lat") lat:Double,
        @Query("lon") lon:Double,
        @Query("lat1") lat1:Double,
        @Query("lon1") lon1:Double,
        @Query("phone") phone:String,
        @Query("alt") alt:Double,
        @Query("gpsType") gpsType:Int,
        @Query("gga") gga:String,
    ):Observable<HttpWrapperJava<Boolean>>
    /**
     * Key case is sent exactly as written: addTask uses taskId, whereas addPoint uses taskid.
     */
    @GET("task/add")
    fun addTask(
        @Query("name") name:String,
        @Query("taskId") taskId:String,
        @Query("createTime") createTime:String,
        @Query("phone") phone:String,
        @Query("type") type:Int,
    ):Observable<HttpWrapperJava<Boolean>>


    @GET("pointbean/delete/ids")
    fun delPoint(
        @Query("pointId") pointId:String,
    ):Observable<HttpWrapperJava<Boolean>>
    /**
     * The custom variants send taskId and phone alongside the identifier, whereas delPoint and
     * delPointByTaskId each send a single parameter.
     */
    @GET("pointbean/delete/custom/ids")
    fun delPointByPointId(
        @Query("pointId") pointId:String,
        @Query("taskId") taskId:String,
        @Query("phone") phone:String,
    ):Observable<HttpWrapperJava<Boolean>>

    @GET("pointbean/delete/taskid")
    fun delPointByTaskId(
        @Query("taskid") taskId:String,
    ):Observable<HttpWrapperJava<Boolean>>

    @GET("pointbean/delete/custom/taskid")
    fun delPointByTaskIdAndPhone(
        @Query("taskId") taskId:String,
        @Query("phone") phone:String,
    ):Observable<HttpWrapperJava<Boolean>>

    @GET("task/delete/ids")
    fun delTask(
        @Query("taskId") taskId:String,
    ):Observable<HttpWrapperJava<Boolean>>

    @GET("task/delete/custom/ids")
    fun delTaskByTaskId(
        @Query("taskId") taskId:String,
        @Query("phone") phone:String,
    ):Observable<HttpWrapperJava<Boolean>>

    @GET("task/delete/phone/ids")
    fun dellAllByPhone(
        @Query("phone") phone:String,
    ):Observable<HttpWrapperJava<Boolean>>

    /**
     * Same query set as addPoint, with id added first.
     */
    @GET("pointbean/edit")
    fun editPoint(
        @Query("id") id:Long,
        @Query("taskid") taskid:String,
        @Query("pointId") pointId:String,
        @Query("address") address:String,
        @Query("pointName") pointName:String,
        @Query("utctime") utctime:String,
        @Query("lat") lat:Double,
        @Query("lon") lon:Double,
        @Query("lat1") lat1:Double,
        @Query("lon1") lon1:Double,
        @Query("phone") phone:String,
        @Query("alt") alt:Double,
        @Query("gpsType") gpsType:Int,
        @Query("gga") gga:String,
    ):Observable<HttpWrapperJava<Boolean>>
    /**
     * Same parameters as addTask, with id added first.
     */
    @GET("task/edit")
    fun editTask(
        @Query("id") id:Long,
        @Query("name") name:String,
        @Query("taskId") taskId:String,
        @Query("createTime") createTime:String,
        @Query("phone") phone:String,
        @Query("type") type:Int,
    ):Observable<HttpWrapperJava<Boolean>>

    /**
     * getPointList is overloaded: this POST takes no arguments and returns the HttpWrapperJava
     * envelope, while the GET below takes phone and taskid and returns DataList.
     */
    @POST("pointbean/list")
    fun getPointList():Observable<HttpWrapperJava<List<Point>>>
    @GET("pointbean/screenList")
    fun getPointList(
        @Query ("phone") phone:String,
        @Query ("taskid") taskid:String,
        ):Observable<DataList<Point>>
    @POST("pointbean/phoneList")
    fun getPointListByPhone(@Query("phone") phone:String):Observable<DataList<Point>>

    /**
     * Same overload pattern as getPointList, applied to tasks.
     */
    @POST("task/list")
    fun getTaskList():Observable<HttpWrapperJava<List<TaskBean>>>

    @GET("task/screenList")
    fun getTaskList(
        @Query("phone") phone:String
    ):Observable<DataList<TaskBean>>

    /**
     * Paged variant: current and size go in the query string alongside phone and type, and
     * Retrofit sends the Int values as decimal text.
     */
    @GET("task/page")
    fun getTaskListPage(
        @Query("phone") phone:String,
        @Query("type") type:Int,
        @Query("current") current:Int,
        @Query("size") size:Int
        ):Observable<DataList<TaskBean>>
}
