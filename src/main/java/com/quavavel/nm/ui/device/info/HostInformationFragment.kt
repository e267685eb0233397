/*
 * Shows host version information in a five-row list, filled from a query reply that arrives
 * through ReceiverDataDispatcher. onViewCreated shows a reading dialog, registers this fragment as
 * a listener and sends query 1. onDestroy unregisters it. Replies, setting results and errors are
 * ignored while the fragment is not visible. Otherwise they are handled on the handler after a
 * short delay: the dialog is dismissed first, then the data or a message dialog is shown.
 */
package com.quavavel.nm.ui.device.info

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.quavavel.nm.R
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.ui.adapter.MessageInfoItem
import com.quavavel.nm.ui.adapter.MessageInfoItemAdapter
import me.selvidor.message.decoder.BinaryResult
import message.info.Version
import message.query.MessageError
import message.query.SettingResult

class HostInformationFragment : Fragment() , ReceiverDataListener{
    lateinit var adapter : MessageInfoItemAdapter
    lateinit var handler: Handler
    /**
     * Set by fresh, together with received, when a version reply arrives.
     */
    var hostInformation : Version? = null
    /**
     * Stays false until a version is shown, so that onError leaves the screen only when nothing
     * was read.
     */
    var received = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_host_information, container, false)


        // 表格
        val items = createItems()
        adapter = MessageInfoItemAdapter(context!!,items)
        val list = v.findViewById<ListView>(R.id.lv_host_information)
        list.adapter = adapter

        // Created on the main thread in onCreateView, so the delayed actions below also run on
        // that thread.
        handler = Handler()

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancelling the reading dialog navigates back instead of waiting for a reply.
        AppFragmentManager.INSTANCE.showProgressDialog({
            AppFragmentManager.INSTANCE.back()
        }, getString(R.string.reading))

        // Registration comes before the query so that the listener is in place when the reply is
        // dispatched.
        ReceiverDataDispatcher.instance.register(this)

        Sender.query(1)
    }

    override fun onDestroy() {
        ReceiverDataDispatcher.instance.unregister(this)
        super.onDestroy()
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        // Messages that arrive while the fragment is hidden or being torn down are dropped, and
        // the dialog stays as it is.
        if (!isVisible) {
            return
        }

        when(id) {
            // Id 1 is the same id as the query sent in onViewCreated, and its payload is cast to
            // Version.
            1 -> {
                // 查询当前版本，延迟后显示
                handler.postDelayed({
                    AppFragmentManager.INSTANCE.dismissProgressDialog()
                    fresh(msg as Version)
                }, 100)
            }
        }
    }

    override fun onResult(result: SettingResult) {
        if (!isVisible) {
            return
        }

        // 延迟后显示
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            // context?.let skips the dialog if the fragment has been detached by the time the
            // delayed action runs.
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(it, getString(R.string.set_result), getString(getResult(result)))
            }
        }, 200)
    }

    override fun onError(error: MessageError) {
        if (!isVisible) {
            return
        }

        // 延迟后显示
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(it, getString(R.string.msg_error), error.errorCode.toString())
            }

            // If an error arrives before any version was read, the screen is left after the error
            // dialog is shown.
            if (!received) {
                AppFragmentManager.INSTANCE.back()
            }
        }, 200)
    }

    /**
     * Rows start with null values in display order. fresh later fills them by string resource id.
     */
    private fun createItems() : MutableList<MessageInfoItem>{
        val items = arrayListOf<MessageInfoItem>()
        items.add(MessageInfoItem(R.string.device_model, null))
        items.add(MessageInfoItem(R.string.device_sn, null))
        items.add(MessageInfoItem(R.string.device_system_firmware, null))
        items.add(MessageInfoItem(R.string.device_board_firmware, null))
        items.add(MessageInfoItem(R.string.device_radio_station_firmware, null))

        return items
    }

    /**
     * Builds a new item keyed by the same string resource as the row it targets and hands it to
     * the adapter.
     */
    private fun update(resId: Int, value: String) {
        this.adapter.update(MessageInfoItem(resId, value))
    }

    fun fresh(version: Version) {
        // 主机型号
        hostInformation = version
        received = true
        update(R.string.device_model, version.hostModel)

        // 主机SN
        update(R.string.device_sn, version.hostSN)

        // 系统固件版本
        update(R.string.device_system_firmware, version.hostSoftwareVersion)

        // 板卡固件版本
        update(R.string.device_board_firmware, version.boardSoftwareVersion)

        // 单电台固件版本
        update(R.string.device_radio_station_firmware, version.radioSoftwareVersion)
    }
}
