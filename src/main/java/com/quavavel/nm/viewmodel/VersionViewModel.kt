/*
 * Checks for app updates, shows an update dialog, downloads the package and hands it to the system
 * installer. getVersion asks Business for the current version. It then either fetches update
 * details and shows the private dialog, or records in BaseApplication.isLast that the app is
 * current. The internal showUpdateDialog overload serves GetVersionCallback instead. Both dialogs
 * start downFile through doAsync when right_text is tapped, and downFile drives the shared
 * HProgressDialogUtils progress bar before installApk launches the installer.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseApplication
import com.quavavel.nm.bean.VersionBean
import com.quavavel.nm.bean.VersionData
import com.quavavel.nm.bean.VersionUpdateData
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.httputils.Business
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.BigDecimalUtil
import com.quavavel.nm.utils.DownloadUtil
import com.quavavel.nm.utils.HProgressDialogUtils
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.TXTManager
import com.quavavel.nm.view.CustomDialog
import java.io.File
import org.jetbrains.anko.doAsync

class VersionViewModel :ViewModel(){

    /**
     * Mirrors BaseApplication.isLast for observers, but only setData copies the flag in.
     */
    val isLast = mutableLiveDataOf(false)

    fun setData(){
        isLast.postValue(BaseApplication.isLast)
    }

    /**
     * If Business returns null, neither the callback nor BaseApplication.isLast is touched.
     */
    fun getVersion(context: Context,isShowToast:Boolean,callback:(isLast:Boolean) ->Unit){
        //检测版本
        Business.getVersion(context,isShowToast, {
            if (it!=null){
                // A versionCode of 37 goes on to checkUpdate, while 36 or lower counts as current.
                if (it.versionCode>36){
                    Business.checkUpdate(context,0,1,isShowToast, {data ->
                        callback(false)
                        if (data!=null){
                            showUpdateDialog(context,data,it)
                            // isLast becomes false only when update details actually arrive.
                            BaseApplication.isLast = false
                        }
                    })
                }else{
                    if (isShowToast){
                        MyToast.showToast(R.string.version_tips)
                    }
                    BaseApplication.isLast = true
                    callback(true)
                }
            }
        })
    }

    /**
     * Dialog for the getVersion path: the title, size and Chinese log come from the VersionBean,
     * and the English log comes from the VersionData.
     */
    private fun showUpdateDialog(context: Context,
                                 data: VersionBean,
                                 version: VersionData){
        val dialog = CustomDialog(context,
            R.layout.layout_update_dialog,
            intArrayOf(R.id.left_text, R.id.right_text),
            Gravity.CENTER,
            true)
        dialog.setOnCenterItemClickListener { _, v ->
            when(v.id){
                R.id.right_text -> {
                    HProgressDialogUtils.showHorizontalProgressDialog(context,context.getString(R.string.download_progress),false)
                    doAsync {
                        downFile(context,data.http.url,TXTManager.rootXMLPath+"/apk","app-"+data.versionName+".apk", {

                        })
                    }
                }
            }
        }
        dialog.setTextView(R.id.title_text,context.getString(R.string.version_tips1)+data.versionName)
        // fileSize is divided by 1024 to get the megabyte figure, with 2 passed as the helper's
        // third argument; for example, 3072 shows as about 3M.
        val s = BigDecimalUtil.divide(data.fileSize,"1024",2)
        dialog.setTextView(R.id.size_text,context.getString(R.string.version_size)+s+"M")
        // The Chinese log is shown only when the language is exactly "zh-CN"; any other value
        // shows updateLogEn.
        dialog.setTextView(R.id.info_text,if(AppUtils.getLanguage(context) == "zh-CN") data.log else version.updateLogEn)
        dialog.show()
    }

    /**
     * The callback receives the download result from right_text, or false from left_text.
     */
    internal fun showUpdateDialog(context: Context,
                                 version: VersionUpdateData,
                                 callback:(isLast:Boolean) ->Unit){

        val dialog = CustomDialog(context,
            R.layout.layout_update_dialog,
            intArrayOf(R.id.left_text, R.id.right_text),
            Gravity.CENTER,
            false)
        dialog.setOnCenterItemClickListener { _, v ->
            when(v.id){
                R.id.right_text -> {
                    HProgressDialogUtils.showHorizontalProgressDialog(context,context.getString(R.string.download_progress),false)
                    doAsync {
                        // The timestamp gives each download its own file name.
                        downFile(context,version.apkUrl,TXTManager.rootXMLPath+"/apk","navigation_master-"+System.currentTimeMillis()+".apk", {
                            callback(it)
                        })
                    }
                }
                R.id.left_text->{
                    callback(false)
                }
            }
        }
        dialog.setTextView(R.id.title_text,context.getString(R.string.version_tips1))
        dialog.findViewById<TextView>(R.id.size_text).visibility = View.GONE
        // With forceFlag set, left_text is hidden, so the only way on is the download. The else
        // branch sets visibility explicitly instead of relying on the layout default.
        if (version.forceFlag){
            dialog.findViewById<TextView>(R.id.left_text).visibility = View.GONE
        }else{
            dialog.findViewById<TextView>(R.id.left_text).visibility = View.VISIBLE
        }
        dialog.setTextView(R.id.info_text,version.remark)
        dialog.show()
    }

    /**
     * 下载文件
     */
    private fun downFile(context: Context,url:String,filepath:String,filename:String,callback:(isLast:Boolean) ->Unit) {
        // Each outcome calls callback before closing the progress dialog. Success then installs
        // the file, and failure shows download_err.
        DownloadUtil.get().download(url, filepath, filename, object:DownloadUtil.OnDownloadListener{

            /**
             * 下载成功
             */
            override fun onDownloadSuccess(file:File) {
                callback(true)
                HProgressDialogUtils.cancel()
                installApk(context,file)
            }

            /**
             * 下载进度
             * @param progress
             */
            override fun onDownloading(progress:Int) {
                HProgressDialogUtils.setProgress(progress)
            }

            /**
             * 下载异常
             */
            override fun onDownloadFailed(e:Exception) {
                callback(false)
                HProgressDialogUtils.cancel()
                MyToast.showToast(R.string.download_err)
            }
        })
    }

    private fun installApk(context: Context,apkFile: File){
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK allows starting the installer from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // From API 24, file URIs cannot be shared with other apps, so a FileProvider content URI
        // with read permission is used there. Older versions pass the raw file URI.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The authority is the package name plus ".FileProvider" and has to match the declared
            // provider.
            val contentUri = FileProvider.getUriForFile(context,context.packageName+".FileProvider",apkFile)
            intent.setDataAndType(contentUri,"application/vnd.android.package-archive")
        }else{
            intent.setDataAndType(Uri.fromFile(apkFile),"application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }

}
