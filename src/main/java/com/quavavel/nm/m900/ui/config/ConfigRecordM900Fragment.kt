/*
 * Shows and edits one V3 recording configuration of a device, with a list of NMEA messages for the
 * NMEA format. queryWhenFirstIn sends query 21 for the selected record, and onMessage answers it
 * by calling fresh, which fills every view from the reply and stores it in configRecord.
 * checkEmpty validates the name and storage fields, getSettingConfigRecordInfo builds a new V3
 * record from the views plus fields kept from configRecord, and onResult reports how the setting
 * went. Record mode 1 and workMode 1 both lock the inputs through disableView.
 */
package com.quavavel.nm.m900.ui.config

import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavavel.nm.R
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.ui.adapter.IDResourceWrapper
import com.quavavel.nm.ui.adapter.QuickSpinnerAdapter
import com.quavavel.nm.ui.adapter.SpinnerCreator
import com.quavavel.nm.ui.adapter.TwoConfigMessageSpinnerAdapter
import com.quavavel.nm.ui.device.config.ConfigRecordFragment
import com.quavavel.nm.utils.MyToast
import com.quavavel.utils.StringUtils
import me.selvidor.message.decoder.BinaryResult
import message.info.ConfigRecord
import message.msg.ConfigMsg
import message.query.SettingResult

class ConfigRecordM900Fragment : ConfigRecordFragment() {

