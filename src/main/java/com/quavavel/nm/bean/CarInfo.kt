package com.quavavel.nm.bean

import java.io.Serializable

/**
 * Vehicle length and width as typed in, kept in the settings under "aidl".
 */
class CarInfo(val length: String?, val with: String?) : Serializable
