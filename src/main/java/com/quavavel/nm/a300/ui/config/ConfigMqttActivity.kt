package com.quavavel.nm.a300.ui.config

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import com.drarovo.gmproject.ext.observeLet
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.MqttBean
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutMqttactivityBinding
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.viewmodel.ConfigMqttViewModel
import me.selvidor.message.decoder.BinaryResult
import message.MReceiverBinaryMessage
import message.info.ConfigMqtt
import message.query.MessageError
import message.query.SettingResult

class ConfigMqttActivity : BaseBindingActivity<LayoutMqttactivityBinding>(), ConfigMqttView, ReceiverDataListener {
    /**
     * Set true once the initial data is applied and again when an id 22 reply arrives; it is read
     * only by the delayed error block.
     */
    var received = false
    lateinit var handler: Handler

    override fun getLayoutId(): Int = R.layout.layout_mqttactivity

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(ConfigMqttViewModel::class.java)
        // Created on the main thread during initView, so the delayed blocks posted to it run
        // there; it exists before registration, since the reply handlers use it.
        handler = Handler()
        ReceiverDataDispatcher.getInstance().register(this)
        initData()
        binding.rgPlatform.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.rgQos.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    private fun initData() {
        // The launching intent must carry a MqttBean under "data"; if that extra is missing, this
        // cast fails.
        var data = intent.getSerializableExtra("data") as MqttBean
        binding.viewmodel?.setData(this, data)
        received = true
        binding.viewmodel?.qos?.observeLet(this) {
            when (it) {
                0 -> binding.rgQos.check(R.id.qos_0)
                1 -> binding.rgQos.check(R.id.qos_1)
                2 -> binding.rgQos.check(R.id.qos_2)
            }
        }
        // Any platform id other than 2, including 1, selects the Sichuan button.
        binding.viewmodel?.platformId?.observeLet(this) {
            when (it) {
                2 -> binding.rgPlatform.check(R.id.rb_china_mobile_one_net)
                else -> binding.rgPlatform.check(R.id.rb_sichuan_platform)
            }
        }
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        Log.d("shit_Mqtt_respond", "onMessage " + id + " ")
        when (id) {
            22 -> handler.postDelayed({
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                received = true
            }, 100)
            else -> {
            }
        }
    }

    override fun onResult(result: SettingResult) {
        handler.postDelayed({
            hideProgress()
            AppFragmentManager.INSTANCE.showDialog(this, getString(R.string.set_result), getString(getResult(result)))
        }, 200)
    }

    override fun onError(error: MessageError) {
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            AppFragmentManager.INSTANCE.showDialog(
                this, getString(R.string.msg_error),
                error.errorCode.toString()
            )
            // Read when the delayed block runs, 200 ms after the error, not at the moment the
            // error arrives.
            if (!received) {
                this.finish()
            }
        }, 200)
    }

    override fun onDestroy() {
        // Pairs with the register call in initView.
        ReceiverDataDispatcher.getInstance().unregister(this)
        super.onDestroy()
    }

    override fun toDo() {
        // Non-numeric text parses to null and becomes -1, so it fails the range check just as
        // 70000 does; each failure shows a toast and sends nothing.
        if ((binding.viewmodel!!.serverPort.value!!.toIntOrNull() ?: -1) !in 0..65535) {
            MyToast.showToast(getString(R.string.port_format_is_error), 0)
            return
        }
        if ((binding.viewmodel!!.regPort.value!!.toIntOrNull() ?: -1) !in 0..65535) {
            MyToast.showToast(getString(R.string.port_format_is_error), 0)
            return
        }
        // Keep-alive must be between 0 and 255, so a value of 300 is rejected.
        if ((binding.viewmodel!!.keepAlive.value!!.toIntOrNull() ?: -1) !in 0..255) {
            MyToast.showToast(getString(R.string.keep_alive_range_is_error), 0)
            return
        }
        showProgress()
        Sender.set(22, getConfirmMsg() as MReceiverBinaryMessage)
    }

    private fun getConfirmMsg(): ConfigMqtt {
        val enable = if (binding.viewmodel!!.enable.value!!) 1 else 0
        val serverIp = binding.viewmodel!!.serverIp.value
        val serverPort = binding.viewmodel!!.serverPort.value!!.toLong()
        val regAddress = binding.viewmodel!!.regAddress.value
        val regPort = binding.viewmodel!!.regPort.value!!.toLong()
        val regCode = binding.viewmodel!!.regCode.value
        val productId = binding.viewmodel!!.productId.value
        val deviceId = binding.viewmodel!!.deviceId.value
        val authInfo = binding.viewmodel!!.authInfo.value
        val keepAlive = binding.viewmodel!!.keepAlive.value!!.toInt()
        val qos = binding.viewmodel!!.qos.value
        val platform = binding.viewmodel!!.platformId.value!! //equals 2:chinam or 1:sichuan
        val index = binding.viewmodel!!.index.value!!
        // Arguments are positional and follow the ConfigMqtt parameter order rather than the read
        // order above, with the registration fields last.
        return ConfigMqtt(
            index,
            enable,
            serverIp,
            serverPort,
            productId,
            deviceId,
            authInfo,
            keepAlive,
            qos!!,
            platform,
            regAddress,
            regPort,
            regCode
        )
    }

    /**
     * Shared by both radio groups because their button ids differ. postValue applies the change
     * asynchronously, and the qos and platformId observers then check the same button again. Ids
     * not listed are ignored.
     */
    private val onCheckedChangeListener = RadioGroup.OnCheckedChangeListener { _, key ->
        when (key) {
            R.id.rb_sichuan_platform -> {
                binding.viewmodel?.platformId?.postValue(1)
                return@OnCheckedChangeListener
            }
            R.id.rb_china_mobile_one_net -> {
                binding.viewmodel?.platformId?.postValue(2)
                return@OnCheckedChangeListener
            }
            R.id.qos_0 -> {
                binding.viewmodel?.qos?.postValue(0)
                return@OnCheckedChangeListener
            }
            R.id.qos_1 -> {
                binding.viewmodel?.qos?.postValue(1)
                return@OnCheckedChangeListener
            }
            R.id.qos_2 -> {
                binding.viewmodel?.qos?.postValue(2)
                return@OnCheckedChangeListener
            }

        }
    }
}
