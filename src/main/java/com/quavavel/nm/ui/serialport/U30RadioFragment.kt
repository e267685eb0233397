/*
 * Reads a U30 radio's parameters over the serial port, shows them in four spinners and a frequency
 * field, and writes the edited values back. onViewCreated shows a progress dialog, registers for
 * serial data and sends a query. A reply with id "sw" closes the dialog and goes to fresh, which
 * fills the views; any other reply sends the query again. The confirm button checks and snaps the
 * frequency with checkEmpty, then sends settingCommand built from the current selections. Every
 * view and adapter is set in onCreateView, so fresh and settingCommand need it to have run first.
 */
package com.quavavel.nm.ui.serialport

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import androidx.fragment.app.Fragment
import com.quavavel.mc.view.text.FormattedEditText
import com.quavavel.nm.R
import com.quavavel.nm.core.Sender
import com.quavavel.nm.core.SerialportDataDispatcher
import com.quavavel.nm.core.SerialportDataListener
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.frame.function.CommonFragmentFunction
import com.quavavel.nm.ui.adapter.IDResourceWrapper
import com.quavavel.nm.ui.adapter.QuickSpinnerAdapter
import com.quavavel.nm.ui.adapter.SpinnerCreator
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.ui.util.NoDefaultSpinner
import com.quavavel.radio.InternalRadioCommandBuilder
import com.quavavel.utils.StringUtils
import me.selvidor.message.decoder.MessageResult
import me.selvidor.message.decoder.command.SwU30Decoder

class U30RadioFragment : Fragment(), SerialportDataListener, CommonFragmentFunction {

    /**
     * Each spinner is first looked up by id, then replaced by the spinner that
     * SpinnerCreator.createSpinner returns for the same id.
     */
    lateinit var spMode: NoDefaultSpinner
    lateinit var spProtocol: NoDefaultSpinner
    lateinit var spPower: NoDefaultSpinner
    lateinit var spFrequency: NoDefaultSpinner

    lateinit var etFrequency: FormattedEditText
    lateinit var btnConfigRadioComfirm: Button

    private lateinit var handler: Handler

    lateinit var modeAdapter: QuickSpinnerAdapter<IDResourceWrapper>
    lateinit var protocolAdapter: QuickSpinnerAdapter<IDResourceWrapper>
    lateinit var powerAdapter: QuickSpinnerAdapter<IDResourceWrapper>
    lateinit var frequencyAdapter: QuickSpinnerAdapter<IDResourceWrapper>

