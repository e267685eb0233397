/*
 * Holds an MQTT settings form as LiveData fields a screen binds to, loads it from an MqttBean, and
 * works out whether the form may be submitted. setData fills the values, the label lists both
 * pickers show and the indexes they preselect. Each required text field feeds an emptiness check
 * into doValid, which recomputes on any change. The platform and time pickers write the chosen
 * entry back into platformId, platformName, time, timeSelectName and the custom-time fields.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.quavavel.nm.BuildConfig
import com.quavavel.nm.R
import com.quavavel.nm.bean.MqttBean
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.wrapper.IDResourceWrapper

class ConfigMqttViewModel : ViewModel() {
    val enable: MutableLiveData<Boolean> = mutableLiveDataOf(false)
    val productId: MutableLiveData<String> = mutableLiveDataOf("")
    val serverIp: MutableLiveData<String> = mutableLiveDataOf("")
    val serverPort: MutableLiveData<String> = mutableLiveDataOf("")
    val regAddress: MutableLiveData<String> = mutableLiveDataOf("")
    val regPort: MutableLiveData<String> = mutableLiveDataOf("")
    val regCode: MutableLiveData<String> = mutableLiveDataOf("")
    val deviceId: MutableLiveData<String> = mutableLiveDataOf("")
    val authInfo: MutableLiveData<String> = mutableLiveDataOf("")

    val keepAlive: MutableLiveData<String> = mutableLiveDataOf("")
    val qos: MutableLiveData<Int> = mutableLiveDataOf(0)

    val platformId: MutableLiveData<Int> = mutableLiveDataOf(1)
    val platformName: MutableLiveData<String> = mutableLiveDataOf("")
    val index: MutableLiveData<Int> = mutableLiveDataOf(0)
    /**
     * Picker position of the current platform, used to preselect it when the picker opens; it is a
     * list position, not a platform id.
     */
    private var options_1: Int = 0
    /**
     * Display names of platformList in list order, filled by getPlatformSelectName; the platform
     * picker shows exactly this list.
     */
    private val options1Items = arrayListOf<String>()
    val time: MutableLiveData<String> = mutableLiveDataOf("")
    val timeSelectName: MutableLiveData<String> = mutableLiveDataOf("")
    /**
     * Picker position of the current time entry, preselected the next time the time picker opens.
     */
    private var options_2: Int = 0
    /**
     * Display names of timeList, filled by getTimeSelectName, which setData calls only when
     * data.length is over 400.
     */
    private val options1Items1 = arrayListOf<String>()

    val timeLayoutShow: MutableLiveData<Boolean> = mutableLiveDataOf(false)
    val customTime: MutableLiveData<String> = mutableLiveDataOf("")
    val customTimeShow: MutableLiveData<Boolean> = mutableLiveDataOf(false)

    val selectEnable = mutableLiveDataOf(true)

    val solutionEnable = mutableLiveDataOf(false)
    val solutionShow = mutableLiveDataOf(false)

    /**
     * Null and empty text both count as invalid; the checks below follow the same rule.
     */
    private val serverIpValid: LiveData<Boolean> = Transformations.map(serverIp) { it?.isNotEmpty() == true }

    private val productIdValid: LiveData<Boolean> = Transformations.map(productId) { it?.isNotEmpty() == true }

    private val deviceIdValid: LiveData<Boolean> = Transformations.map(deviceId) { it?.isNotEmpty() == true }

    private val authInfoValid: LiveData<Boolean> = Transformations.map(authInfo) { it?.isNotEmpty() == true }

    private val serverPortValid: LiveData<Boolean> = Transformations.map(serverPort) { it?.isNotEmpty() == true }

    private val keepAliveValid: LiveData<Boolean> = Transformations.map(keepAlive) { it?.isNotEmpty() == true }

    private val customTimeValid: LiveData<Boolean> = Transformations.map(customTime) { it?.isNotEmpty() == true }

    /**
     * As a MediatorLiveData it listens to its sources only while it is itself observed, so the
     * mapped checks hold values only then; validateLogin treats a null check as false.
     */
    val doValid: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(serverIpValid) { validateLogin() }
        addSource(productIdValid) { validateLogin() }
        addSource(deviceIdValid) { validateLogin() }
        addSource(authInfoValid) { validateLogin() }
        addSource(serverPortValid) { validateLogin() }
        addSource(keepAliveValid) { validateLogin() }
        addSource(customTimeShow) { validateLogin() }
        addSource(customTimeValid) { validateLogin() }
        addSource(selectEnable) { validateLogin() }
        addSource(enable) { validateLogin() }
    }


    /**
     * Only serverIp, productId, deviceId, authInfo, serverPort and keepAlive are required; the
     * registration fields are never checked. Results go out through postValue, so doValid changes
     * on the main thread after this call returns.
     */
    private fun validateLogin() {
        if (enable.value == true) {
            // The custom time counts only while its field is shown and selection is allowed:
            // enabled, with customTimeShow true but selectEnable false, an empty customTime still
            // gives true if the six other fields are filled.
            if (customTimeShow.value == true && selectEnable.value == true) {
                doValid.postValue(
                    serverIpValid.value == true &&
                            productIdValid.value == true &&
                            deviceIdValid.value == true &&
                            authInfoValid.value == true &&
                            serverPortValid.value == true &&
                            keepAliveValid.value == true &&
                            customTimeValid.value == true
                )
            } else {
                doValid.postValue(
                    serverIpValid.value == true &&
                            productIdValid.value == true &&
                            deviceIdValid.value == true &&
                            authInfoValid.value == true &&
                            serverPortValid.value == true &&
                            keepAliveValid.value == true
                )
            }
        } else {
            // A disabled configuration needs no input and is always valid
            doValid.postValue(true)
        }

    }


    fun setData(context: Context, data: MqttBean) {
        // A loaded configuration with enable 1 sets selectEnable to false, so validateLogin then
        // leaves the custom time out.
        disableView(data.enable == 1)
        if (data.enable == 1) {
            enable.postValue(true)
        } else {
            enable.postValue(false)
        }
        index.postValue(data.index)
        productId.postValue(data.productId)
        serverIp.postValue(data.serverIp)
        // Numeric bean fields are held as strings here, e.g. port 1883 becomes "1883".
        serverPort.postValue(data.serverPort.toString())
        regAddress.postValue(data.regAddr)
        regPort.postValue(data.regPort.toString())
        regCode.postValue(data.regCode)
        deviceId.postValue(data.deviceId)
        authInfo.postValue(data.authInfo)
        keepAlive.postValue(data.keepAlive.toString())
        // Set at once: the screen's QoS buttons echo their first check back through postValue, which
        // would replace a value still waiting to be posted.
        qos.value = data.qos
        platformId.postValue(data.platform)
        // Fills the platform labels and selects the entry whose id equals data.platform; with no
        // match, platformName and options_1 keep their earlier values.
        getPlatformSelectName(
            context, data.platform, platformList
        )
        // Time fields are loaded and shown only when data.length is over 400, and solution fields
        // only when it is over 404; otherwise those LiveData keep their earlier values.
        if (data.length > 400) {
            timeLayoutShow.postValue(true)
            getTimeSelectName(
                context, data.time, timeList
            )
            if (data.length > 404) {
                solutionShow.postValue(true)
                if (data.solutionType == 1) {
                    solutionEnable.postValue(true)
                } else {
                    solutionEnable.postValue(false)
                }
            }
        }
    }

    /**
     * Passing true turns selection off; validateLogin reads selectEnable to decide whether the
     * custom time is checked.
     */
    fun disableView(disable: Boolean) {
        selectEnable.postValue(!disable)
    }

    fun platformTypeChargeTask(v: View) {
        // platformId is set at once through value while platformName is posted and follows later;
        // options_1 is kept so the choice is preselected next time.
        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(v.context) { options1, _, _, _ ->
            options_1 = options1
            platformId.value = platformList[options1].id
            platformName.postValue(platformList[options1].getDisplayName(v.context))
        }.setTitleText("")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setCancelText(v.context.getString(R.string.cancel))
            .setSubmitText(v.context.getString(R.string.confirm))
            .setSelectOptions(options_1)
            .build<Any>()
        // Shows only what getPlatformSelectName put into options1Items, so the list is empty until
        // setData has run.
        pvOptions.setPicker(options1Items)
        pvOptions.show()
    }

    /**
     * Ids are the platform codes, and positions differ from ids once id 5 is left out: in a
     * "wisdom" build id 6 sits at position 5, so lookups go by id.
     */
    private val platformList = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(0, R.string.undefined))
            add(IDResourceWrapper(1, R.string.sichaun_monitor_platform))
            add(IDResourceWrapper(2, R.string.china_mobile_one_net_platform))
            add(IDResourceWrapper(3, R.string.platform_dida))
            add(IDResourceWrapper(4, R.string.platform_guizhou))
            if (BuildConfig.BUILD_TYPE != "wisdom") {
                add(IDResourceWrapper(5, R.string.platform_sino))
            }
            add(IDResourceWrapper(6, R.string.platform_xizang))
            add(IDResourceWrapper(7, R.string.platform_guotu))
            add(IDResourceWrapper(8, R.string.platform_chongqing))
            add(IDResourceWrapper(9, R.string.platform_tencent))
            add(IDResourceWrapper(10, R.string.platform_hubei))
        }
    }

    private fun getPlatformSelectName(
        context: Context,
        id: Int,
        dataStreamList: List<IDResourceWrapper>
    ) {
        // Cleared first so repeated setData calls don't append duplicate labels.
        options1Items.clear()
        var i = 0
        for (option in dataStreamList) {
            options1Items.add(option.getDisplayName(context))
            // Matching by id rather than position keeps the right label when the list has a gap.
            if (id == option.id) {
                platformName.postValue(option.getDisplayName(context))
                options_1 = i
            }
            i++
        }
    }

    fun timeTypeChargeTask(v: View) {
        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(v.context) { options1, _, _, _ ->
            options_2 = options1
            // Every pick clears the custom value at once, so a previously typed value never
            // survives a change of entry.
            customTime.value = ""
            timeSelectName.postValue(timeList[options1].getDisplayName(v.context))
            // The last entry is the custom one: it reveals the custom field and leaves time
            // unchanged; any other entry stores its seconds in time.
            if (options1 == (timeList.size - 1)) {
                customTimeShow.postValue(true)
            } else {
                customTimeShow.postValue(false)
                time.value = timeList[options1].id.toString()
            }
        }.setTitleText("")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setCancelText(v.context.getString(R.string.cancel))
            .setSubmitText(v.context.getString(R.string.confirm))
            .setSelectOptions(options_2)
            .build<Any>()
        pvOptions.setPicker(options1Items1)
        pvOptions.show()
    }

    /**
     * Ids are intervals in seconds; the custom entry must stay last, since timeTypeChargeTask and
     * getTimeSelectName treat the final position as the custom choice.
     */
    private val timeList = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(1, R.string.time_1_s))
            add(IDResourceWrapper(60, R.string.time_1_min))
            add(IDResourceWrapper(900, R.string.time_15_min))
            add(IDResourceWrapper(3600, R.string.time_1_h))
            add(IDResourceWrapper(14400, R.string.time_4_h))
            add(IDResourceWrapper(86400, R.string.time_24_h))
            add(IDResourceWrapper(-60, R.string.time_custom))
        }
    }

    private fun getTimeSelectName(
        context: Context,
        id: Int,
        dataStreamList: List<IDResourceWrapper>
    ) {
        options1Items1.clear()
        for (option in dataStreamList) {
            options1Items1.add(option.getDisplayName(context))
        }
        // Each entry before a match takes the custom branch, but postValue keeps only the latest
        // pending value, so a later match wins. Example: id 3600 passes 1, 60 and 900 as custom,
        // posting customTime "1", then matches at index 3 and posts time "3600", customTimeShow
        // false and customTime "", leaving options_2 at 3.
        for ((i, option) in dataStreamList.withIndex()) {
            if (id == option.id) {
                time.postValue(id.toString())
                timeSelectName.postValue(option.getDisplayName(context))
                options_2 = i
                customTimeShow.postValue(false)
                customTime.postValue("")
                break
            } else {
                // No preset matched yet: select the custom entry, given in hours
                options_2 = dataStreamList.size - 1
                timeSelectName.postValue(context.getString(R.string.time_custom))
                customTimeShow.postValue(true)
                // Integer division drops the remainder, so id 5400 gives "1"; when no preset
                // matches, time itself is never posted.
                if (id > 0) {
                    customTime.postValue((id / 3600).toString())
                }
            }
        }
    }

}
