/*
 * Starts and stops recording of raw serial data to a file through the shared
 * OriginalDataController. When the view is created, the path and name fields are filled from the
 * active recording file if writing is running, or otherwise from the app raw directory and the
 * default file name. The button toggles writing. After each toggle, the button label and colour
 * and the enabled state of the fields are refreshed from the controller's running state. The full
 * directory path is kept in mSavePath, while the path field shows it with the root directory
 * removed. Missing storage permissions are requested at the end of setup.
 */
package com.quavavel.nm.ui.serialport

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.quavavel.mc.view.text.FormattedEditText
import com.quavavel.mc.view.text.FormattedTextView
import com.quavavel.nm.R
import com.quavavel.nm.serialport.io.FileSystem
import com.quavavel.nm.serialport.io.OriginalDataController
import com.quavavel.nm.serialport.io.SaveDataSettings
import com.quavavel.nm.serialport.io.StringUtil
import com.quavavel.nm.utils.MyToast
import com.quavavel.utils.TextUtils

import java.io.File

class SaveDataFragment : Fragment() {

    private lateinit var mTxtFileName: FormattedEditText
    private lateinit var mTxtFilePath: FormattedTextView
    private lateinit var btnSave: Button
    /**
     * The !! throws while the fragment is being constructed if the controller instance is null.
     */
    private val dataCtrl = OriginalDataController.getInstance()!!

    /**
     * Holds the full directory path; the path field shows only a shortened form, so the save
     * button must read this value.
     */
    private var mSavePath: String? = null

    /**
     * Gathers the permissions not yet granted so they are requested together in one call.
     */
    var permissionList = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_save_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mTxtFileName = requireView().findViewById(R.id.et_file_name)
        mTxtFilePath = requireView().findViewById(R.id.tv_file_path)
        btnSave = requireView().findViewById(R.id.btn_save)

        mTxtFilePath.setOnClickListener {
            showFileChooser()
        }

        val saveSettings: SaveDataSettings = dataCtrl.saveDataSettings
        // When writing is running, the fields show the file in use. For example, /x/raw/log1.cnb
        // becomes directory /x/raw and name log1, because replace removes every ".cnb" in the
        // name.
        if (dataCtrl.isRunning()) {
            val savePath: File = saveSettings.saveFile.parentFile
            val fileName: String = saveSettings.saveFile.name.replace(".cnb", "")
            displayDefaultValues(savePath, fileName)
        } else {
            displayDefaultValues(
                FileSystem.getDir("dir.app.raw"),
                saveSettings.defaultFileName
            )
        }

        btnSave.setOnClickListener {
            if (dataCtrl.isRunning()) {
                Log.d(TAG, "stopWrite")
                dataCtrl.stopWrite()
            } else {
                val saveDataSettings = dataCtrl.saveDataSettings
                // displayDefaultValues has already set mSavePath during setup, so it is non-null
                // here.
                val file = File(mSavePath!!)
                saveDataSettings.setSaveFile(file, mTxtFileName.value)
                Log.d(TAG, "startWrite")
                // Only code -1 gets feedback, a "file exists" toast; other result codes are not
                // handled here.
                dataCtrl.startWrite { code: Int ->
                    if (code == -1) {
                        MyToast.showLongToast(R.string.file_exist)
                    }
                }
            }
            // The controls are refreshed right after the call, using whatever isRunning reports at
            // that moment.
            displayControlText()
        }

        displayControlText()

        getPermission()
    }

    /**
     * Checks the write and read storage permissions separately and requests only the missing ones
     * with request code 1; the result is not handled in this class.
     */
    fun getPermission() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionList.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                "android.permission.READ_EXTERNAL_STORAGE"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionList.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (permissionList.isNotEmpty()) {
            val array = permissionList.toTypedArray()
            ActivityCompat.requestPermissions(
                requireActivity(),
                array, 1
            )
        }
    }

    private fun showFileChooser() {
        val mSavePath = mSavePath
        if (TextUtils.isEmpty(mSavePath)) {
            FileSystem.getDir("dir.app.raw").path
        }
    }

    private fun displayDefaultValues(path: File, fileName: String) {
        // mSavePath is set before the fields because the save button later builds its File from
        // this value.
        mSavePath = path.path
        mTxtFilePath.value = StringUtil.removeRootDirFromPath(mSavePath)
        mTxtFileName.value = fileName
    }

    /**
     * Idle shows blue "start"; running shows red "end" and disables both fields, so the path and
     * name cannot change while a file is being written.
     */
    private fun displayControlText() {
        val isFree = !dataCtrl.isRunning()
        btnSave.text = getString(if (isFree) R.string.start_save else R.string.end_save)
        if (isFree) {
            btnSave.setBackgroundColor(resources.getColor(R.color.bottom_bar_color_blue))
        } else {
            btnSave.setBackgroundColor(resources.getColor(R.color.bottom_bar_color_red))
        }
        controlEnable(isFree)
    }

    private fun controlEnable(enabled: Boolean) {
        mTxtFileName.isEnabled = enabled
        mTxtFilePath.isEnabled = enabled
    }


    companion object {
        private const val TAG = "SaveDataFragment"
        private const val REQUEST_FILE_SELECT_CODE = 1
    }
}
