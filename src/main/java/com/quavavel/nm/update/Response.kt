package com.quavavel.nm.update

/**
 * One answer of the update server: the HTTP status and, for HTTP_OK, the fields of its JSON body
 * ("code", "message" and "data", the last kept as raw text).
 */
class Response(
    val httpCode: Int,
    val errorCode: Int = 0,
    val message: String? = null,
    val data: String? = null
)
