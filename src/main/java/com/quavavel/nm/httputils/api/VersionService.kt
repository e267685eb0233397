package com.quavavel.nm.httputils.api

import com.quavavel.nm.bean.VersionData
import com.quavavel.nm.bean.VersionUpdateData
import com.quavavel.nm.httputils.request.RequestVersion
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Declares the two version endpoints, served from Constant.VERSIONURL through ApiClient's default
 * Retrofit.
 */
interface VersionService {
    @GET("update_custom.json")
    fun getVersion(@Query("code") code:Int): Observable<VersionData>
    /**
     * ApiClient's Gson converter serializes RequestVersion into the JSON request body.
     */
    @POST("selectIecsAppVersion")
    fun getUpdate(@Body requestVersion: RequestVersion): Observable<VersionUpdateData>
}
