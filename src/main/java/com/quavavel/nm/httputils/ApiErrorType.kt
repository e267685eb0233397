package com.quavavel.nm.httputils

import android.content.Context
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseApplication

/**
 * Kinds of failure a call can end in: the HTTP statuses the observers tell apart, and the network
 * errors, which have codes of their own outside the HTTP range.
 */
enum class ApiErrorType(val code: Int, private val messageId: Int) {
    INTERNAL_SERVER_ERROR(500, R.string.api_internal_server_error),
    BAD_GATEWAY(502, R.string.api_bad_gateway),
    NOT_FOUND(404, R.string.api_not_found),
    ERROR_400(400, R.string.api_error_400),
    ERROR_403(403, R.string.api_error_403),
    ERROR_405(405, R.string.api_error_405),
    ERROR_415(415, R.string.api_error_415),
    ERROR_504(504, R.string.api_error_504),
    NETWORK_NOT_CONNECT(1001, R.string.api_network_not_connect),
    CONNECTION_TIMEOUT(1002, R.string.api_connection_timeout),
    UNEXPECTED_ERROR(1003, R.string.unexpected_error);

    /**
     * The error with its text in the language of context (of the application when null).
     */
    fun getApiErrorModel(context: Context?): ApiErrorModel {
        return ApiErrorModel(code, (context ?: BaseApplication.context).getString(messageId))
    }
}
