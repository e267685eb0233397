/*
 * Turns an RxJava stream of HttpWrapperJava responses into two callbacks that subclasses
 * implement: success with the unwrapped payload, or failure with a status code and an
 * ApiErrorModel. A delivered envelope is judged by its own code field. A thrown error is first
 * checked for a Retrofit HTTP status and is otherwise classified by its network exception type.
 * Each onNext or onError event ends in exactly one of the two callbacks.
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

abstract class NetResponseJavaObserver<T>(private val context: Context?) :
    Observer<HttpWrapperJava<T>> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(data: HttpWrapperJava<T>) {
        // Only a body code of exactly 200 counts as success; any other code becomes a failure that
        // carries the server's own code and message, even when a payload is present.
        if (data.code == 200) {
            success(data.data)
        } else {
            failure(data.code, ApiErrorModel(data.code, data.message))
        }
    }

    override fun onError(e: Throwable) {
        // Retrofit raises HttpException for non-2xx HTTP responses, so e.code() here is the
        // transport status, not the envelope's code, and it is what failure receives as
        // statusCode.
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

                ApiErrorType.ERROR_403.code -> {
                    ApiErrorType.ERROR_403.getApiErrorModel(context)
                }

                ApiErrorType.ERROR_400.code -> {
                    ApiErrorType.ERROR_400.getApiErrorModel(context)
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
                    // A status that matches none of the listed types keeps its number and appends
                    // it to the unexpected-error text; for example, an unlisted 302 yields that
                    // text followed by 302.
                    ApiErrorModel(
                        e.code(),
                        ApiErrorType.UNEXPECTED_ERROR.getApiErrorModel(context).message + e.code()
                    )
                }
            }
            failure(e.code(), error)
            // Returning here skips the exception-type mapping below, whose else branch would
            // otherwise report a second failure for the same HttpException.
            return
        }
        // These three exception types are unrelated classes, so branch order does not change which
        // one matches; any other Throwable is reported as UNEXPECTED_ERROR with that type's own
        // code.
        when (e) {
            is UnknownHostException -> {
                failure(
                    ApiErrorType.NETWORK_NOT_CONNECT.code,
                    ApiErrorType.NETWORK_NOT_CONNECT.getApiErrorModel(context)
                )
            }

            is ConnectException -> {
                failure(
                    ApiErrorType.NETWORK_NOT_CONNECT.code,
                    ApiErrorType.NETWORK_NOT_CONNECT.getApiErrorModel(context)
                )
            }

            is SocketTimeoutException -> {
                failure(
                    ApiErrorType.CONNECTION_TIMEOUT.code,
                    ApiErrorType.CONNECTION_TIMEOUT.getApiErrorModel(context)
                )
            }

            else -> {
                failure(
                    ApiErrorType.UNEXPECTED_ERROR.code,
                    ApiErrorType.UNEXPECTED_ERROR.getApiErrorModel(context)
                )
            }
        }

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
