/*
 * Declares the farm backend calls, which ApiClient sends through the token-carrying client.
 */
package com.quavavel.nm.httputils.api

import com.quavavel.nm.bean.BaseBaseBean
import com.quavavel.nm.bean.VersionResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface FarmService {
    /**
     * FormUrlEncoded with FieldMap sends each map entry as a form field in the body, while the app
     * id goes in the query string; getToken names that key appid, the other two appId.
     */
    @FormUrlEncoded
    @POST("UserCenter/app/login")
    fun getToken(
        @Query("appid") appId:String,
        @FieldMap data: Map<String, String>
    ): Observable<BaseBaseBean>
    @FormUrlEncoded
    @POST("farm/app/carList")
    fun getCarList(
        @Query("appId") appId:String,
        @FieldMap data: Map<String, String>
    ): Observable<BaseBaseBean>
    @FormUrlEncoded
    @POST("farm/app/paddyWork/Push")
    fun pushWork(
        @Query("appId") appId:String,
        @FieldMap data: Map<String, String>
    ): Observable<BaseBaseBean>

    /**
     * No body parameter: pid, versionCode and versionType all travel as query parameters.
     */
    @POST("em/productPackage/onlineUpgrade")
    fun checkUpdate(
        @Query("pid") pid:Long,
        @Query("versionCode") versionCode:Int ,
        @Query("versionType") versionType:Int
    ): Observable<VersionResponse>

}
