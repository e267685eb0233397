/*
 * Adapts the shared TCP configuration screen for the A300. It rebuilds the work-mode spinner with
 * a single client entry and hides the data-stream and message sections. A received ConfigTcp is
 * shown through fresh, which also stores it as the V4 instance that getSettingConfigTcp later
 * copies its non-editable fields from, so fresh must run before any setting is built. Each reply
 * is handled on the handler after a short delay and first closes the progress dialog.
 */
package com.quavavel.nm.a300.ui.config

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

class ConfigTcpA300Fragment : ConfigTcpFragment() {

    val clientItem = IDResourceWrapper(1, R.string.client)

    // The A300 only supports client mode
    var workModeList:  List<IDResourceWrapper> = mutableListOf<IDResourceWrapper>().also {
        it.add(clientItem)
    }

    override fun initView() {
        super.initView()
        // Replaces the spinner set up by super.initView with one backed by workModeList; the cast
        // on the next line relies on SpinnerCreator returning a QuickSpinnerAdapter.
        spWorkMode = SpinnerCreator.createSpinner(R.id.spinner_tcp_work_mode,workModeList,context!!,root)
        workModeAdapter = spWorkMode.adapter as QuickSpinnerAdapter<IDResourceWrapper>
        (view?.findViewById<View>(R.id.cl_tcp_data_stream) as ConstraintLayout).visibility = View.GONE
        (view?.findViewById<View>(R.id.cl_tcp_message) as ConstraintLayout).visibility = View.GONE
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        // Messages arriving while the fragment is not visible are dropped, and the same guard is
        // used by onResult and onError.
        if (!isVisible) return
        // Only message id 14 is handled, and its payload is cast to ConfigTcp.
        if (id == 14){
            // The form is refreshed after 100 ms, and the enable state is applied 200 ms later,
            // after fresh has set switchTcp, so disableView reads the received enable flag.
            handler.postDelayed({
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                fresh(msg as ConfigTcp)
                handler.postDelayed({
                    disableView(switchTcp.isChecked)
                }, 200)
            }, 100)
        }

    }

    override fun onResult(result: SettingResult) {
        if (!isVisible) return
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let { con ->
                AppFragmentManager.INSTANCE.showDialog(con,getString(R.string.set_result), getString(getResult(result)))
                // Only result 1 updates the view model and the input state; any other value just
                // shows the dialog.
                when (result.result) {
                    1 -> {
                        configTcpViewModel.select(getSettingConfigTcp())
                        disableView(getSettingConfigTcp().enable == 1)
                    }
                }
            }

        }, 200)
    }

    override fun onError(error: MessageError) {
        if (!isVisible) return
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let { con ->
                AppFragmentManager.INSTANCE.showDialog(con,getString(R.string.msg_error), error.errorCode.toString())
            }
            // When the error comes before any config was received, the fragment navigates back
            // instead of leaving the form unfilled.
            if (!received){
                AppFragmentManager.INSTANCE.back()
            }
        }, 200)
    }

    override fun fresh(configTcp: ConfigTcp) {
        // The cast throws for any ConfigTcp other than V4. Storing the value keeps tcpNumber,
        // encryptionEnable, ipProtocol and severDomain for getSettingConfigTcp.
        this.configTcp = configTcp as ConfigTcp.V4
        received = true
        switchTcp.isChecked = configTcp.enable == 1
        spWorkMode.setSelection(workModeAdapter.getPosition(getSelectionWrapper(configTcp.workMode,workModeList)));
        etRemoteIpAddress.text.clear()
        etRemoteIpAddress.text.append(configTcp.serverIP.toString())
        etRemoteIpPort.text.clear()
        etRemoteIpPort.text.append(configTcp.serverPort.toString())
        etServerPort.text.clear()
        etServerPort.text.append(configTcp.localPort.toString())
    }

    override fun getSettingConfigTcp(): ConfigTcp.V4 {
        var enable = if (switchTcp.isChecked) 1 else 0
        val workMode = getSelectionID((spWorkMode.selectedItem as IDResourceWrapper),workModeList)
        val serverIp = remoteIpAddress
        val serverPort = remoteIpPort
        val localPort = serverIpPort
        // configTcp!! throws if fresh has never run. These four values are not editable here and
        // are echoed back from the last received config.
        val tcpNumber =  configTcp!!.tcpNumber
        val encryptionEnable = configTcp!!.encryptionEnable
        val ipProtocol = configTcp!!.ipProtocol
        val severDomain = configTcp!!.severDomain
        return ConfigTcp.V4(tcpNumber,enable,workMode,encryptionEnable,ipProtocol,localPort,severDomain,serverIp,serverPort)
    }

    private fun disableView(disable : Boolean){
        // The work-mode spinner is disabled whatever the flag; only the three text fields follow
        // it.
        spWorkMode.isEnabled = false
        etRemoteIpPort.isEnabled = !disable
        etRemoteIpAddress.isEnabled = !disable
        etServerPort.isEnabled = !disable
    }
}
