/*
 * Reads the receiver's status through a chain of queries and shows it as a list of label and value
 * rows. onViewCreated shows a progress dialog, registers for dispatcher callbacks and sends query
 * 7. Each reply in onMessage stores its typed message and sends the next query until the radio
 * settings arrive. Once every needed reply is held, freshStatues fills the rows, marks the screen
 * as received and dismisses the dialog. Setting results and errors close the dialog after 200 ms
 * and show a message box, and an error before the first fill also leaves the screen.
 */
package com.quavavel.nm.ui.device.info

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.quavavel.nm.R
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.ui.adapter.MessageInfoItem
import com.quavavel.nm.ui.adapter.MessageInfoItemAdapter
import me.selvidor.message.decoder.BinaryResult
import message.info.Config4G
import message.info.ConfigRadio
import message.info.ConfigWifi
import message.info.PowerAndStorage
import message.info.WorkMode
import message.query.MessageError
import message.query.SettingResult

class StatusInformationFragment : Fragment(), ReceiverDataListener {
     var powerAndStorage: PowerAndStorage? = null
     var workmode: WorkMode? = null
     var config4G: Config4G? = null
     var configWifi: ConfigWifi? = null
     var configRadio: ConfigRadio? = null
     /**
      * Becomes true only after freshStatues has filled the rows. onError leaves the screen only
      * while it is still false.
      */
     var received = false
     lateinit var adapter: MessageInfoItemAdapter
     lateinit var handler: Handler


    /**
     * Every row starts with a null value. freshStatues later fills each one through update, using
     * its label string id.
     */
    private fun createItems(protocolVersion: Short): MutableList<MessageInfoItem> {
        val infoItems: MutableList<MessageInfoItem> = ArrayList()
        infoItems.add(
            MessageInfoItem(
                R.string.status_work_mode,
                null
            )
        )
        infoItems.add(MessageInfoItem(R.string.NB_loT, null))
        infoItems.add(
            MessageInfoItem(
                R.string.storage_capacity,
                null
            )
        )
        infoItems.add(
            MessageInfoItem(
                R.string.fourth_generation_communication,
                null
            )
        )
        // Wi-Fi is only listed for protocol version 3
        if (protocolVersion.toInt() == 0x0003)
        {
            infoItems.add(MessageInfoItem(R.string.wifi, null))
        }
        infoItems.add(
            MessageInfoItem(
                R.string.radio,
                null
            )
        )
        return infoItems
    }


