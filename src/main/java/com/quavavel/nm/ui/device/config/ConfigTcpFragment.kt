/*
 * Builds a screen that edits one TCP setting. initView binds the views and a view model scoped to
 * the activity, queryWhenFirstIn asks for the current setting by its tcpNumber, and the confirm
 * button checks the fields before sending a new setting. Both the query and the set use code 14.
 * checkEmpty fills remoteIpAddress and the two port fields before getSettingConfigTcp is called,
 * so a subclass can build its ConfigTcp from them.
 */
package com.quavavel.nm.ui.device.config

import android.widget.Button
import android.widget.ListView
import android.widget.Switch

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.quavavel.mc.view.text.FormattedEditText
import com.quavavel.nm.R
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.frame.function.CommonFragmentFunction
import com.quavavel.nm.ui.adapter.IDResourceWrapper
import com.quavavel.nm.ui.adapter.QuickSpinnerAdapter
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.ui.util.NoDefaultSpinner
import com.quavavel.nm.ui.viewmodel.ConfigTcpViewModel
import com.quavavel.utils.StringUtils
import com.quavavel.utils.TextUtils

import message.info.ConfigTcp

/**
 *  Tcp配置。
 */
abstract class ConfigTcpFragment : AbsConfigFragment(),CommonFragmentFunction {

    lateinit var clRemoteIp: ConstraintLayout
    lateinit var clServerPort: ConstraintLayout
    lateinit var switchTcp: Switch
    lateinit var etRemoteIpAddress: FormattedEditText
    lateinit var etRemoteIpPort: FormattedEditText
    lateinit var etServerPort: FormattedEditText
    lateinit var lvTcpMessage : ListView
    lateinit var clTcpMessage : ConstraintLayout

    /**
     * Because it is scoped to the activity, other fragments of that activity share it. Its
     * selected value must already hold a ConfigTcp when queryWhenFirstIn runs, or the !! there
     * throws.
     */
    lateinit var configTcpViewModel: ConfigTcpViewModel

    lateinit var workModeAdapter: QuickSpinnerAdapter<IDResourceWrapper>
    lateinit var spWorkMode: NoDefaultSpinner
    var configTcp: ConfigTcp? = null


    /**
     * Only checkEmpty sets this, after every check passes, with spaces removed. Reading it before
     * that throws because it is lateinit.
     */
    lateinit var remoteIpAddress: String
    var remoteIpPort: Long = 0
    var serverIpPort: Long = 0

    abstract fun fresh(configTcp: ConfigTcp)

    override fun initView() {
        configTcpViewModel = ViewModelProvider(activity!!).get(ConfigTcpViewModel::class.java)
        switchTcp = getRoot().findViewById(R.id.switch_tcp)
        clRemoteIp = getRoot().findViewById(R.id.cl_tcp_remote_ip)
        clServerPort = getRoot().findViewById(R.id.cl_tcp_server_port)

        etRemoteIpAddress = getRoot().findViewById(R.id.et_tcp_remote_ip_address)
        etRemoteIpPort = getRoot().findViewById(R.id.et_tcp_remote_ip_port)
        etServerPort = getRoot().findViewById(R.id.et_tcp_server_port)
        etRemoteIpAddress.setHint(R.string.ip_address )
        etRemoteIpPort.setHint(R.string.port )
        lvTcpMessage = getRoot().findViewById(R.id.lv_tcp_message)
        clTcpMessage = getRoot().findViewById(R.id.cl_tcp_message)

        // checkEmpty returns true when a field is missing or wrong, which ends the click.
        // Otherwise the progress dialog and the send run 100 ms later through handler.
        getView()?.findViewById<Button>(R.id.btn_config_tcp_confirm)!!.setOnClickListener {
            if (checkEmpty()) return@setOnClickListener
            handler.postDelayed(
                {
                    AppFragmentManager.INSTANCE.showProgressDialog(true, getString(R.string.setting))
                    Sender.set(14, getSettingConfigTcp())

                },
                100
            )
        }
    }

    public abstract fun getSettingConfigTcp():ConfigTcp

    override fun queryWhenFirstIn() {
        Sender.query(
            14,
            (configTcpViewModel.selected.value as ConfigTcp?)!!.tcpNumber
        )
    }

    override fun checkEmpty(): Boolean {
        // While no config is loaded, the check fails silently: the button does nothing and shows
        // no message.
        if (configTcp == null) return true

        try {
            if (TextUtils.isEmpty(etRemoteIpAddress.text.trim().toString())) {
                MyToast.showToast(getString(R.string.ip_address_is_empty))
                return true
            }
            StringUtils.checkNotBlank(etRemoteIpPort.text.toString(),getString(R.string.port_is_empty))
            StringUtils.checkNotBlank(etServerPort.text.toString(),getString(R.string.port_is_empty))
        } catch (e: IllegalArgumentException) {
            MyToast.showToast(e.message.toString(), 0)
            return true
        }

        try {
            // Accepted range is 0 to 65535. A value such as 99999999999 parses as a Long but fails
            // toInt, which throws and reaches the catch below with the same message.
            if (etRemoteIpPort.text.toString().toLong() < 0 || etRemoteIpPort.text.toString().toInt() > 65535
            ) {
                MyToast.showToast(getString(R.string.port_format_is_error), 0)
                return true
            }

            if (etServerPort.text.toString().toLong() < 0 || etServerPort.text.toString().toInt() > 65535
            ) {
                MyToast.showToast(getString(R.string.port_format_is_error), 0)
                return true
            }
        }catch (e:NumberFormatException){
            MyToast.showToast(getString(R.string.port_format_is_error), 0)
            return true
        }
        // These run only after validation, so getSettingConfigTcp sees checked values, for example
        // "80" becomes 80.
        remoteIpAddress = etRemoteIpAddress.text.toString().replace(" ","")
        remoteIpPort = etRemoteIpPort.text.toString().replace(" ","").toLong()
        serverIpPort = etServerPort.text.toString().replace(" ","").toLong()

        return false
    }

    override fun getFragLayout()= R.layout.fragment_config_tcp
}
