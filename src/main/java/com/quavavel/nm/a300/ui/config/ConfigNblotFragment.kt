/*
 * Shows and edits a device's network settings exchanged as message 38. onViewCreated registers the
 * fragment with ReceiverDataDispatcher and queries 38 behind a reading dialog. onMessage fills the
 * widgets from the ConfigNblot reply and stores it in configNblot. The confirm button validates
 * the input, then sends a ConfigNblot built from the widgets plus the stored reply. onResult and
 * onError close the dialog and report the outcome. A reply must arrive before confirm is used,
 * because checkEmpty and getSettingConfigNblotInfo both dereference configNblot with !!.
 */
package com.quavavel.nm.a300.ui.config

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.quavavel.mc.view.text.FormattedEditText
import com.quavavel.nm.R
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.frame.function.CommonFragmentFunction
import com.quavavel.nm.ui.adapter.IDResourceWrapper
import com.quavavel.nm.ui.adapter.QuickSpinnerAdapter
import com.quavavel.nm.ui.adapter.SpinnerCreator
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.ui.util.NoDefaultSpinner
import com.quavavel.utils.StringUtils

import me.selvidor.message.decoder.BinaryResult

import message.info.ConfigNblot
import message.query.MessageError
import message.query.SettingResult

/**
 * Nblot host setting Fragment.
 *
 * message list receiving:
 *     ConfigNblot
 *     SettingResult
 *     MessageError
 *
 * message list sending:
 *     query of message 38
 *     ConfigNblot
 */
