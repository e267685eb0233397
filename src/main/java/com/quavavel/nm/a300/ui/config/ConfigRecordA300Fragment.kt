/*
 * Shows and edits a device's recording configuration as a ConfigRecord.V4, reusing the shared
 * ConfigRecordFragment layout and widgets. queryWhenFirstIn sends query 21 for the selected record
 * number. The matching reply in onMessage is applied to the widgets by fresh, which also stores it
 * in configRecord. getSettingConfigRecordInfo later rebuilds a V4 from the widgets plus fields
 * copied from that stored record, so fresh must run before it. onResult reports the outcome of a
 * setting, and disableView locks or unlocks the inputs according to work mode 1.
 */
package com.quavavel.nm.a300.ui.config

import android.view.View
import android.widget.AdapterView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quavavel.nm.R
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.ui.adapter.IDResourceWrapper
import com.quavavel.nm.ui.adapter.QuickSpinnerAdapter
import com.quavavel.nm.ui.adapter.SpinnerCreator
import com.quavavel.nm.ui.device.config.ConfigRecordFragment
import com.quavavel.nm.utils.MyToast
import com.quavavel.utils.StringUtils

import me.selvidor.message.decoder.BinaryResult

import message.info.ConfigRecord
import message.query.SettingResult

class ConfigRecordA300Fragment : ConfigRecordFragment() {

    /**
     * Holds the last record received through fresh; getSettingConfigRecordInfo copies recordNumber
     * and intervalMode from it, and reading it before fresh has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configRecord: ConfigRecord.V4

    override fun getFragLayout(): Int {

        return R.layout.fragment_config_record
    }

    override fun initView() {
        // The casts of view?.findViewById to a non-null ConstraintLayout throw if the view does
        // not exist yet, so this method needs the inflated layout.
        super.initView()
        (view?.findViewById<View>(R.id.cl_sampling_interval) as ConstraintLayout).visibility = View.GONE
        (view?.findViewById<View>(R.id.cl_nmea_message) as ConstraintLayout).visibility = View.GONE

        spFileInterval =
            SpinnerCreator.createSpinner(
                R.id.spinner_file_interval,
                fileIntervalList,
                context!!, root
            )

        // The adapter is kept so fresh can turn a received id into a spinner position with
        // getPosition.
        fileIntervalAdapter = spFileInterval.adapter as QuickSpinnerAdapter<IDResourceWrapper>

        spDataFormat =
            SpinnerCreator.createSpinner(
                R.id.spinner_data_format,
                dataFormatList,
                context!!, root
            )

        dataFormatAdapter = spDataFormat.adapter as QuickSpinnerAdapter<IDResourceWrapper>

        spRecordMode =
            SpinnerCreator.createSpinner(
                R.id.spinner_record_mode,
                recordModeList,
                context!!, root
            )

        recordModeAdapter = spRecordMode.adapter as QuickSpinnerAdapter<IDResourceWrapper>


        // Choosing the entry matched with id 1 turns the record switch on, locks the inputs and
        // relabels the button as start record. Any other entry unlocks them and restores the
        // confirm label.
        spRecordMode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>, view: View?, position: Int, id: Long) {
                when (spRecordMode.selectedItem) {
                    // Record mode 1: recording starts right away, so the settings are locked
                    getSelectionWrapper(1, recordModeList) -> {
                        switchRecord.isChecked = true
                        disableView(true)
                        btnRecordOperationComfirm.setText(R.string.start_record)
                    }
                    else -> {
                        disableView(false)
                        btnRecordOperationComfirm.setText(R.string.confirm)

                    }
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
    }


    /**
     * Returns true when the input is invalid, after showing a toast, and false when it may be
     * sent. Blank fields are caught first by the IllegalArgumentException from checkNotBlank.
     */
    override fun checkEmpty(): Boolean {
        try {
            StringUtils.checkNotBlank(etRecordName.text.toString(), getString(R.string.record_name_is_empty))
            StringUtils.checkNotBlank(
                etStorageSpace.text.toString(),
                getString(R.string.storage_space_is_empty)
            )
        } catch (e: IllegalArgumentException) {
            MyToast.showToast(e.message.toString(), 0)
            return true
        }
        // Throws if the view model has not published a capacity yet.
        val availableCAP = recordStorageSpaceViewModel.availabelCAP.value!!
        try {
            // Both bounds are exclusive. With availableCAP 500, the value 151 passes, while 150
            // and 500 fail. A non-numeric value such as "abc" falls into the NumberFormatException
            // branch and shows the same range message.
            if (etStorageSpace.text.toString().toInt() > 150 &&
                etStorageSpace.text.toString().toInt() < availableCAP
            ) {

            } else {
                MyToast.showToast(getString(R.string.promot_storage_space_input_scope) + availableCAP, 0)
                return true
            }
        } catch (e: java.lang.NumberFormatException) {
            MyToast.showToast(getString(R.string.promot_storage_space_input_scope) + availableCAP, 0)
            return true
        }

        return false
    }

    /**
     * The id 21 sent here is the id that onMessage handles, so the reply is applied through fresh.
     */
    override fun queryWhenFirstIn() {
        Sender.query(
            21,
            configRecordViewModel.selected.value!!.recordNumber
        )

    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        // Replies that arrive while the fragment is hidden are dropped without touching the
        // widgets.
        if (!isVisible) {
            return
        }
        when (id) {
            21 -> {
                handler.postDelayed({
                    fresh(msg as ConfigRecord.V4)
                    // This runs 200 ms after fresh, so the final enabled state follows the
                    // record's workMode, whatever the record mode listener did when fresh changed
                    // the spinner selection.
                    handler.postDelayed({ disableView(msg.workMode == 1) }, 200)
                    AppFragmentManager.INSTANCE.dismissProgressDialog()
                }, 100)
            }
        }
    }

