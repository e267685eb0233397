/*
 * Base screen for editing a device's recording settings; subclasses supply the view refresh, the
 * enable/disable logic and the ConfigRecord built from the widgets. initView fetches two
 * activity-scoped view models and binds the widgets, and the confirm button sends the
 * subclass-built record through Sender.set with code 21. The reply comes back through onResult,
 * which dismisses the progress dialog and shows a result dialog. On success it publishes the same
 * record to ConfigRecordViewModel, so other screens of the same activity see it. The option lists
 * pair the numeric codes used in ConfigRecord with string resources for the spinners.
 */
package com.quavavel.nm.ui.device.config

import android.widget.Button
import android.widget.EditText
import android.widget.Switch

import androidx.lifecycle.ViewModelProvider

import com.quavavel.nm.R
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.frame.function.CommonFragmentFunction
import com.quavavel.nm.ui.adapter.IDResourceWrapper
import com.quavavel.nm.ui.adapter.QuickSpinnerAdapter
import com.quavavel.nm.ui.adapter.TwoConfigMessageSpinnerAdapter
import com.quavavel.nm.ui.util.FloatLabeledEditText
import com.quavavel.nm.ui.util.NoDefaultSpinner
import com.quavavel.nm.ui.viewmodel.ConfigRecordViewModel
import com.quavavel.nm.ui.viewmodel.RecordStorageSpaceViewModel

import message.info.ConfigRecord
import message.msg.ConfigMsg
import message.query.SettingResult

