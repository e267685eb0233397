package com.quavavel.nm.ui.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.adapter.TwoConfigMessageSpinnerAdapter
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutConfigrecordactivityBinding
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.viewmodel.ConfigRecordViewModel
import me.selvidor.message.decoder.BinaryResult
import message.MReceiverBinaryMessage
import message.info.ConfigRecord
import message.msg.ConfigMsg
import message.query.MessageError
import message.query.SettingResult

class ConfigRecordActivity : BaseBindingActivity<LayoutConfigrecordactivityBinding>(), ConfigRecordView,
    ReceiverDataListener {
    /**
     * Set when the first reply to query 21 arrives; onError uses it to decide whether the screen
     * has anything to show.
     */
    var received: Boolean = false
    var availableCAP: Int = 0
    /**
     * Space held by the other record, filled only on devices without V4 support, where freshV3
     * subtracts it from the storage hint.
     */
    var anotherRecordSpace: Int = 0
    lateinit var nmeaMessageAdapter: TwoConfigMessageSpinnerAdapter
    /**
     * Created in initView with no looper argument, so posted work runs on the thread that called
     * initView.
     */
    lateinit var handler: Handler
    lateinit var configRecord1: ConfigRecord
    lateinit var configRecordV4: ConfigRecord.V4
    lateinit var configRecordV3: ConfigRecord.V3
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so the dispatcher stops delivering to a
        // destroyed activity.
        ReceiverDataDispatcher.getInstance().unregister(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        handler = Handler()

        ReceiverDataDispatcher.getInstance().register(this)

        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(ConfigRecordViewModel::class.java)

        // Missing extras fall back to 0, and a missing title falls back to an empty string.
        val recordNumber = intent.getIntExtra("recordNumber", 0)
        val title = intent.getStringExtra("title") ?: ""
        val record1Space = intent.getIntExtra("record1Space", 0)
        val record2Space = intent.getIntExtra("record2Space", 0)
        availableCAP = intent.getIntExtra("availableCAP", 0)

        nmeaMessageAdapter = TwoConfigMessageSpinnerAdapter(this, binding.viewmodel?.nmeaMessageList)
        nmeaMessageAdapter.setSpinnerInitMessage(binding.viewmodel?.timeIntervalList)
        binding.lvNmeaMessage.adapter = nmeaMessageAdapter

        showProgress()

        binding.viewmodel?.setData(this,title, record1Space, record2Space, availableCAP, recordNumber)

        // Query 21 asks for the record numbered recordNumber; the reply comes back through
        // onMessage with the same id.
        Sender.query(21, recordNumber)

        // With recordNumber 1 the other record is record 2, so record2Space is kept; any other
        // number keeps record1Space.
        if (!DeviceContext.getInstance().supportV4()) anotherRecordSpace =
            (if (recordNumber == 1) record2Space else record1Space)
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        hideProgress()
        if (id == 21) {
            received = true
            // The cast must match the device kind, since a reply of the other kind would throw
            // ClassCastException here.
            if (DeviceContext.getInstance().supportV4()) {
                configRecordV4 = msg as ConfigRecord.V4
                freshV4(configRecordV4)
            } else {
                configRecordV3 = msg as ConfigRecord.V3
                freshV3(configRecordV3)
            }
        }
    }

    override fun onResult(result: SettingResult) {
        hideProgress()
        // A delay of 0 still moves the dialog to a later pass of the handler's looper instead of
        // showing it inside this callback.
        handler.postDelayed({
            when {
                // Result 1 counts as success; the view is then enabled or disabled to match the
                // enable flag that was just sent.
                result.result == 1 -> {
                    showSuccessDialog(getString(getResult(result)))
                    binding.viewmodel?.disableView(configRecord1.enable == 1)
                }
                // On failure with loop 0, where full storage is not handled by looping, the
                // message points to lack of storage rather than a general failure.
                configRecord1.loop == 0 -> showSuccessDialog(getString(R.string.check_have_enough_storage))
                else -> showSuccessDialog(getString(R.string.set_failed))
            }
        }, 0)
    }

    override fun onError(error: MessageError) {
        hideProgress()
        handler.postDelayed({
            MyToast.showToast(getString(R.string.msg_error) + error.errorCode)
            // If the initial query failed there is no record to edit, so the activity closes;
            // errors after a record has loaded keep it open.
            if (!received) finish()
        }, 50)
    }

    override fun toDo() {
        val emptyError = binding.viewmodel?.checkEmpty(this)
        // When checkEmpty reports true, the send stops before any progress is shown.
        if (emptyError!!) return

        showProgress()

        configRecord1 = if (DeviceContext.getInstance().supportV4()) {
            getSettingConfigRecordInfoV4()
        } else {
            getSettingConfigRecordInfoV3()
        }
        // The set uses the same id 21 as the query, and its reply comes to onResult or onError.
        Sender.set(21, configRecord1 as MReceiverBinaryMessage)
    }

    private fun getSettingConfigRecordInfoV4(): ConfigRecord.V4 {
        val enableInt = if (binding.viewmodel?.enable?.value == true) 1 else 0
        val fileSelectId = binding.viewmodel?.fileSelectId?.value!!

        val saveEnableInt = if (binding.viewmodel?.saveEnable?.value == true) 1 else 0
        var storageSpace = 0
        // A null storage field leaves 0; otherwise spaces are removed and the rest must parse as
        // an integer.
        binding.viewmodel?.etStorageSpace?.value?.replace(" ", "")?.let {
            storageSpace = it.toInt()
        }
        val recordMode = binding.viewmodel?.recordModeSelectId?.value!!
        // Only the record number and interval mode come from the received record; every other
        // field comes from the view model.
        return ConfigRecord.V4(
            configRecordV4.recordNumber, recordMode, enableInt, saveEnableInt, configRecordV4.intervalMode, fileSelectId, storageSpace
        )
    }

    private fun getSettingConfigRecordInfoV3(): ConfigRecord.V3 {
        val enableInt = if (binding.viewmodel?.enable?.value == true) 1 else 0
        // The record number goes back in front of the name, so a name shown as abc on record 2 is
        // sent as 2-abc.
        val recordName = "${configRecordV3.recordNumber}-${
            binding.viewmodel?.etRecordName?.value?.replace(
                " ",
                ""
            )!!
        }"
        val sampleInterval = binding.viewmodel?.sampleIntervalSelectId?.value!!
        val fileSelectId = binding.viewmodel?.fileSelectId?.value!!
        val dataFormatSelect = binding.viewmodel?.dataFormatSelectId?.value!!

        val saveEnableInt = if (binding.viewmodel?.saveEnable?.value == true) 1 else 0
        val storageSpace =
            binding.viewmodel?.etStorageSpace?.value?.replace(" ", "")?.toInt() ?: 0
        val recordMode = binding.viewmodel?.recordModeSelectId?.value!!

        return if (dataFormatSelect == 5) {
            //type==5是自定义格式的时候，需要设置配置
            val adapter = binding.lvNmeaMessage.adapter as TwoConfigMessageSpinnerAdapter
            // Entries are keyed by list position, 0 to listSize - 1, and listSize is also sent as
            // the message count.
            val listSize = adapter.listSize
            val nmeaMap = HashMap<Int, ConfigMsg>()
            for (k in 0 until listSize) {
                nmeaMap[k] = binding.lvNmeaMessage.getItemAtPosition(k) as ConfigMsg
            }
            ConfigRecord.V3(
                configRecordV3.recordNumber,
                recordMode,
                enableInt,
                dataFormatSelect,
                saveEnableInt,
                recordName,
                sampleInterval,
                configRecordV3.intervalMode,
                fileSelectId,
                storageSpace,
                listSize,
                nmeaMap
            )
        } else {
            // Formats other than 5 send no message list.
            ConfigRecord.V3(
                configRecordV3.recordNumber,
                recordMode,
                enableInt,
                dataFormatSelect,
                saveEnableInt,
                recordName,
                sampleInterval,
                configRecordV3.intervalMode,
                fileSelectId,
                storageSpace
            )
        }
    }

    /**
     * Copies a received V4 record into the view model; postValue applies the values later on the
     * main thread, while disableView runs at once. Every 1- and 2- is removed from the name, so
     * 1-abc shows as abc.
     */
    private fun freshV4(configRecord: ConfigRecord.V4) {
//        启用状态
        binding.viewmodel?.disableView(configRecord.enable == 1)

//        是否自启动 1 自启动 0不启动（默认）
        binding.viewmodel?.enable?.postValue(configRecord.enable == 1)

//        记录名称
        binding.viewmodel?.etRecordName?.postValue(
            configRecord.recordName.replace("1-", "").replace("2-", "")
        )

//        静态数据存储分割模式
        binding.viewmodel?.fileSelectId?.postValue(configRecord.fileInterval)
        binding.viewmodel?.getFileSelectName(this, configRecord.fileInterval, binding.viewmodel?.fileIntervalList!!)

//            记录数据类型
        binding.viewmodel?.dataFormatSelectId?.postValue(configRecord.fileType)
        binding.viewmodel?.getDataSelectName(this, configRecord.fileType, binding.viewmodel?.dataFormatList!!)

//            存储空间满时处理
        binding.viewmodel?.saveEnable?.postValue(configRecord.loop == 1)

//        记录方式
        binding.viewmodel?.recordModeSelectId?.postValue(configRecord.workMode)

//            记录空间
        binding.viewmodel?.etStorageSpaceHit?.postValue(getString(R.string.tips_storage_range) + availableCAP)
        // On V4 the hint shows the whole available capacity, with nothing subtracted for the other
        // record.
        binding.viewmodel?.etStorageSpace?.postValue(configRecord.storageSpace.toString())
    }

    /**
     * Does what freshV4 does, plus the recording mode name, the sample interval and, for format 5,
     * the message list. The storage hint subtracts the other record's space: with availableCAP 100
     * and 30 held by the other record, it shows 70.
     */
    private fun freshV3(configRecord: ConfigRecord.V3) {
//        启用状态
        binding.viewmodel?.disableView(configRecord.enable == 1)

//        是否自启动 1 自启动 0不启动（默认）
        binding.viewmodel?.enable?.postValue(configRecord.enable == 1)

//        记录名称
        binding.viewmodel?.etRecordName?.postValue(
            configRecord.recordName.replace("1-", "").replace("2-", "")
        )

//        静态数据存储分割模式
        binding.viewmodel?.fileSelectId?.postValue(configRecord.fileInterval)
        binding.viewmodel?.getFileSelectName(this, configRecord.fileInterval, binding.viewmodel?.fileIntervalList!!)

//            记录数据类型
        binding.viewmodel?.dataFormatSelectId?.postValue(configRecord.fileType)
        binding.viewmodel?.getDataSelectName(this, configRecord.fileType, binding.viewmodel?.dataFormatList!!)

//            存储空间满时处理
        binding.viewmodel?.saveEnable?.postValue(configRecord.loop == 1)

//        记录方式
        binding.viewmodel?.recordModeSelectId?.postValue(configRecord.workMode)
        binding.viewmodel?.getModelSelectName(this, configRecord.workMode, binding.viewmodel?.recordModeList!!)

//            记录空间
        binding.viewmodel?.etStorageSpaceHit?.postValue(getString(R.string.tips_storage_range) + (availableCAP - anotherRecordSpace))
        binding.viewmodel?.etStorageSpace?.postValue(configRecord.storageSpace.toString())

//            采样间隔
        binding.viewmodel?.sampleIntervalSelectId?.postValue(configRecord.sampleInterval)
        binding.viewmodel?.getSampleSelectName(
            this,
            configRecord.sampleInterval,
            binding.viewmodel?.sampleIntervalList!!
        )

//            自定义模式的配置
        if (configRecord.fileType == 5) {
            // Runs only for format 5, the same case in which getSettingConfigRecordInfoV3 reads
            // the list back.
            freshMessage(configRecord, nmeaMessageAdapter)
            binding.viewmodel?.nmeaListShow?.postValue(true)
        }
    }

    /**
     * Adds a copy of each of the record's msgNumber messages to the adapter in index order;
     * nothing here clears the adapter first.
     */
    private fun freshMessage(configRecord: ConfigRecord.V3, adapter: TwoConfigMessageSpinnerAdapter) {
        val msgNumber = configRecord.msgNumber
        for (i in 0 until msgNumber) {
            adapter.addItem(
                ConfigMsg(configRecord.getMsg(i).id, configRecord.getMsg(i).idEnable, configRecord.getMsg(i).interval)
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_configrecordactivity
    }
}
