package com.quavavel.nm.bean

import java.io.Serializable

/**
 * The signed-in user, kept in the settings under "user"; username is the phone number.
 */
class User(var username: String = "", var password: String = "") : Serializable
