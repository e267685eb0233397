/*
 * Shows a device's data transmission channels (serial ports, TCP links, NTRIP server and client,
 * and MQTT on devices where supportV4 is true) and opens the matching editor when a row is tapped.
 * Each onResume clears the list and sends queries. onMessage collects each reply as a
 * DataTransmissionItem and, for serial and TCP replies, sends the next query in a chain. Once the
 * NTRIP client reply (id 18) has arrived, a delayed task builds the adapter and dismisses the
 * progress dialog. Replies reach this fragment through ReceiverDataDispatcher, which it registers
 * with in onViewCreated and leaves in onDestroy.
 */
package com.quavavel.nm.ui.device.config

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.quavavel.nm.R
import com.quavavel.nm.a300.ui.config.ConfigMqttActivity
import com.quavavel.nm.bean.MqttBean
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.ui.adapter.DataTransmissionItem
import com.quavavel.nm.ui.adapter.DataTransmissionItemAdapter
import com.quavavel.nm.ui.viewmodel.ConfigComViewModel
import com.quavavel.nm.ui.viewmodel.ConfigNtripClientViewModel
import com.quavavel.nm.ui.viewmodel.ConfigNtripServerViewModel
import com.quavavel.nm.ui.viewmodel.ConfigTcpViewModel

import me.selvidor.message.decoder.BinaryResult

import message.info.ConfigCom
import message.info.ConfigMqtt
import message.info.ConfigNtripClient
import message.info.ConfigNtripServer
import message.info.ConfigTcp
import message.query.MessageError
import message.query.SettingResult

import org.jetbrains.anko.internals.AnkoInternals

