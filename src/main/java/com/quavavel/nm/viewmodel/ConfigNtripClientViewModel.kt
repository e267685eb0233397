/*
 * Backs an NTRIP client settings screen, holding each form field as LiveData that a bound view
 * reads and writes. Either setData (from a stored NtripClient record) or setPortData (from the
 * live DifferentialClient session, a saved "ntripInfo" object or built-in defaults) fills the
 * fields. Changes to the caster address, port, mount point, enable and isStartShow recompute
 * doValid through validateLogin, but only while doValid is observed. checkEmpty rejects bad port
 * or host text with a toast before saving. Option pickers let the user choose a mount point or a
 * network type, and they write the choice back into the same LiveData.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseApplication
import com.quavavel.nm.bean.NtripClient
import com.quavavel.nm.bean.NtripClientInfo
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.diff.differ.client.DifferentialClient
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.SpUtil
import com.quavavel.nm.wrapper.IDResourceWrapper
import com.quavavel.utils.ValidateUtils

class ConfigNtripClientViewModel : ViewModel() {
    val enable: MutableLiveData<Boolean> = mutableLiveDataOf(false)
    val etCasterAddress: MutableLiveData<String> = mutableLiveDataOf("")
    val etServerPort: MutableLiveData<String> = mutableLiveDataOf("")
    val etUserName: MutableLiveData<String> = mutableLiveDataOf("")
    val etPassword: MutableLiveData<String> = mutableLiveDataOf("")
    val etMountPoint: MutableLiveData<String> = mutableLiveDataOf("")
    val selectEnable: MutableLiveData<Boolean> = mutableLiveDataOf(true)
    /**
     * Controls which rules validateLogin and checkEmpty apply. setData, setPortData and the
     * network-type picker callback all set it.
     */
    val isStartShow: MutableLiveData<Boolean> = mutableLiveDataOf(false)

    val mountPoint: MutableLiveData<String> = mutableLiveDataOf("")
    val mountPointShow: MutableLiveData<Boolean> = mutableLiveDataOf(false)

    val connectType: MutableLiveData<String> = mutableLiveDataOf("")
    val connectTypeId: MutableLiveData<Int> = mutableLiveDataOf(0)
    val connectButton: MutableLiveData<String> = mutableLiveDataOf("")
    val netShow: MutableLiveData<Boolean> = mutableLiveDataOf(false)


    /**
     * This is set with .value rather than postValue, so setData must run on the main thread, as
     * LiveData requires.
     */
    val isIpVersion: MutableLiveData<Int> = mutableLiveDataOf(0)


    /**
     * Index into options1Items of the current mount point, used to preselect the mount point
     * picker.
     */
    private var options_1 = 0
    private var options1Items = ArrayList<String>()


    /**
     * options_2 indexes options1Items1, the display names of netWorkTypeList. The list stays empty
     * until getNetSelectName fills it, so the network picker shows nothing before then.
     */
    private var options_2 = 0
    private var options1Items1 = ArrayList<String>()
    /**
     * Set only by setInfo, when a differential session of a type other than 1 is connected.
     */
    val tips: MutableLiveData<String> = mutableLiveDataOf("")

    /**
     * Branches on device model first. For models 24 and 22, AppUtils.version decides whether the
     * start switch is shown. For example, model 22 with version 1, length 200, bleModel 1 and
     * netType 1 posts isStartShow true, then false. Because postValue keeps only the latest
     * pending value, observers see false.
     */
    fun setData(context: Context, item: NtripClient) {
        // The placeholder is posted first so that setInfo's later mount point post replaces it.
        etMountPoint.postValue(context.getString(R.string.select_mount_point))
        if (DeviceContext.instance.deviceModel == 24
            || DeviceContext.instance.deviceModel == 22
        ) {
            if (AppUtils.version == 1){
                isIpVersion.value = 1
                isStartShow.postValue(true)
                disableView(item.enable == 1)
                enable.postValue(item.enable == 1)
            }else{
                isStartShow.postValue(false)
                isIpVersion.value = 0
            }

            etCasterAddress.postValue(if (item.ipProtocol == 2) item.serverDomain else item.serverIP)
            // A network type is offered only when item.length is over 128 and bleModel is 1. Every
            // other path passes type 0, which sends setInfo to its stored-record branch.
            if (item.length > 128) {
                if (DeviceContext.instance.bleModel == 1) {
                    netShow.postValue(true)
                    connectTypeId.postValue(item.netType)
                    if (item.netType == 1){
                        isStartShow.postValue(false)
                    }else{
                        if (AppUtils.version == 1){
                            isStartShow.postValue(true)
                        }else{
                            isStartShow.postValue(false)
                        }
                    }
                    // Fills the picker names and the connectType label before setInfo posts the
                    // field values.
                    getNetSelectName(context,item.netType,netWorkTypeList)
                    setInfo(context, item.netType, item)
                } else {
                    netShow.postValue(false)
                    connectTypeId.postValue(0)
                    setInfo(context, 0, item)
                }
            }else{
                netShow.postValue(false)
                setInfo(context, 0, item)
            }

        } else {
            isIpVersion.value = 1
            isStartShow.postValue(true)
            disableView(item.enable == 1)
            enable.postValue(item.enable == 1)
            etCasterAddress.postValue(if (item.serverIP.startsWith("0")) item.serverDomain else item.serverIP)
            setInfo(context, 0, item)

        }

    }


    /**
     * The fields mirror the live session only when type is 1, the client is connected and its
     * session type is 1. In that case the button offers disconnect. Every other case shows the
     * stored record, with an empty mountPoint replaced by the placeholder so that
     * etMountPointValid stays false.
     */
    private fun setInfo(context: Context,type:Int, item: NtripClient) {
        if (type == 1 && DifferentialClient.INSTANCE.isConnected){
            if (DifferentialClient.INSTANCE.type == 1){
                connectButton.postValue(context.getString(R.string.disconnect_ntrip))
                etCasterAddress.postValue(DifferentialClient.INSTANCE.ntripClientInfo?.ip)
                etServerPort.postValue(DifferentialClient.INSTANCE.ntripClientInfo?.port?.toString())
                etMountPoint.postValue(DifferentialClient.INSTANCE.ntripClientInfo?.source)
                mountPoint.postValue(DifferentialClient.INSTANCE.ntripClientInfo?.source)

                etUserName.postValue(DifferentialClient.INSTANCE.ntripClientInfo?.user)
                etPassword.postValue(DifferentialClient.INSTANCE.ntripClientInfo?.password)
            }else{
                tips.postValue(context.getString(R.string.net_tips1))
                connectButton.postValue(context.getString(R.string.connect_ntrip))
                etServerPort.postValue(item.serverPort.toString())
                etMountPoint.postValue(if (TextUtils.isEmpty(item.mountPoint)) context.getString(R.string.select_mount_point) else item.mountPoint)
                mountPoint.postValue(if (TextUtils.isEmpty(item.mountPoint)) context.getString(R.string.select_mount_point) else item.mountPoint)

                // Credentials are trimmed, so a stored " user " appears as "user".
                etUserName.postValue(item.userName.trim())
                etPassword.postValue(item.password.trim())
            }
        }else{
            connectButton.postValue(context.getString(R.string.connect_ntrip))
            etServerPort.postValue(item.serverPort.toString())
            etMountPoint.postValue(if (TextUtils.isEmpty(item.mountPoint)) context.getString(R.string.select_mount_point) else item.mountPoint)
            mountPoint.postValue(if (TextUtils.isEmpty(item.mountPoint)) context.getString(R.string.select_mount_point) else item.mountPoint)

            etUserName.postValue(item.userName.trim())
            etPassword.postValue(item.password.trim())
        }
    }

    /**
     * Order of precedence: the connected session, then the saved "ntripInfo" object, then fixed
     * defaults. The start switch is always hidden on this path.
     */
    fun setPortData(context: Context) {
        isStartShow.postValue(false)
        if (DifferentialClient.INSTANCE.isConnected){
            connectButton.postValue(context.getString(R.string.disconnect_ntrip))
            etCasterAddress.postValue(DifferentialClient.INSTANCE.ntripClientInfo?.ip)
            etServerPort.postValue(DifferentialClient.INSTANCE.ntripClientInfo?.port?.toString())
            etMountPoint.postValue(DifferentialClient.INSTANCE.ntripClientInfo?.source)
            mountPoint.postValue(DifferentialClient.INSTANCE.ntripClientInfo?.source)

            etUserName.postValue(DifferentialClient.INSTANCE.ntripClientInfo?.user)
            etPassword.postValue(DifferentialClient.INSTANCE.ntripClientInfo?.password)
        }else {
            val obj = SpUtil.getObject(context, "ntripInfo")
            if (obj != null) {
                val clientInfo =
                    obj as NtripClientInfo
                etMountPoint.postValue(clientInfo.source)

                connectButton.postValue(context.getString(R.string.connect_ntrip))
                etCasterAddress.postValue(clientInfo.ip)
                etServerPort.postValue(clientInfo.port.toString())
                etUserName.postValue(clientInfo.user)
                etPassword.postValue(clientInfo.password)
            } else {
                etMountPoint.postValue(context.getString(R.string.select_mount_point))
                connectButton.postValue(context.getString(R.string.connect_ntrip))

                // Only the address and port get defaults. The username and password keep whatever
                // values they held before.
                etCasterAddress.postValue("10.140.20.100")
                etServerPort.postValue("8125")
            }
        }
    }


    private val serverIpValid: LiveData<Boolean> = Transformations.map(etCasterAddress) {
        it != null && it.isNotEmpty()
    }
    private val etPortValid: LiveData<Boolean> = Transformations.map(etServerPort) {
        it != null && it.isNotEmpty()
    }
    private val etMountPointValid: LiveData<Boolean> = Transformations.map(etMountPoint) {
        // Any text other than the placeholder counts as valid, so an empty string passes this
        // check.
        it != BaseApplication.context.getString(R.string.select_mount_point)
    }
    val doValid: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * This init block must stay below the three mapped properties and doValid. Kotlin runs
     * initializers in text order, so moving it higher would hand addSource null sources.
     */
    init {
        doValid.addSource(serverIpValid) {
            validateLogin()
        }
        doValid.addSource(etPortValid) { validateLogin() }
        doValid.addSource(etMountPointValid) { validateLogin() }
        doValid.addSource(enable) { validateLogin() }
        doValid.addSource(isStartShow) { validateLogin() }
    }

    /**
     * A mapped value not computed yet counts as not valid; they are computed only while doValid is
     * observed.
     */
    private fun validateLogin() {
        // Worked cases: model 20 with enable false gives true whatever the fields hold. Model 22
        // or 24 with version 1, start shown and enable false also gives true. Every other
        // combination requires the address, port and mount point checks to be true. postValue
        // means doValid changes only after the current main-thread task ends.
        if (DeviceContext.instance.deviceModel == 24
            || DeviceContext.instance.deviceModel == 22){
            if (AppUtils.version == 1){
                if (isStartShow.value == true){
                    if (enable.value == true) {
                        doValid.postValue(
                            serverIpValid.value == true && etPortValid.value == true && etMountPointValid.value == true
                        )
                    } else {
                        doValid.postValue(true)
                    }
                }else{
                    doValid.postValue(
                        serverIpValid.value == true && etPortValid.value == true && etMountPointValid.value == true
                    )
                }
            }else{
                doValid.postValue(
                    serverIpValid.value == true && etPortValid.value == true && etMountPointValid.value == true
                )
            }
        }else {
            if (enable.value == true) {
                doValid.postValue(
                    serverIpValid.value == true && etPortValid.value == true && etMountPointValid.value == true
                )
            } else {
                doValid.postValue(true)
            }
        }
    }

    /**
     * Inverts the flag: setData passes item.enable == 1, so an enabled record locks the selection
     * controls.
     */
    fun disableView(disable: Boolean) {
        selectEnable.postValue(!disable)

    }

    /**
     * Returns true when input is rejected, after showing a toast. When the start switch is not
     * false and the model is not 20, only the port is checked, and only if enabled. A disabled
     * form passes straight away. Otherwise both host and port are checked. etServerPort must be
     * non-null, because the !! is not caught.
     */
    fun checkEmpty(context: Context): Boolean {
        if (isStartShow.value != false && DeviceContext.instance.deviceModel != 20) {
            if (enable.value == true) {
                try {
                    // The port text is parsed twice. For example, "70000" fails the range check,
                    // and "-1" fails at toLong < 0. "abc" throws NumberFormatException.
                    // "99999999999" passes toLong, but toInt throws NumberFormatException, which
                    // is caught as a format error.
                    if (etServerPort.value!!.toLong() < 0 || etServerPort.value!!.toInt() > 65535) {
                        MyToast.showToast(
                            context.getString(R.string.port_format_is_error),
                            Toast.LENGTH_SHORT
                        )
                        return true
                    }
                } catch (e: NumberFormatException) {
                    MyToast.showToast(
                        context.getString(R.string.port_format_is_error),
                        Toast.LENGTH_SHORT
                    )
                    return true
                }
            } else {
                return false
            }
        } else {
            try {
                // Any IllegalArgumentException from checkValidHost becomes a toast showing its
                // message.
                ValidateUtils.checkValidHost(
                    etCasterAddress.value!!,
                    context.getString(R.string.caster_address_format_is_error)
                )
            } catch (e: IllegalArgumentException) {
                MyToast.showToast(e.message.toString(), Toast.LENGTH_SHORT)
                return true
            }

            try {
                if (etServerPort.value!!.toLong() < 0 || etServerPort.value!!.toInt() > 65535) {
                    MyToast.showToast(
                        context.getString(R.string.port_format_is_error),
                        Toast.LENGTH_SHORT
                    )
                    return true
                }
            } catch (e: NumberFormatException) {
                MyToast.showToast(
                    context.getString(R.string.port_format_is_error),
                    Toast.LENGTH_SHORT
                )
                return true
            }
        }
        return false
    }

    /**
     * Copies the list into the picker items and preselects the entry equal to the current mount
     * point text. The last match wins, and no match keeps the previous index. Confirming posts the
     * chosen entry to etMountPoint, which re-runs the mount point validity check.
     */
    fun dataTypeChargeTask(context: Context, list: List<String>) {
        options1Items.clear()
        options1Items.addAll(list)
        for (i in list.indices) {
            if (etMountPoint.value == list[i]) {
                options_1 = i
            }
        }
        val options1PickerView = OptionsPickerBuilder(context) { options1, _, _, _ ->
            options_1 = options1
            etMountPoint.postValue(list[options1])

        }.setTitleText("")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setCancelText(context.getString(R.string.cancel))
            .setSubmitText(context.getString(R.string.confirm))
            .setSelectOptions(options_1)
            .build<Any>()
        options1PickerView.setPicker(options1Items)
        options1PickerView.show()
    }
  /**
   * Ids 0 and 1 equal their list positions. netTypeChargeTask relies on this when it turns a
   * picked index into an id via netWorkTypeList[options1].id.
   */
  var netWorkTypeList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(0, R.string.device_net))
            add(IDResourceWrapper(1, R.string.mobile_net))
        }
    }

    /**
     * Does nothing but show a toast while a type-1 session is connected, so the network cannot
     * change under a running connection. The start switch shows only when version is 1 and the
     * first entry is picked.
     */
    fun netTypeChargeTask(v: View) {
        if (DifferentialClient.INSTANCE.isConnected && DifferentialClient.INSTANCE.type == 1) {
            MyToast.showToast(R.string.net_connect_tips)
            return
        }
        val options1PickerView = OptionsPickerBuilder(v.context) { options1, _, _, _ ->
            options_2 = options1
                connectTypeId.value = netWorkTypeList[options1 ].id
                connectType.postValue(netWorkTypeList[options1 ].getDisplayName(v.context))

            if (AppUtils.version == 1 && options1 == 0){
                isStartShow.postValue(true)
            }else{
                isStartShow.postValue(false)
            }
        }.setTitleText("")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setCancelText(v.context.getString(R.string.cancel))
            .setSubmitText(v.context.getString(R.string.confirm))
            .setSelectOptions(options_2)
            .build<Any>()
        options1PickerView.setPicker(options1Items1)
        options1PickerView.show()
    }

    /**
     * Rebuilds the picker names from dataStreamList. The entry whose id matches sets the
     * connectType label and the preselected index. If no entry matches, both keep their earlier
     * values.
     */
    private fun getNetSelectName(context: Context,id:Int, dataStreamList: List<IDResourceWrapper>) {
        options1Items1.clear()
        for (index in dataStreamList.indices) {
            options1Items1.add(dataStreamList[index].getDisplayName(context))
            if (id == dataStreamList[index].id ) {
                connectType.postValue(dataStreamList[index].getDisplayName(context))
                options_2 = index

            }
        }

    }

}
