package com.quavavel.nm.utils

/**
 * Base URLs of the four back-end services and the file names of the two point databases. The
 * services answer under one address, read once at start from the system property "nm.backend"
 * (e.g. -Dnm.backend=http://127.0.0.1:8080/); it must end with "/".
 */
object Constant {
    private val backend: String = System.getProperty("nm.backend", "http://127.0.0.1:8080/")

    // 版本检查
    val VERSIONURL: String = backend

    // 任务与任务点
    val pointUrl: String = backend

    // CORS账户
    val sinoNetUrl: String = backend

    // 农机平台
    val farmUrl: String = backend

    const val googlePointPath = "google_point.db"
    const val sinoPointPath = "sino_point.db"
}
