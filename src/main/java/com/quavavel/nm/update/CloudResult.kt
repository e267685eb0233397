package com.quavavel.nm.update

/**
 * A Response with its data field converted by convert. Success means HTTP_OK with the server code
 * 0 and data present.
 */
abstract class CloudResult<T>(private val response: Response) {

    /**
     * The server's code for an HTTP_OK answer, else the HTTP status or HttpCode failure.
     */
    val errorCode: Int
        get() = if (httpOk()) response.errorCode else response.httpCode

    val isSuccess: Boolean
        get() = httpOk() && response.errorCode == SUCCESS && response.data != null

    private var result: T? = null
    private var converted = false

    abstract fun convert(data: String): T

    fun httpOk(): Boolean {
        return response.httpCode == HttpCode.HTTP_OK
    }

    /**
     * The converted data, or null when there is none. Converted once, on the first call.
     */
    fun getResult(): T? {
        if (!converted) {
            converted = true
            result = response.data?.let { convert(it) }
        }
        return result
    }

    companion object {
        const val SUCCESS = 0
    }
}
