/*
 * Start checks the typed path, takes a fresh manager from the subclass, sets its package size,
 * initializes it with the path and updateListener, and registers it with ReceiverDataDispatcher
 * before starting. The manager reports through updateListener, whose callbacks post view changes
 * to the main-thread handler. Success or error unregisters the manager and re-enables the inputs.
 * onDestroy drops pending posts, stops an update still running and unregisters the manager.
 */
package com.quavavel.nm.ui.device.manage

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.quavavel.nm.R
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.update.AbsUpdateManager
import com.quavavel.nm.update.UpdateListener
import com.quavavel.nm.utils.MyToast

import java.io.File

/**
 * 固件升级界面：输入升级文件路径，按包发给设备，显示进度和结果。
 * Subclasses give the update manager, the package size and what follows a successful update.
 */
abstract class AbsFirmwareUpdateFragment : Fragment() {

    lateinit var etFilePath: EditText
    lateinit var btnStartUpdate: Button
    lateinit var progressUpdate: ProgressBar
    lateinit var tvUpdateStatus: TextView
    /**
     * Created in onCreateView on the main thread, so its posts run there. It must exist before an
     * update starts, since every listener callback posts through it.
     */
    lateinit var handler: Handler

    /**
     * Null until the first start. It is kept after an update ends so that finishUpdate and
     * onDestroy reach the same instance.
     */
    private var updateManager: AbsUpdateManager? = null

    /**
     * 升级管理，每次开始升级时取一次
     */
    abstract fun getUpdateManagerImpl(): AbsUpdateManager

    /**
     * 每包大小（字节）
     */
    abstract fun getEachPackageSize(): Int

    /**
     * 升级成功后执行
     */
    abstract fun afterSuccess()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_firmware_update, container, false)
        etFilePath = v.findViewById(R.id.et_update_file_path)
        btnStartUpdate = v.findViewById(R.id.btn_start_update)
        progressUpdate = v.findViewById(R.id.progress_update)
        tvUpdateStatus = v.findViewById(R.id.tv_update_status)
        handler = Handler()
        btnStartUpdate.setOnClickListener {
            startUpdate()
        }
        return v
    }

    /**
     * The path is trimmed first. A missing path or a directory shows a toast, and no manager is
     * created.
     */
    private fun startUpdate() {
        val filePath = etFilePath.text.toString().trim()
        if (!File(filePath).isFile) {
            MyToast.showToast(R.string.update_file_not_found)
            return
        }
        val manager = getUpdateManagerImpl()
        manager.eachPackageSize = getEachPackageSize()
        manager.initialize(filePath, updateListener)
        updateManager = manager
        // The device acknowledges every package with a setting result, which the manager needs
        // to send the next one.
        ReceiverDataDispatcher.getInstance().register(manager)
        // Registered before starting, so the dispatcher already routes the device's
        // acknowledgements to the manager when the first package goes out.
        manager.startUpdate()
    }

    /**
     * The callbacks come from the thread that decodes the device's replies; the views are
     * updated through the handler.
     */
    private val updateListener = object : UpdateListener {
        override fun onStart() {
            handler.post {
                // Disabled so that no second start and no path change can happen mid-update.
                btnStartUpdate.isEnabled = false
                etFilePath.isEnabled = false
                progressUpdate.progress = 0
                tvUpdateStatus.setText(R.string.updating)
            }
        }

        override fun onProgress(percentage: Int) {
            handler.post {
                progressUpdate.progress = percentage
                // At 45 percent, for example, the status reads the updating text followed by "
                // 45%".
                tvUpdateStatus.text = "${getString(R.string.updating)} $percentage%"
            }
        }

        override fun onSuccess() {
            handler.post {
                // finishUpdate runs first, so afterSuccess runs with the manager unregistered and
                // the inputs enabled again.
                finishUpdate()
                progressUpdate.progress = 100
                tvUpdateStatus.setText(R.string.update_success)
                afterSuccess()
            }
        }

        override fun onError(errorCode: Int) {
            handler.post {
                finishUpdate()
                // The error code is converted to text and passed into the failure string's
                // placeholder.
                tvUpdateStatus.text = getString(R.string.update_failed, errorCode.toString())
            }
        }
    }

    /**
     * Runs on the main thread from the posted callbacks. The manager stays in updateManager after
     * it is unregistered.
     */
    private fun finishUpdate() {
        updateManager?.let { ReceiverDataDispatcher.getInstance().unregister(it) }
        btnStartUpdate.isEnabled = true
        etFilePath.isEnabled = true
    }

    override fun onDestroy() {
        // Drops view updates that are still posted, so none of them runs after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        // Leaving the screen stops an update that is still running.
        updateManager?.let {
            if (it.isUpdating()) {
                it.forceStop()
            }
            ReceiverDataDispatcher.getInstance().unregister(it)
        }
        super.onDestroy()
    }
}
