package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.os.Handler

import androidx.lifecycle.ViewModelProvider

import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.core.Sender
import com.quavavel.nm.core.SerialportDataDispatcher
import com.quavavel.nm.core.SerialportDataListener
import com.quavavel.nm.databinding.LayoutSerialportradioactivityBinding
import com.quavavel.nm.receicerlibrary.AsciiCommandBuilder
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.viewmodel.SerialportRadioViewModel

import me.selvidor.message.decoder.MessageResult
import me.selvidor.message.decoder.command.SwU30Decoder

/**
 * 串口数据传输电台
 */
class SerialportRadioActivity : BaseBindingActivity<LayoutSerialportradioactivityBinding>(),
    SerialportRadioView, SerialportDataListener {

    override fun getLayoutId() = R.layout.layout_serialportradioactivity
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        SerialportDataDispatcher.getINSTANCE().register(this)

        binding.viewmodel = ViewModelProvider(this).get(SerialportRadioViewModel::class.java)
        binding.view = this
        handler = Handler()

        showProgress()
        val radio = AsciiCommandBuilder().get_radio_parameter()
        Sender.send(radio.toByteArray())
    }

    override fun onDestroy() {
        super.onDestroy()
        SerialportDataDispatcher.getINSTANCE().unregister(this)
    }

    /**
     * If checkEmpty reports true, nothing is sent.
     */
    override fun toDo() {
        if (binding.viewmodel!!.checkEmpty()) {
            return
        }
        showProgress()
        Sender.send(getSettingCommand())
        //伪造回复
        handler.postDelayed({
            hideProgress()
            MyToast.showLongToast(
                getString(
                    R.string.set_success
                )
            )
        }, 1000)
    }

    private fun getSettingCommand(): ByteArray {
        val protocol = binding.viewmodel?.protocolSelectId?.value ?: 0
        // Power index to watts: 0 gives 0.5, 1 gives 1.0, 2 gives 2.0, and any other index falls
        // back to 1.0.
        val power = when (binding.viewmodel?.powerSelectId?.value ?: 0) {
            0 -> 0.5
            1 -> 1.0
            2 -> 2.0
            else -> 1.0
        }
        val model = binding.viewmodel?.modelSelectId?.value ?: 0
        // Spaces are stripped before parsing, so "433. 5" becomes 433.5. Non-numeric text throws
        // NumberFormatException, and a null frequency makes the double-bang operator below throw.
        val frequency = binding.viewmodel?.frequency?.value?.replace(" ", "")?.toDouble()
        // Model index 0 is passed as true and any other index as false.
        val settingCommand = AsciiCommandBuilder().set_radio(
            protocol,
            model == 0, frequency!!, power
        )
        return settingCommand.toByteArray()
    }

    override fun onMessage(id: String, msg: MessageResult) {
        // query
        if (id == "sw") {
            hideProgress()
            (msg as SwU30Decoder.RadioInfoU30).let { binding.viewmodel?.setData(this, it) }
        }
    }

    private lateinit var handler: Handler
}
