/*
 * Backs the settings screen for a ConfigNblot. setData fills the LiveData fields and builds the
 * operator picker items; chargeTask opens a picker to choose another operator; doValid tells the
 * screen whether the input may be submitted. doValid is recomputed whenever the IP text, the port
 * text or the enable switch changes: while enabled both texts must be non-empty, and while
 * disabled it is always true. The picker has no items until setData has run, because options1Items
 * is only filled there.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.quavavel.nm.R
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.wrapper.IDResourceWrapper

import message.info.ConfigNblot

class ConfigNblotViewModel : ViewModel() {

    val enable = mutableLiveDataOf(false)

    val moduleType = mutableLiveDataOf("")
    val rssi = mutableLiveDataOf("")
    val simState = mutableLiveDataOf("")
    val netState = mutableLiveDataOf("")
    val selectionName = mutableLiveDataOf("")
    val etIp = mutableLiveDataOf("")
    val etPort = mutableLiveDataOf("")
    /**
     * Holds an operator id from operatorList, 1 to 3, not a list index.
     */
    val selectionID = mutableLiveDataOf(1)

    val selectEnable = mutableLiveDataOf(true)

    /**
     * Display names in operatorList order; options_1 is the index of the current operator and is
     * used to preselect the picker.
     */
    private var options1Items = ArrayList<String>()
    private var options_1: Int = 0

    /**
     * True only when the text is neither null nor empty, e.g. "" gives false.
     */
    private val serverIpValid: LiveData<Boolean> = Transformations.map(etIp) {
        !(it.isNullOrEmpty())
    }

    private val etPortValid: LiveData<Boolean> = Transformations.map(etPort) {
        !(it.isNullOrEmpty())
    }

    val doValid = MediatorLiveData<Boolean>().apply {
        addSource(serverIpValid) {
            validateLogin()
        }
        addSource(etPortValid) {
            validateLogin()
        }
        addSource(enable) {
            validateLogin()
        }
    }

    private fun validateLogin() {
        if (enable.value == true) {
            doValid.postValue(serverIpValid.value!! && etPortValid.value!!)
        } else {
            doValid.postValue(true)
        }

    }

    /**
     * Posts most values but sets simState and netState directly, so it must run on the main
     * thread.
     */
    fun setData(context: Context, configNblot: ConfigNblot) {

        // Default label; the later post from getSelectName replaces it when operator matches an
        // id, since the last posted value wins.
        selectionName.postValue(context.getString(R.string.mobile))
        enable.postValue(configNblot.enable == 1)
        moduleType.postValue(configNblot.moduleType)
        rssi.postValue(configNblot.rssi.toString())
        simState.value = context.getString(if (configNblot.simState == 1) R.string.ok else R.string.error)
        netState.value =
            context.getString(if (configNblot.netState == 1) R.string.connected else R.string.not_connected)

        selectionID.postValue(configNblot.operator.toInt())

        // Rebuilds the picker items and aligns options_1 with the device's operator.
        getSelectName(context, configNblot.operator.toInt(), operatorList)

        etIp.postValue(configNblot.ip.toString())
        etPort.postValue(configNblot.port.toString())
    }

    /**
     * Same check as for 4G: true, after a toast, when the switch matches the device's reported
     * enable value.
     */
    fun checkEmpty(context: Context, configNblot: ConfigNblot): Boolean {
        if (enable.value == true) {
            if (configNblot.enable == 1) {
                MyToast.showToast(context.getString(R.string.please_enable_mobile_network))
                return true
            }
        } else {
            if (configNblot.enable == 0) {
                MyToast.showToast(context.getString(R.string.please_enable_mobile_network))
                return true
            }
        }

        return false
    }

    /**
     * Ids 1 to 3 sit at list indices 0 to 2, so an operator id maps to index id minus 1.
     */
    val operatorList = object : java.util.ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(1, R.string.mobile))
            add(IDResourceWrapper(2, R.string.telecom))
            add(IDResourceWrapper(3, R.string.unicom))
        }
    }

    /**
     * Choosing index n sets selectionID to operatorList[n].id and shows that name, e.g. index 2
     * gives id 3 and the unicom label.
     */
    fun chargeTask(v: View) {
        val pvOptions =
            OptionsPickerBuilder(v.context,
                OnOptionsSelectListener { options1, _, _, _ ->
                    options_1 = options1
                    selectionID.value = operatorList[options1].id
                    selectionName.postValue(operatorList[options1].getDisplayName(v.context))

                }).setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setCancelText(v.context.getString(R.string.cancel))
                .setSubmitText(v.context.getString(R.string.confirm))
                .setSelectOptions(options_1)
                .build<String>()

        pvOptions.setPicker(options1Items)
        pvOptions.show()
    }

    /**
     * Clearing first keeps repeated setData calls from duplicating items; e.g. id 2 sets options_1
     * to 1, and an unknown id leaves options_1 and the label unchanged.
     */
    private fun getSelectName(
        context: Context,
        id: Int,
        list: List<IDResourceWrapper>
    ) {
        options1Items.clear()
        for (i in list.indices) {
            options1Items.add(list[i].getDisplayName(context))
            if (id == list[i].id) {
                selectionName.postValue(list[i].getDisplayName(context))
                options_1 = i
            }
        }
    }
}
