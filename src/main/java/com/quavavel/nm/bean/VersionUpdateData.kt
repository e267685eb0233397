package com.quavavel.nm.bean

/**
 * Reply of the app version query: whether to upgrade, from where, and whether it is forced.
 */
class VersionUpdateData(
    val versionCode: Int,
    val isUpgrade: Boolean,
    val apkUrl: String,
    val forceFlag: Boolean,
    val remark: String?
)
