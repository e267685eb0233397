/*
 * Response envelope of code, message and payload; Gson reads the payload through
 * TypeSafeJsonDeserializer.
 */
package com.quavavel.nm.httputils

import com.google.gson.annotations.JsonAdapter

data class HttpWrapperJava<T>(
    val code: Int,
    val message: String,
    @JsonAdapter(TypeSafeJsonDeserializer::class)
    val data: T
)
