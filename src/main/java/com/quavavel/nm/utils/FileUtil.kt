package com.quavavel.nm.utils

import java.io.File

object FileUtil {
    /**
     * Deletes the files in path whose names end with suffix, and path itself too when deleteDir is
     * set and it is then empty.
     */
    fun delete(path: String, deleteDir: Boolean, suffix: String) {
        val dir = File(path)
        dir.listFiles()?.forEach { if (it.isFile && it.name.endsWith(suffix)) it.delete() }
        if (deleteDir && dir.list().isNullOrEmpty()) dir.delete()
    }
}
