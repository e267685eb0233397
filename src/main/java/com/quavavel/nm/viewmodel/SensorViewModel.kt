/*
 * Holds the state of the multi-sensor settings screen: the enable flag, the serial baud rate and
 * the sensor list. setData copies a received Sensor into these LiveData fields and prepares the
 * baud-rate picker entries with the current selection.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavavel.nm.R
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.wrapper.IDResourceWrapper
import message.info.Sensor
import message.info.SensorBean

/**
 * 多传感器管理模块
 */
class SensorViewModel : ViewModel() {

    //是否启用传感器 默认关闭
    val enable = mutableLiveDataOf(false)
    val baudRate = mutableLiveDataOf("")
    val baudRateId = mutableLiveDataOf(9600)

    val sensorList = MutableLiveData<List<SensorBean>>()

    val noData = mutableLiveDataOf(true)

    var options_1 = 0
    var options1Items :ArrayList<String> = arrayListOf()
    /**
     * The ids are the baud rates themselves and are matched against data.baudRate.
     */
    val baudRateList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(2400,  R.string.baud_rate_2400))
            add(IDResourceWrapper(4800, R.string.baud_rate_4800))
            add(IDResourceWrapper(9600, R.string.baud_rate_9600))
        }
    }

    fun setData(context: Context, data: Sensor) {
        enable.postValue(data.enable != 0)
        baudRateId.postValue(data.baudRate.toInt())
        sensorList.postValue(data.list)
        // noData is true whenever the received list is empty and false otherwise.
        if (data.list.isNotEmpty()) {
            noData.postValue(false)
        } else {
            noData.postValue(true)
        }

        getBaudRateSelectName(context, data.baudRate.toInt(), baudRateList)
    }

    /**
     * Refills the picker names. Only a rate found in baudRateList updates the baudRate text and
     * options_1, so an unlisted rate such as 19200 leaves both unchanged.
     */
    private fun getBaudRateSelectName(context: Context, id: Int, dataStreamList: List<IDResourceWrapper>) {
        options1Items.clear()
        dataStreamList.forEachIndexed { index, it ->
            options1Items.add(it.getDisplayName(context))
            if (id == it.id) {
                baudRate.postValue(it.getDisplayName(context))
                //这里更新PickerView的索引
                options_1 = index
            }

        }
    }
}