    var info: SwU30Decoder.RadioInfoU30? = null
    var received = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_u30_radio, container, false)
        // The no-argument Handler binds to the looper of the thread running onCreateView, so the
        // delayed blocks below run on that thread.
        handler = Handler()
        spMode = v.findViewById(R.id.spinner_mode)
        spProtocol = v.findViewById(R.id.spinner_protocol)
        spPower = v.findViewById(R.id.spinner_power)
        spFrequency = v.findViewById(R.id.spinner_channel)
        etFrequency = v.findViewById(R.id.et_frequency)
        btnConfigRadioComfirm = v.findViewById(R.id.btn_config_radio_confirm)


        // The cast assumes createSpinner installs a QuickSpinnerAdapter; context!! throws if the
        // fragment is not attached.
        spMode = SpinnerCreator.createSpinner(R.id.spinner_mode, modeList, context!!, v)
        modeAdapter = spMode.adapter as QuickSpinnerAdapter<IDResourceWrapper>

        spProtocol = SpinnerCreator.createSpinner(R.id.spinner_protocol, protocolList, context!!, v)
        protocolAdapter = spProtocol.adapter as QuickSpinnerAdapter<IDResourceWrapper>

        spPower = SpinnerCreator.createSpinner(R.id.spinner_power, powerList, context!!, v)
        powerAdapter = spPower.adapter as QuickSpinnerAdapter<IDResourceWrapper>

        spFrequency = SpinnerCreator.createSpinner(R.id.spinner_channel, frequencyList, context!!, v)
        frequencyAdapter = spFrequency.adapter as QuickSpinnerAdapter<IDResourceWrapper>
        // Picking a channel overwrites the frequency field with that channel's preset value.
        spFrequency.onItemSelectedListener = onChannelSelectedListener
        btnConfigRadioComfirm.setOnClickListener {
            if(checkEmpty())
                return@setOnClickListener
            // The success toast is shown 100 ms after the click, just before the command is sent,
            // and without waiting for any reply.
            handler.postDelayed({
                MyToast.showLongToast(getString(R.string.set_success))
                Sender.send(settingCommand)
            }, 100)
        }

        return v
    }

    private val onChannelSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) { }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            etFrequency.text.clear()
            // Channel ids are the frequency times 10000. For example, 4540500 becomes 454.05.
            etFrequency.text.append((frequencyAdapter.getItem(position)!!.id / 10000.0).toString().replace(" ", ""))
            // The field can be edited only while the first channel entry is selected; every other
            // channel locks it to its preset.
            etFrequency.isEnabled = position == 0
        }
    }

    /**
     * Id 0 means transmit: settingCommand passes mode==0 as the transmit flag, and fresh maps
     * msg.send to this id with xor.
     */
    val modeList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(1, R.string.receive))
            add(IDResourceWrapper(0, R.string.transmit))
        }
    }

    /**
     * These ids are passed unchanged as the protocol argument of set_radio_parameter.
     */
    val protocolList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(1, R.string.mac))
            add(IDResourceWrapper(2, R.string.tt450s))
            add(IDResourceWrapper(3, R.string.transparent))
            add(IDResourceWrapper(4, R.string.south))
        }
    }

    /**
     * settingCommand turns ids 0, 1 and 2 into 0.5, 1.0 and 2.0 W.
     */
    val powerList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(0, R.string.power_0_5w))
            add(IDResourceWrapper(1, R.string.power_1w))
            add(IDResourceWrapper(2, R.string.power_2w))
        }
    }

    /**
     * Ids run from 454.05 to 463.05 in 1 MHz steps, using the times-10000 scale.
     */
    val frequencyList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(4540500, R.string.f0))
            add(IDResourceWrapper(4550500, R.string.f1))
            add(IDResourceWrapper(4560500, R.string.f2))
            add(IDResourceWrapper(4570500, R.string.f3))
            add(IDResourceWrapper(4580500, R.string.f4))
            add(IDResourceWrapper(4590500, R.string.f5))
            add(IDResourceWrapper(4600500, R.string.f6))
            add(IDResourceWrapper(4610500, R.string.f7))
            add(IDResourceWrapper(4620500, R.string.f8))
            add(IDResourceWrapper(4630500, R.string.f9))
        }
    }

    /**
     * Returns true and shows a toast when the field is blank or not a number. Otherwise it snaps the field to a
     * 0.0125 step and returns false.
     */
    private fun checkEmpty():Boolean
    {
        // The catch below turns an IllegalArgumentException from this check into a toast and a
        // true result.
        try {
            StringUtils.checkNotBlank(etFrequency.text.toString(),getString(R.string.frequency_is_empty))
        }catch (e:IllegalArgumentException)
        {
            MyToast.showToast(e.message.toString(), 0)
            return true
        }
        // Spaces are removed before parsing, and text that is not a number gives null.
        var frequency = etFrequency.text.toString().replace(" ","").toDoubleOrNull()
        if (frequency == null)
        {
            MyToast.showToast(getString(R.string.frequency_is_empty), 0)
            return true
        }
        // Round up to the next multiple of 0.0125
        while ((frequency*10000).toInt() % 125 != 0)
        {
            frequency += 0.0001
        }
        etFrequency.text.clear()
        // The truncated, snapped value is written back, so settingCommand reads the adjusted
        // frequency.
        etFrequency.text.append(((frequency*10000).toInt()/10000.0).toString())
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancelling the dialog goes back, leaving the fragment.
        AppFragmentManager.INSTANCE.showProgressDialog({ AppFragmentManager.INSTANCE.back() }, getString(R.string.reading))
        // The registration is removed in onDestroy, not when the view is destroyed.
        SerialportDataDispatcher.INSTANCE.register(this)
        query()
    }

    private fun query() {
        val bs = InternalRadioCommandBuilder().get_radio_parameter()
        Sender.send(bs)
    }

    override fun onDestroy() {
        SerialportDataDispatcher.INSTANCE.unregister(this)
        super.onDestroy()
    }

    override fun onMessage(id: String, msg: MessageResult) {
        // Replies that arrive while the fragment is not visible are dropped, so they neither
        // refresh the views nor trigger another query.
        if (!isVisible) return
        // Any id other than "sw" sends the query again, so reading repeats until an "sw" result
        // arrives.
        if (id == "sw") {
            handler.postDelayed({
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                received = true
                fresh(msg as SwU30Decoder.RadioInfoU30)
            }, 100)
        } else {
            query()
        }
    }

    fun fresh(msg: SwU30Decoder.RadioInfoU30) {
        info = msg
        received = true
        // send=true gives 1 xor 1 = 0, which selects transmit; send=false gives 1, which selects
        // receive.
        spMode.setSelection(modeAdapter.getPosition(getSelectionWrapper((if (msg.send) 1 else 0) xor 1, modeList)))
        spProtocol.setSelection(protocolAdapter.getPosition(getSelectionWrapper(msg.protocol, protocolList)))
        spPower.setSelection(powerAdapter.getPosition(
            getSelectionWrapper(if (msg.pa < 1) 0 else msg.pa.toInt(), powerList)))
        // Frequency is scaled like the channel ids, so 455.05 gives 4550500, the second entry.
        spFrequency.setSelection(frequencyAdapter.getPosition(getSelectionWrapper((msg.frequency*10000).toInt(), frequencyList)))

        etFrequency.text.clear()
        // The field gets the reported frequency even when the channel listener has already filled
        // it, so the device value is shown last.
        etFrequency.text.append(msg.frequency.toString().replace(" ", ""))
    }

    val settingCommand: ByteArray
        get() {
            val protocol = getSelectionID(spProtocol.selectedItem as IDResourceWrapper, protocolList)
            val pa = when (getSelectionID(spPower.selectedItem as IDResourceWrapper, powerList)) {
                0 -> 0.5
                1 -> 1.0
                2 -> 2.0
                else -> {
                    1.0
                }
            }
            val mode = getSelectionID(spMode.selectedItem as IDResourceWrapper, modeList)
            val f = etFrequency.text.toString().replace(" ", "").toDouble()
            return InternalRadioCommandBuilder().set_radio_parameter(protocol, mode==0, f, pa)
        }
}
