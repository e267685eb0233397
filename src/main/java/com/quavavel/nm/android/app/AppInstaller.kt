/*
 * Sends an APK at a given URI to the system installer. It first detours through a permission
 * screen when the app may not yet request package installs. install checks this on Android 8.0 and
 * later; if installs are blocked it opens RequestManageUnknownAppPermissionActivity with the same
 * URI, otherwise it calls performInstall, which fires a view intent typed as an APK.
 * startOpenInstallAppPermissionSettingActivity opens the system unknown-sources page for a
 * package, and its result returns under requestCode.
 */
package com.quavavel.nm.android.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import com.quavavel.nm.R
import com.quavavel.nm.base.RequestManageUnknownAppPermissionActivity
import com.quavavel.nm.utils.MyToast

class AppInstaller {

    companion object {
        fun <T : Activity> startOpenInstallAppPermissionSettingActivity(
            context: T?,
            appPackage: String,
            requestCode: Int
        ) {
            val packageURI: Uri = Uri.parse("package:$appPackage")
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
            // Throws NullPointerException when context is null; the settings result returns to
            // that activity's onActivityResult with requestCode.
            context!!.startActivityForResult(intent, requestCode)
        }

        // 打开申请安装应用权限的界面
        fun startOpenInstallAppPermissionActivity(activity: Activity, uri: Uri?) {
            val intent = Intent(activity, RequestManageUnknownAppPermissionActivity::class.java)
            intent.setData(uri)
            activity.startActivity(intent)
        }

        // 检查是否开启安装应用权限
        fun install(activity: Activity, uri: Uri?) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // canRequestPackageInstalls exists only from API 26, hence the version check;
                // older devices install straight away.
                if (!activity.packageManager.canRequestPackageInstalls()) {
                    startOpenInstallAppPermissionActivity(activity, uri)
                } else {
                    performInstall(activity, uri)
                }
            } else {
                performInstall(activity, uri)
            }
        }

        // 安装应用
        fun performInstall(context: Context, uri: Uri?) {
            //由于没有在Activity环境下启动Activity,设置下面的标签
            val i = Intent()
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.action = Intent.ACTION_VIEW
            //7.0以上版本安装应用临时添加读写权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
            // The package-archive MIME type routes the view intent to the system package
            // installer.
            i.setDataAndType(uri, "application/vnd.android.package-archive")
            context.startActivity(i)
        }

        // 显示权限被拒绝
        fun showPermissionDenied() {
            MyToast.showToast(R.string.app_install_permission_denied)
        }
    }
}
