/*
 * Lets the user pick a baud rate and a serial device path from two spinners, stores the choice in
 * DeviceContext and asks SerialPortService to connect. Once the view exists, onInit fills both
 * adapters and wires the button, then displayConfig preselects the saved or fallback config. That
 * order matters because displayConfig looks up positions in the adapters that onInit built.
 * Pressing connect saves the config, shows a progress dialog whose cancel action cancels the
 * service, and then starts the connection.
 */
package com.quavavel.nm.ui.device.connect

import android.os.Bundle
import android.serialport.SerialPortFinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.joanzapata.android.BaseAdapterHelper
import com.quavavel.device.SerialConfig
import com.quavavel.nm.R
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.ui.adapter.QuickSpinnerAdapter
import com.quavavel.nm.ui.util.NoDefaultSpinner
import com.quavavel.nm.ui.util.ProgressBarIndeterminateDialogFragment
import com.quavavel.serialport.SerialPortService

/**
 * 串口方式连接
 */
class SerialportConnectionFragment : Fragment() {
    private lateinit var root: View

    private lateinit var baudAdapter: QuickSpinnerAdapter<Int>
    private lateinit var deviceAdapter: QuickSpinnerAdapter<String>

    private var supportPort = true

    /**
     * Kept so that onConnect can dismiss the dialog from an earlier tap before it shows a new one.
     */
    private var connectingDialog: ProgressBarIndeterminateDialogFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(R.layout.fragment_serialport_connection, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInit()
        displayConfig()
    }

    private fun onInit() {
        // 传输率
        val list = listOf<Int>(
            4800,
            9600,
            19200,
            38400,
            57600,
            115200,
            230400,
            460800,
            614400,
            921600
        )
        // Each spinner row shows the baud value as text in item_txt.
        baudAdapter = object :
            QuickSpinnerAdapter<Int>(requireContext(), R.layout.spinner_simple_item_align_right, list) {
            override fun convert(helper: BaseAdapterHelper?, item: Int?) {
                helper?.setText(R.id.item_txt, item.toString())
            }
        }
        requireView().findViewById<NoDefaultSpinner>(R.id.sp_baud).adapter = baudAdapter


        // 设备列表
        deviceAdapter = object : QuickSpinnerAdapter<String>(requireContext(), R.layout.spinner_simple_item_align_right ) {
            override fun convert(helper: BaseAdapterHelper?, item: String?) {
                helper?.setText(R.id.item_txt, item)
            }
        }
        requireView().findViewById<NoDefaultSpinner>(R.id.sp_serial_port).adapter = deviceAdapter

        // 串口列表
        SerialPortFinder()
        // The port list is fixed rather than scanned, so a saved port is only preselected if its
        // path is one of these four.
        val devices = arrayListOf<String>("/dev/ttyHSL1","/dev/ttyHSL2","/dev/ttyHSL3", "/dev/ttyHSL0")
        deviceAdapter.addAll(devices)

        // 连接
        val connectionBtn = requireView().findViewById<Button>(R.id.btn_connection)
        connectionBtn.setOnClickListener {
            onConnect()
        }
    }

    private fun onConnect() {
        // 传输率
        val baud = requireView().findViewById<NoDefaultSpinner>(R.id.sp_baud).selectedItem as Int

        // 设备列表
        val serialPortPath = requireView().findViewById<NoDefaultSpinner>(R.id.sp_serial_port).selectedItem.toString()

        // Saved before connecting, so displayConfig can restore this choice the next time the view
        // is created.
        DeviceContext.instance.serialConfig = SerialConfig(
            serialPortPath, baud
        )

        connectingDialog?.dismiss()

        // The cancel action aborts the pending connection and closes the dialog.
        connectingDialog = AppFragmentManager.INSTANCE.showProgressDialog({
            SerialPortService.getService().cancel()
            AppFragmentManager.INSTANCE.dismissProgressDialog()
        }, getString(R.string.connecting), false)
        connectingDialog!!.setTitle(getString(R.string.connect_device))


        // The connection starts only after the dialog is up. No result is handled here.
        SerialPortService.getService().connect(serialPortPath, baud)
    }

    private fun changeViewEnable(enable: Boolean) {
        requireView().findViewById<NoDefaultSpinner>(R.id.sp_serial_port).isEnabled = enable
        requireView().findViewById<NoDefaultSpinner>(R.id.sp_baud).isEnabled = enable
    }

    private fun displayConfig() {
        var config = DeviceContext.instance.serialConfig
        // With nothing saved yet, a built-in default port and 115200 baud are shown instead.
        if (config == null) {
            config = SerialConfig("/dev/ttyHSL1", 115200)
        }
        displayConfig(config)
    }

    private fun displayConfig(config: SerialConfig) {
        // getPosition returns -1 for a value not in the list. For example, a saved baud of 1200
        // leaves the baud spinner unchanged.
        val baudIndex = baudAdapter.getPosition(config.baud)
        val portIndex = deviceAdapter.getPosition(config.serialPort)

        if (baudIndex != -1) {
            requireView().findViewById<NoDefaultSpinner>(R.id.sp_baud).setSelection(baudIndex)
        }
        if (portIndex != -1) {
            requireView().findViewById<NoDefaultSpinner>(R.id.sp_serial_port).setSelection(portIndex)
        }
    }
}
