/*
 * Holds the editable radio settings (mode, protocol, power and frequency) as LiveData for the view
 * that calls it. setData fills them from a decoded SwU30Decoder.RadioInfoU30. For each setting it
 * turns the raw value into an id, a display name and a picker position, and it rebuilds the string
 * lists the four picker dialogs show. Each chargeTask method opens a single-column picker
 * preselected at the stored position and writes the chosen entry back. checkEmpty tests typed
 * frequency text against the allowed range and snaps it onto the channel grid, while doValid
 * tracks whether any frequency text is present.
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
import me.selvidor.message.decoder.command.SwU30Decoder

class SerialportRadioViewModel : ViewModel() {

    /**
     * Ids hold IDResourceWrapper ids from the lists below, not list positions; for mode, id 1 is
     * the receive entry and id 0 the transmit entry.
     */
    val modelSelectId = mutableLiveDataOf(0)
    val modelSelectName = mutableLiveDataOf("")
    val protocolSelectId = mutableLiveDataOf(0)
    val protocolSelectName = mutableLiveDataOf("")
    val powerSelectId = mutableLiveDataOf(0)
    val powerSelectName = mutableLiveDataOf("")
    /**
     * Frequency in MHz as text, for example "455.05". It is written by setData, by the frequency
     * picker and by checkEmpty after snapping.
     */
    val frequency = mutableLiveDataOf("")
    /**
     * True only when the frequency equals the first frequencyList entry, whether it was loaded by
     * setData or picked at position 0.
     */
    val selectEnable = mutableLiveDataOf(false)
    /**
     * Keeps "0" until a frequencyList entry has matched or been picked.
     */
    val frequencySelectName = mutableLiveDataOf("0")

    /**
     * Last matched or picked position per list, in the order mode, protocol, power, frequency,
     * used to preselect the row when a picker opens.
     */
    private var options_1 = 0
    private var options_2 = 0
    private var options_3 = 0
    private var options_4 = 0

    /**
     * Display strings for the four pickers in the same order, rebuilt by setData; a picker opened
     * before setData has run shows an empty list.
     */
    private val options1Items1 = ArrayList<String>()
    private val options1Items2 = ArrayList<String>()
    private val options1Items3 = ArrayList<String>()
    private val options1Items4 = ArrayList<String>()

    /**
     * Any non-empty text counts as valid here; parsing and range checks happen only in checkEmpty.
     */
    private val frequencyValid: LiveData<Boolean> =
        Transformations.map(frequency) { it != null && it.isNotEmpty() }
    /**
     * Republishes frequencyValid. A MediatorLiveData listens to its sources only while it has an
     * active observer, so doValid updates only while observed.
     */
    val doValid = MediatorLiveData<Boolean>().apply {
        addSource(frequencyValid) { validateLogin() }
    }

    /**
     * Order fixes picker positions: position 0 is receive with id 1, position 1 is transmit with
     * id 0, so ids and positions differ.
     */
    private val modeList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(1, R.string.receive))
            add(IDResourceWrapper(0, R.string.transmit))
        }
    }

    /**
     * Ids 1 to 4 are compared with configRadio.protocol as is. Any other protocol value leaves the
     * previous name and position in place.
     */
    private val protocolList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(1, R.string.mac))
            add(IDResourceWrapper(2, R.string.tt450s))
            add(IDResourceWrapper(3, R.string.transparent))
            add(IDResourceWrapper(4, R.string.radio_south))
        }
    }

    /**
     * Power ids equal their positions, 0 to 2.
     */
    private val powerList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(0, R.string.power_0_5w))
            add(IDResourceWrapper(1, R.string.power_1w))
            add(IDResourceWrapper(2, R.string.power_2w))
        }
    }

    /**
     * Ids are frequencies in units of 0.0001 MHz, so 4540500 is 454.05 MHz and consecutive entries
     * are 1 MHz apart.
     */
    private val frequencyList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(4540500, R.string.f0))
            add(IDResourceWrapper(4550500, R.string.f1))
            add(IDResourceWrapper(4560500, R.string.f2))
            add(IDResourceWrapper(4570500, R.string.f3))
            add(IDResourceWrapper(4580500, R.string.f4))
            add(IDResourceWrapper(4590500, R.string.f5))
            add(IDResourceWrapper(4600500, R.string.f6))
            add(IDResourceWrapper(4610500, R.string.f7))
            add(IDResourceWrapper(4620500, R.string.f8))
            add(IDResourceWrapper(4630500, R.string.f9))
        }
    }

    /**
     * Runs from the doValid source callback right after frequencyValid emitted, so its value is
     * set; postValue delivers the result later.
     */
    private fun validateLogin() {
        doValid.postValue(frequencyValid.value!!)
    }

    fun checkEmpty(): Boolean {
        // Returns true if frequency is null, is not a number once spaces are removed, or is a
        // parsed value outside 450..470 inclusive. Returns false after the value has
        // been snapped to the grid and written back.
        var mhz = frequency.value?.replace(" ", "")?.toDoubleOrNull() ?: 0.0
        if (mhz < 450 || mhz > 470) {
            MyToast.showToast(R.string.frequency_out_of_range)
            return true
        }
        // scale turns MHz into units of the fourth decimal, so 125 units make one grid step. For example,
        // 450.0126 becomes 4500126, is raised to 4500250 and is stored as 450.025.
        val scale = 10000
        // step up until the frequency lies on the 12.5 kHz channel grid
        while ((mhz * scale).toInt() % 125 != 0) {
            // Each pass moves up by one unit of the fourth decimal, so the value is rounded up to
            // the next grid point, never down.
            mhz += 0.0001
        }

        // Uses setValue, so checkEmpty must run on the main thread. Digits past the fourth decimal
        // are cut off, so 455.0125 is stored unchanged.
        frequency.value = ((mhz * scale).toInt().toDouble() / scale).toString()
        return false
    }

    /**
     * Uses postValue throughout, so it can be called off the main thread. The values arrive later,
     * while the lookups below read configRadio directly.
     */
    fun setData(context: Context, configRadio: SwU30Decoder.RadioInfoU30) {
        frequency.postValue(configRadio.frequency.toString().replace(" ", ""))
        // send false gives id 1 (receive) and true gives id 0 (transmit), matching modeList.
        var id = if (!configRadio.send) 1 else 0
        modelSelectId.postValue(id)
        protocolSelectId.postValue(configRadio.protocol)

        // pa below 1 gives id 0; otherwise its toInt value is the id, so pa 2 selects the third
        // powerList entry and values above 2 match nothing.
        var i = if (configRadio.pa < 1) 0 else configRadio.pa.toInt()
        powerSelectId.postValue(i)

        getModelSelectName(context, id, modeList)
        getProtocolSelectName(context, configRadio.protocol, protocolList)
        getPowerSelectName(context, i, powerList)
        // Scales MHz into frequencyList units, so 455.05 becomes 4550500 and matches the second
        // entry.
        getFrequencySelectName(context, (configRadio.frequency * 10000).toInt(), frequencyList)
    }


    /**
     * 类型信息
     */
    private fun getModelSelectName(
        context: Context,
        id: Int,
        list: List<IDResourceWrapper>
    ) {
        // The picker list is cleared and refilled on each setData call. If no id matches, the name
        // and index keep their previous values. The same holds for the other three lookups.
        options1Items1.clear()
        // Every entry's name is added whether or not it matches, so the picker always lists the
        // whole list.
        list.onEachIndexed { index, iVResource ->
            options1Items1.add(iVResource.getDisplayName(context))
            if (id == iVResource.id) {
                modelSelectName.postValue(iVResource.getDisplayName(context))
                options_1 = index
            }
        }
    }

    /**
     * 协议信息
     */
    private fun getProtocolSelectName(
        context: Context,
        id: Int,
        list: List<IDResourceWrapper>
    ) {
        options1Items2.clear()
        list.onEachIndexed { index, iVResource ->
            options1Items2.add(iVResource.getDisplayName(context))
            if (id == iVResource.id) {
                protocolSelectName.postValue(iVResource.getDisplayName(context))
                options_2 = index
            }
        }
    }

    private fun getPowerSelectName(
        context: Context,
        id: Int,
        list: List<IDResourceWrapper>
    ) {
        options1Items3.clear()
        list.onEachIndexed { index, iVResource ->
            options1Items3.add(iVResource.getDisplayName(context))
            if (id == iVResource.id) {
                powerSelectName.postValue(iVResource.getDisplayName(context))
                options_3 = index
            }
        }
    }

    private fun getFrequencySelectName(
        context: Context,
        id: Int,
        list: List<IDResourceWrapper>
    ) {
        // Tests for the first entry's id, the same case frequencychargeTask tests by position 0.
        if (id == 4540500) {
            selectEnable.postValue(true)
        } else {
            selectEnable.postValue(false)
        }
        options1Items4.clear()
        list.onEachIndexed { index, iVResource ->
            options1Items4.add(iVResource.getDisplayName(context))
            if (id == iVResource.id) {
                frequencySelectName.postValue(iVResource.getDisplayName(context))
                options_4 = index
            }
        }
    }

    /**
     * 类型信息
     */
    fun modelchargeTask(v: View) {
        // The listener gets a position in options1Items1, which setData builds from modeList in
        // the same order, so modeList[options1] is the chosen entry. The id is set at once while
        // the name is posted, so the id can change before the name does.
        val pvOptions =
            OptionsPickerBuilder(v.context,
                OnOptionsSelectListener { options1, option2, options3, view ->
                    options_1 = options1
                    modelSelectId.value = modeList[options1].id
                    modelSelectName.postValue(modeList[options1].getDisplayName(v.context))
                })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelText(v.context.getString(R.string.cancel))
                .setSubmitText(v.context.getString(R.string.confirm))
                .setSelectOptions(options_1)
                .build<Any>()
        // Single column, backed by the list instance that setData refills.
        pvOptions.setPicker(options1Items1)
        pvOptions.show()
    }

    /**
     * 协议信息
     */
    fun protocolchargeTask(v: View) {
        val pvOptions =
            OptionsPickerBuilder(v.context,
                OnOptionsSelectListener { options1, option2, options3, view ->
                    options_2 = options1
                    // Stores the protocol id from 1 to 4, not the position.
                    protocolSelectId.value = protocolList[options1].id
                    protocolSelectName.postValue(protocolList[options1].getDisplayName(v.context))
                })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelText(v.context.getString(R.string.cancel))
                .setSubmitText(v.context.getString(R.string.confirm))
                .setSelectOptions(options_2)
                .build<Any>()
        pvOptions.setPicker(options1Items2)
        pvOptions.show()
    }

    /**
     * 功率信息
     */
    fun powerchargeTask(v: View) {
        val pvOptions =
            OptionsPickerBuilder(v.context,
                OnOptionsSelectListener { options1, option2, options3, view ->
                    options_3 = options1

                    // Here the power id equals the chosen position.
                    powerSelectId.value = powerList[options1].id
                    powerSelectName.postValue(powerList[options1].getDisplayName(v.context))

                })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelText(v.context.getString(R.string.cancel))
                .setSubmitText(v.context.getString(R.string.confirm))
                .setSelectOptions(options_3)
                .build<Any>()
        pvOptions.setPicker(options1Items3)
        pvOptions.show()
    }

    /**
     * 频率信息
     */
    fun frequencychargeTask(v: View) {
        val pvOptions =
            OptionsPickerBuilder(v.context,
                OnOptionsSelectListener { options1, option2, options3, view ->
                    options_4 = options1
                    // Only the name and the text change; range checking and grid snapping of the
                    // new value are left to checkEmpty.
                    frequencySelectName.postValue(frequencyList[options1].getDisplayName(v.context))
                    // For example, position 1 gives 4550500 / 10000.0, posted as "455.05".
                    frequency.postValue(
                        (frequencyList[options1].id / 10000.0).toString().replace(" ", "")
                    )
                    // Position 0 is the entry with id 4540500, the same case
                    // getFrequencySelectName enables.
                    if (options1 == 0) {
                        selectEnable.postValue(true)
                    } else {
                        selectEnable.postValue(false)
                    }
                })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelText(v.context.getString(R.string.cancel))
                .setSubmitText(v.context.getString(R.string.confirm))
                .setSelectOptions(options_4)
                .build<Any>()
        pvOptions.setPicker(options1Items4)
        pvOptions.show()
    }
}
