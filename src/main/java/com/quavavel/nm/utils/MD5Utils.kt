package com.quavavel.nm.utils

import java.security.MessageDigest

object MD5Utils {
    /**
     * MD5 of origin's bytes in charsetName as 32 hex digits, upper or lower case.
     */
    fun MD5Encode(origin: String, charsetName: String, uppercase: Boolean): String {
        val digest = MessageDigest.getInstance("MD5").digest(origin.toByteArray(charset(charsetName)))
        val hex = digest.joinToString("") { "%02x".format(it.toInt() and 0xff) }
        return if (uppercase) hex.uppercase() else hex
    }
}