    override fun onResult(result: SettingResult) {
        if (!isVisible) {
            return
        }
        // The failure message depends on the loop flag of the record rebuilt from the widgets.
        // When loop is 0, the message asks the user to check the storage space; otherwise it shows
        // a plain failure.
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            if (result.result == 1) {
                // On success, the rebuilt record replaces the selection in the shared view model,
                // so other users of that model see the saved values.
                configRecordViewModel.select(getSettingConfigRecordInfo() as ConfigRecord)
                context?.let {
                    AppFragmentManager.INSTANCE.showDialog(
                        it,
                        getString(R.string.set_result),
                        getString(getResult(result))
                    )
                    disableView(getSettingConfigRecordInfo().workMode == 1)
                }
            }else{
                if (getSettingConfigRecordInfo().loop!=0){
                    context?.let {
                        AppFragmentManager.INSTANCE.showDialog(
                            it,
                            getString(R.string.set_result),
                            getString(R.string.set_failed)
                        )
                    }
                }else{
                    context?.let {
                        AppFragmentManager.INSTANCE.showDialog(
                            it,
                            getString(R.string.set_result),
                            getString(R.string.check_have_enough_storage)
                        )
                    }
                }

            }
        }, 0)
    }

    override fun fresh(configRecord: ConfigRecord) {
        this.configRecord = configRecord as ConfigRecord.V4
        received = true
        switchRecord.isChecked =
            (configRecord.enable == 1)

        etRecordName.text.clear()
        // Every occurrence of "1-" and "2-" is removed from the name, so "1-site" becomes "site".
        // The name is shown only, since disableView always disables this field.
        etRecordName.text.append(configRecord.recordName.replace("1-", "").replace("2-", ""))

        spFileInterval.setSelection(
            fileIntervalAdapter.getPosition(
                getSelectionWrapper(
                    configRecord.fileInterval,
                    fileIntervalList
                )
            )
        )

        spDataFormat.setSelection(
            dataFormatAdapter.getPosition(
                getSelectionWrapper(
                    configRecord.fileType,
                    dataFormatList
                )
            )
        )


        spRecordMode.setSelection(
            dataFormatAdapter.getPosition(
                getSelectionWrapper(
                    configRecord.fileType,
                    dataFormatList
                )
            )
        )

        // The circulate storage switch is hidden below, but its state from loop is still sent back
        // by getSettingConfigRecordInfo.
        switchCirculateStorage.isChecked = configRecord.loop == 1

        floatETTipsStarageSpace.setHint(context?.resources?.getString(R.string.storage_space))
        etStorageSpace.setHint(context?.resources?.getString(R.string.tips_storage_range) + availableCAP)
        etStorageSpace.setText(configRecord.storageSpace.toString())

        // This selection uses workMode with the record mode list and is the last one made for
        // spRecordMode, so it decides the spinner's final value.
        spRecordMode.setSelection(
            recordModeAdapter.getPosition(
                getSelectionWrapper(
                    configRecord.workMode,
                    recordModeList
                )
            )
        )

        (view?.findViewById<View>(R.id.cl_circulate_storage) as ConstraintLayout).visibility = View.GONE
        (view?.findViewById<View>(R.id.cl_record_mode) as ConstraintLayout).visibility = View.GONE
    }

    /**
     * The switch and loop values map to 1 or 0. Spaces are removed from the storage text before
     * toInt, so "1 024" becomes 1024, while text that is still not numeric throws
     * NumberFormatException. The record name and data format are not part of the returned V4.
     */
    override fun getSettingConfigRecordInfo(): ConfigRecord.V4 {
        val enable = if (switchRecord.isChecked)
            1
        else
            0
        val fileInterval = getSelectionID(
            spFileInterval.selectedItem as IDResourceWrapper,
            fileIntervalList
        )

        val loopStorage = if (switchCirculateStorage.isChecked)
            1//循环存储
        else
            0 //不循环存储

        val storageSpace = etStorageSpace.text.toString().replace(" ", "").toInt()//存储空间大小

        val recordMode = getSelectionID(spRecordMode.selectedItem as IDResourceWrapper, recordModeList)
         return ConfigRecord.V4(
             configRecord.recordNumber,
             recordMode,
             enable,
             loopStorage,
             configRecord.intervalMode,
             fileInterval,
             storageSpace
        )
    }

    /**
     * The only data format entry is id 5, so the data format spinner offers one choice.
     */
    val dataFormatList: MutableList<IDResourceWrapper> =
        object : ArrayList<IDResourceWrapper>() {
            init {
                add(
                    IDResourceWrapper(
                        5,
                        R.string.rtcm_32
                    )
                )
            }
        }


    /**
     * When switchStatus is true, the switch, the sampling and file interval spinners, the loop
     * switch and the storage field are disabled. The record name and data format are disabled in
     * both cases.
     */
    override fun disableView(switchStatus: Boolean) {
        switchRecord.isEnabled = !switchStatus
        etRecordName.isEnabled = false
        spSampleInterval.isEnabled = !switchStatus
        spFileInterval.isEnabled = !switchStatus
        spDataFormat.isEnabled = false
        switchCirculateStorage.isEnabled = !switchStatus
        etStorageSpace.isEnabled = !switchStatus
    }
}
