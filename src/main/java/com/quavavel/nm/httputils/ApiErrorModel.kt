package com.quavavel.nm.httputils

/**
 * A failed call: the server's or the HTTP status code, and the text to show.
 */
data class ApiErrorModel(val code: Int, val message: String)
