/*
 * Lists a device's data-transmission settings (serial ports, TCP links and the NTRIP client) and
 * opens an editor for the one tapped. Queries go out through Sender, and replies arrive via
 * ReceiverDataDispatcher in onMessage, which stores each new config and sends the query for the
 * next one. Once the NTRIP client config arrives, a delayed runnable on the shared handler builds
 * a fresh adapter and dismisses the progress dialog. Tapping a row pushes its config into an
 * activity-scoped view model before starting the matching editor fragment.
 */
package com.quavavel.nm.m10.ui.config

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.ui.adapter.DataTransmissionItem
import com.quavavel.nm.ui.adapter.DataTransmissionItemAdapter
import com.quavavel.nm.ui.device.config.ConfigComFragment
import com.quavavel.nm.ui.device.config.ConfigNtripClientFragment
import com.quavavel.nm.ui.device.config.ConfigTcpFragment
import com.quavavel.nm.ui.device.config.DispatchShowFragments
import com.quavavel.nm.ui.viewmodel.ConfigComViewModel
import com.quavavel.nm.ui.viewmodel.ConfigNtripClientViewModel
import com.quavavel.nm.ui.viewmodel.ConfigTcpViewModel
import me.selvidor.message.decoder.BinaryResult
import message.info.ConfigCom
import message.info.ConfigNtripClient
import message.info.ConfigTcp
import message.query.MessageError
import message.query.SettingResult

class DataTransmissionM10Fragment : Fragment(), ReceiverDataListener {
    lateinit var handler: Handler

