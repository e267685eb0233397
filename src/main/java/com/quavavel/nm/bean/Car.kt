package com.quavavel.nm.bean

import java.io.Serializable

/**
 * A vehicle of the farm car list; onlineTcp 0 means offline.
 */
class Car(
    var sn: String?,
    var name: String?,
    var terminalType: String?,
    var factory: String?,
    var softwareVersion: String?,
    var onlineTcp: Int
) : Serializable
