/*
 * Backs an NTRIP server settings form with LiveData fields that the page binds to. setData fills
 * those fields from an NtripServer and builds the picker labels and preselected index, so it
 * should run before dataTypeChargeTask opens the picker. Without that call the picker list stays
 * empty. Each text field feeds a non-empty check, and doValid combines those checks with the
 * enable flag. checkEmpty separately range-checks the port before saving.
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
import com.quavavel.nm.bean.NtripServer
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.wrapper.IDResourceWrapper

class ConfigNtripServerViewModel : ViewModel() {

    //用于页面数据绑定响应加载数据
    val enable = mutableLiveDataOf(false)
    val etCasterAddress = mutableLiveDataOf("")
    val etServerPort = mutableLiveDataOf("")
    val etUserName = mutableLiveDataOf("")
    val etPassword = mutableLiveDataOf("")
    val etMountPoint = mutableLiveDataOf("")
    val selectEnable = mutableLiveDataOf(false)
    val dataSelectId = mutableLiveDataOf(0)
    val dataSelectName = mutableLiveDataOf("")

    /**
     * Position preselected when the picker opens. It is set both by getDataSelectName and by the
     * picker's confirm callback.
     */
    private var selectedIndex = 0//下标
    /**
     * Display labels for the picker, rebuilt from dataStreamList by getDataSelectName.
     */
    private var options1Items = ArrayList<String>()

    /**
     * True only for non-null, non-empty text, so a value of only spaces still counts as filled.
     */
    private val serverIpValid = Transformations.map(etCasterAddress) { it?.isNotEmpty() == true }
    private val etPortValid = Transformations.map(etServerPort) { it?.isNotEmpty() == true }
    private val etUserNameValid = Transformations.map(etUserName) { it?.isNotEmpty() == true }
    private val etPasswordValid = Transformations.map(etPassword) { it?.isNotEmpty() == true }
    private val etMountPointValid = Transformations.map(etMountPoint) { it?.isNotEmpty() == true }

    /**
     * Recomputes whenever any field check or the enable flag changes, so the form's validity
     * always reflects the latest input.
     */
    val doValid = MediatorLiveData<Boolean>().apply {
        addSource(serverIpValid) { validateLogin() }
        addSource(etPortValid) { validateLogin() }
        addSource(etUserNameValid) { validateLogin() }
        addSource(etPasswordValid) { validateLogin() }
        addSource(etMountPointValid) { validateLogin() }
        addSource(enable) { validateLogin() }
    }

    //更新页面布局数据
    fun setData(context: Context, item: NtripServer) {
        dataSelectName.postValue(context.getString(R.string.rtcm_32))
        // An enabled server (enable == 1) makes selectEnable false, which locks the parameter
        // fields.
        disableView(item.enable == 1)
        enable.postValue(item.enable == 1)
        if (item.serverIP.startsWith("0")){
            etCasterAddress.postValue(item.severDomain)
        }else{
            etCasterAddress.postValue(item.serverIP)
        }
        etServerPort.postValue(item.serverPort.toString())
        etMountPoint.postValue(item.mountPoint)
        etUserName.postValue(item.userName.trim())
        etPassword.postValue(item.password.trim())
        dataSelectId.postValue(item.dataType)
        // If no entry matches item.dataType, the name posted above and the old selectedIndex
        // remain.
        getDataSelectName(context, item.dataType,dataStreamList)
    }

    /**
     * With enable false the form is always valid; with enable true all five fields must be
     * non-empty.
     */
    private fun validateLogin() {
        if (enable.value == true) {
            val valid: Boolean = serverIpValid.value == true && etPortValid.value == true && etUserNameValid.value == true && etPasswordValid.value == true && etMountPointValid.value == true
            doValid.postValue(valid)
        } else {
            doValid.postValue(true)
        }
    }

    /**
     * Holds the only selectable stream, id 4, so the picker offers a single option.
     */
    private val dataStreamList = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(4, R.string.rtcm_32))
        }
    }

    //网络数据服务选择
    fun dataTypeChargeTask(v: View) {
        val pvOptions = OptionsPickerBuilder(v.context) { options1, _, _, _ ->
            selectedIndex = options1
            //返回的分别是三个级别的选中位置
            dataSelectId.setValue(dataStreamList[options1].id)
            dataSelectName.postValue(dataStreamList[options1].getDisplayName(v.context))
        }.setTitleText("").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20)
            .setCancelText(v.context.getString(R.string.cancel))
            .setSubmitText(v.context.getString(R.string.confirm))
            .setSelectOptions(selectedIndex)//默认选中项
            .build<Any>()
        pvOptions.setPicker(options1Items)
        pvOptions.show()
    }

    //获取描述数据
    private fun getDataSelectName(context: Context, id: Int, list: List<IDResourceWrapper>) {
        // Clearing first keeps repeated setData calls from duplicating labels.
        options1Items.clear()
        list.forEachIndexed { index, item ->
            options1Items.add(item.getDisplayName(context))
            if (id == item.id) {
                dataSelectName.postValue(item.getDisplayName(context))
                selectedIndex = index
            }
        }
    }

    //设置服务参数是否可以编辑
    fun disableView(disable: Boolean) {
        selectEnable.postValue(!disable)
    }

    /**
     * Returns true when the port is invalid. For example, "8080" gives false, "70000" exceeds
     * 65535 and gives true, and "abc" or "" throws NumberFormatException and also gives true, each
     * after a toast.
     */
    fun checkEmpty(context: Context):Boolean {
        try{
            val cort = etServerPort.value!!.toInt()
            if (cort < 0 || cort > 65535) {
                MyToast.showToast(context.getString(R.string.port_format_is_error), Toast.LENGTH_SHORT)
                return true
            }
        }catch (ex: NumberFormatException){
            MyToast.showToast(context.getString(R.string.port_format_is_error), Toast.LENGTH_SHORT)
            return true
        }
       return false
    }
}