abstract class ConfigRecordFragment : AbsConfigFragment(), ReceiverDataListener,
    CommonFragmentFunction {

    lateinit var configRecordViewModel: ConfigRecordViewModel
    lateinit var recordStorageSpaceViewModel: RecordStorageSpaceViewModel
    lateinit var switchRecord: Switch
    lateinit var etRecordName: EditText
    lateinit var spSampleInterval: NoDefaultSpinner
    lateinit var spFileInterval: NoDefaultSpinner
    lateinit var spDataFormat: NoDefaultSpinner
    lateinit var switchCirculateStorage: Switch
    lateinit var etStorageSpace: EditText
    lateinit var spRecordMode: NoDefaultSpinner
    lateinit var btnRecordOperationComfirm: Button
    lateinit var fileIntervalAdapter: QuickSpinnerAdapter<IDResourceWrapper>
    lateinit var sampleIntervalAdapter: QuickSpinnerAdapter<IDResourceWrapper>
    lateinit var dataFormatAdapter: QuickSpinnerAdapter<IDResourceWrapper>
    lateinit var recordModeAdapter: QuickSpinnerAdapter<IDResourceWrapper>
    lateinit var floatETTipsStarageSpace: FloatLabeledEditText
    /**
     * Copied once in initView from RecordStorageSpaceViewModel; later changes to that LiveData are
     * not picked up here.
     */
    var availableCAP = 0

    var anotherRecordSpace = 0

    override fun getFragLayout(): Int {
        return R.layout.fragment_config_record
    }

    override fun initView() {
        // Scoped to the activity, so every fragment of that activity gets the same instance;
        // activity!! throws if the fragment is detached.
        configRecordViewModel = ViewModelProvider(activity!!).get(ConfigRecordViewModel::class.java)

        recordStorageSpaceViewModel = ViewModelProvider(activity!!).get(RecordStorageSpaceViewModel::class.java)
        // The !! throws unless availabelCAP already holds a value when the view is initialised.
        availableCAP = recordStorageSpaceViewModel.availabelCAP.value!!

        switchRecord = root.findViewById(R.id.switch_record)
        etRecordName = root.findViewById(R.id.et_record_name)
        spSampleInterval = root.findViewById(R.id.spinner_sample_interval)
        spFileInterval = root.findViewById(R.id.spinner_file_interval)
        spDataFormat = root.findViewById(R.id.spinner_data_format)
        switchCirculateStorage = root.findViewById(R.id.switch_circulate_storage)
        etStorageSpace = root.findViewById(R.id.et_storage_space)
        floatETTipsStarageSpace = root.findViewById(R.id.floatET_storage_space)
        spRecordMode = root.findViewById(R.id.spinner_record_mode)
        btnRecordOperationComfirm = root.findViewById(R.id.btn_config_record_confirm)
        btnRecordOperationComfirm.setOnClickListener {
            // When checkEmpty returns true nothing is sent and no dialog is shown.
            if (checkEmpty()) return@setOnClickListener
            // getSettingConfigRecordInfo runs inside the posted block, so it reads the widgets as
            // they are 100 ms after the click, not at the click itself.
            handler.postDelayed({
                AppFragmentManager.INSTANCE.showProgressDialog(true, getString(R.string.setting))
                Sender.set(
                    21,
                    getSettingConfigRecordInfo()
                )
            }, 100)
        }

    }

    abstract fun disableView(switchStatus: Boolean)

    override fun onResult(result: SettingResult) {
        // A result that arrives while the fragment is hidden is dropped entirely, including the
        // dismiss call inside the posted block.
        if (!isVisible) {
            return
        }
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            // Only result 1 counts as success; the record is rebuilt from the current widgets and
            // published, not taken from the reply.
            if (result.result == 1) {

                configRecordViewModel.select(getSettingConfigRecordInfo())
                context?.let {
                    AppFragmentManager.INSTANCE.showDialog(
                        it,
                        "${getString(R.string.set_result)}", "${getString(getResult(result))}"
                    )
                    // Runs only when a context exists; passes true for workMode 1, which
                    // recordModeList labels as automatic recording.
                    disableView(getSettingConfigRecordInfo().workMode == 1)
                }


            } else if (getSettingConfigRecordInfo().loop == 0) {
                context?.let {
                    AppFragmentManager.INSTANCE.showDialog(
                        it,
                        "${getString(R.string.set_result)}",
                        getString(R.string.check_have_enough_storage)
                    )
                }
            } else {
                context?.let {
                    AppFragmentManager.INSTANCE.showDialog(
                        it,
                        "${getString(R.string.set_result)}", "${getString(R.string.set_failed)}"
                    )
                }
            }
        }, 0)
    }

    /**
     * Each entry pairs a code with a label resource; the anonymous ArrayList subclass fills itself
     * in its init block when the fragment is constructed.
     */
    var timeIntervalList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(0, R.string.msg_off))
            add(IDResourceWrapper(1, R.string.time_1_second))
            add(IDResourceWrapper(5, R.string.time_0_2_second))
            add(IDResourceWrapper(10, R.string.time_0_1_second))

        }
    }


    /***
     * 频率list
     * 正值为每秒采样次数（间隔小于1s），负值为间隔秒数
     */
    val sampleIntervalList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        // Example: code 20 labels 0.05 s (20 samples per second), code -15 labels 15 s; code 5
        // labels 0.2 s.
        init {
            add(IDResourceWrapper(20, R.string.time_0_05_s))
            add(IDResourceWrapper(10, R.string.time_0_1_s))
            add(IDResourceWrapper(5, R.string.time_0_2_s))
            add(IDResourceWrapper(-1, R.string.time_1_s))
            add(IDResourceWrapper(-2, R.string.time_2_s))
            add(IDResourceWrapper(-5, R.string.time_5_s))
            add(IDResourceWrapper(-15, R.string.time_15_s))
            add(IDResourceWrapper(-30, R.string.time_30_s))
            add(IDResourceWrapper(-60, R.string.time_60_s))
        }
    }

    /*** 文件间隔list*/
    val fileIntervalList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            // Codes are hours except 0, which is the 15-minute option; for example code 4 labels 4
            // h.
            add(IDResourceWrapper(0, R.string.time_15_min))
            add(IDResourceWrapper(1, R.string.time_1_h))
            add(IDResourceWrapper(2, R.string.time_2_h))
            add(IDResourceWrapper(4, R.string.time_4_h))
            add(IDResourceWrapper(24, R.string.time_24_h))

        }
    }
    /***
     * 记录模式list
     */
    val recordModeList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            // Auto (code 1) comes before manual (code 0), so a spinner position does not equal the
            // mode code.
            add(IDResourceWrapper(1, R.string.auto_record))
            add(IDResourceWrapper(0, R.string.manual_record))

        }
    }

    abstract fun fresh(configRecord: ConfigRecord)

    abstract fun getSettingConfigRecordInfo(): ConfigRecord

    /**
     * Appends one ConfigMsg per stored message without clearing the adapter first, so a second
     * call on the same adapter adds duplicates.
     */
    private fun freshMessage(
        configRecord: ConfigRecord.V3,
        messageSpinnerAdapter: TwoConfigMessageSpinnerAdapter
    ) {
        val messageSize = configRecord.msgNumber
        // With a zero or negative msgNumber nothing is added.
        if (messageSize > 0) {
            for (i in 0 until messageSize) {
                messageSpinnerAdapter.addItem(
                    ConfigMsg(
                        configRecord.getMsg(i).id.toInt(),
                        configRecord.getMsg(i).idEnable,
                        configRecord.getMsg(i).interval.toInt()
                    )
                )
            }
        }
    }

}
