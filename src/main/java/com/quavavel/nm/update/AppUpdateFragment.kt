/*
 * Shows details of an available app version, then downloads and installs its APK on request. The
 * version is read once from the activity-scoped AppUpdateViewModel when the view is created. It
 * fills the labels and the web view log, and it supplies the URL and file name for
 * DownloadManager. Download progress drives a progress bar inside a modal dialog, which is
 * dismissed when the download completes and the installer is launched. Pause and resume are
 * forwarded to the download manager.
 */
package com.quavavel.nm.update

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife

import com.daimajia.numberprogressbar.NumberProgressBar
import com.quavavel.mc.view.text.FormattedTextView
import com.quavavel.nm.R
import com.quavavel.nm.android.app.AppInstaller
import com.quavavel.nm.android.app.DownloadManager
import com.quavavel.nm.ui.util.AppUtils
import com.quavavel.nm.ui.viewmodel.AppUpdateViewModel
import com.timmy.tdialog.TDialog

import java.text.SimpleDateFormat
import java.util.Date

class AppUpdateFragment : Fragment() {

    lateinit var v: View

    lateinit var appUpdateViewModel: AppUpdateViewModel

    private var tvVersionName: FormattedTextView? = null
    var tvMessage: FormattedTextView? = null
    private var tvPublishDate: FormattedTextView? = null
    private var tvApkSize: FormattedTextView? = null
    private var wvLog: WebView? = null
    var progressBar: NumberProgressBar? = null
    var dialog: TDialog? = null

    private val requestExternalStorage = 1
    private var downloadManager: DownloadManager? = null

    private val permissionStorage = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    private var versionInfo: VersionInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        v = inflater.inflate(R.layout.fragment_app_update, container, false)
        // Scoped to the activity, so a version set elsewhere in that activity is visible here.
        appUpdateViewModel =
            ViewModelProvider(requireActivity()).get(AppUpdateViewModel::class.java)

        downloadManager = DownloadManager(activity)

        initialize()

        return v
    }

    private fun initialize() {
        ButterKnife.bind(requireActivity())

        // Order matters: initView and displayInfo dereference versionInfo and the views with !!,
        // so the version must already be set when the view is created.
        initData()
        initView()
        displayInfo()
    }

    private fun initData() {
        // Read once, not observed; later changes to the LiveData do not refresh this screen.
        versionInfo = appUpdateViewModel.version.value
    }

    private fun initView() {
        tvVersionName = v.findViewById<View>(R.id.version_lbl) as FormattedTextView
        tvPublishDate = v.findViewById<View>(R.id.date_lbl) as FormattedTextView
        tvApkSize = v.findViewById<View>(R.id.size_lbl) as FormattedTextView
        wvLog = v.findViewById<View>(R.id.update_log_wv) as WebView
        wvLog!!.settings.setDefaultTextEncodingName("utf-8")
        wvLog!!.setBackgroundColor(Color.TRANSPARENT)
        wvLog!!.background.alpha = 0
        wvLog!!.settings.setDefaultTextEncodingName("UTF-8")
        downloadManager!!.setUpdateListener(object : DownloadManager.OnDownloadListener {
            override fun onChange(currentByte: Int, totalByte: Int) {
                // The bar exists only after the dialog has been bound. Example: 512 of 2048 bytes
                // gives 25.
                if (progressBar != null) {
                    progressBar!!.progress = (currentByte * 1.0 / totalByte * 100).toInt()
                }
            }

            override fun onCompleted(uri: Uri) {
                if (dialog != null) dialog!!.dismiss()
                AppInstaller.install(requireActivity(), uri)
            }
        })

        val btnDownload = v.findViewById<View>(R.id.btn_download) as Button

        // If permission is missing it is requested and nothing downloads; the user has to tap
        // again after granting it.
        btnDownload.setOnClickListener {
            if (verifyStoragePermissions(requireActivity())) {
                showDownloadDialog()
                // The file name is the app name, then the version, then .apk; for example X and
                // 1.2 give X1.2.apk.
                downloadManager!!.download(
                    versionInfo!!.apkUrl,
                    AppUtils.getAppName(requireActivity()) + "" +
                            versionInfo!!.version + ".apk",
                    AppUtils.getAppName(requireActivity()),
                    versionInfo!!.version
                )
            }
        }
    }

    private fun showDownloadDialog() {
        // Outside taps do not cancel the dialog; the bound progress bar and message are kept in
        // fields for the download listener.
        val dialog = TDialog.Builder(parentFragmentManager)
            .setLayoutRes(R.layout.frag_progress)
            .setScreenWidthAspect(activity, 0.8f)
            .setOnBindViewListener { viewHolder ->
                progressBar = viewHolder.getView(R.id.progress_bar)
                tvMessage = viewHolder.getView(R.id.tv_message)

                tvMessage!!.setText(R.string.app_download_apk)

            } as TDialog.Builder

        dialog.setCancelableOutside(false)
        this.dialog = dialog.create().show()
    }

    private fun displayInfo() {

        // The log URL is loaded first; a non-null update description then replaces it with inline
        // HTML.
        wvLog!!.loadUrl(versionInfo!!.logUrl)

        tvVersionName!!.setRawValue(versionInfo!!.version)

        @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // updateTime is read as epoch milliseconds and shown as year-month-day.
        tvPublishDate!!.setText(simpleDateFormat.format(Date(versionInfo!!.updateTime!!)))

        // appSize is shown with an M suffix; for example, 12 becomes 12M.
        tvApkSize!!.setRawValue(versionInfo!!.appSize.toString() + "M")

        if (versionInfo!!.version_update_desc != null) {
            wvLog!!.loadData(
                (versionInfo!!.version_update_desc)!!,
                "text/html; charset=UTF-8", null
            )
        }
    }

    /**
     * Returns true only when write storage permission is already granted; otherwise it asks for
     * both storage permissions and returns false, as it also does on any exception.
     */
    fun verifyStoragePermissions(activity: Activity): Boolean {
        try {
            //检测是否有写的权限
            val permission = ActivityCompat.checkSelfPermission(
                activity, "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    activity,
                    permissionStorage,
                    requestExternalStorage
                )
                return false
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        downloadManager?.onPause()
    }

    override fun onResume() {
        super.onResume()
        downloadManager?.onResume()
    }

}