    lateinit var lvDataTransmission: ListView
    lateinit var adapter: DataTransmissionItemAdapter
    val items = ArrayList<DataTransmissionItem>()
    /**
     * Set only when the NTRIP client config arrives; it then stays true, so every later message
     * posts another list rebuild, and onError skips navigating back.
     */
    var received: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_data_transmission, container, false)

        // Scoped to the activity rather than this fragment, so the editor fragments started below
        // can get the same instances and read the selected config.
        val configComViewModel = ViewModelProvider(activity!!).get(ConfigComViewModel::class.java)
        val configTcpViewModel = ViewModelProvider(activity!!).get(ConfigTcpViewModel::class.java)
        val configNtripClientViewModel = ViewModelProvider(activity!!).get(ConfigNtripClientViewModel::class.java)

        lvDataTransmission = v.findViewById(R.id.lv_data_transmission)
        // The adapter is assigned only by the rebuild runnable in onMessage; before that, this
        // listener has no adapter to read from.
        lvDataTransmission.setOnItemClickListener { _: AdapterView<*>, _: View, position: Int, _: Long ->
            val item = adapter.items[position] as DataTransmissionItem
            when (item.type) {
                1 -> {
                    configComViewModel.select(item.configCom!!)
                    val title = getString(R.string.com) + " " + (adapter.items[position] as DataTransmissionItem).configCom!!.comNumber
                    DispatchShowFragments.startFragmet(title, ConfigComFragment::class.java.name)
                }
                2 -> {
                    configTcpViewModel.select(item.configTcp!!)
                    // Work mode 2 shows the local port in the title; any other mode shows the
                    // server port, e.g. mode 1 with server port 9000 gives the TCP/IP title plus "
                    // 9000".
                    val port = if (item.configTcp!!.workMode == 2) {
                        item.configTcp!!.localPort.toString()
                    } else {
                        item.configTcp!!.serverPort.toString()
                    }
                    val title = getString(R.string.tcp_ip) + " " + port
                    DispatchShowFragments.startFragmet(title, ConfigTcpFragment::class.java.name)
                }
                4 -> {
                    configNtripClientViewModel.select(item.configNtripClient!!)
                    AppFragmentManager.INSTANCE.startFragment(getString(R.string.ntrip_client), ConfigNtripClientFragment::class.java.name)
                }
            }
        }

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppFragmentManager.INSTANCE.resources = resources

        handler = Handler()
        // The dialog's callback navigates back; the dialog is dismissed again by the rebuild in
        // onMessage or by onError.
        AppFragmentManager.INSTANCE.showProgressDialog({ AppFragmentManager.INSTANCE.back() }, getString(R.string.reading))

        // Registration lasts until onDestroy, so replies that arrive after the view is hidden
        // still reach onMessage and are dropped there.
        ReceiverDataDispatcher.getInstance().register(this)
    }

    override fun onResume() {
        super.onResume()

        // Starts the query chain: with supportV4 the serial ports are skipped and the chain starts
        // at the first TCP link.
        if (DeviceContext.getInstance().supportV4()) {
            Sender.query(14, 1)
        } else {
            Sender.query(13, 1)
        }
    }

    override fun onDestroy() {
        ReceiverDataDispatcher.getInstance().unregister(this)
        if (this::handler.isInitialized) handler.removeCallbacksAndMessages(null)

        super.onDestroy()
    }

    // Each received config queues the query for the next one; the NTRIP client config ends the chain.
    override fun onMessage(id: Int, msg: BinaryResult) {
        // A reply that arrives while the fragment is hidden is dropped, and no next query is sent.
        if (!isVisible) return

        when (id) {
            13 -> {
                if ((msg as ConfigCom).comNumber == 1) {
                    // contains compares items by DataTransmissionItem equality, so a repeated
                    // reply adds nothing and does not re-send the next query.
                    if (!items.contains(DataTransmissionItem(msg))) {
                        items += DataTransmissionItem(msg)
                        if (DeviceContext.getInstance().supportV4()) {
                            Sender.query(14, 1)
                        } else {
                            // Without supportV4 the full order is com 1, com 2, TCP 1, TCP 2,
                            // NTRIP client; with it, a com 1 reply jumps straight to TCP 1.
                            Sender.query(13, 2)
                        }
                    }
                } else if ((msg as ConfigCom).comNumber == 2) {
                    if (!items.contains(DataTransmissionItem(msg))) {
                        items += DataTransmissionItem(msg)
                        Sender.query(14, 1)
                    }
                }
            }
            14 -> {
                if ((msg as ConfigTcp).tcpNumber == 1) {
                    if (!items.contains(DataTransmissionItem(msg))) {
                        items += DataTransmissionItem(msg)
                        if (DeviceContext.getInstance().supportV4()) {
                            Sender.query(18)
                        } else {
                            Sender.query(14, 2)
                        }
                    }
                } else if (msg.tcpNumber == 2) {
                    if (!items.contains(DataTransmissionItem(msg))) {
                        items += DataTransmissionItem(msg)
                        Sender.query(18)
                    }
                }
            }
            18 -> {
                val item = DataTransmissionItem(msg as ConfigNtripClient)
                // No further query is sent from here.
                if (!items.contains(item)) items += item
                received = true
            }
            else -> {
                // Any other message id restarts the chain from the first serial port.
                Sender.query(13, 1)
            }
        }

        (lvDataTransmission.adapter as? BaseAdapter)?.notifyDataSetChanged()
        // Builds a new adapter over the same items list instead of relying on the notify call
        // above, which has nothing to refresh until an adapter has been set.
        if (received) {
            handler.postDelayed({
                adapter = DataTransmissionItemAdapter(context!!, items)
                // The old adapter is cleared first, so the list rebinds from the new adapter.
                lvDataTransmission.adapter = null
                lvDataTransmission.adapter = adapter
                AppFragmentManager.INSTANCE.dismissProgressDialog()
            }, 100)
        }
    }

    override fun onResult(result: SettingResult) {
        // Setting results are ignored on this screen.
        if (!isVisible) return
    }

    override fun onError(error: MessageError) {
        if (!isVisible) return

        // Waits 200 ms and then dismisses the progress dialog and shows the error code; it leaves
        // the screen only if the NTRIP client config was never received.
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            val context = context
            if (context != null) {
                AppFragmentManager.INSTANCE.showDialog(context, getString(R.string.msg_error), error.errorCode.toString())
            }
            if (!received) AppFragmentManager.INSTANCE.back()
        }, 200)
    }
}
