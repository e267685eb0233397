package com.quavavel.nm.httputils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Reads the payload of a reply as the type the service declares; a payload of another shape (an
 * empty string where an object is due, say) reads as null instead of failing the whole reply.
 */
class TypeSafeJsonDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Any? {
        return try {
            context.deserialize(json, typeOfT)
        } catch (e: JsonParseException) {
            null
        }
    }
}
