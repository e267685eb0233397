/*
 * Envelope holding code, message and a payload that Gson reads through TypeSafeJsonDeserializer.
 */
package com.quavavel.nm.httputils

import com.google.gson.annotations.JsonAdapter

data class HttpWrapperSino<T>(
    val code: Int,
    val message: String,
    @JsonAdapter(TypeSafeJsonDeserializer::class)
    val data: T
)
