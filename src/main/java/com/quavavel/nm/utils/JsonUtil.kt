package com.quavavel.nm.utils

import com.google.gson.Gson
import org.json.JSONObject

/**
 * JSON text to and from objects (Gson), and to a JSONObject for reading single fields.
 */
object JsonUtil {
    private val gson = Gson()

    fun toJson(obj: Any?): String = gson.toJson(obj)

    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    fun toJSONObject(json: String): JSONObject = JSONObject(json)
}
