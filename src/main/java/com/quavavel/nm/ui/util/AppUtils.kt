/*
 * Reads the app's display name and version code from the package data, returning an empty string
 * or 0 when the lookup fails.
 */
package com.quavavel.nm.ui.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

class AppUtils {
    companion object {
        /**
         * 获取应用程序名称
         */
        public fun getAppName(context: Context): String {
            // The label resource id comes from the application info; if it cannot be resolved, the
            // exception is printed and an empty name is returned.
            try {
                return context.getString(
                    context.applicationContext.applicationInfo
                        .labelRes
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * 获取版本号
         */
        public fun getVersionCode(context: Context): Int {
            //获取包管理器
            val pm: PackageManager = context.packageManager
            try {
                //   context.packageName是当前应用的包名，0表示不附加标志
                val packInfo: PackageInfo = pm.getPackageInfo(context.packageName, 0)
                return packInfo.versionCode
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return 0
        }
    }
}
