/*
 * Supplies the OkHttp client for the version, point and SinoNet backends: it adds headers via
 * HeaderInterceptor, logs requests and responses, uses 30-second timeouts and retries on
 * connection failure.
 */
package com.quavavel.nm.httputils.api

import com.safframework.log.okhttp.LoggingInterceptor
import com.quavavel.nm.httputils.header.HeaderInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class InternalOkHttpClient {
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
                    .addInterceptor(HeaderInterceptor())
                    .addNetworkInterceptor(httpLoggingInterceptor)
                    .build()

            }
    }
}
