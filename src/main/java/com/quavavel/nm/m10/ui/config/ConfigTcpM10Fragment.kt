/*
 * Shows a TCP settings screen on top of ConfigTcpFragment, reduced to one client work mode and
 * with the data stream, message and work mode sections hidden. A message with id 14 is cast to
 * ConfigTcp and fills the form through fresh, which also stores it in configTcp.
 * getSettingConfigTcp rebuilds a V5 config from the form plus fields carried over from that stored
 * config, so a config must arrive before any setting is read. onResult and onError close the
 * progress dialog and report in a dialog.
 */
package com.quavavel.nm.m10.ui.config

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavavel.nm.R
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.ui.adapter.IDResourceWrapper
import com.quavavel.nm.ui.adapter.QuickSpinnerAdapter
import com.quavavel.nm.ui.adapter.SpinnerCreator
import com.quavavel.nm.ui.device.config.ConfigTcpFragment
import me.selvidor.message.decoder.BinaryResult
import message.info.ConfigTcp
import message.query.MessageError
import message.query.SettingResult

class ConfigTcpM10Fragment(): ConfigTcpFragment() {
    val clientItem=IDResourceWrapper(1, R.string.client)
    /**
     * One-entry list, so the work-mode spinner can only offer the client option with id 1.
     */
    var workModeList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(clientItem)
        }
    }
    override fun initView() {
        super.initView()
        // Replaces the parent's spinner and adapter with ones built from the one-item list; fresh
        // needs this adapter for getPosition.
        spWorkMode = SpinnerCreator.createSpinner(R.id.spinner_tcp_work_mode, workModeList, this!!.context!!,root)
        workModeAdapter = spWorkMode.adapter as QuickSpinnerAdapter<IDResourceWrapper>

        // With these sections gone, only the switch, the remote address and port and the local
        // port stay visible.
        view?.findViewById<ConstraintLayout>(R.id.cl_tcp_data_stream)!!.visibility=View.GONE
        view?.findViewById<ConstraintLayout>(R.id.cl_tcp_message)!!.visibility=View.GONE
        view?.findViewById<ConstraintLayout>(R.id.cl_tcp_work_mode)!!.visibility=View.GONE
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        if (!isVisible) {
            return
        }
        when (id) {
            // After 100 ms the form is filled; 200 ms later field enabling follows the switch
            // state that fresh has just set.
            14 ->handler.postDelayed({
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                fresh(msg as ConfigTcp)
                handler.postDelayed({
                    disableView(switchTcp.isChecked)
                }, 200)
            }, 100)
        }
    }

    override fun onResult(result: SettingResult) {
        if (!isVisible) {
            return
        }
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(
                    it, getString(R.string.set_result), getString(getResult(result))
                )
                // Only a result of 1 sends the edited config to the view model and locks the
                // fields while TCP is enabled.
                if (result.result.toInt() == 1) {
                    configTcpViewModel.select(getSettingConfigTcp())
                    disableView(getSettingConfigTcp().enable == 1)
                }
            }
        }, 200)
    }

    override fun onError(error: MessageError) {
        if (!isVisible) {
            return
        }
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(it, getString(R.string.msg_error), error.errorCode.toString())
            }
            // If no config ever arrived, the form can't be filled, so the screen navigates back.
            if (!received) AppFragmentManager.INSTANCE.back()
        }, 200)
    }

    override fun fresh(configTcp: ConfigTcp) {
        // The cast throws for any ConfigTcp that isn't V5; received is what onError checks.
        this.configTcp = configTcp as ConfigTcp.V5
        received = true
        switchTcp.isChecked = configTcp.enable == 1

        spWorkMode.setSelection(
            workModeAdapter.getPosition(
                getSelectionWrapper(configTcp.workMode, workModeList)
            )
        )

        etRemoteIpAddress.text.clear()
        etRemoteIpAddress.text.append(configTcp.serverIP.toString())
        etRemoteIpPort.text.clear()
        etRemoteIpPort.text.append(configTcp.serverPort.toString())

        etServerPort.text.clear()
        etServerPort.text.append(configTcp.localPort.toString())
    }

    /**
     * Throws until fresh has stored configTcp, since tcpNumber, encryptionEnable, ipProtocol and
     * severDomain come from it unchanged.
     */
    override fun getSettingConfigTcp(): ConfigTcp.V5 {
        val enable = if (switchTcp.isChecked)
            1
        else 0
        val workMode = getSelectionID(
            spWorkMode.selectedItem as IDResourceWrapper, workModeList
        )

        val serverIp = remoteIpAddress
        val serverPort = remoteIpPort
        val localPort = serverIpPort
        return ConfigTcp.V5(
            configTcp!!.tcpNumber,
            enable,
            workMode,
            configTcp!!.encryptionEnable,
            configTcp!!.ipProtocol,
            localPort,
            configTcp!!.severDomain,
            serverIp,
            serverPort
        )
    }

    private fun disableView(disable: Boolean) {
        // The spinner stays disabled whatever the flag is; only the three text fields follow it.
        spWorkMode.isEnabled = false
        etRemoteIpPort.isEnabled = !disable
        etRemoteIpAddress.isEnabled = !disable
        etServerPort.isEnabled = !disable
    }
}
