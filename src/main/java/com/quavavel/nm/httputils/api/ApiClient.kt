/*
 * Builds one Retrofit instance per backend, all using Gson for bodies and RxJava 3 Observables for
 * calls, and exposes a typed service for each. Three of them use InternalOkHttpClient; the farm
 * backend uses TokenOkHttpClient, so only FarmService requests pass through
 * HeaderTokenInterceptor. Callers reach everything through the lazily created companion instance.
 * Each service getter returns its backing field if set, otherwise a proxy created from the
 * matching Retrofit.
 */
package com.quavavel.nm.httputils.api

import com.quavavel.nm.utils.Constant
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    /**
     * Retrofit rejects a base URL that does not end in a slash, so Constant.VERSIONURL must keep
     * one for VersionService's relative paths.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .baseUrl(Constant.VERSIONURL)
        .client(InternalOkHttpClient.okhttpClient)
        .build()
    private val javaRetrofit: Retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .baseUrl(Constant.pointUrl)
        .client(InternalOkHttpClient.okhttpClient)
        .build()
    private val sinoNetRetrofit: Retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .baseUrl(Constant.sinoNetUrl)
        .client(InternalOkHttpClient.okhttpClient)
        .build()
    /**
     * Only builder wired to TokenOkHttpClient; the other three share the header-only client.
     */
    private val farmRetrofit: Retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .baseUrl(Constant.farmUrl)
        .client(TokenOkHttpClient.okhttpClient)
        .build()

    companion object{

        // Renames the JVM getter so it does not clash with getInstance() below; both return the
        // same synchronized lazy singleton.
        @get:JvmName("instanceValue")
        val instance:ApiClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiClient()
        }

        fun getInstance(): ApiClient = instance
    }

    private var _versionService:VersionService? = null
    val versionService: VersionService get() {
        return _versionService ?: retrofit.create(VersionService::class.java)
    }
    private var _javaService:JavaService? = null
    val javaService: JavaService get() {
        return _javaService ?: javaRetrofit.create(JavaService::class.java)
    }
    private var _sinoService:SinoNetService? = null
    val sinoService: SinoNetService get() {
        return _sinoService ?: sinoNetRetrofit.create(SinoNetService::class.java)
    }
    private var _farmService:FarmService? = null
    val farmService: FarmService get() {
        return _farmService ?: farmRetrofit.create(FarmService::class.java)
    }
}