    /**
     * Set by fresh from the device reply. getSettingConfigRecordInfo reads recordNumber and
     * intervalMode from it, so it throws if called before any reply has arrived.
     */
    lateinit var configRecord: ConfigRecord.V3
    lateinit var lvNmeaMessage: ListView
    lateinit var nmeaMessageAdapter: TwoConfigMessageSpinnerAdapter
    /**
     * Default messages given to the NMEA adapter in initView. Each is built with an id, an enable
     * flag of 1 and an interval of 0, the same argument order freshMessage uses.
     */
    var nmeaMessageList = listOf<ConfigMsg>(
      ConfigMsg(218, 1, 0),
      ConfigMsg(227, 1, 0),
      ConfigMsg(225, 1, 0),
      ConfigMsg(219, 1, 0),
      ConfigMsg(226, 1, 0),
      ConfigMsg(87, 1, 0),
      ConfigMsg(228, 1, 0),
      ConfigMsg(207, 1, 0),
      ConfigMsg(229, 1, 0),
      ConfigMsg(224, 1, 0),
      ConfigMsg(971, 1, 0),
      ConfigMsg(7771, 1, 0)
    )
    /**
     * Maps format ids to labels. The ids (1, 4, 2, 5) do not follow list positions, so entries are
     * looked up by id through getSelectionWrapper and getSelectionID, never by index. Id 5 is the
     * NMEA format that drives the message list.
     */
    val dataFormatList:MutableList<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(1, R.string.cnb))
            add(IDResourceWrapper(4, R.string.rinex_2_10))
            add(IDResourceWrapper(2, R.string.rinex_3_02))
            add(IDResourceWrapper(5, R.string.nmea))
        }
    }

    override fun getFragLayout(): Int {
        return R.layout.fragment_config_record
    }

    override fun initView() {
        super.initView()

        // 初始化NMEA消息列表
        lvNmeaMessage = root.findViewById<ListView>(R.id.lv_nmea_message)
        // Space held by the other of the two records: record 1 uses record 2's space, and any
        // other number uses record 1's. It lowers the storage limit this record may take.
        anotherRecordSpace = if (configRecordViewModel.selected.value!!.recordNumber == 1) {
            recordStorageSpaceViewModel.record2Space.value!!
        } else {
            recordStorageSpaceViewModel.record1Space.value!!
        }
        nmeaMessageAdapter = TwoConfigMessageSpinnerAdapter(
            context,
            nmeaMessageList
        )
        nmeaMessageAdapter.setSpinnerInitMessage(timeIntervalList)
        val lvNmeaMessage = view!!.findViewById<View>(R.id.lv_nmea_message) as ListView
        lvNmeaMessage.adapter = nmeaMessageAdapter
        // The NMEA message container is visible while format id 5 is selected and gone for every
        // other format.
        spDataFormat.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                adapter: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // NMEA消息列表只在NMEA格式下显示
                if (spDataFormat.selectedItem == getSelectionWrapper(5, dataFormatList)){
                    this@ConfigRecordM900Fragment.view!!.findViewById<ConstraintLayout>(R.id.cl_nmea_message).visibility = View.VISIBLE
                }else {
                    this@ConfigRecordM900Fragment.view!!.findViewById<ConstraintLayout>(R.id.cl_nmea_message).visibility = View.GONE
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>) {}
        }
        spSampleInterval = SpinnerCreator.createSpinner(R.id.spinner_sample_interval, sampleIntervalList, context!!, root)
        sampleIntervalAdapter = spSampleInterval.adapter as QuickSpinnerAdapter<IDResourceWrapper>
        spFileInterval = SpinnerCreator.createSpinner(R.id.spinner_file_interval, fileIntervalList, context!!, root)
        fileIntervalAdapter = spFileInterval.adapter as QuickSpinnerAdapter<IDResourceWrapper>
        spDataFormat = SpinnerCreator.createSpinner(R.id.spinner_data_format, dataFormatList, context!!, root)
        dataFormatAdapter = spDataFormat.adapter as QuickSpinnerAdapter<IDResourceWrapper>
        spRecordMode = SpinnerCreator.createSpinner(R.id.spinner_record_mode, recordModeList, context!!, root)
        recordModeAdapter = spRecordMode.adapter as QuickSpinnerAdapter<IDResourceWrapper>
        // Record mode id 1 forces the record switch on, locks the inputs and relabels the confirm
        // button to start recording. Any other mode unlocks the inputs and restores the plain
        // confirm label.
        spRecordMode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(adapter: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (spRecordMode.selectedItem == getSelectionWrapper(1, recordModeList)){
                    switchRecord.isChecked = true
                    disableView(true)
                    btnRecordOperationComfirm.setText(R.string.start_record)
                }else {
                    disableView(false)
                    btnRecordOperationComfirm.setText(R.string.confirm)
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>) {}
        }
}

    /**
     * Returns true when input is rejected, after showing a toast, and false when the form may be
     * sent. A blank name or blank storage field is rejected first by checkNotBlank.
     */
    override fun checkEmpty(): Boolean {
        try {
            StringUtils.checkNotBlank(etRecordName.text.toString(), getString(R.string.record_name_is_empty))
            StringUtils.checkNotBlank(etStorageSpace.text.toString(), getString(R.string.storage_space_is_empty))
        } catch (e: IllegalArgumentException) {
            MyToast.showToast(e.message.toString(), Toast.LENGTH_SHORT)
            return true
        }
        val availableCAP = recordStorageSpaceViewModel.availabelCAP.value!!
        val anotherRecordSpace = if (configRecordViewModel.selected.value!!.recordNumber == 1) {
            recordStorageSpaceViewModel.record2Space.value!!
        } else {
            recordStorageSpaceViewModel.record1Space.value!!
        }
        try {
            // Both bounds are exclusive. With availableCAP 1000 and the other record using 300,
            // only 151 to 699 pass, while 150 or 700 shows the toast.
            if (etStorageSpace.text.toString().toInt() > 150 && etStorageSpace.text.toString().toInt() < availableCAP - anotherRecordSpace){
                return false
            }else {
                MyToast.showToast("输入值需超过150且小于${availableCAP - anotherRecordSpace}", Toast.LENGTH_SHORT)
                return true
            }
        }catch (e: NumberFormatException) {
            MyToast.showToast("输入值需超过150且小于${availableCAP - anotherRecordSpace}", Toast.LENGTH_SHORT)
            return true
        }
    }

    override fun queryWhenFirstIn() {
        // Requests message 21 for the selected record number; the reply is handled in onMessage.
        Sender.query(21, configRecordViewModel.selected.value!!.recordNumber)
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        // Replies that arrive while the fragment is hidden are dropped.
        if (!isVisible) return
        val fragment = this
        if (id == 21) {
            // The form is filled 100 ms after the reply. The lock from workMode 1 follows 200 ms
            // later, so it comes after fresh's spinner selections, whose record mode listener also
            // calls disableView.
            handler.postDelayed({
                fragment.fresh(msg as ConfigRecord.V3)
                handler.postDelayed({fragment.disableView((msg as ConfigRecord.V3).workMode == 1)}, 200)
                // 单位收到信息后dismiss dialog
                AppFragmentManager.INSTANCE.dismissProgressDialog()
            }, 100)
        }
    }

    override fun onResult(result: SettingResult) {
        if (!isVisible) return
        val fragment = this
        // A delay of 0 still defers the body to the handler's queue instead of running it inside
        // this callback.
        handler.postDelayed({
            // 单位收到信息后dismiss dialog
            AppFragmentManager.INSTANCE.dismissProgressDialog()

            // 分情况显示结果
            if (result.result == 1){
                // 更新选定记录
                configRecordViewModel.select(fragment.getSettingConfigRecordInfo())
                fragment.context?.let {
                    AppFragmentManager.INSTANCE.showDialog(it, getString(R.string.set_result) ,
                        getString(getResult(result)))
                    fragment.disableView(fragment.getSettingConfigRecordInfo().workMode == 1)
                }
            }else{
                // On failure, a form with circular storage off (loop 0) shows the storage hint,
                // and any other form shows the generic failure text.
                if ((fragment.getSettingConfigRecordInfo() as ConfigRecord.V3).loop == 0){
                    fragment.context?.let {
                        AppFragmentManager.INSTANCE.showDialog(it, getString(R.string.set_result), getString(R.string.check_have_enough_storage))
                    }
                }else{
                    fragment.context?.let {
                        AppFragmentManager.INSTANCE.showDialog(it, getString(R.string.set_result), getString(R.string.set_failed))
                    }
                }
            }
        }, 0)
    }

    /**
     * Besides filling the views, sets received to mark that device data has arrived.
     */
    override fun fresh(configRecord: (ConfigRecord)) {
        this.configRecord = configRecord as ConfigRecord.V3
        // 数据接收标志位设置
        received = true
        switchRecord.isChecked = configRecord.enable == 1
        // 记录名不包含"1-"或者"2-"
        etRecordName.text.let { it.clear()
                                it.append(configRecord.recordName.replace("1-", "").replace("2-", "")) }
        spSampleInterval.setSelection(
            sampleIntervalAdapter.getPosition(getSelectionWrapper(configRecord.sampleInterval, sampleIntervalList))
        )
        spFileInterval.setSelection(
            fileIntervalAdapter.getPosition(getSelectionWrapper(configRecord.fileInterval, fileIntervalList))
        )
        // Only format 5 appends the record's messages, and they go after the defaults the adapter
        // already holds.
        if(configRecord.fileType ==5) {
            freshMessage(configRecord, nmeaMessageAdapter)
        }
        spDataFormat.setSelection(
            dataFormatAdapter.getPosition(getSelectionWrapper(configRecord.fileType, dataFormatList))
        )
        spRecordMode.setSelection(
            dataFormatAdapter.getPosition(getSelectionWrapper(configRecord.fileType, dataFormatList))
        )
        switchCirculateStorage.isChecked = configRecord.loop == 1
        floatETTipsStarageSpace.setHint(context?.resources?.getString(R.string.storage_space))
        // The hint ends with the same upper bound checkEmpty enforces, the available capacity
        // minus the other record's space.
        etStorageSpace.setHint(context?.resources?.getString(R.string.tips_storage_range) + (availableCAP - anotherRecordSpace))
        etStorageSpace.setText(configRecord.storageSpace.toString())
        // Sets the record mode spinner from workMode, which fires the record mode listener and its
        // lock logic.
        spRecordMode.setSelection(
            recordModeAdapter.getPosition(getSelectionWrapper(configRecord.workMode, recordModeList))
        )
    }

    /**
     * Copies msgNumber messages by index into the adapter. A count of zero or less adds nothing.
     */
    private fun freshMessage(configRecord: ConfigRecord.V3, adapter: TwoConfigMessageSpinnerAdapter) {
        var msgNumber = configRecord.msgNumber
        if (msgNumber > 0){
            for(i in 0..msgNumber-1){
                adapter.addItem(ConfigMsg(configRecord.getMsg(i).id, configRecord.getMsg(i).idEnable, configRecord.getMsg(i).interval))
            }
        }
    }

    /**
     * Builds the record to send from the current views. recordNumber and intervalMode are copied
     * from configRecord and not edited here. Spaces are removed from the name and the record
     * number is put in front, so record 2 named "my site" becomes "2-mysite". toInt throws
     * NumberFormatException on non-numeric storage text.
     */
    override fun getSettingConfigRecordInfo(): ConfigRecord {
        val recordEnable = if (switchRecord.isChecked) 1 else 0
        val recordNumber = configRecord.recordNumber
        val recordName = configRecord.recordNumber.toString() + "-" + etRecordName.text.toString().replace(" ", "")
        // 采样间隔设置
        val sampleInterval = getSelectionID((spSampleInterval.selectedItem as IDResourceWrapper), sampleIntervalList)
        // 固定间隔模式
        val intervalMode = configRecord.intervalMode
        // 文件间隔设置
        val fileInterval = getSelectionID((spFileInterval.selectedItem as IDResourceWrapper), fileIntervalList)
        // 数据格式设置
        val dataFormat = getSelectionID((spDataFormat.selectedItem as IDResourceWrapper), dataFormatList)
        val circulateStorage = if (switchCirculateStorage.isChecked) 1 else 0
        val storageSpace = etStorageSpace.text.toString().replace(" ", "").toInt()
        val recordMode = getSelectionID((spRecordMode.selectedItem as IDResourceWrapper), recordModeList)

        // Only the NMEA format sends messages. Positions 0 to listSize-1 of the list become the
        // map keys, and every other format uses the constructor without messages.
        if (dataFormat == 5){
            val msgNumber = ((view!!.findViewById<View>(R.id.lv_nmea_message) as ListView).adapter as TwoConfigMessageSpinnerAdapter).listSize
            val nmeaMessageAdapter = view!!.findViewById<View>(R.id.lv_nmea_message) as ListView
            val msgMap = HashMap<Int, ConfigMsg>()
            if (msgNumber > 0){
                for(i in 0..msgNumber-1) {
                    msgMap.put(i, nmeaMessageAdapter.getItemAtPosition(i) as ConfigMsg)
                }
            }
            return ConfigRecord.V3(recordNumber, recordMode,  recordEnable , dataFormat, circulateStorage, recordName, sampleInterval, intervalMode, fileInterval, storageSpace, msgNumber, msgMap)
        }else {
            return ConfigRecord.V3(recordNumber, recordMode,  recordEnable , dataFormat, circulateStorage, recordName, sampleInterval, intervalMode, fileInterval, storageSpace)
        }
    }

    /**
     * true disables each input listed here, including the NMEA list and its adapter, and false
     * enables them again. The record mode spinner is left alone.
     */
    override fun disableView( switchStatus: Boolean) {
        switchRecord.isEnabled = !switchStatus
        etRecordName.isEnabled = !switchStatus
        spSampleInterval.isEnabled = !switchStatus
        spFileInterval.isEnabled = !switchStatus
        spDataFormat.isEnabled = !switchStatus
        switchCirculateStorage.isEnabled = !switchStatus
        etStorageSpace.isEnabled = !switchStatus
        lvNmeaMessage.isEnabled = !switchStatus
        nmeaMessageAdapter.isEnabled = !switchStatus
    }
}
