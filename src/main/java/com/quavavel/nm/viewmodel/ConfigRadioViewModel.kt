/*
 * Backs a radio settings form. setData copies a ConfigRadio message into LiveData fields: the
 * enable flag, the frequency text and three choices (work mode, protocol and power). It also
 * rebuilds the display-name lists that each picker shows. The three picker methods open a wheel
 * picker over those lists and write the chosen entry's id and name back. They keep a per-choice
 * position so the next picker opens on the current item. doValid combines the enable flag with
 * whether the frequency text is filled in, and checkEmpty range-checks the frequency text and
 * snaps it to a step.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.quavavel.nm.R
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.wrapper.IDResourceWrapper
import message.info.ConfigRadio

class ConfigRadioViewModel: ViewModel(){
    /**
     * Positions of the current selections within modeList, protocolList and powerList. They are
     * set by setData lookups and by picker confirmations, and passed to setSelectOptions as the
     * starting position.
     */
    private var options_1 = 0
    private var options_2 = 0
    private var options_3 = 0

    val enable : MutableLiveData<Boolean> = mutableLiveDataOf(false)

    val modelSelectId : MutableLiveData<Int> = mutableLiveDataOf(0)
    val modelSelectName : MutableLiveData<String> = mutableLiveDataOf("")

    val protocolSelectId : MutableLiveData<Int> = mutableLiveDataOf(0)
    val protocolSelectName : MutableLiveData<String> = mutableLiveDataOf("")

    val powerSelectId : MutableLiveData<Int> = mutableLiveDataOf(0)
    val powerSelectName : MutableLiveData<String> = mutableLiveDataOf("")

    val frequency : MutableLiveData<String> = mutableLiveDataOf("")
    val selectEnable : MutableLiveData<Boolean> = mutableLiveDataOf(false)
    // 频率
    private val frequencyValid= Transformations.map(frequency) {
        // Null and empty text both map to false, while whitespace-only text counts as filled.
        it != null && it.isNotEmpty()
    }

    /**
     * Returns true when the frequency is rejected and a toast is shown, and false when it is
     * accepted. On acceptance it rewrites frequency with setValue, so it must be called on the
     * main thread.
     */
    fun checkEmpty() : Boolean{
        // Spaces are stripped first; text that still fails to parse becomes 0.0, so it is reported
        // as out of range.
        var mhz = frequency.value?.replace(" ","")?.toDoubleOrNull() ?: 0.0
        if (mhz < 450.0 || mhz > 470.0){
            MyToast.showToast(R.string.frequency_out_of_range)
            return true
        }else {
            // 频率对齐到 12.5kHz 步进
            while (((mhz * 10000).toInt() % 125) != 0){
                mhz += 0.0001
            }
            // Truncates to four decimal places so the text written back matches the
            // ten-thousandths value tested by the loop.
            mhz = ((mhz * 10000).toInt())/10000.0
            frequency.value = mhz.toString()
        }
        return false
    }

    // 表单是否有效
    val doValid = MediatorLiveData<Boolean>().apply {
        addSource(frequencyValid) { validateLogin() }
        addSource(enable) {validateLogin()}
    }

    /**
     * When enabled, the form is valid only if the frequency text is non-empty; when disabled, it
     * is always valid. Results go through postValue, so observers receive them later on the main
     * thread.
     */
    private fun validateLogin(){
        if (enable.value == true){
            doValid.postValue(frequencyValid.value!!)
        }else{
            doValid.postValue(true)
        }
    }

    fun setData(context: Context, configRadio: ConfigRadio){
        enable.postValue(configRadio.enable == 1)
        // The message frequency is divided by 10000 for display, so 4605000 becomes 460.5.
        frequency.postValue(((configRadio.frequency/10000.0).toString()).replace(" ",""))
        modelSelectId.postValue(configRadio.workMode)
        protocolSelectId.postValue(configRadio.protocol)
        powerSelectId.postValue(configRadio.power)
        // Names and positions are resolved from the message values directly, because the LiveData
        // values just posted have not been delivered yet.
        getModelSelectName(context,configRadio.workMode,modeList)
        getProtocolSelectName(context,configRadio.protocol,protocolList)
        getPowerSelectName(context,configRadio.power,powerList)
    }

    /**
     * Rebuilds the picker's display list from list in order, so picker position n corresponds to
     * list[n]. On an id match it posts the name and stores the position in options_1. With no
     * match, both keep their previous values; with duplicate ids, the last match wins.
     */
    private fun getModelSelectName(context: Context,id: Int, list: List<IDResourceWrapper>){
        options1Items1.clear()
        for ((index,it) in list.withIndex()){
            options1Items1.add(it.getDisplayName(context))
            if (id==it.id){
                modelSelectName.postValue(it.getDisplayName(context))
                options_1 = index
            }
        }
    }

    /**
     * Same lookup as getModelSelectName, filling options1Items2 and options_2 for protocols.
     */
    private fun getProtocolSelectName(context: Context,id: Int, list: List<IDResourceWrapper>){
        options1Items2.clear()
        for ((index,it) in list.withIndex()){
            options1Items2.add(it.getDisplayName(context))
            if (id==it.id){
                protocolSelectName.postValue(it.getDisplayName(context))
                options_2 = index
            }
        }
    }

    /**
     * Same lookup as getModelSelectName, filling options1Items3 and options_3 for power.
     */
    private fun getPowerSelectName(context: Context,id: Int, list: List<IDResourceWrapper>){
        options1Items3.clear()
        for ((index,it) in list.withIndex()){
            options1Items3.add(it.getDisplayName(context))
            if (id==it.id){
                powerSelectName.postValue(it.getDisplayName(context))
                options_3 = index
            }
        }
    }

    //工作模式选择列表
    private val modeList = object : ArrayList<IDResourceWrapper>() {
        // Position order differs from id order: receive (id 1) is position 0 and transmit (id 0)
        // is position 1, so a workMode of 0 sets options_1 to 1.
        init {
            add(IDResourceWrapper(1, R.string.receive))
            add(IDResourceWrapper(0, R.string.transmit))
        }
    }

    //协议选择列表
    private val protocolList = object : ArrayList<IDResourceWrapper>() {
        // Protocol ids start at 1, so each entry's position is its id minus 1.
        init {
            add(IDResourceWrapper(1, R.string.mac))
            add(IDResourceWrapper(2, R.string.tt450s))
            add(IDResourceWrapper(3, R.string.transparent))
            add(IDResourceWrapper(4, R.string.radio_south))
        }
    }

    //功率选择列表
    private val powerList = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(0, R.string.power_0_5w))
            add(IDResourceWrapper(1, R.string.power_1w))
            add(IDResourceWrapper(2, R.string.power_2w))
        }
    }

    /**
     * Display names shown by each picker, rebuilt by setData; they stay empty until setData runs.
     */
    private var options1Items1: ArrayList<String> = ArrayList()
    private var options1Items2: ArrayList<String> = ArrayList()
    private var options1Items3: ArrayList<String> = ArrayList()

    //  显示选择器
    // 工作模式
    fun modelchargeTask(v: View){
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(v.context, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, view: View) {   //返回的分别是三个级别的选中位置
                options_1 = options1
                modelSelectId.value = modeList[options1].id
                modelSelectName.postValue(modeList[options1].getDisplayName(v.context))
            } })
            .setTitleText("")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setCancelText(v.context.getString(R.string.cancel))
            .setSubmitText(v.context.getString(R.string.confirm))
            .setSelectOptions(options_1).build()
        // The picker lists only what setData placed here, so opening it before setData shows an
        // empty wheel.
        pvOptions.setPicker(options1Items1)
        pvOptions.show()
    }

    //  协议
    fun protocolchargeTask(v: View){

        // Same flow as modelchargeTask, over protocolList, options1Items2 and options_2.
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(v.context, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, view: View) {   //返回的分别是三个级别的选中位置
                options_2 = options1
                protocolSelectId.value = protocolList[options1].id
                protocolSelectName.postValue(protocolList[options1].getDisplayName(v.context))
            } })
            .setTitleText("")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setCancelText(v.context.getString(R.string.cancel))
            .setSubmitText(v.context.getString(R.string.confirm))
            .setSelectOptions(options_2).build()
        pvOptions.setPicker(options1Items2)
        pvOptions.show()
    }

    //  功率
    fun powerchargeTask(v: View){
        // Same flow as modelchargeTask, over powerList, options1Items3 and options_3.
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(v.context, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, view: View) {   //返回的分别是三个级别的选中位置
                options_3 = options1
                powerSelectId.value = powerList[options1].id
                powerSelectName.postValue(powerList[options1].getDisplayName(v.context))
            } })
            .setTitleText("")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setCancelText(v.context.getString(R.string.cancel))
            .setSubmitText(v.context.getString(R.string.confirm))
            .setSelectOptions(options_3).build()
        pvOptions.setPicker(options1Items3)
        pvOptions.show()
    }
}
