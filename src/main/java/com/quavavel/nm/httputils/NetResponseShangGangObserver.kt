/*
 * Unwraps HttpWrapperShangGang responses from an RxJava stream into success or failure callbacks
 * that subclasses supply; this envelope names its fields resultCode, resultMsg and resultData. The
 * envelope code decides the outcome in onNext. onError converts Retrofit HTTP statuses and
 * socket-level exceptions into ApiErrorModel values taken from ApiErrorType, making a single
 * failure call per error.
 */
package com.quavavel.nm.httputils

import android.content.Context

import com.google.gson.Gson
import com.quavavel.nm.R

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

abstract class NetResponseShangGangObserver<T>(private val context: Context?) :
    Observer<HttpWrapperShangGang<T>> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(data: HttpWrapperShangGang<T>) {
        // resultCode must equal 200 for success; any other value pairs resultMsg with resultCode
        // in the failure model, whatever resultData holds.
        if (data.resultCode == 200) {
            success(data.resultData)
        } else {
            failure(data.resultCode, ApiErrorModel(data.resultCode, data.resultMsg))
        }
    }

    override fun onError(e: Throwable) {
        // HttpException carries the HTTP status, and each listed ApiErrorType supplies a prepared
        // model for the code it matches.
        if (e is HttpException) {
            val code = e.code()
            val error = when (code) {
                ApiErrorType.INTERNAL_SERVER_ERROR.code -> {
                    ApiErrorType.INTERNAL_SERVER_ERROR.getApiErrorModel(context)
                }

                ApiErrorType.BAD_GATEWAY.code -> {
                    ApiErrorType.BAD_GATEWAY.getApiErrorModel(context)
                }

                ApiErrorType.NOT_FOUND.code -> {
                    ApiErrorType.NOT_FOUND.getApiErrorModel(context)
                }

                ApiErrorType.ERROR_400.code -> {
                    ApiErrorType.ERROR_400.getApiErrorModel(context)
                }

                ApiErrorType.ERROR_403.code -> {
                    ApiErrorType.ERROR_403.getApiErrorModel(context)
                }

                ApiErrorType.ERROR_405.code -> {
                    ApiErrorType.ERROR_405.getApiErrorModel(context)
                }

                ApiErrorType.ERROR_504.code -> {
                    ApiErrorType.ERROR_504.getApiErrorModel(context)
                }

                ApiErrorType.ERROR_415.code -> {
                    ApiErrorType.ERROR_415.getApiErrorModel(context)
                }

                else -> {
                    // A status outside the listed types keeps its own number, which is appended to
                    // the unexpected-error message; for example, an unlisted 302 gives that
                    // message followed by 302.
                    ApiErrorModel(
                        e.code(),
                        ApiErrorType.UNEXPECTED_ERROR.getApiErrorModel(context).message + e.code()
                    )
                }
            }
            failure(e.code(), error)
            // The return keeps the exception-type mapping below from firing its else branch and
            // reporting this HttpException a second time.
            return
        }

        // UnknownHostException and ConnectException both become NETWORK_NOT_CONNECT,
        // SocketTimeoutException becomes CONNECTION_TIMEOUT, and any other Throwable falls to
        // UNEXPECTED_ERROR.
        val errorType = when (e) {
            is UnknownHostException -> ApiErrorType.NETWORK_NOT_CONNECT
            is ConnectException -> ApiErrorType.NETWORK_NOT_CONNECT
            is SocketTimeoutException -> ApiErrorType.CONNECTION_TIMEOUT
            else -> ApiErrorType.UNEXPECTED_ERROR
        }
        failure(errorType.code, errorType.getApiErrorModel(context))
    }

    override fun onComplete() {

    }

    private fun otherError(e: HttpException): ApiErrorModel {
        val gson = Gson()
        return gson.fromJson(e.response()?.errorBody()?.charStream(), ApiErrorModel::class.java)
    }

    /**
     * 接口访问成功
     */
    abstract fun success(data: T)

    /**
     * 接口访问过程中出现了错误
     */
    abstract fun failure(statusCode: Int, apiErrorModel: ApiErrorModel)
}
