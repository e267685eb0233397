/*
 * Holds the editable state of a TCP connection settings screen as LiveData and checks it before it
 * is saved. setData must run first: it picks which fields show for the device model from
 * DeviceContext, fills the address, ports, enable flag and selections, and builds the label lists
 * the pickers show. doValid is recomputed by validateLogin whenever any of its five sources
 * changes, while checkEmpty parses the host and ports and shows a toast when they fail. The two
 * picker methods read the label lists and remembered indexes that setData filled and write the
 * chosen id and name back.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseApplication
import com.quavavel.nm.bean.ConfigTcpBean
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.wrapper.IDResourceWrapper
import com.quavavel.utils.ValidateUtils
import message.msg.ConfigMsg

class ConfigTcpViewModel : ViewModel() {
    val enable = false.mutableLiveDataOf()
    val etRemoteIpAddress = "".mutableLiveDataOf()
    val etRemoteIpPort = "".mutableLiveDataOf()
    val etServerPort = "".mutableLiveDataOf()
    val etServerPortShow = false.mutableLiveDataOf()
    val selectEnable = true.mutableLiveDataOf()
    val modelSelectId = 0.mutableLiveDataOf()
    val modelSelectName = "".mutableLiveDataOf()

    /**
     * The default id 4 and the rtcm_32 label on the next line hold until setData or the data
     * picker replaces them.
     */
    val dataSelectId = 4.mutableLiveDataOf()
    val dataSelectName = BaseApplication.context.getString(R.string.rtcm_32).mutableLiveDataOf()
    val dataTypeShow = false.mutableLiveDataOf()
    val isM10 = false.mutableLiveDataOf()
    val isA300 = false.mutableLiveDataOf()
    /**
     * Remembered picker positions: options_1 indexes workModeList and options_2 indexes
     * dataStreamList, so each picker opens on the last choice.
     */
    private var options_1: Int = 0
    private var options_2: Int = 0
    /**
     * Display labels for the two pickers, rebuilt by getSelectName and getDataSelectName; a picker
     * opened before setData shows an empty list.
     */
    private var options1Items = ArrayList<String>()
    private var options1Items1 = ArrayList<String>()
    val title = "".mutableLiveDataOf()
    val isIpVersion = 0.mutableLiveDataOf()


    /**
     * Every field is set with postValue, so observers see the new values only after the main
     * thread runs the posted updates.
     */
    fun setData(context: Context, item: ConfigTcpBean,from:Int) {
        // Model 23 shows the data type, and shows the local server port only in work mode 2, which
        // matches the server item's id.
        if (DeviceContext.getInstance().deviceModel == 23) {
            dataTypeShow.postValue(true)
            if (item.workMode == 2) {
                etServerPortShow.postValue(true)
            } else {
                etServerPortShow.postValue(false)
            }
        } else {
            etServerPortShow.postValue(false)
            if (DeviceContext.getInstance().deviceModel == 24 || DeviceContext.getInstance().deviceModel == 22) {
                dataTypeShow.postValue(false)
                isM10.postValue(true)
                // isIpVersion 0 is the only case where checkEmpty runs the host format check.
                if (AppUtils.version == 1) {
                    isIpVersion.postValue(1)
                } else {
                    isIpVersion.postValue(0)
                }
            } else {
                dataTypeShow.postValue(true)
                isA300.postValue(true)
                isIpVersion.postValue(1)

            }
        }
        if (DeviceContext.getInstance().deviceModel == 24 || DeviceContext.getInstance().deviceModel == 22) {
            if (from == 1) {
                title.postValue(context.getString(R.string.sino_cloud))
            } else {
                title.postValue(context.getString(R.string.tcp_ip))
            }
            // For models 24 and 22 the protocol field picks domain or IP: ipProtocol 2 shows
            // severDomain.
            if (item.ipProtocol == 2) {
                etRemoteIpAddress.postValue(item.severDomain)
            } else {
                etRemoteIpAddress.postValue(item.serverIP)
            }

        } else {
            title.postValue(context.getString(R.string.tcp_ip))
            // Other models decide by the IP text itself: an IP starting with "0" is shown as the
            // domain instead.
            if (item.serverIP.startsWith("0")) {
                etRemoteIpAddress.postValue(item.severDomain)
            } else {
                etRemoteIpAddress.postValue(item.serverIP)
            }
        }

        etRemoteIpPort.postValue(item.serverPort.toString())
        etServerPort.postValue(item.localPort.toString())
        enable.postValue(item.enable == 1)
        modelSelectId.postValue(item.workMode)
        getSelectName(context, item.workMode, workModeList)


        // Only models other than 24 and 22 lock the pickers, and only when the bean is enabled.
        if (DeviceContext.getInstance().deviceModel != 24 && DeviceContext.getInstance().deviceModel != 22) {
            disableView(item.enable == 1)
        }
        // A dataType of 0 is shown as id 4, but getDataSelectName still looks up 0; with no list
        // entry of id 0, the name keeps its earlier value.
        dataSelectId.postValue(if (item.dataType == 0) 4 else item.dataType)
        getDataSelectName(context, item.dataType, dataStreamList)
    }
    /**
     * 客户端地址
     */
    private val serverIpValid = Transformations.map(etRemoteIpAddress) { s -> !s.isNullOrEmpty() }
    /**
     * 客户端端口
     */
    private val etPortValid = Transformations.map(etRemoteIpPort) { s -> !s.isNullOrEmpty() }
    /**
     * 服务端端口
     */
    private val localPortValid = Transformations.map(etServerPort) { s -> !s.isNullOrEmpty() }


    /**
     * 登录校验
     */
    val doValid = MediatorLiveData<Boolean>().apply {
        // Each source runs the same check, so any change to a field's emptiness, to port
        // visibility or to the enable flag refreshes doValid.
        addSource(serverIpValid) {
            validateLogin()
        }
        addSource(etPortValid) {
            validateLogin()
        }
        addSource(localPortValid) {
            validateLogin()
        }
        addSource(etServerPortShow) {
            validateLogin()
        }
        addSource(enable) {
            validateLogin()
        }
    }

    /**
     * A mapped check that holds no value yet counts as not valid.
     */
    private fun validateLogin() {
        // Models 24 and 22 always need an address and a remote port, whatever the enable flag
        // says.
        if (DeviceContext.getInstance().deviceModel == 24 || DeviceContext.getInstance().deviceModel == 22) {
            doValid.postValue(serverIpValid.value == true && etPortValid.value == true)
        } else {
            if (enable.value == true) {
                if (etServerPortShow.value == true) {
                    doValid.postValue(serverIpValid.value == true && etPortValid.value == true && localPortValid.value == true)
                } else {
                    doValid.postValue(serverIpValid.value == true && etPortValid.value == true)
                }
            } else {
                // With the connection disabled, nothing needs filling in and doValid is true.
                doValid.postValue(true)
            }
        }
    }

    /**
     * Returns true when input is rejected, after a toast has been shown, and false when it may be
     * saved.
     */
    fun checkEmpty(context: Context): Boolean {
        if (DeviceContext.getInstance().deviceModel == 24 || DeviceContext.getInstance().deviceModel == 22) {
            // A bad host makes ValidateUtils throw IllegalArgumentException, whose message becomes
            // the toast.
            if (isIpVersion.value != null && isIpVersion.value == 0) {
                try {
                    ValidateUtils.checkValidHost(
                        etRemoteIpAddress.value!!,
                        context.getString(R.string.caster_address_format_is_error)
                    )
                } catch (e: IllegalArgumentException) {
                    MyToast.showToast(e.message.toString(),Toast.LENGTH_SHORT)
                    return true
                }

            }
            // Both ports are parsed here too, including etServerPort, which is not shown for these
            // models.
            if (arePortsValid()) {
                return false
            } else {
                MyToast.showToast(context.getString(R.string.port_format_is_error),Toast.LENGTH_SHORT)
                return true
            }
        } else {
            // For other models a disabled connection skips all checks.
            if (enable.value == true) {
                if (arePortsValid()) {
                    return false
                } else {
                    MyToast.showToast(context.getString(R.string.port_format_is_error),Toast.LENGTH_SHORT)
                    return true
                }
            } else {
                return false
            }
        }


    }

    /**
     * Each port must parse and lie in 0 to 65535; "70000" passes toLong but fails the upper bound,
     * and text beyond Int range makes toInt throw, so it ends as false through the catch.
     */
    private fun arePortsValid(): Boolean {
        try {
            val port1 = etRemoteIpPort.value!!.toLong()
            if (port1 < 0 || etRemoteIpPort.value!!.toInt() > 65535) {
                return false
            }

            val port2 = etServerPort.value!!.toLong()
            if (port2 < 0 || etServerPort.value!!.toInt() > 65535) {
                return false
            }
        } catch (e: NumberFormatException) {
            return false
        }
        return true
    }


    /**
     * Work mode options: the ids are the values compared with item.workMode and stored in
     * modelSelectId.
     */
    val clientItem = IDResourceWrapper(
        1,
        R.string.client
    )
    val serverItem = IDResourceWrapper(
        2,
        R.string.server
    )
    /**
     * Built once when the view model is made: client always, server only on model 23.
     */
    private val workModeList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(clientItem)
            if(DeviceContext.getInstance().deviceModel == 23)
                add(serverItem)
        }
    }
    fun workModeChargeTask(v: View) {
        // The picker callback gives the chosen index, which is kept in options_1 and mapped back
        // to the id and label in workModeList.
        val pvOptions = OptionsPickerBuilder(v.context) { options1, option2, options3, _ ->
            //返回的分别是三个级别的选中位置
            options_1 = options1
            modelSelectId.setValue(workModeList[options1].id)
            modelSelectName.postValue(workModeList[options1].getDisplayName(v.context))
        }
            .setTitleText("")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setCancelText(v.context.getString(R.string.cancel))
            .setSubmitText(v.context.getString(R.string.confirm))
            .setSelectOptions(options_1)
            .build<String?>()

        // options1Items must list the same entries in the same order as workModeList, as
        // getSelectName builds it.
        pvOptions.setPicker(options1Items)
        pvOptions.show()
    }

    val navigationPositionMessageItem = IDResourceWrapper(
        1,
        R.string.navigation_position_data
    )
    val originalObservationMessageItem = IDResourceWrapper(
        2,
        R.string.original_data
    )

    /**
     * Model 21 offers ids 4 and 7, and every other model offers ids 1 and 2; setData's id is
     * matched against these.
     */
    var dataStreamList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            if (DeviceContext.getInstance().deviceModel == 21) {
                add(IDResourceWrapper(4, R.string.rtcm_32))
                add(IDResourceWrapper(7, R.string.front_end_solution))
            } else {
                add(navigationPositionMessageItem)
                add(originalObservationMessageItem)
            }
        }
    }

    /**
     * The ids 0, 1, 5 and 10 pair with off, 1 s, 0.2 s and 0.1 s labels.
     */
    var timeIntervalList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(0, R.string.msg_off))
            add(IDResourceWrapper(1, R.string.time_1_second))
            add(IDResourceWrapper(5, R.string.time_0_2_second))
            add(IDResourceWrapper(10, R.string.time_0_1_second))
        }
    }
    val enableList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(0, R.string.msg_off))
            add(IDResourceWrapper(1, R.string.msg_on))
        }
    }
    /**
     * Fixed, ordered message lists; every entry shares the trailing arguments 1 and 0.
     */
    val navigationPositionMessageList = listOf(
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

    val originalObservationMessageList = listOf(
        ConfigMsg(140, 1, 0),
        ConfigMsg(41, 1, 0),
        ConfigMsg(71, 1, 0),
        ConfigMsg(412, 1, 0),
        ConfigMsg(712, 1, 0),
        ConfigMsg(723, 1, 0),
        ConfigMsg(792, 1, 0),
        ConfigMsg(1122, 1, 0)
    )

    /**
     * Rebuilds options1Items from the list and, on an id match, posts its label and stores its
     * index; for id 2 with client and server, options_1 becomes 1.
     */
    private fun getSelectName(
        context: Context,
        id: Int,
        list: List<IDResourceWrapper>
    ) {
        var index = 0
        options1Items.clear()
        list.forEach {
            options1Items.add(it.getDisplayName(context))
            // With no match, the name and options_1 keep their earlier values.
            if (id == it.id) {
                modelSelectName.postValue(it.getDisplayName(context))
                options_1 = index
            }
            index++
        }
    }

    /**
     * 不能编辑
     */
    fun disableView(disable:Boolean) {
        // Passing true disables selection, so an enabled bean leaves the pickers locked.
        selectEnable.postValue(!disable)
    }

    fun dataTypeChargeTask(v: View) {
        val pvOptions = OptionsPickerBuilder(v.context) { options1, option2, options3, _ ->
            //返回的分别是三个级别的选中位置
            options_2 = options1
            // The index returned by the picker is mapped through dataStreamList, which
            // options1Items1 mirrors.
            dataSelectId.setValue(dataStreamList[options1].id)
            dataSelectName.postValue(dataStreamList[options1].getDisplayName(v.context))
        }
            .setTitleText("")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setCancelText(v.context.getString(R.string.cancel))
            .setSubmitText(v.context.getString(R.string.confirm))
            .setSelectOptions(options_2)
            .build<String?>()

        pvOptions.setPicker(options1Items1)
        pvOptions.show()
    }

    /**
     * Does for the data stream list what getSelectName does for work modes, filling options1Items1
     * and options_2.
     */
    private fun getDataSelectName(
        context: Context,
        id: Int,
        list: List<IDResourceWrapper>
    ) {
        var index = 0
        options1Items1.clear()
        list.forEach {
            options1Items1.add(it.getDisplayName(context))
            if (id == it.id) {
                dataSelectName.postValue(it.getDisplayName(context))
                options_2 = index
            }
            index++
        }
    }
}
