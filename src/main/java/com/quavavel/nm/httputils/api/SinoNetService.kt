/*
 * Declares the SinoNet calls. Each method sends a fixed appid header and passes its payload as the
 * data query parameter even though it uses POST; all but stopAccount also substitute dsk into the
 * URL path.
 */
package com.quavavel.nm.httputils.api

import com.quavavel.nm.bean.BaseBaseBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@Suppress("PropertyName")
interface SinoNetService {

    @Headers(
        "appid: YOUR_APP_ID"
    )
    /**
     * Retrofit URL-encodes dsk before substituting it into the path.
     */
    @POST("quavavel.core.reload.dsk/dsk/{dsk}")
    fun getAuthInfo(
        @Path("dsk") dsk:String,
        @Query("data") data:String
    ):Observable<BaseBaseBean>
    @Headers(
        "appid: YOUR_APP_ID"
    )
    @POST("quavavel.core.upload/status/{dsk}")
    fun upLoadStatus(
        @Path("dsk") dsk:String,
        @Query("data") data:String
    ):Observable<BaseBaseBean>



    @Headers(
        "appid: YOUR_APP_ID"
    )
    @POST("in.service/dsk/{dsk}")
    fun getSinoService(
        @Path("dsk") dsk:String,
        @Query("data") data:String
    ):Observable<BaseBaseBean>

    @Headers(
        "appid: YOUR_APP_ID"
    )
    /**
     * Only call without a dsk path segment.
     */
    @POST("quavavel.core.notice/termination")
    fun stopAccount(
        @Query("data") data: String
    ):Observable<BaseBaseBean>
    @Headers(
        "appid: YOUR_APP_ID"
    )
    @POST("quavavel.core.upload/gga/{dsk}")
    fun upLoadGGA(
        @Path("dsk") dsk: String ,
        @Query("data") data: String
    ):Observable<BaseBaseBean>

    companion object{
        const val APPID = "appid"
    }

}
