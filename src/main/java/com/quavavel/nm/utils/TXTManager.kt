package com.quavavel.nm.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.FileWriter

/**
 * Text logs of the app, one "<name>.txt" file each in rootXMLPath.
 */
object TXTManager {
    val rootXMLPath: String
        get() = Environment.getExternalStorageDirectory().absolutePath + "/Quavavel/nm"

    /**
     * Writes text to rootXMLPath/fileName.txt, appended or replacing the file; a failure is logged.
     */
    fun writeToXML(context: Context, fileName: String, text: String, append: Boolean) {
        try {
            val dir = File(rootXMLPath)
            if (!dir.exists()) dir.mkdirs()
            FileWriter(File(dir, "$fileName.txt"), append).use { it.write(text) }
        } catch (e: Exception) {
            LogUtils.e("writeToXML $fileName", e)
        }
    }
}
