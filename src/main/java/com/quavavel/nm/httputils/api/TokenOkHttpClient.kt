/*
 * Supplies the OkHttp client for the farm backend, matching InternalOkHttpClient except that
 * HeaderTokenInterceptor replaces HeaderInterceptor.
 */
package com.quavavel.nm.httputils.api

import com.safframework.log.okhttp.LoggingInterceptor
import com.quavavel.nm.httputils.header.HeaderTokenInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class TokenOkHttpClient {
    companion object {
        /**
         * Computed getter: every read builds a new logging interceptor and a new client.
         */
        val okhttpClient: OkHttpClient
            get() {
                val httpLoggingInterceptor = LoggingInterceptor.Builder()
                    .loggable(false)
                    .request()
                    .requestTag("Request")
                    .response()
                    .responseTag("Response")
                    .build()

                return OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(HeaderTokenInterceptor())
                    .addNetworkInterceptor(httpLoggingInterceptor)
                    .build()

            }
        }
    }
