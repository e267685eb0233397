/*
 * Lets the user pick a serial device path and baud rate, then starts a connection through
 * SerialPortService. onViewCreated registers on EventBus and then calls onInit, which fills both
 * spinners and wires the button. displayConfig must run after that, because it looks up positions
 * in the filled adapters to preselect the stored DeviceContext config or a fixed default. Pressing
 * connect stores the choice, starts the connection and shows a waiting dialog whose left button
 * cancels it. The result arrives later as an event: success closes the dialog and finishes the
 * activity, while an error only closes the dialog.
 */
package com.quavavel.nm.ui.fragment

import android.os.Bundle
import android.serialport.SerialPortFinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.joanzapata.android.BaseAdapterHelper
import com.quavavel.device.SerialConfig
import com.quavavel.nm.R
import com.quavavel.nm.adapter.QuickSpinnerAdapter
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.event.BleContentErrEvent
import com.quavavel.nm.event.BleContentEvent
import com.quavavel.nm.utils.NoDefaultSpinner
import com.quavavel.nm.utils.SpUtil
import com.quavavel.nm.view.CustomDialog
import com.quavavel.serialport.SerialPortService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SerialportConnectionFragment : Fragment() {


    private lateinit var root: View

    /**
     * Both adapters are created in onInit, and displayConfig reads positions from them, so it must
     * not run before onInit.
     */
    private lateinit var baudAdapter: QuickSpinnerAdapter<Int>
    private lateinit var deviceAdapter: QuickSpinnerAdapter<String>


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        root = inflater.inflate(R.layout.fragment_serialport_connection, container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is unregistered only in onDestroy, so it can still be registered when its
        // view is recreated; EventBus throws if the same subscriber registers twice, and this
        // check prevents that.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        onInit()
        displayConfig()
    }

    private fun onInit() {

        // A fixed list of rates, so a stored baud can only be preselected if it appears here; for
        // example, 115200 sits at index 5.
        baudAdapter = object : QuickSpinnerAdapter<Int>(
            requireContext(), R.layout.spinner_simple_item_align_right,
            listOf(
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
        ) {
            override fun convert(helper: BaseAdapterHelper?, item: Int) {
                helper?.setText(R.id.item_txt, item.toString())
            }
        }
        requireView().findViewById<NoDefaultSpinner>(R.id.sp_baud).setAdapter(baudAdapter)
        deviceAdapter = object : QuickSpinnerAdapter<String>(
            requireContext(),
            R.layout.spinner_simple_item_align_right
        ) {
            override fun convert(helper: BaseAdapterHelper?, item: String) {
                helper?.setText(R.id.item_txt, item)
            }
        }

        requireView().findViewById<NoDefaultSpinner>(R.id.sp_serial_port).setAdapter(deviceAdapter)

        // Uses the device paths found on this system; if none are found, the port spinner stays
        // empty and onConnect returns without connecting.
        val serialPortPath = SerialPortFinder().allDevicesPath

        deviceAdapter.addAll(serialPortPath.toMutableList())


        requireView().findViewById<Button>(R.id.btn_connection).setOnClickListener {
            onConnect()
        }
    }

    private fun onConnect() {
        val baud = requireView().findViewById<NoDefaultSpinner>(R.id.sp_baud).selectedItem as Int
        val serialPort =
            requireView().findViewById<NoDefaultSpinner>(R.id.sp_serial_port).selectedItem?.toString() ?: return
        // The config is stored before connecting so displayConfig preselects the same port and
        // rate next time, and saved so the launcher reconnects it on the next start.
        DeviceContext.instance.serialConfig = SerialConfig(
            serialPort,
            baud
        )
        SpUtil.putObject(requireContext(), "portDeviceInfo", com.quavavel.nm.bean.SerialConfig(serialPort, baud))
        // The result is not returned here: success or failure comes back later as BleContentEvent
        // or BleContentErrEvent, and those handlers close the dialog opened next.
        SerialPortService.service.connect(
            serialPort,
            baud
        )
        showTipsDialog()
    }

    var connectDialog: CustomDialog? = null
    /**
     * Builds a new dialog on every connect attempt and keeps only the latest one in connectDialog,
     * which the event handlers dismiss.
     */
    private fun showTipsDialog() {
        connectDialog = CustomDialog(
            context,
            R.layout.layout_contect_dialog,
            intArrayOf(R.id.left_text),
            Gravity.CENTER,
            true
        )
        connectDialog!!.setOnCenterItemClickListener(CustomDialog.OnCenterItemClickListener { dialog, view ->
            when (view.id) {
                R.id.left_text -> {
                    // The left button stops the pending connection attempt in SerialPortService.
                    SerialPortService.service.cancel()
                }
            }
        })
        connectDialog!!.setTextView(R.id.top_text, getString(R.string.connect_device))
        connectDialog!!.show()
    }

    private fun changeViewEnable(enable: Boolean) {
        requireView().findViewById<NoDefaultSpinner>(R.id.sp_serial_port).isEnabled = enable
        requireView().findViewById<NoDefaultSpinner>(R.id.sp_baud).isEnabled = enable
    }

    private fun displayConfig() {
        val serialCfg = DeviceContext.instance.serialConfig
        // With nothing stored, the default /dev/ttyHSL1 at 115200 selects baud index 5; the port
        // is selected only if that path was found.
        displayConfig(serialCfg ?: SerialConfig("/dev/ttyHSL1", 115200))
    }

    private fun displayConfig(serialConfig: SerialConfig) {
        // getPosition returns -1 for a value not in the adapter, and the spinner then keeps its
        // current selection; for example, a stored rate of 250000 leaves sp_baud unchanged.
        val baudIdx = baudAdapter.getPosition(serialConfig.baud)
        val serialPortIdx = deviceAdapter.getPosition(serialConfig.serialPort)
        if (baudIdx != -1) {
            requireView().findViewById<NoDefaultSpinner>(R.id.sp_baud).setSelection(baudIdx)
        }
        if (serialPortIdx != -1) {
            requireView().findViewById<NoDefaultSpinner>(R.id.sp_serial_port)
                .setSelection(serialPortIdx)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BleContentEvent) {
        //设备已经正常连接此时
        if (connectDialog!=null&&connectDialog!!.isShowing) connectDialog!!.dismiss()
        // Once connected, the hosting activity is finished, so this screen closes along with the
        // dialog.
        this.activity?.finish()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BleContentErrEvent) {
        // On failure only the dialog closes; the spinners keep the chosen port and rate for
        // another attempt.
        if (connectDialog!=null&&connectDialog!!.isShowing) connectDialog!!.dismiss()
    }

    /**
     * Unregistering here rather than in onDestroyView keeps the subscription alive while the view
     * is gone, which is why onViewCreated checks isRegistered before registering.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }
}
