/*
 * Envelope with resultCode, resultMsg and resultData; Gson deserializes resultData through
 * TypeSafeJsonDeserializer instead of its default adapter.
 */
package com.quavavel.nm.httputils

import com.google.gson.annotations.JsonAdapter

data class HttpWrapperShangGang<T>(
    val resultCode: Int,
    val resultMsg: String,
    @JsonAdapter(TypeSafeJsonDeserializer::class)
    val resultData: T
)
