package com.quavavel.nm.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * The app's settings, kept in one SharedPreferences file. Objects are stored Java-serialised, as
 * Base64 text, so getObject gives back an instance of the class that was stored.
 */
object SpUtil {

    private const val FILE_NAME = "nm_config"

    private fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /**
     * "" when nothing is stored under key.
     */
    fun getString(context: Context, key: String): String {
        return getString(context, key, "")
    }

    fun getString(context: Context, key: String, defValue: String): String {
        return sp(context).getString(key, defValue) ?: defValue
    }

    fun putString(context: Context, key: String, value: String) {
        sp(context).edit().putString(key, value).apply()
    }

    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean {
        return sp(context).getBoolean(key, defValue)
    }

    fun putBoolean(context: Context, key: String, value: Boolean) {
        sp(context).edit().putBoolean(key, value).apply()
    }

    fun getInt(context: Context, key: String, defValue: Int): Int {
        return sp(context).getInt(key, defValue)
    }

    fun putInt(context: Context, key: String, value: Int) {
        sp(context).edit().putInt(key, value).apply()
    }

    /**
     * A null obj removes the entry, so getObject then gives null.
     */
    fun putObject(context: Context, key: String, obj: Serializable?) {
        if (obj == null) {
            sp(context).edit().remove(key).apply()
            return
        }
        try {
            val bos = ByteArrayOutputStream()
            ObjectOutputStream(bos).use { it.writeObject(obj) }
            sp(context).edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)).apply()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Null when nothing is stored under key or the stored object cannot be read back (for example
     * after its class changed).
     */
    fun getObject(context: Context, key: String): Any? {
        val text = sp(context).getString(key, null)
        if (text.isNullOrEmpty()) {
            return null
        }
        return try {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP))).use { it.readObject() }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The list stored with putObject under key; null when there is none.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getList(context: Context, key: String): List<T>? {
        return getObject(context, key) as? List<T>
    }
}
