package com.quavavel.nm.update

/**
 * Result of a cloud request, delivered on the UI thread.
 */
interface Callback<T> {

    fun onSuccess(item: T?)

    /**
     * @param code the server's error code, or the HTTP/HttpCode status when the request itself failed
     */
    fun onFailed(code: Int?)
}
