/*
 * Shows the data-output settings a receiver reports, such as serial, TCP, NTRIP client and server,
 * MQTT and navigation cloud, as one list, and opens an edit screen for a tapped entry. initView
 * registers the activity as a receiver listener and registers two decoders, and onDestroy undoes
 * both. onResume calls onRefresh, which clears the list and sends staggered queries. Replies come
 * back through onMessage by message id, and each reply adds a list item through the handler. For
 * serial and TCP replies, onMessage also sends the next query in the chain. The progress indicator
 * starts in onRefresh and stops on the NTRIP client reply or on any error.
 */
package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.quavavel.nm.R
import com.quavavel.nm.adapter.CustomAdapter
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.ConfigTcpBean
import com.quavavel.nm.bean.DataTransmissionItem
import com.quavavel.nm.bean.MqttBean
import com.quavavel.nm.bean.NavigationCloudBean
import com.quavavel.nm.bean.NtripClient
import com.quavavel.nm.bean.NtripServer
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.core.GlobalMessageReceiver
import com.quavavel.nm.core.ReceiverDataDecoderHandler
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutDatatransmissionactivityBinding
import com.quavavel.nm.utils.MyToast
import decoder.info.ConfigNtripClientDecoder
import decoder.info.ConfigTcpDecoder
import me.selvidor.message.decoder.BinaryResult
import message.info.ConfigCom
import message.info.ConfigMqtt
import message.info.ConfigNtripClient
import message.info.ConfigNtripServer
import message.info.ConfigTcp
import message.info.NavigationCloud
import message.query.MessageError
import message.query.SettingResult
import org.jetbrains.anko.startActivity

/**
 * Acts as the binding's view callback target and as a receiver listener, so dispatcher callbacks
 * and adapter clicks both reach this class.
 */