class DataTransmissionFragment : Fragment(), ReceiverDataListener {
    /**
     * Filled by onMessage and handed by reference to each new adapter, so clearing or adding here
     * changes what the current adapter shows.
     */
    val items = ArrayList<DataTransmissionItem>()
    lateinit var lvDataTransmission: ListView
    lateinit var adapter: DataTransmissionItemAdapter
    lateinit var handler: Handler
    /**
     * Set once the NTRIP client reply arrives and never cleared, so each later message in this
     * fragment's life also schedules an adapter rebuild.
     */
    var received: Boolean = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_data_transmission, container, false)
        val configComViewModel = ViewModelProvider(activity!!).get(ConfigComViewModel::class.java)
        val configTcpViewModel = ViewModelProvider(activity!!).get(ConfigTcpViewModel::class.java)
        val configNtripServerViewModel = ViewModelProvider(activity!!).get(ConfigNtripServerViewModel::class.java)
        val configNtripClientViewModel = ViewModelProvider(activity!!).get(ConfigNtripClientViewModel::class.java)
        lvDataTransmission = v.findViewById(R.id.lv_data_transmission)
        // Rows can only be tapped after the first rebuild has set adapter, and position indexes
        // the same items list the adapter was built from.
        lvDataTransmission.setOnItemClickListener { parent, itemView, position, id ->
            val dataTransmissionItem = adapter.items[position]
            when (dataTransmissionItem.type) {
                1 -> {
                    // The editor fragment reads its config from this activity-scoped view model,
                    // so select must run before the fragment starts.
                    configComViewModel.select(dataTransmissionItem.configCom!!)
                    val s = "${getString(R.string.com)} ${adapter.items[position].configCom!!.comNumber}"
                    DispatchShowFragments.startFragmet(s, ConfigComFragment::class.java.name)
                }
                2 -> {
                    configTcpViewModel.select(dataTransmissionItem.configTcp!!)
                    // In work mode 2 the title shows localPort, otherwise serverPort, so a port-2
                    // TCP link shows its local port after the tcp_ip label.
                    val s = "${getString(R.string.tcp_ip)} ${if (dataTransmissionItem.configTcp!!.workMode == 2) "${dataTransmissionItem.configTcp!!.localPort}" else "${dataTransmissionItem.configTcp!!.serverPort}"}"
                    DispatchShowFragments.startFragmet(s, ConfigTcpFragment::class.java.name)
                }
                3 -> {
                    configNtripServerViewModel.select(dataTransmissionItem.configNtripServer!!)
                    AppFragmentManager.INSTANCE.startFragment(getString(R.string.ntrip_server), ConfigNtripServerFragment::class.java.name)
                }
                4 -> {
                    configNtripClientViewModel.select(dataTransmissionItem.configNtripClient!!)
                    AppFragmentManager.INSTANCE.startFragment(getString(R.string.ntrip_client), ConfigNtripClientFragment::class.java.name)
                }
                5 -> {

                    // Every MQTT field is forced non-null here, so a reply with any missing field
                    // throws before the activity starts.
                    val data = MqttBean(
                            dataTransmissionItem.configMqtt!!.index!!,
                            dataTransmissionItem.configMqtt!!.enable!!,
                            dataTransmissionItem.configMqtt!!.serverIp!!,
                            dataTransmissionItem.configMqtt!!.serverPort!!,
                            dataTransmissionItem.configMqtt!!.productId!!,
                            dataTransmissionItem.configMqtt!!.deviceId!!,
                            dataTransmissionItem.configMqtt!!.authInfo!!,
                            dataTransmissionItem.configMqtt!!.keepAlive!!,
                            dataTransmissionItem.configMqtt!!.qos!!,
                            dataTransmissionItem.configMqtt!!.platform!!,
                            dataTransmissionItem.configMqtt!!.regAddr!!,
                            dataTransmissionItem.configMqtt!!.regPort!!,
                            dataTransmissionItem.configMqtt!!.regCode!!
                    )
                    // Passes the bean to the MQTT editor activity as the extra named "data".
                    AnkoInternals.internalStartActivity(requireActivity(), ConfigMqttActivity::class.java, arrayOf("data" to data))

                }
            }
        }
        return v
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stores this fragment's resources on the shared manager before the progress dialog below
        // is shown.
        AppFragmentManager.INSTANCE.resources = resources
        handler = Handler()
        // Registered here and unregistered in onDestroy, so replies arrive only while the fragment
        // exists.
        ReceiverDataDispatcher.getInstance().register(this)
        // Shows a reading dialog whose cancel action navigates back; it is dismissed by the
        // rebuild in onMessage or by onError.
        AppFragmentManager.INSTANCE.showProgressDialog({ AppFragmentManager.INSTANCE.back() }, getString(R.string.reading))
    }

    override fun onResume() {
        super.onResume()
        items.clear()
        (lvDataTransmission.adapter as? BaseAdapter)?.notifyDataSetChanged()
        // With supportV4 the chain starts at TCP 1 and also asks for MQTT (22); otherwise it
        // starts at serial port 1.
        if (DeviceContext.getInstance().supportV4()) {
            Sender.query(14, 1)
            Sender.query(22)
        } else {
            Sender.query(13, 1)
        }
        // NTRIP server and client are always queried, and the client reply is what ends the
        // loading state.
        Sender.query(16)
        Sender.query(18)

    }

    override fun onDestroy() {
        ReceiverDataDispatcher.getInstance().unregister(this)
        // handler is only set in onViewCreated, so the guard keeps onDestroy from touching an
        // uninitialized property.
        if (this::handler.isInitialized) handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        // Replies that arrive while the fragment is not visible are dropped without being added to
        // the list.
        if (!isVisible) return
        when (id) {
            13 -> {
                val configCom = msg as ConfigCom
                if (configCom.comNumber == 1) {
                    // Each reply is added only when an equal item is not already in the list, so
                    // repeated replies do not produce duplicate rows.
                    if (!items.contains(DataTransmissionItem(configCom))) {
                        items.add(DataTransmissionItem(configCom))
                        // Serial port 1 leads to TCP 1 on supportV4 devices, else to serial port
                        // 2, whose reply then asks for TCP 1.
                        if (DeviceContext.getInstance().supportV4()) {
                            Sender.query(14, 1)
                        } else {
                            Sender.query(13, 2)
                        }
                    }
                } else {
                    if (configCom.comNumber == 2) {
                        if (!items.contains(DataTransmissionItem(configCom))) {
                            items.add(DataTransmissionItem(configCom))
                            Sender.query(14, 1)
                        }
                    }
                }
            }
            14 -> {
                val configTcp = msg as ConfigTcp
                if (configTcp.tcpNumber == 1) {
                    if (!items.contains(DataTransmissionItem(configTcp))) {
                        items.add(DataTransmissionItem(configTcp))
                        // Only devices without supportV4 go on to query TCP 2 after TCP 1.
                        if (!DeviceContext.getInstance().supportV4()) {
                            Sender.query(14, 2)
                        }
                    }
                } else {
                    if (configTcp.tcpNumber == 2) {
                        if (!items.contains(DataTransmissionItem(configTcp))) {
                            items.add(DataTransmissionItem(configTcp))
                        }
                    }
                }
            }
            16 -> {
                val configNtripServer = msg as ConfigNtripServer
                if (!items.contains(DataTransmissionItem(configNtripServer))) {
                    items.add(DataTransmissionItem(configNtripServer))
                }
            }
            18 -> {
                val configNtripClient = msg as ConfigNtripClient
                if (!items.contains(DataTransmissionItem(configNtripClient))) {
                    items.add(DataTransmissionItem(configNtripClient))
                }
                // Once the NTRIP client reply has arrived the list gets shown.
                received = true
            }

            22 -> {
                val configMqtt = msg as ConfigMqtt
                if (!items.contains(DataTransmissionItem(configMqtt))) {
                    items.add(DataTransmissionItem(configMqtt))
                }
            }
            else -> {
                // Any other message id restarts the chain at serial port 1.
                Sender.query(13, 1)
            }
        }
        (lvDataTransmission.adapter as? BaseAdapter)?.notifyDataSetChanged()
        if (received) {
            // The rebuild is delayed 100 ms and reuses items, so replies that come after the NTRIP
            // client reply still show through later rebuilds.
            handler.postDelayed({
                adapter = DataTransmissionItemAdapter(context!!, items)
                // Detaches the previous adapter before attaching the new one built over the same
                // items list.
                lvDataTransmission.adapter = null
                lvDataTransmission.adapter = adapter
                AppFragmentManager.INSTANCE.dismissProgressDialog()
            }, 100)
        }
    }

    override fun onResult(result: SettingResult) {
        if (!isVisible) return
    }

    override fun onError(error: MessageError) {
        if (!isVisible) return
        // After 200 ms the dialog is closed and the error code is shown; the fragment goes back
        // only if the NTRIP client reply never arrived.
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let { AppFragmentManager.INSTANCE.showDialog(it, getString(R.string.msg_error), "${error.errorCode}") }
            if (!received) {
                AppFragmentManager.INSTANCE.back()
            }
        }, 200)

    }
}
