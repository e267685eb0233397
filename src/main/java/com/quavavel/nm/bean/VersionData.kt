package com.quavavel.nm.bean

/**
 * The newest version as the version file names it.
 */
class VersionData(val versionCode: Int, val updateLogEn: String?)
