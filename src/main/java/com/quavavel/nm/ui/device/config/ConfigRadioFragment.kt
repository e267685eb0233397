/*
 * Shows and edits a device's radio settings. Once the view exists, it registers for incoming data,
 * shows a reading dialog and queries message 20; the reply fills the switch, the three spinners
 * and the frequency field through fresh. The confirm button checks and snaps the frequency, then
 * sends a ConfigRadio built from the controls plus the fields kept from the last reply. Replies,
 * results and errors arrive through listener callbacks and are applied on the handler after short
 * delays, which onDestroyView cancels.
 */
package com.quavavel.nm.ui.device.config

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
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
import message.info.ConfigRadio
import message.query.MessageError
import message.query.SettingResult

class ConfigRadioFragment : Fragment(), ReceiverDataListener, CommonFragmentFunction {
    lateinit var etFrequency: FormattedEditText
    lateinit var btnConfigRadioComfirm: Button
    lateinit var switchRadio: Switch
    lateinit var spMode: NoDefaultSpinner
    lateinit var spProtocol: NoDefaultSpinner
    lateinit var spPower: NoDefaultSpinner
    private lateinit var handler: Handler
    /**
     * Becomes true once any reply has been shown; onError uses it to leave the screen when nothing
     * was ever read.
     */
    var received = false
    lateinit var modeAdapter: QuickSpinnerAdapter<IDResourceWrapper>
    lateinit var protocolAdapter: QuickSpinnerAdapter<IDResourceWrapper>
    lateinit var powerAdapter: QuickSpinnerAdapter<IDResourceWrapper>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val v = inflater.inflate(R.layout.fragment_config_radio, container, false)
        handler = Handler()
        switchRadio = v.findViewById(R.id.switch_radio)
        spMode = v.findViewById(R.id.spinner_mode)
        spProtocol = v.findViewById(R.id.spinner_protocol)
        spPower = v.findViewById(R.id.spinner_power)
        etFrequency = v.findViewById(R.id.et_frequency)
        btnConfigRadioComfirm = v.findViewById(R.id.btn_config_radio_confirm)
        // Each spinner looked up above is replaced by the one SpinnerCreator returns, and its
        // adapter is kept so fresh can turn a wrapper into a position.
        spMode = SpinnerCreator.createSpinner(R.id.spinner_mode, modeList, context!!, v)
        modeAdapter = (spMode.adapter as QuickSpinnerAdapter<IDResourceWrapper>)
        spProtocol = SpinnerCreator.createSpinner(R.id.spinner_protocol, protocolList, context!!, v)
        protocolAdapter = (spProtocol.adapter as QuickSpinnerAdapter<IDResourceWrapper>)
        spPower = SpinnerCreator.createSpinner(R.id.spinner_power, powerList, context!!, v)
        powerAdapter = (spPower.adapter as QuickSpinnerAdapter<IDResourceWrapper>)