    /**
     * Builds a fresh MessageInfoItem from the label id and the text, and hands it to
     * adapter.update.
     */
    private fun update(strId: Int, value: String) {
        adapter.update(MessageInfoItem(strId, value))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_status_information, container, false)
        // The row set depends on the protocol version that DeviceContext holds when this view is
        // created.
        val items = createItems(DeviceContext.instance.protocolVersion)
        adapter = MessageInfoItemAdapter(context!!, items)
        v.findViewById<ListView>(R.id.lv_status_information).adapter = adapter
        // A no-argument Handler binds to the calling thread's looper, here the main thread, so
        // delayed work posted later runs there.
        handler = Handler()
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback passed with the dialog calls back() to leave this screen.
        AppFragmentManager.INSTANCE.showProgressDialog({ AppFragmentManager.INSTANCE.back() }, getString(R.string.reading))
        ReceiverDataDispatcher.instance.register(this)
        // Query 7 starts the chain, so the first reply handled is the work mode.
        Sender.query(7)
    }

    override fun onDestroy() {
        ReceiverDataDispatcher.instance.unregister(this)
        super.onDestroy()
    }

    // Queries are chained: work mode -> power/storage -> 4G -> Wi-Fi (or radio on V4) -> radio
    override fun onMessage(id: Int, msg: BinaryResult) {
        // Replies that arrive while the fragment is not visible are dropped, which also halts the
        // chain at that step.
        if (!isVisible) return
        // Any id not listed restarts the chain at query 3, power and storage, skipping the work
        // mode query.
        when (id) {
            3 -> {
                powerAndStorage = msg as PowerAndStorage
                Sender.query(9)
            }
            7 -> {
                workmode = msg as WorkMode
                Sender.query(3)
            }
            // The radio settings end the chain, since no further query is sent for this id.
            20 -> configRadio = msg as ConfigRadio
            9 -> {
                config4G = msg as Config4G
                if (DeviceContext.instance.supportV4()) Sender.query(
                    20
                ) else Sender.query(
                    10
                )
            }
            10 -> {
                configWifi = msg as ConfigWifi
                Sender.query(20)
            }
            else -> Sender.query(3)
        }
        // Checked after every reply. The fill runs 100 ms later on the handler's thread.
        if (receivedAllMessage()) {
            handler.postDelayed({ freshStatues() }, 100)
        }
    }

    override fun onResult(result: SettingResult) {
        if (!isVisible) return
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            // Skipped when the fragment has no context, since the dialog needs one.
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(it, getString(R.string.set_result), getString(getResult(result)))
            }
        }, 200)
    }

    override fun onError(error: MessageError) {
        if (!isVisible) return
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(it, getString(R.string.msg_error), error.errorCode.toString())
            }
            // An error during the first read leaves the screen. Once the rows have been shown, the
            // user stays on it.
            if (!received) {
                AppFragmentManager.INSTANCE.back()
            }
        }, 200)
    }



    /**
     * On V4 devices the Wi-Fi reply is not required, which matches the chain sending query 20
     * instead of 10 there.
     */
    private fun receivedAllMessage(): Boolean {
        return (powerAndStorage != null && workmode != null && config4G != null && configRadio != null
                && (DeviceContext.instance.supportV4() || configWifi != null))
    }

    private fun freshStatues() {
        // Checked again because the fill runs after a delay. If anything is missing, the chain
        // restarts at query 3.
        if (!receivedAllMessage()) {
            Sender.query(3)
            return
        }
        var switch: String? = null
        if ((config4G != null) && config4G!!.enable.toInt() === 0x01) {
            switch = getString(R.string.on)
        } else {
            switch = getString(R.string.off)
        }
        update(R.string.fourth_generation_communication, switch)
        val storage = powerAndStorage!!
        // Keeps only the text before the first dot. For example, an available value printing as
        // 1234.5 and a capacity printing as 8000.0 give a row of residual_space text followed by
        // 1234/8000 MB.
        val avaliable = storage.availableCAP.toString().split(".")
        val cap = storage.storageCAP.toString().split(".")

        update(
            R.string.storage_capacity,
            getString(R.string.residual_space) + avaliable[0] + "/" + cap[0] + " MB"
        )
        // On V4 devices the chain never sends query 10, so configWifi stays null and Wi-Fi shows
        // off.
        if (configWifi != null && configWifi!!.wifiEnable.toInt() === 0x01) {
            switch = getString(R.string.on)
        } else {
            switch = getString(R.string.off)
        }
        update(R.string.wifi, switch)
        // Mode 0 shows normal and mode 1 shows low. Any other value, including a null workmode,
        // shows the emergy_pattern string.
        if ((workmode != null) && workmode!!.workmode.toInt() === 0x00) {
            switch = getString(R.string.normal_pattern)
        } else if ((workmode != null) && workmode!!.workmode.toInt() === 0x01) {
            switch = getString(R.string.low_pattern)
        } else {
            switch = getString(R.string.emergy_pattern)
        }
        update(R.string.status_work_mode, switch)
        if (
            configRadio != null && configRadio!!.enable.toInt() === 1
        ) {
            switch = getString(R.string.on)
        } else {
            switch = getString(R.string.off)
        }
        update(R.string.radio, switch)
        // Set before the dialog closes, so a later error no longer sends the user back.
        received = true
        AppFragmentManager.INSTANCE.dismissProgressDialog()

    }
}
