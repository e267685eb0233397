/*
 * Backs a recording-configuration form. It holds one LiveData per form field and fills four
 * wheel-picker label lists from fixed id/string tables. It shows those pickers and checks the
 * typed storage size against the capacity passed to setData. Each getXxxSelectName call must come
 * before its matching xxxChargeTask: it builds the labels the picker shows and sets the row index
 * the picker opens on. The picker's confirm callback then turns the chosen row back into an id and
 * a display name. doValid combines the two text-field checks for the save button.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.ViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.quavavel.nm.R
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.wrapper.IDResourceWrapper
import message.msg.ConfigMsg

class ConfigRecordViewModel: ViewModel() {
    val title  = mutableLiveDataOf("")
    // 总开关
    val enable  = mutableLiveDataOf(false)
    // 保存按钮是否可用
    val saveEnable  = mutableLiveDataOf(false)
    // 除去总开关之外的选项是否可用
    val selectEnable  = mutableLiveDataOf(false)
    // 文件组块长度
    val fileSelectId  = mutableLiveDataOf(0)
    val fileSelectName  = mutableLiveDataOf("")
    // 记录方式
    val recordModeSelectId  = mutableLiveDataOf(0)
    val recordModeSelectName  = mutableLiveDataOf("")
    // 存储空间
    val etStorageSpace  = mutableLiveDataOf("")
    val etStorageSpaceHit  = mutableLiveDataOf("0")
    // 记录文件名
    val etRecordName  = mutableLiveDataOf("")
    // 数据存储位置1
    val record1Space  = mutableLiveDataOf(0)
    // 数据存储位置2
    val record2Space  = mutableLiveDataOf(0)

    /**
     * Capacity bound used by checkEmpty; only setData writes it, and checkEmpty force-unwraps it.
     */
    val availableCAP  = mutableLiveDataOf(0)

    // 采样间隔
    val sampleIntervalSelectId  = mutableLiveDataOf(0)
    val sampleIntervalSelectName  = mutableLiveDataOf("")

    // 数据格式
    val dataFormatSelectId = mutableLiveDataOf(0)
    val dataFormatSelectName = mutableLiveDataOf("")

    // 是否支持v4
    val v4  = mutableLiveDataOf(false)

    // 存储卡数量
    val recordNumber = mutableLiveDataOf(0)

    // 语句选择按钮是否可用
    val nmeaListShow = mutableLiveDataOf(false)

    /**
     * Picker labels: options1Items for file interval, options1Items1 for data format,
     * options1Items2 for record mode, options1Items3 for sample interval. Each stays empty until
     * its getXxxSelectName runs.
     */
    private var options1Items = ArrayList<String>()
    private var options1Items1 = ArrayList<String>()
    private var options1Items2 = ArrayList<String>()
    private var options1Items3 = ArrayList<String>()

    val timeIntervalList: List<IDResourceWrapper> = object: java.util.ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(0, R.string.msg_off))
            add(IDResourceWrapper(1, R.string.time_1_second))
            add(IDResourceWrapper(5, R.string.time_0_2_second))
            add(IDResourceWrapper(10, R.string.time_0_1_second))
        }
    }

    /**
     * The picker stores an entry's id, not its row, so picking the fourth row puts -1 into
     * sampleIntervalSelectId.
     */
    val sampleIntervalList: List<IDResourceWrapper> = object: java.util.ArrayList<IDResourceWrapper>() {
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

    /**
     * Rows and ids differ here too; the third row stores 2 and the last stores 24.
     */
    val fileIntervalList: List<IDResourceWrapper> = object: java.util.ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(0, R.string.time_15_min))
            add(IDResourceWrapper(1, R.string.time_1_h))
            add(IDResourceWrapper(2, R.string.time_2_h))
            add(IDResourceWrapper(4, R.string.time_4_h))
            add(IDResourceWrapper(24, R.string.time_24_h))
        }
    }

    /**
     * Auto comes first with id 1, so picking row 0 stores 1 and row 1 stores 0.
     */
    val recordModeList: List<IDResourceWrapper> = object: java.util.ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(1, R.string.auto_record))
            add(IDResourceWrapper(0, R.string.manual_record))
        }
    }

    /**
     * Fixed ConfigMsg entries, each built with 1 and 0 as its last two arguments; this class only
     * exposes the list.
     */
    val nmeaMessageList = listOf(
        ConfigMsg(218,1,0),
        ConfigMsg(227,1,0),
        ConfigMsg(225,1,0),
        ConfigMsg(219,1,0),
        ConfigMsg(226,1,0),
        ConfigMsg(87,1,0),
        ConfigMsg(228,1,0),
        ConfigMsg(207,1,0),
        ConfigMsg(229,1,0),
        ConfigMsg(224,1,0),
        ConfigMsg(971,1,0),
        ConfigMsg(7771,1,0)
    )

    /**
     * supportV4 is read once, when the ViewModel is built. A V4 device gets the single id 6 entry;
     * others get four entries, of which id 5 is the one that turns on nmeaListShow.
     */
    val dataFormatList: List<IDResourceWrapper>  = object: java.util.ArrayList<IDResourceWrapper>() {
        init {
            if (DeviceContext.instance.supportV4()) {
                add(IDResourceWrapper(6, R.string.rtcm_32))
            }else {
                add(IDResourceWrapper(1, R.string.cnb))
                add(IDResourceWrapper(4, R.string.rinex_2_10))
                add(IDResourceWrapper(2, R.string.rinex_3_02))
                add(IDResourceWrapper(5, R.string.nmea))
            }
        }
    }

    // 存储空间的值是否合法
    private val etStorageSpaceValid = map(etStorageSpace) {
            userName -> userName != null && userName.isNotEmpty()
    }

    // 文件名称是否合法
    private val etRecordNameValid = map(etRecordName) {
            password -> password != null && password.isNotEmpty()
    }

    // 如果以上中间变量有一个为非法值，则控制按钮为非enable
    val doValid: MediatorLiveData<Boolean>

    /**
     * Last chosen row per picker (1 file, 2 data, 3 mode, 4 sample), used by setSelectOptions so a
     * reopened picker starts on it.
     */
    private var options_1 = 0
    private var options_2 = 0
    private var options_3 = 0
    private var options_4 = 0

    /**
     * Either text field changing recomputes doValid. The sources feed it only while doValid has an
     * active observer.
     */
    init {
        doValid = MediatorLiveData<Boolean>()
        doValid.addSource(etStorageSpaceValid) { validateLogin() }
        doValid.addSource(etRecordNameValid) { validateLogin() }
    }

    /**
     * All values go through postValue, so readers such as checkEmpty see them only after the main
     * thread delivers them.
     */
    fun setData(context: Context, title1: String, record1Space1: Int, record2Space1: Int,
        availableCAP1: Int, recordNumber1: Int) {
        this.title.postValue(title1)
        this.recordNumber.postValue(recordNumber1)
        this.record1Space.postValue(record1Space1)
        this.record2Space.postValue(record2Space1)
        this.availableCAP.postValue(availableCAP1)
        this.v4.postValue(DeviceContext.instance.supportV4())
    }

    /**
     * Inverted on purpose: a true switchStatus disables the other options.
     */
    fun disableView(switchStatus: Boolean) {
        this.selectEnable.postValue(!switchStatus)
    }

    /**
     * Returns false when the input is acceptable and true, after a toast naming the upper bound,
     * when it is not. A null etStorageSpace or availableCAP throws from the !! and is not caught
     * here.
     */
    fun checkEmpty(context: Context): Boolean {
        val availableCAP = availableCAP.value!!
        if (DeviceContext.instance.supportV4()) {
            try {
                // Valid range is strictly between 150 and the capacity; with availableCAP 1000,
                // "151" to "999" pass, while "150" and "1000" fail.
                if (etStorageSpace.value?.toInt()!! < availableCAP && etStorageSpace.value?.toInt()!! > 150) {
                    return false
                }
            } catch (e: NumberFormatException) {
                MyToast.showToast(context.getString(R.string.promot_storage_space_input_scope) +
                        availableCAP, Toast.LENGTH_SHORT)
                return true
            }
            // Reached when the text parses but falls outside the range.
            MyToast.showToast(context.getString(R.string.promot_storage_space_input_scope) +
                    availableCAP, Toast.LENGTH_SHORT)
            return true
        }else {
            // With recordNumber other than 1 the bound subtracts record1Space, otherwise
            // record2Space. Example: availableCAP 1000, recordNumber 2, record1Space 300 gives
            // 700, so "500" passes and "700" fails.
            val record = if (recordNumber.value != 1)
                record1Space.value!!
            else
                record2Space.value!!
            try {
                if (etStorageSpace.value?.toInt()!! < availableCAP -
                    record && etStorageSpace.value?.toInt()!! > 150) {
                    return false
                }
            } catch (e: NumberFormatException) {
                MyToast.showToast(context.getString(R.string.promot_storage_space_input_scope) +
                        (availableCAP - record), Toast.LENGTH_SHORT)
                return true
            }
            // Same message as the parse failure, with the reduced bound appended.
            MyToast.showToast(context.getString(R.string.promot_storage_space_input_scope) +
                    (availableCAP - record), Toast.LENGTH_SHORT)
            return true
        }
    }

    /**
     * 验证输入的值是否合法
     */
    private fun validateLogin() {
        // The == true checks also give false while a mapped source has not yet emitted.
        doValid.postValue(etStorageSpaceValid.value == true && etRecordNameValid.value == true)
    }

    /**
     * Shows options1Items starting on options_1. On confirm it remembers the row, sets the id with
     * setValue, which needs the main thread, and posts the label.
     */
    fun fileChargeTask(v: View) {
        val pvOptions = OptionsPickerBuilder(v.context){ options1,
                                                         _, _, _ ->
            options_1 = options1
            fileSelectId.value =  fileIntervalList[options1].id
            fileSelectName.postValue(fileIntervalList[options1].getDisplayName(v.context))

        }
            .setTitleText("")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setCancelText(v.context.getString(R.string.cancel))//取消按钮文字
            .setSubmitText(v.context.getString(R.string.confirm))//确认按钮文字
            .setSelectOptions(options_1)
            .build<Any>()
        // If getFileSelectName has not run yet, this list is empty and the picker has nothing to
        // show.
        pvOptions.setPicker(options1Items)
        pvOptions.show()
    }


    /**
     * Rebuilds the labels from the given list, which shadows the property, and finds the row whose
     * id matches. With no match, options_1 and the name keep their previous values; with duplicate
     * ids, the last match wins. The confirm callback indexes the property list, so the list passed
     * in needs the same order.
     */
    fun getFileSelectName(context: Context, id: Int, fileIntervalList: List<IDResourceWrapper>) {
        options1Items.clear()
        fileIntervalList.forEachIndexed { index, iDResourceWrapper ->
            options1Items.add(iDResourceWrapper.getDisplayName(context))
            if (id == iDResourceWrapper.id) {
                fileSelectName.postValue(iDResourceWrapper.getDisplayName(context))
                options_1 = index
            }
        }
    }


    /**
     * Same flow as fileChargeTask over dataFormatList. Picking an entry with id 5 shows the
     * sentence-selection button, and any other entry hides it.
     */
    fun dataChargeTask(v: View) {
        val pvOptions = OptionsPickerBuilder(v.context){ options1,
                                                         _, _, _ ->
            options_2 = options1
            dataFormatSelectId.value =  dataFormatList[options1].id
            dataFormatSelectName.postValue(dataFormatList[options1].getDisplayName(v.context))
            if (dataFormatList[options1].id == 5) {
                nmeaListShow.postValue(true)
            }else {
                nmeaListShow.postValue(false)
            }
        }
            .setTitleText("")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setCancelText(v.context.getString(R.string.cancel))//取消按钮文字
            .setSubmitText(v.context.getString(R.string.confirm))//确认按钮文字
            .setSelectOptions(options_2)
            .build<Any>()
        pvOptions.setPicker(options1Items1)
        pvOptions.show()
    }

    /**
     * Fills options1Items1 and options_2 the way getFileSelectName fills its pair. It does not
     * touch nmeaListShow, so a stored id of 5 does not show the button by itself.
     */
    fun getDataSelectName(context: Context, id: Int, dataFormatList: List<IDResourceWrapper>) {
        options1Items1.clear()
        dataFormatList.forEachIndexed { index, iDResourceWrapper ->
            options1Items1.add(iDResourceWrapper.getDisplayName(context))
            if (id == iDResourceWrapper.id) {
                dataFormatSelectName.postValue(iDResourceWrapper.getDisplayName(context))
                options_2 = index
            }
        }
    }

    /**
     * Picker over recordModeList; the stored id comes from the chosen row (see recordModeList
     * order).
     */
    fun modelChargeTask(v: View) {
        val pvOptions = OptionsPickerBuilder(v.context){ options1,
                                                         _, _, _ ->
            options_3 = options1
            recordModeSelectId.value =  recordModeList[options1].id
            recordModeSelectName.postValue(recordModeList[options1].getDisplayName(v.context))
        }
            .setTitleText("")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setCancelText(v.context.getString(R.string.cancel))//取消按钮文字
            .setSubmitText(v.context.getString(R.string.confirm))//确认按钮文字
            .setSelectOptions(options_3)
            .build<Any>()
        pvOptions.setPicker(options1Items2)
        pvOptions.show()
    }

    /**
     * Fills options1Items2 and options_3 from a stored record-mode id; with no matching id, both
     * keep their previous values.
     */
    fun getModelSelectName(context: Context, id: Int, recordModeList: List<IDResourceWrapper>) {
        options1Items2.clear()
        recordModeList.forEachIndexed { index, iDResourceWrapper ->
            options1Items2.add(iDResourceWrapper.getDisplayName(context))
            if (id == iDResourceWrapper.id) {
                recordModeSelectName.postValue(iDResourceWrapper.getDisplayName(context))
                options_3 = index
            }
        }
    }

    /**
     * Picker over sampleIntervalList; row index goes to options_4 and the entry's possibly
     * negative id to sampleIntervalSelectId.
     */
    fun sampleChargeTask(v: View) {
        val pvOptions = OptionsPickerBuilder(v.context){ options1,
                                                         _, _, _ ->
            options_4 = options1
            sampleIntervalSelectId.value =  sampleIntervalList[options1].id
            sampleIntervalSelectName.postValue(sampleIntervalList[options1].getDisplayName(v.context))
        }
            .setTitleText("")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setCancelText(v.context.getString(R.string.cancel))//取消按钮文字
            .setSubmitText(v.context.getString(R.string.confirm))//确认按钮文字
            .setSelectOptions(options_4)
            .build<Any>()
        pvOptions.setPicker(options1Items3)
        pvOptions.show()
    }

    /**
     * Fills options1Items3 and options_4 for the sample picker; call it before sampleChargeTask or
     * the picker opens empty.
     */
    fun getSampleSelectName(context: Context, id: Int, sampleIntervalList: List<IDResourceWrapper>) {
        options1Items3.clear()
        sampleIntervalList.forEachIndexed { index, iDResourceWrapper ->
            options1Items3.add(iDResourceWrapper.getDisplayName(context))
            if (id == iDResourceWrapper.id) {
                sampleIntervalSelectName.postValue(iDResourceWrapper.getDisplayName(context))
                options_4 = index
            }
        }
    }
}
