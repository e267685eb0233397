/*
 * Shows the receiver's NTRIP client and TCP settings as a list and opens an editor when an item is
 * tapped. On each resume, onRefresh clears the list and sends three queries: message 14 at once,
 * message 39 repeated every 2000 ms by a Timer from 50 ms on, and message 18 through
 * Sender.queryOnTime from 100 ms on. Replies reach onMessage through ReceiverDataDispatcher, are
 * cast to ConfigTcpM10, ConfigNtripClientM10 or ConfigTcpIpM10, and are each added to mAdapter
 * once, through handler. The received flag makes 18 and 39 replies re-send query 14 until a TCP
 * reply for number 1 has arrived.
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
import com.quavavel.nm.bean.NtripClient
import com.quavavel.nm.core.GlobalMessageReceiver
import com.quavavel.nm.core.ReceiverDataDecoderHandler
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutDatatransmissionm10activityBinding
import com.quavavel.nm.utils.MyToast

import decoder.info.ConfigNtripClientDecoderM10
import decoder.info.ConfigTcpDecoderM10
import decoder.info.ConfigTcpIpDecoderM10

import java.util.Timer
import java.util.TimerTask

import me.selvidor.message.decoder.BinaryResult

import message.info.ConfigNtripClientM10
import message.info.ConfigTcpIpM10
import message.info.ConfigTcpM10
import message.query.MessageError
import message.query.SettingResult

import org.jetbrains.anko.startActivity

class DataTransmissionActivityM10 : BaseBindingActivity<LayoutDatatransmissionm10activityBinding>(), DataTransmissionM10View, ReceiverDataListener {
    lateinit var handler: Handler
    /**
     * Only action 1 is handled. The item's type picks which message field is read; that message is
     * turned into a bean and passed as the "data" extra to an editing activity.
     */
    private val mAdapter: CustomAdapter<DataTransmissionItem> = object : CustomAdapter<DataTransmissionItem>(R.layout.layout_datatransmission_item) {
        override fun onAction(view: View, item: DataTransmissionItem, action: Int, position: Int) {
            super.onAction(view, item, action, position)
            if (action != 1) return
            when (item.type) {
                7 -> {
                    val ntripInfo: ConfigNtripClientM10 = item.configNtripClientM10!!
                    startActivity<ConfigNtripClientActivity>("data" to NtripClient(ntripInfo.length, ntripInfo.ncNumber, ntripInfo.enable, ntripInfo.version, ntripInfo.encryptionEnable, ntripInfo.ipProtocol, ntripInfo.serverDomain, ntripInfo.serverIP.toString(), ntripInfo.serverPort, ntripInfo
                            .userName, ntripInfo.password, ntripInfo.mountPoint, ntripInfo.linkState, ntripInfo.netType))
                }
                // Types 6 and 8 open the same ConfigTcpActivity with the same bean fields. The
                // "from" extra, 1 for ConfigTcpM10 and 2 for ConfigTcpIpM10, is the only extra
                // that differs between them.
                6 -> {
                    val tcpInfo = item.configTcpM10 as ConfigTcpM10.V4
                    startActivity<ConfigTcpActivity>("data" to ConfigTcpBean(tcpInfo.tcpNumber, tcpInfo.enable, tcpInfo.workMode, tcpInfo.encryptionEnable, tcpInfo.ipProtocol, tcpInfo.localPort, tcpInfo.severDomain, tcpInfo.serverIP.toString(), tcpInfo.serverPort), "from" to 1)
                }
                8 -> {
                    val tcpInfo = item.configTcp1M10 as ConfigTcpIpM10.V4
                    startActivity<ConfigTcpActivity>("data" to ConfigTcpBean(tcpInfo.tcpNumber, tcpInfo.enable, tcpInfo.workMode, tcpInfo.encryptionEnable, tcpInfo.ipProtocol, tcpInfo.localPort, tcpInfo.severDomain, tcpInfo.serverIP.toString(), tcpInfo.serverPort), "from" to 2)
                }
            }
        }
    }

    /**
     * Registers this activity as a listener and one decoder per message type, each tied to its
     * GlobalMessageReceiver listener constant; onDestroy undoes each of these registrations.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.view = this
        ReceiverDataDispatcher.instance.register(this)
        ReceiverDataDecoderHandler.handler.register(ConfigNtripClientDecoderM10(), GlobalMessageReceiver.CONFIG_NTRIP_CLIENT_LISTENER_M10)
        ReceiverDataDecoderHandler.handler.register(ConfigTcpDecoderM10(), GlobalMessageReceiver.CONFIG_TCP_LISTENER_M10)
        ReceiverDataDecoderHandler.handler.register(ConfigTcpIpDecoderM10(), GlobalMessageReceiver.CONFIG_TCP1_LISTENER_M10)
        // onRefresh and every onMessage branch post through handler, so it has to exist before the
        // first query goes out.
        handler = Handler()
        binding.recyclerview.adapter = mAdapter
    }


    /**
     * Refreshing on every resume reloads the list when the user comes back from one of the editing
     * activities opened by mAdapter.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_datatransmissionm10activity
    }

    /**
     * Resets received and empties the list before querying, so old items and an old flag from an
     * earlier round cannot block the new replies. The 50 ms and 100 ms delays put the 39 polling
     * and the 18 request behind the immediate 14 query.
     */
    override fun onRefresh() {
        received = false
        mAdapter.clear()
        showProgress()
        Sender.query(14, 1)
        handler.postDelayed({ startTime() }, 50)
        handler.postDelayed({ Sender.queryOnTime(18, 3) }, 100)
    }

    /**
     * Set only by a 14 reply for TCP number 1. While it is false, each 18 and 39 reply sends query
     * 14 again.
     */
    var received = false
    override fun onMessage(id: Int, msg: BinaryResult) {
        when (id) {
            // The first 18 reply ends the wait: progress is hidden and Sender.cancelTimerTask is
            // called, the same call onDestroy makes.
            18 -> {
                if (!received) Sender.query(14, 1)
                hideProgress()
                Sender.cancelTimerTask()
                val ntripInfo = msg as ConfigNtripClientM10
                // The duplicate check relies on DataTransmissionItem equality. The add is posted
                // to handler, so the adapter changes on the looper of the thread that created
                // handler.
                if (mAdapter.list.contains(DataTransmissionItem(ntripInfo))) {
                    return
                }
                handler.postDelayed({ mAdapter.addData(DataTransmissionItem(ntripInfo)) }, 0)
            }
            14 -> {
                val tcpInfo = msg as ConfigTcpM10
                if (tcpInfo.tcpNumber != 1) return
                received = true
                // Checked again inside the post because two equal replies can both pass this check
                // before either queued add runs.
                if (mAdapter.list.contains(DataTransmissionItem(tcpInfo))) return
                handler.postDelayed({ if (!mAdapter.list.contains(DataTransmissionItem(tcpInfo))) mAdapter.addData(DataTransmissionItem(tcpInfo)) }, 0)
            }
            39 -> {
                // Any 39 reply stops the 2000 ms polling from startTime, even one for a TCP number
                // other than 1, which is then not listed.
                cancelTimeAccount()
                if (!received) Sender.query(14, 1)
                val tcp1Info = msg as ConfigTcpIpM10
                if (tcp1Info.tcpNumber != 1) return
                if (mAdapter.list.contains(DataTransmissionItem(tcp1Info))) return

                handler.postDelayed({ mAdapter.addData(DataTransmissionItem(tcp1Info)) }, 0)
            }
        }
    }

    override fun onError(error: MessageError) {
        hideProgress()
        // The error code is appended to the msg_error text and shown 10 ms later.
        handler.postDelayed({ MyToast.showToast(getString(R.string.msg_error) + error.errorCode) }, 10)
    }

    override fun onResult(result: SettingResult) {}

    /**
     * Clearing handler drops queued adds and toasts, so they do not run after destroy. Unregister
     * takes each decoder's message, so the fresh decoder instances serve only to supply that key.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        Sender.cancelTimerTask()
        cancelTimeAccount()
        ReceiverDataDispatcher.instance.unregister(this)
        ReceiverDataDecoderHandler.handler.unregister(ConfigNtripClientDecoderM10().message, GlobalMessageReceiver.CONFIG_NTRIP_CLIENT_LISTENER_M10)
        ReceiverDataDecoderHandler.handler.unregister(ConfigTcpDecoderM10().message, GlobalMessageReceiver.CONFIG_TCP_LISTENER_M10)
        ReceiverDataDecoderHandler.handler.unregister(ConfigTcpIpDecoderM10().message, GlobalMessageReceiver.CONFIG_TCP1_LISTENER_M10)
        ReceiverDataDecoderHandler.handler.unregisterDecoder(ConfigTcpDecoderM10().message)
        ReceiverDataDecoderHandler.handler.unregisterDecoder(ConfigNtripClientDecoderM10().message)
        ReceiverDataDecoderHandler.handler.unregisterDecoder(ConfigTcpIpDecoderM10().message)
    }

    /**
     * Created only in startTime and set back to null only in cancelTimeAccount.
     */
    private var timer: Timer? = null
    private var task: TimerTask? = null


    /**
     * cancelTimeAccount nulls both fields first, so a new Timer and TimerTask are always built;
     * java.util.Timer rejects a task that was cancelled or already scheduled, and a cancelled
     * Timer rejects any schedule. Timer(true) runs on a daemon thread. Example: started 50 ms into
     * onRefresh, query 39 goes out at about 50, 2050 and 4050 ms, and so on until a 39 reply
     * arrives.
     */
    private fun startTime() {
        cancelTimeAccount()
        if (timer == null) {
            timer = Timer(true)
        }
        if (task == null) {
            task = object : TimerTask() {
                override fun run() {
                    Sender.query(39, 1)
                }

            }
        }
        timer!!.schedule(task, 0, 2000)

    }

    /**
     * Does nothing when no timer exists. It is called from startTime, from a 39 reply and from
     * onDestroy.
     */
    private fun cancelTimeAccount() {
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
        if (task != null) {
            task!!.cancel()
            task = null
        }
    }

}