class DataTransmissionActivity : BaseBindingActivity<LayoutDatatransmissionactivityBinding>(),
    DataTransmissionView, ReceiverDataListener {

    /**
     * Created in initView with the current thread's looper. It must exist before onRefresh or
     * onMessage run, because reading an uninitialised lateinit throws.
     */
    lateinit var handler: Handler

    var received = false

    override fun getLayoutId(): Int {
        return R.layout.layout_datatransmissionactivity
    }

    /**
     * mAdapter is a property initialised during construction, so it is ready by the time it is
     * attached here.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Exposes this activity to the layout's data-binding variable so bound views can call its
        // DataTransmissionView methods.
        binding.view = this
        // From here on, replies and errors are delivered to onMessage and onError until onDestroy
        // unregisters.
        ReceiverDataDispatcher.instance.register(this)
        // Pairs a decoder with a listener key so that NTRIP client and TCP config frames can be
        // decoded into result objects.
        ReceiverDataDecoderHandler.handler.register(
            ConfigNtripClientDecoder(), GlobalMessageReceiver.CONFIG_NTRIP_CLIENT_LISTENER
        )
        ReceiverDataDecoderHandler.handler.register(
            ConfigTcpDecoder(), GlobalMessageReceiver.CONFIG_TCP_LISTENER
        )
        handler = Handler()
        binding.recyclerview.adapter = mAdapter
    }

    override fun onResult(result: SettingResult) {

    }

    /**
     * Tears down in reverse of setup and stops any Sender timer, such as the one that
     * queryOnTimeIndex may have started for MQTT polling.
     */
    override fun onDestroy() {
        super.onDestroy()
        Sender.cancelTimerTask()
        ReceiverDataDispatcher.instance.unregister(this)
        // A fresh decoder instance is built only to read its message value, so unregistration is
        // keyed by message rather than by the instance registered in initView.
        ReceiverDataDecoderHandler.handler.unregister(ConfigNtripClientDecoder().message, GlobalMessageReceiver.CONFIG_NTRIP_CLIENT_LISTENER)
        ReceiverDataDecoderHandler.handler.unregister(ConfigTcpDecoder().message, GlobalMessageReceiver.CONFIG_TCP_LISTENER)
        ReceiverDataDecoderHandler.handler.unregisterDecoder(ConfigTcpDecoder().message)
        ReceiverDataDecoderHandler.handler.unregisterDecoder(ConfigNtripClientDecoder().message)
    }

    /**
     * Example for a V4 device with model 21: TCP 1 is queried at once, MQTT 0 at 10 ms and the
     * timed MQTT query at 20 ms. Navigation cloud follows at 30 ms, NTRIP server at 40 ms and
     * NTRIP client at 50 ms. The delays keep requests from being sent back to back.
     */
    override fun onRefresh() {
        mAdapter.clear()
        showProgress()
        if (DeviceContext.instance.supportV4()) {
            Sender.query(14, 1)
            if (DeviceContext.instance.deviceModel == 21) {
                handler.postDelayed({ Sender.query(22,0) }, 10.toLong())
                handler.postDelayed({ Sender.queryOnTimeIndex(22, 2, 1) }, 20.toLong())
            }

        } else {
            // Non-V4 devices start with serial port 1, and onMessage then chains serial 2, TCP 1
            // and TCP 2 from the replies.
            Sender.query(13, 1)
        }
        // Models 22 and 24 are never asked for navigation cloud (41) or NTRIP server (16).
        if (DeviceContext.instance.deviceModel != 24 && DeviceContext.instance.deviceModel != 22) {
            handler.postDelayed({ Sender.query(41) }, 30.toLong())
            handler.postDelayed({ Sender.query(16) }, 40.toLong())
        }
        // NTRIP client is always queried, and it is queried last, so its reply is used in
        // onMessage to end the progress display.
        handler.postDelayed({ Sender.query(18) }, 50.toLong())
    }

    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    /**
     * Each branch casts msg to the type tied to its id, so a mismatched payload throws
     * ClassCastException. Duplicate checks use list.contains, so they depend on how
     * DataTransmissionItem defines equality.
     */
    override fun onMessage(id: Int, msg: BinaryResult) {
        when (id) {
            13 -> {
                val comConfig = msg as ConfigCom
                if (comConfig.comNumber == 1) {
                    // The add is posted rather than done inline so the adapter is changed on the
                    // handler's thread instead of the callback's thread.
                    if (!mAdapter.list.contains(DataTransmissionItem(comConfig))) handler.postDelayed(
                        { mAdapter.addData(DataTransmissionItem(comConfig)) }, 0
                    )
                    // On V4 devices the chain stops at serial 1 and goes on to TCP 1. Otherwise
                    // serial 2 is asked for next.
                    if (DeviceContext.instance.supportV4()) {
                        Sender.query(14, 1)
                    } else {
                        Sender.query(13, 2)
                    }
                } else if (comConfig.comNumber == 2) {
                    if (!mAdapter.list.contains(DataTransmissionItem(comConfig))) handler.postDelayed(
                        { mAdapter.addData(DataTransmissionItem(comConfig)) }, 0
                    )
                    // After serial 2 the chain moves on to TCP 1 on every device type.
                    Sender.query(14, 1)
                }
            }
            14 -> {
                val tcpConfig = msg as ConfigTcp
                if (tcpConfig.tcpNumber == 1) {
                    if (!mAdapter.list.contains(DataTransmissionItem(tcpConfig))) handler.postDelayed(
                        { mAdapter.addData(DataTransmissionItem(tcpConfig)) }, 0
                    )
                    // Only non-V4 devices ask for TCP 2. For V4 devices onRefresh already sent the
                    // single TCP query.
                    if (!DeviceContext.instance.supportV4()) Sender.query(14, 2)
                } else if (tcpConfig.tcpNumber == 2) {
                    if (!mAdapter.list.contains(DataTransmissionItem(tcpConfig))) handler.postDelayed(
                        { mAdapter.addData(DataTransmissionItem(tcpConfig)) }, 0
                    )
                }
            }
            16 -> {
                val ntripServerConfig = msg as ConfigNtripServer
                if (!mAdapter.list.contains(DataTransmissionItem(ntripServerConfig))) handler.postDelayed(
                    { mAdapter.addData(DataTransmissionItem(ntripServerConfig)) }, 0
                )
            }
            18 -> {
                // The NTRIP client reply is treated as the end of the refresh, even if later-sent
                // replies are still outstanding.
                hideProgress()
                val ntripClientConfig = msg as ConfigNtripClient
                if (!mAdapter.list.contains(DataTransmissionItem(ntripClientConfig))) handler.postDelayed(
                    { mAdapter.addData(DataTransmissionItem(ntripClientConfig)) }, 0
                )
            }
            22 -> {
                val mqttConfig = msg as ConfigMqtt
                // Receiving the MQTT entry with index 1 stops Sender's timer task, which ends the
                // repeated timed MQTT query.
                if(mqttConfig.index == 1){
                    Sender.cancelTimerTask()
                }
                if (!mAdapter.list.contains(DataTransmissionItem(mqttConfig))) handler.postDelayed(
                    { mAdapter.addData(DataTransmissionItem(mqttConfig)) }, 0
                )
            }
            41 -> {
                val navigationCloud = msg as NavigationCloud
                if (!mAdapter.list.contains(DataTransmissionItem(navigationCloud))) handler.postDelayed(
                    { mAdapter.addData(DataTransmissionItem(navigationCloud)) }, 0
                )
            }
        }
    }

    /**
     * Hides progress at once, then shows the toast 50 ms later with the error code appended to the
     * localized message.
     */
    override fun onError(error: MessageError) {
        hideProgress()
        handler.postDelayed(
            {
                MyToast.showToast(getString(R.string.msg_error) + error.errorCode)
            }, 50
        )
    }


    private val mAdapter: CustomAdapter<DataTransmissionItem> =
        object : CustomAdapter<DataTransmissionItem>(R.layout.layout_datatransmission_item) {
            // Only action 1, a click, is handled. Each branch copies the item's config into a bean
            // and passes it as the "data" extra to its editor activity.
            override fun onAction(view: View, item: DataTransmissionItem, action: Int, position: Int) {
                super.onAction(view, item, action, position)
                // action 1: item clicked
                if (action == 1) {
                    when (item.type) {
                        // TCP
                        2 -> {
                            // Models other than 23 and 21 fall through with this default bean.
                            var bean :ConfigTcpBean = ConfigTcpBean()
                            // Model 23 reports the V3 layout, which carries the message list,
                            // while model 21 reports V4 with linkState. A model whose config has
                            // the other subtype throws on the cast.
                            if(DeviceContext.instance.deviceModel == 23){
                                bean = item.configTcp!!.run {
                                    val v = item.configTcp!! as ConfigTcp.V3
                                    ConfigTcpBean(
                                        v.tcpNumber,
                                        v.enable,
                                        v.workMode,
                                        v.encryptionEnable,
                                        v.ipProtocol,
                                        v.dataType,
                                        v.localPort,
                                        v.severDomain,
                                        v.serverIP,
                                        v.serverPort,
                                        v.msgNumber,
                                        v.messages
                                    )
                                }
                            }else if(DeviceContext.instance.deviceModel == 21){
                                bean = item.configTcp!!.run {
                                    val v = item.configTcp!! as ConfigTcp.V4
                                    ConfigTcpBean(
                                        v.tcpNumber,
                                        v.enable,
                                        v.workMode,
                                        v.encryptionEnable,
                                        v.ipProtocol,
                                        v.dataType,
                                        v.localPort,
                                        v.severDomain,
                                        v.serverIP,
                                        v.serverPort,
                                        v.linkState,
                                    )
                                }
                            }

                            // "from" set to 1 is passed to ConfigTcpActivity together with the
                            // bean, and Anko turns each pair into an intent extra.
                            startActivity<ConfigTcpActivity>("data" to bean, "from" to 1)
                        }
                        // serial port
                        1 -> getString(R.string.com).apply {
                            item.configCom!!.run {
                                comNumber
                            }
                        }
                        // NTRIP client
                        4 -> {
                            // The !! throws if the clicked item has no NTRIP client config
                            // attached.
                            item.configNtripClient!!.run {
                                val client = NtripClient(
                                    ncNumber,
                                    enable,
                                    version,
                                    encryptionEnable,
                                    ipProtocol,
                                    serverDomain,
                                    serverIP,
                                    serverPort,
                                    userName,
                                    password,
                                    mountPoint,
                                    linkState
                                )
                                startActivity<ConfigNtripClientActivity>("data" to client)
                            }
                        }
                        // MQTT
                        5 -> {
                            item.configMqtt!!.run {
                                // The reported length decides which trailing fields exist. For
                                // example, a length of 402 keeps time but gives solutionType 0,
                                // while 400 or less gives 0 for both.
                                val time = if(length!! > 400) item.configMqtt!!.time else 0
                                val solType = if(length!! > 404) item.configMqtt!!.solutionType else 0
                                // Every other field is forced with !!, so a null in any of them
                                // throws before the editor opens.
                                val client = MqttBean(
                                    index =  item.configMqtt!!.index!!,
                                    enable =  item.configMqtt!!.enable!!,
                                    serverIp =  item.configMqtt!!.serverIp!!,
                                    serverPort =  item.configMqtt!!.serverPort!!,
                                    productId =  item.configMqtt!!.productId!!,
                                    deviceId =  item.configMqtt!!.deviceId!!,
                                    authInfo =  item.configMqtt!!.authInfo!!,
                                    keepAlive =  item.configMqtt!!.keepAlive!!,
                                    qos =  item.configMqtt!!.qos!!,
                                    platform =  item.configMqtt!!.platform!!,
                                    regAddr =  item.configMqtt!!.regAddr!!,
                                    regPort =  item.configMqtt!!.regPort!!,
                                    regCode =  item.configMqtt!!.regCode!!,
                                    length =  item.configMqtt!!.length!!,
                                    time = if(time == null) 0 else time,
                                    solutionType = if(solType == null) 0 else solType
                                )

                                startActivity<ConfigMqttActivity>("data" to client)
                            }
                        }
                        // NTRIP server
                        3 -> {
                            item.configNtripServer!!.run {
                                val server = NtripServer(
                                    nsNumber,
                                    enable,
                                    version,
                                    encryptionEnable,
                                    ipProtocol,
                                    dataType,
                                    severDomain,
                                    serverIP,
                                    serverPort,
                                    userName,
                                    password,
                                    mountPoint,
                                    msgNumber,
                                    messages
                                )
                                startActivity<ConfigNtripServerActivity>("data" to server)
                            }
                        }
                        // navigation cloud
                        9 -> {
                            // The navigation cloud bean carries only enable, domain and port. A
                            // null in any of them throws through !!.
                            val server = NavigationCloudBean(
                                item.navigationCloud!!.enable!!,
                                item.navigationCloud!!.serverDomain!!,
                                item.navigationCloud!!.serverPort!!
                            )
                            startActivity<NavigationCloudActivity>("data" to server)
                        }
                    }
                }
            }
        }
}