class ConfigNblotFragment : Fragment(), ReceiverDataListener, CommonFragmentFunction {
    /**
     * remote ip address and port widgets
     * */
    lateinit var etIp: FormattedEditText
    /**
     * Filled by fresh with the port from the received reply; checkEmpty strips its spaces before
     * use.
     */
    lateinit var etPort: FormattedEditText
    /**
     * Switch widget
     * */
    lateinit var switchMobileNetwork: Switch
    /**
     * Spinner widget, operator selection: Mobile, Telecom, Unicom
     * */
    lateinit var spOperator: NoDefaultSpinner
    /**
     * Adapter of the spinner returned by SpinnerCreator; fresh uses it to turn an operator wrapper
     * into a spinner position.
     */
    lateinit var operatorAdapter: QuickSpinnerAdapter<IDResourceWrapper>
    /**
     * TextView widget
     * */
    lateinit var tvModuleType: TextView
    lateinit var tvSingalIntensity: TextView
    lateinit var tvSimCardStatus: TextView
    lateinit var tvNetworkStatus: TextView
    /**
     * Button widget
     * */
    lateinit var btnConfigNblotComfirm: Button
    /**
     * selection vector
     * */
    val operatorList: List<IDResourceWrapper> =
        object : ArrayList<IDResourceWrapper>() {
            // Each wrapper pairs the numeric operator id sent to the device with its label
            // resource; getSettingConfigNblotInfo maps the selected wrapper back to that id.
            init {
                add(IDResourceWrapper(1, R.string.mobile))
                add(IDResourceWrapper(2, R.string.telecom))
                add(IDResourceWrapper(3, R.string.unicom))
            }
        }
    /**
     * received config information
     * */
    var configNblot: ConfigNblot? = null
    /**
     * ip address
     * */
    lateinit var ipAddress: String
    /**
     * port number
     * */
    private var port: Long = 0
    /**
     * Handler used to post delayed UI updates.
     * */
    private lateinit var handler: Handler
    /**
     * The flag is set as true when received a vaild message from device
     * successfully.
     */
    var received = false
    /**
     * Overrides the base interface.
     * */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_config_nblot, container, false)
        switchMobileNetwork = view.findViewById(R.id.switch_mobile_network) as Switch
        spOperator = view.findViewById(R.id.spinner_operator) as NoDefaultSpinner
        tvModuleType = view.findViewById(R.id.tv_module_type) as TextView
        tvSingalIntensity = view.findViewById(R.id.tv_singal_intensity) as TextView
        tvSimCardStatus = view.findViewById(R.id.tv_sim_card_status) as TextView
        tvNetworkStatus = view.findViewById(R.id.tv_network_status) as TextView
        // Replaces the spinner found above with the one SpinnerCreator builds for the same id, so
        // the adapter read on the next line is the QuickSpinnerAdapter over operatorList.
        spOperator = SpinnerCreator.createSpinner(R.id.spinner_operator, operatorList, context!!, view)
        operatorAdapter = spOperator.adapter as QuickSpinnerAdapter<IDResourceWrapper>
        etIp = view.findViewById(R.id.et_nblot_remote_ip_address) as FormattedEditText
        etPort = view.findViewById(R.id.et_nblot_remote_ip_port) as FormattedEditText
        etIp.setHint(R.string.ip_address)
        etPort.setHint(R.string.port)
        btnConfigNblotComfirm = view.findViewById(R.id.btn_config_nblot_confirm) as Button
        // Created in onCreateView, so it runs posted work on the thread that builds the view;
        // onDestroyView clears everything it still holds.
        handler = Handler()
        btnConfigNblotComfirm.setOnClickListener{
            if (checkEmpty()) {
                return@setOnClickListener
            }
            // The progress dialog and the set request run 100 ms after the click, and only when
            // checkEmpty returned false.
            handler.postDelayed(Runnable {
                AppFragmentManager.INSTANCE.showProgressDialog({
                    MyToast.showToast(R.string.setting_in_background)
                }, getString(R.string.setting))
                Sender.set(38, getSettingConfigNblotInfo())
            }, 100)
        }
        return view
    }
    /**
     * Validates the input before the settings are sent and stores the
     * IP address and port.
     * @return true, when the IP Address or IP PORT is empty or the switch
     * state does not allow the setting.
     * */
    private fun checkEmpty(): Boolean {
        // A blank field makes checkNotBlank throw IllegalArgumentException, and the catch shows
        // that exception's message.
        try {
            StringUtils.checkNotBlank(etIp.text.toString(), getString(R.string.lack_of_input_server_address))
            StringUtils.checkNotBlank(etPort.text.toString(), getString(R.string.lack_of_input_port))
        } catch (e: IllegalArgumentException) {
            MyToast.showToast(e.message.toString(), Toast.LENGTH_SHORT)
            return true
        }
        // The switch must differ from the received enable value. With enable 1 and the switch
        // still on, the setting is refused; with enable 1 and the switch turned off, it goes on.
        if (switchMobileNetwork.isChecked && configNblot!!.enable == 1) {
            MyToast.showToast(getString(R.string.please_enable_mobile_network))
            return true
        }
        if (!switchMobileNetwork.isChecked && configNblot!!.enable == 0) {
            MyToast.showToast(getString(R.string.please_enable_mobile_network))
            return true
        }
        // Spaces are stripped from both fields before they are stored, so formatting spaces never
        // reach the stored IP address or port.
        ipAddress = etIp.text.toString().replace(" ", "")
        port = etPort.text.toString().replace(" ", "").toLong()
        return false
    }
    /**
     * Overrides the base interface.
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda given to the reading dialog leaves this fragment.
        AppFragmentManager.INSTANCE.showProgressDialog({
            AppFragmentManager.INSTANCE.back()
        }, getString(R.string.reading))
        // Registration comes before the query so the reply to message 38 can reach onMessage.
        ReceiverDataDispatcher.getInstance().register(this)
        Sender.query(38)
    }
    override fun onDestroyView() {
        // Drops delayed UI work still queued in handler, so none of it runs after the views are
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Overrides the base interface.
     * */
    override fun onDestroy() {
        // Pairs with the register call in onViewCreated.
        ReceiverDataDispatcher.getInstance().unregister(this)
        super.onDestroy()
    }
    /**
     * Overrides the base interface.
     * */
    override fun onMessage(id: Int, msg: BinaryResult) {
        // Messages that arrive while the fragment is not visible are ignored.
        if (!isVisible) {
            return
        }
        when (id) {
            38 -> {
                // After 100 ms the dialog closes and the widgets refresh. 200 ms later editing is
                // locked when enable is 1: enable 1 disables the spinner, port and IP fields, and
                // enable 0 enables them.
                handler.postDelayed({
                    AppFragmentManager.INSTANCE.dismissProgressDialog()
                    fresh(msg as ConfigNblot)
                    handler.postDelayed ({
                        disableView(msg.enable == 1)
                    }, 200)
                }, 100)
            }
            else -> {
                // Any other message id leads to a new query for message 38.
                Sender.query(38)
            }
        }
    }
    /**
     * Overrides the base interface.
     * */
    override fun onResult(result: SettingResult) {
        if (!isVisible) {
            return
        }
        // Success is result value 1. It then stores the values just sent as the current
        // configuration and queries message 38 again.
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(it, getString(R.string.set_result), getString(getResult(result)))
                if (result.result == 1) { // success
                    configNblot = getSettingConfigNblotInfo()
                    Sender.query(38) // query the current settings again
                }
            }
        }, 100)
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
            // If no reply has been received yet, there is nothing to edit, so the fragment goes
            // back.
            if (!received) {
                AppFragmentManager.INSTANCE.back()
            }
        }, 200)
    }

    /**
     * Stores the reply as the base for later set requests and marks received, which stops onError
     * from leaving the fragment.
     */
    fun fresh(configNblot: ConfigNblot) {
        this.configNblot = configNblot
        received = true
        judgeChoices(R.id.switch_mobile_network, configNblot.enable)
        tvModuleType.text = configNblot.moduleType
        tvSingalIntensity.text = configNblot.rssi.toString()
        // Only status value 1 counts as OK or connected; any other value shows the error or
        // not-connected text.
        tvSimCardStatus.text = getString(if(configNblot.simState == 1) R.string.ok else R.string.error)
        tvNetworkStatus.text = getString(if(configNblot.netState == 1) R.string.connected else R.string.not_connected)
        // Looks up the wrapper for the received operator id, then selects its position in the
        // adapter.
        spOperator.setSelection(operatorAdapter.getPosition(getSelectionWrapper(configNblot.operator, operatorList)))
        // Clearing and then appending replaces the field text with the received value.
        etIp.text.clear()
        etIp.text.append(configNblot.ip.toString())
        etPort.text.clear()
        etPort.text.append(configNblot.port.toString())
    }

    /**
     * Looks up the switch by id in the fragment's root view and sets it from the status.
     */
    fun judgeChoices(switchButtonId: Int, status: Int) {
        view!!.findViewById<Switch>(switchButtonId).isChecked = getChoices(status)
    }

    /**
     * Only status 1 maps to checked; 0 and any other value map to unchecked.
     */
    fun getChoices(status: Int): Boolean {
        return status == 1
    }

    /**
     * Takes the operator, IP, port and switch state from the widgets, and copies moduleIndex,
     * rssi, simState, netState and moduleType from the last received configNblot.
     */
    fun getSettingConfigNblotInfo(): ConfigNblot {
        val wrapper = spOperator.selectedItem as IDResourceWrapper
        val operator = getSelectionID(wrapper, operatorList)
        val ip = etIp.text.toString().replace(" ", "")
        val port = etPort.text.toString().replace(" ", "").toInt()
        // Encodes the switch the same way the device reports enable: 1 for on, 0 for off.
        val switchStatus = if (switchMobileNetwork.isChecked) 1 else 0
        return ConfigNblot(configNblot!!.moduleIndex,
            configNblot!!.rssi,
            configNblot!!.simState,
            configNblot!!.netState,
            configNblot!!.moduleType,
            operator,
            ip,
            port,
            switchStatus)
    }

    /**
     * The switch stays usable, so the user can still change the enable state while the other
     * fields are locked.
     */
    private fun disableView(disable: Boolean) {
        spOperator.isEnabled = !disable
        etPort.isEnabled = !disable
        etIp.isEnabled = !disable
    }
}
