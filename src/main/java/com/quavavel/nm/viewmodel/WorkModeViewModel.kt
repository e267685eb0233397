/*
 * Holds the work-frequency picker and work-mode fields of a device settings screen. One setData
 * overload loads a WorkMode message and the other a GGAUpdateM10 message. Each one rebuilds
 * options1Items from its own list and records the matching index in options_1. chargeTask then
 * opens a picker over options1Items and writes the choice into ggaFrequencyID or workFrequencyID,
 * choosing the list by DeviceContext's deviceModel. The setData call that matches the device has
 * to run first, so the picker shows the same list the callback indexes.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseApplication
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.utils.BigDecimalUtil
import com.quavavel.nm.wrapper.IDResource
import com.quavavel.nm.wrapper.IDResourceWrapper
import message.info.GGAUpdateM10
import message.info.WorkMode

class WorkModeViewModel : ViewModel() {
    val workFrequency = mutableLiveDataOf(BaseApplication.context.getString(R.string.time_15_s))
    /**
     * Index of the selected entry: it preselects the picker and is updated by both setData paths
     * and by each confirmed pick.
     */
    private var options_1 = 0

    val workFrequencyID = mutableLiveDataOf(0)
    /**
     * Display names shown in the picker. Both setData paths share this list, so whichever ran last
     * decides its contents.
     */
    private val options1Items: ArrayList<String> = arrayListOf()


    val ggaFrequencyID: MutableLiveData<Float> = mutableLiveDataOf(5f)
    val workMode: MutableLiveData<Int> = mutableLiveDataOf(0)
    val workModeShow: MutableLiveData<Boolean> = mutableLiveDataOf(false)

    //大地或者地心坐标
    val way: MutableLiveData<Int> = mutableLiveDataOf(0)
    val lat: MutableLiveData<String> = mutableLiveDataOf("0.0")//纬度
    val lon: MutableLiveData<String> = mutableLiveDataOf("0.0")//经度
    val alt: MutableLiveData<String> = mutableLiveDataOf("0.0")//高度

    /**
     * List order is not id order: id 0 sits at index 3, so a picker position has to be mapped
     * through this list and never used as an id itself.
     */
    val workModeList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(2, R.string.time_1_s))
            add(IDResourceWrapper(5, R.string.time_5_s))
            add(IDResourceWrapper(10, R.string.time_10_s))
            add(IDResourceWrapper(0, R.string.time_15_s))
            add(IDResourceWrapper(1, R.string.time_60_s))
        }
    }

    val ggaList: List<IDResource> = object : ArrayList<IDResource>() {
        init {
            add(IDResource(0.1f, R.string.time_0_1_second))
            add(IDResource(0.2f, R.string.time_0_2_second))
            add(IDResource(1f, R.string.time_1_s))
            add(IDResource(5f, R.string.time_5_s))
        }
    }


    fun setData(context: Context, work: WorkMode) {
        workFrequencyID.postValue(work.workFrequency)
        getSelectName(
            context,
            work.workFrequency,
            workModeList
        )

        // length tells how much of the message is filled in. Above 1 it carries the work mode, and
        // above 2 it also carries the coordinate type and position, which are rounded to 8
        // decimals and stored as strings.
        if (work.length > 1) {
            workMode.postValue(work.workmode)
            workModeShow.postValue(true)
            if (work.length > 2) {
                way.postValue(work.way)
                lat.postValue(BigDecimalUtil.round(work.lat, 8).toString())
                lon.postValue(BigDecimalUtil.round(work.lon, 8).toString())
                alt.postValue(BigDecimalUtil.round(work.alt, 8).toString())
            }
        }
    }

    fun setData(context: Context, gga: GGAUpdateM10) {
        workFrequency.postValue(context.getString(R.string.time_5_s))
        // A frequency of 0 is stored as 5. The name lookup below still searches for 0, finds
        // nothing and leaves the 5 s text posted above in place.
        ggaFrequencyID.postValue(if (gga.frequency == 0f) 5f else gga.frequency)
        getGGaSelectName(
            context,
            gga.frequency,
            ggaList
        )
    }

    fun chargeTask(v: View) {
        //选项选择器
        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(
            v.context
        ) { options1, option2, options3, v1 ->
            //返回的分别是三个级别的选中位置
            options_1 = options1;

            // Models 24 and 22 use the GGA list and all others use the work-mode list. The ID is
            // set at once through value, while the name goes through postValue.
            if (DeviceContext.instance.deviceModel == 24 || DeviceContext.instance.deviceModel == 22) {
                ggaFrequencyID.value = ggaList[options1].id
                workFrequency.postValue(ggaList[options1].getDisplayName(v.context))
            } else {
                workFrequencyID.value = workModeList[options1].id
                workFrequency.postValue(workModeList[options1].getDisplayName(v.context))
            }
        }
            .setTitleText("")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setCancelText(v.context.getString(R.string.cancel))
            .setSubmitText(v.context.getString(R.string.confirm))
            .setSelectOptions(options_1)
            .build()
        pvOptions.setPicker(options1Items as MutableList<Any>?)
        pvOptions.show()
    }

    private fun getSelectName(mContext: Context, id: Int, list: List<IDResourceWrapper>) {
        // The list is cleared first so repeated setData calls don't append duplicates. If no id
        // matches, workFrequency and options_1 keep their earlier values.
        options1Items.clear()
        list.forEachIndexed { index, iDResourceWrapper ->
            options1Items.add(iDResourceWrapper.getDisplayName(mContext))
            if (id == iDResourceWrapper.id) {
                workFrequency.postValue(iDResourceWrapper.getDisplayName(mContext))
                options_1 = index
            }
        }
    }

    private fun getGGaSelectName(mContext: Context, id: Float, list: List<IDResource>) {
        options1Items.clear()
        list.forEachIndexed { index, iDResourceWrapper ->
            options1Items.add(iDResourceWrapper.getDisplayName(mContext))
            if (id == iDResourceWrapper.id) {
                workFrequency.postValue(iDResourceWrapper.getDisplayName(mContext))
                options_1 = index
            }
        }
    }
}