        btnConfigRadioComfirm.setOnClickListener {
            if (checkEmpty()) return@setOnClickListener
            // The send runs 100 ms later on the handler, after checkEmpty has already rewritten
            // the field, so getSettingConfigRadioInfo reads the snapped frequency.
            handler.postDelayed({
                AppFragmentManager.INSTANCE.showProgressDialog(true, getString(R.string.setting))
                Sender.set(20, getSettingConfigRadioInfo())
            }, 100)

        }
        return v
    }

    /**
     * Returns true to block sending. On success it has the side effect of rewriting the field with
     * the snapped value.
     */
    private fun checkEmpty(): Boolean {
        try {
            StringUtils.checkNotBlank(etFrequency.getText().toString(), getString(R.string.frequency_is_empty))
        } catch (e: IllegalArgumentException) {
            MyToast.showToast(e.message.toString(), 0)
            return true
        }

        // Text that is not a number becomes 0.0, which fails the range check below and shows the
        // out-of-range toast.
        var frequency = etFrequency.getText().toString().replace(" ", "").toDoubleOrNull() ?: 0.0
        if (frequency < 450.0f || frequency > 470.0f) {
            MyToast.showToast(R.string.frequency_out_of_range)
            return true
        }
        // Step up until frequency * 10000 is a multiple of 125 (channel spacing)
        while (true) {
            if ((frequency * 10000).toInt() % 125 == 0) {
                break
            }
            frequency += 0.0001
        }
        etFrequency.getText().clear()
        // Truncates to four decimal places before writing back, matching the scale of 10000 used
        // on the wire.
        frequency = (frequency * 10000).toInt() / 10000.0
        etFrequency.getText().append(frequency.toString())
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Backing out of the reading dialog leaves this screen.
        AppFragmentManager.INSTANCE.showProgressDialog({ AppFragmentManager.INSTANCE.back() }, getString(R.string.reading))
        // Registration lasts until onDestroy, but each callback checks isVisible first, so
        // messages that arrive while the fragment is hidden are dropped.
        ReceiverDataDispatcher.getInstance().register(this)
        Sender.query(20)
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        ReceiverDataDispatcher.getInstance().unregister(this)
        super.onDestroy()
    }

    /**
     * A reply with id 20 fills the form. Any other id triggers a new query for 20.
     */
    override fun onMessage(id: Int, msg: BinaryResult) {
        if (!isVisible) return
        if (id == 20) {
            handler.postDelayed({
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                fresh(msg as ConfigRadio)
                // Runs 200 ms after fresh. When enable is 1, protocol, power and frequency are
                // turned off; otherwise they are turned on.
                handler.postDelayed({
                    disableView((msg as ConfigRadio).enable == 1)
                }, 200)

            }, 100)

        } else {
            Sender.query(20)
        }
    }

    /**
     * Holds the last radio config read. getSettingConfigRadioInfo copies radioNumber, dataType and
     * baudRate from it, so it must be set before confirm is pressed.
     */
    var configRadio: ConfigRadio? = null

    override fun onResult(result: SettingResult) {
        if (!isVisible) return
        Log.d("radio","onResult")
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            val ctx = context
            if (ctx != null) {
                AppFragmentManager.INSTANCE.showDialog(ctx, getString(R.string.set_result), getString(getResult(result)))
                // On result 1, the values just sent become the stored config, and a new query
                // reads them back from the device.
                if (result.result == 1) {
                    configRadio = getSettingConfigRadioInfo()
                    Sender.query(20)
                }
            }
        }, 200)

    }

    override fun onError(error: MessageError) {
        if (!isVisible) return
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            val ctx = context
            if (ctx != null) {
                AppFragmentManager.INSTANCE.showDialog(ctx, getString(R.string.msg_error), error.errorCode.toString())
            }

            if (!received) AppFragmentManager.INSTANCE.back()

        }, 200)
    }

    /**
     * The first argument of each wrapper is the value carried in ConfigRadio. Here receive is 1
     * and transmit is 0.
     */
    val modeList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(1, R.string.receive))
            add(IDResourceWrapper(0, R.string.transmit))
        }
    }
    val protocolList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(1, R.string.mac))
            add(IDResourceWrapper(2, R.string.tt450s))
            add(IDResourceWrapper(3, R.string.transparent))
            add(IDResourceWrapper(4, R.string.south))
        }
    }
    val powerList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(0, R.string.power_0_5w))
            add(IDResourceWrapper(1, R.string.power_1w))
            add(IDResourceWrapper(2, R.string.power_2w))
        }
    }

    /**
     * Called only from the id-20 reply path, and from no other callback.
     */
    fun fresh(configRadio: ConfigRadio) {
        this.configRadio = configRadio
        received = true
        judgeChoices(R.id.switch_radio, configRadio.enable)
        spMode.setSelection(modeAdapter.getPosition(getSelectionWrapper(configRadio.workMode, modeList)))
        spProtocol.setSelection(protocolAdapter.getPosition(getSelectionWrapper(configRadio.protocol, protocolList)))
        spPower.setSelection(powerAdapter.getPosition(getSelectionWrapper(configRadio.power, powerList)))
        etFrequency.getText().clear()
        // The frequency arrives as an integer scaled by 10000, so 4600000 is shown as 460.0.
        etFrequency.getText().append((configRadio.frequency.toDouble() / 10000.0).toString().replace(" ", ""))

    }

    fun judgeChoices(switchButtonId: Int, status: Int) {
        // Uses the fragment's view, so it must run while that view exists.
        view!!.findViewById<Switch>(switchButtonId).setChecked(getChoices(status))
    }

    fun getChoices(status: Int): Boolean {
        return status == 1
    }

    /**
     * Reverses fresh: the switch becomes 1 or 0, each spinner item becomes its list ID, and
     * "460.0" becomes 4600000. The !! on configRadio throws if no reply has been received yet.
     */
    fun getSettingConfigRadioInfo(): ConfigRadio {

        val switchStatus = if (switchRadio.isChecked()) 1 else 0
        val mode = getSelectionID((spMode.selectedItem as IDResourceWrapper), modeList)
        val protocol = getSelectionID((spProtocol.selectedItem as IDResourceWrapper), protocolList)
        val power = getSelectionID((spPower.selectedItem as IDResourceWrapper), powerList)
        val frequency = (etFrequency.getText().toString().replace(" ", "").toDouble() * 10000).toInt()
        val radioNumber: Int = configRadio!!.radioNumber
        val dataType: Int = configRadio!!.dataType
        val baudRate: Int = configRadio!!.baudRate

        return ConfigRadio(radioNumber, switchStatus, mode, power, protocol, dataType, frequency, baudRate)
    }

    private fun disableView(disable: Boolean) {
        spProtocol.setEnabled(!disable)
        spPower.setEnabled(!disable)
        etFrequency.setEnabled(!disable)
    }
}
