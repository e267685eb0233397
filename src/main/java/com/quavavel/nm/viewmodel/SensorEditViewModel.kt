/*
 * Holds the form state for adding or editing a single sensor and decides when the form may be
 * submitted. seData must run first, because it sets the title and fields and fills the option list
 * that the type picker later shows. Picking a type in sensorTypeChargeTask updates sensorType,
 * sensorName and the remembered picker index. doValid follows the name and address checks, and
 * checkEmpty parses the address on submit.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseApplication
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.wrapper.IDResourceWrapper
import message.info.SensorBean

class SensorEditViewModel:ViewModel() {

    val title = mutableLiveDataOf("")
    val sensorType = mutableLiveDataOf(0)
    val sensorName = mutableLiveDataOf("")
    val sensorAddress = mutableLiveDataOf("")
    //不能修改传感器
    val selectEnable = mutableLiveDataOf(true)

    /**
     * Display names kept in sensorList order, so a picker index is also a sensorList position; the
     * list is empty until seData runs.
     */
    private var options1Items :ArrayList<String> = arrayListOf()
    private var options_1 = 0

    private val addressValid = Transformations.map(sensorAddress) {
        it != null && it.isNotEmpty()
    }

    private val nameValid = Transformations.map(sensorName) {
        // The placeholder text that seData sets in add mode counts as no name, so the form stays
        // invalid until a type is picked.
        it != null && it.isNotEmpty()  && it != BaseApplication.context.getString(R.string.select_sensor)
    }

    /**
     * Recomputed whenever either check changes; both must be true, and a check with no value yet
     * counts as false.
     */
    val doValid = MediatorLiveData<Boolean>().apply {
        addSource(addressValid) {
            validateDo()
        }
        addSource(nameValid) {
            validateDo()
        }
    }

    /**
     * Each id equals its position, and sensorType and data.type are matched against these ids.
     */
    private val sensorList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(0, R.string.gnss_sensor))
            add(IDResourceWrapper(1, R.string.tipping_bucket_rain_gauge))
            add(IDResourceWrapper(2, R.string.stretch_rope))
            add(IDResourceWrapper(3, R.string.inclination_sensor))
            add(IDResourceWrapper(4, R.string.piezoelectric_rain_gauge))
            add(IDResourceWrapper(5, R.string.tubular_soil_meter))
        }
    }


    private fun validateDo() {
        doValid.postValue(addressValid.value == true && nameValid.value == true)
    }

    /**
     * type 0 means adding, where only the title and the placeholder name are set. Any other type
     * means editing data: its type and number fill the form, and type 0 clears selectEnable.
     */
    fun seData(context: Context, type: Int, data: SensorBean) {
        val selectItem: Int
        if (type == 0) {
            title.postValue(context.getString(R.string.add_sensor))
            sensorName.postValue(context.getString(R.string.select_sensor))
            // -1 matches no id, so the list is still filled but the placeholder name stays and
            // options_1 does not move.
            selectItem = -1
        } else {
            title.postValue(context.getString(R.string.edit_sensor))
            sensorType.postValue(data.type)
            sensorAddress.postValue(data.no.toString())
            selectItem = data.type
            if (data.type == 0) {
                selectEnable.postValue(false)
            }
        }

        getSensorSelectName(context, selectItem, sensorList)
    }

    fun sensorTypeChargeTask(v: View) {
        val pvOptions = OptionsPickerBuilder(v.context, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, view: View?) {
                options_1 = options1
                sensorType.value = sensorList[options1].id
                //选择设备过程中
                sensorName.postValue(sensorList[options1].getDisplayName(v.context))
            }
        }).setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelText(v.context.getString(R.string.cancel))
                .setSubmitText(v.context.getString(R.string.confirm))
                .setSelectOptions(options_1) //设置默认选中项
                .build<Any>()
        pvOptions.setPicker(options1Items)
        pvOptions.show()
    }

    /**
     * Rebuilds the picker entries. When an entry's id equals id, it posts that entry's name and
     * stores its index as the default picker selection; with no match, both stay unchanged.
     */
    private fun getSensorSelectName(context: Context, id: Int, dataStreamList: List<IDResourceWrapper>) {

        options1Items.clear()
        dataStreamList.forEachIndexed { index, it ->
            options1Items.add(it.getDisplayName(context))
            if (id == it.id) {
                sensorName.postValue(it.getDisplayName(context))
                //这里更新PickerView的索引
                options_1 = index
            }

        }
    }


    /**
     * Returns true, after a toast, when the address is unusable. The text must parse as a
     * non-negative Long and then as an Int from 0 to 255. For example, "300" parses but fails the
     * range check, while "abc" or a value too large for Int throws NumberFormatException and shows
     * input_err.
     */
    fun checkEmpty(context: Context): Boolean {
        try {
            val sn = sensorAddress.value?.toLong()
            if( sn!! < 0) {
                MyToast.showToast(R.string.input_sensor_no)
                return true
            }
            val addr = sensorAddress.value?.toInt()
            if(addr!! < 0 || addr > 0xFF) {
                MyToast.showToast(R.string.input_sensor_no)
                return true
            }
        } catch (e: NumberFormatException) {
            MyToast.showToast(R.string.input_err)
            return true
        }
        return false
    }
}
