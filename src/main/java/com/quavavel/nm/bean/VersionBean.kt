package com.quavavel.nm.bean

import java.io.Serializable

/**
 * A package offered by the online upgrade: where to download it, its name, size in KB and log.
 */
class VersionBean(val http: Http, val versionName: String, val fileSize: String, val log: String?) :
    Serializable {
    class Http(val url: String) : Serializable
}
