/*
 * Lets the user start or stop writing raw device data to a file through OriginalDataController.
 * initView binds this activity as the layout's SaveDataView and, once storage permission is
 * granted, fills in the folder and file name. While a write is running these come from the
 * controller's current save file; otherwise they come from the app's raw directory and the default
 * name. toSave, the button action, either stops the write or stores the chosen folder and name and
 * starts writing. It then calls displayControlText, which refreshes the button and the fields'
 * enabled state.
 */
package com.quavavel.nm.ui.activity

import android.Manifest
import android.os.Bundle

import com.quavavel.nm.R
import com.quavavel.nm.base.BaseApplication
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.databinding.LayoutSavedataActivityBinding
import com.quavavel.nm.serialport.io.FileSystem
import com.quavavel.nm.serialport.io.OriginalDataController
import com.quavavel.nm.serialport.io.StringUtil
import com.quavavel.nm.utils.MyToast
import com.quavavel.utils.TextUtils

import java.io.File

/**
 * @ClassName SaveDataActivity
 * @Description 保存设备数据文件
 */
class SaveDataActivity : BaseBindingActivity<LayoutSavedataActivityBinding>(), SaveDataView {
    /**
     * Full folder path used by toSave. It stays null until the permission callback fills it.
     */
    private var mSavePath: String? = null
    private val dataCtrl = OriginalDataController.getInstance()
    override fun getLayoutId() = R.layout.layout_savedata_activity

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.view = (this)
        val saveDataSettings = dataCtrl.saveDataSettings
        // If permission is denied, the fields stay empty and mSavePath stays null.
        getPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (it) {
                if (dataCtrl.isRunning) {
                    val saveFilePath = saveDataSettings.saveFile.parentFile
                    val saveFileName = saveDataSettings.saveFile.name
                    // The extension is removed for display, so "data.cnb" is shown as "data".
                    displayDefaultValues(saveFilePath, saveFileName.replace(".cnb", ""))
                } else {
                    var file: File = FileSystem.getDir("dir.app.raw")
                    var defName: String = saveDataSettings.defaultFileName
                    displayDefaultValues(file, defName)
                }
            }
        }
        // Runs outside the permission callback, so the button shows the current state at once.
        displayControlText()
    }

    private fun showFileChooser() {
        if (TextUtils.isEmpty(mSavePath)) {
            FileSystem.getDir("dir.app.raw").path
        }

    }

    private fun displayDefaultValues(saveFilePath: File, saveFileName: String) {
        mSavePath = saveFilePath.path
        // The field shows the path without its root directory, while mSavePath keeps the full
        // path.
        binding.tvFilePath.value =  StringUtil.removeRootDirFromPath(mSavePath)
        binding.etFileName.value = saveFileName
    }

    private fun displayControlText() {
        var isStop = !dataCtrl.isRunning
        // When stopped the button shows the start label in blue; while writing it shows the end
        // label in red.
        binding.btnSave.text = getString(if (isStop) { R.string.start_save } else {R.string.end_save} )
        if (isStop) {
            binding.btnSave.setBackgroundColor(resources.getColor(R.color.bottom_bar_color_blue))
        }else {
            binding.btnSave.setBackgroundColor(resources.getColor(R.color.bottom_bar_color_red))
        }
        // Path and name can only be edited while no write is running.
        controlEnable(isStop)
    }

    private fun controlEnable(enable: Boolean) {
        binding.etFileName.isEnabled = enable
        binding.tvFilePath.isEnabled = enable
    }

    override fun toSave() {
        if (dataCtrl.isRunning) {
            dataCtrl.stopWrite()
        } else {
            // Without a folder, toSave returns before the controls are refreshed.
            val savePath = mSavePath ?: return
            dataCtrl.saveDataSettings.setSaveFile(File(savePath), binding.etFileName.value)
            dataCtrl.startWrite(BaseApplication.context) {
                if (it == -1) {
                    // A result of -1 from startWrite reports that the file already exists.
                    MyToast.showLongToast(R.string.file_exist)
                }
            }
        }
        // Reflects isRunning as it is right after the stop or start call returns.
        displayControlText()

    }
}
