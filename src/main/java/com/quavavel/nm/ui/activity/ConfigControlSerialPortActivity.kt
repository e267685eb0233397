package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.os.Handler
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutConfigcontrolserialportactivityBinding
import com.quavavel.nm.ext.observeLet
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.viewmodel.ConfigControlSerialPortViewModel
import me.selvidor.message.decoder.BinaryResult
import message.info.ConfigControlSerialPort
import message.query.MessageError
import message.query.SettingResult

class ConfigControlSerialPortActivity : BaseBindingActivity<LayoutConfigcontrolserialportactivityBinding>(),
    ConfigControlSerialPortView, ReceiverDataListener {
    lateinit var configControlSerialPort: ConfigControlSerialPort
    private lateinit var handler: Handler
    /**
     * Becomes true once message 34 arrives; onError finishes the screen only while it is still
     * false.
     */
    var received = false

    override fun getLayoutId(): Int {
        return R.layout.layout_configcontrolserialportactivity
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(
            ConfigControlSerialPortViewModel::class.java
        )
        // Registration comes before Sender.query, so this activity is already listening when the
        // 34 reply is dispatched.
        ReceiverDataDispatcher.getInstance().register(this)
        handler = Handler()
        // Listeners and observers are attached before the query, so values set later by onMessage
        // reach the radio groups.
        initData()
        showProgress()
        Sender.query(34)
    }

    private fun initData() {
        //配置监听方法
        binding.rgSerialPort1.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.rgSerialPort2.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.rgSerialPort3.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.viewmodel?.apply {
            port1?.observeLet(this@ConfigControlSerialPortActivity) {
                // For port1, 0 checks NB and 1 checks LoRa; any other value leaves the group as it
                // is.
                when (it) {
                    0 -> {
                        binding.rgSerialPort1.check(R.id.rb_serial_port_nb)
                    }
                    1 -> {
                        binding.rgSerialPort1.check(R.id.rb_serial_port_lora)
                    }
                    else -> {
                    }
                }
            }
        }
        binding.viewmodel?.apply {
            port2?.observeLet(this@ConfigControlSerialPortActivity) {
                when (it) {
                    0 -> {
                        binding.rgSerialPort2.check(R.id.rb_serial_port_oem)
                    }
                    1 -> {
                        binding.rgSerialPort2.check(R.id.rb_serial_port_debug)
                    }
                    else -> {
                    }
                }
            }
        }
        binding.viewmodel?.apply {
            port3?.observeLet(this@ConfigControlSerialPortActivity) {
                when (it) {
                    0 -> {
                        binding.rgSerialPort3.check(R.id.rb_serial_port_front)
                    }
                    1 -> {
                        binding.rgSerialPort3.check(R.id.rb_serial_port_sensor)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    //单,多选框监听状态
    private val onCheckedChangeListener =
            RadioGroup.OnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    // Each button posts back the value its observer maps to it, e.g. checking LoRa
                    // posts 1 to port1.
                    R.id.rb_serial_port_debug ->
                        binding.viewmodel?.port2?.postValue(1)
                    R.id.rb_serial_port_front ->
                        binding.viewmodel?.port3?.postValue(0)
                    R.id.rb_serial_port_lora ->
                        binding.viewmodel?.port1?.postValue(1)
                    R.id.rb_serial_port_nb ->
                        binding.viewmodel?.port1?.postValue(0)
                    R.id.rb_serial_port_oem ->
                        binding.viewmodel?.port2?.postValue(0)
                    R.id.rb_serial_port_sensor ->
                        binding.viewmodel?.port3?.postValue(1)
                    else -> {
                    }
                }
            }

    override fun onMessage(id: Int, msg: BinaryResult) {
        // Progress is hidden for every id, including ids this screen does not handle.
        hideProgress()
        when (id) {
            34 -> {
                received = true
                // The 34 reply is treated as a ConfigControlSerialPort and replaces the stored
                // copy.
                configControlSerialPort = msg as ConfigControlSerialPort
                binding.viewmodel?.setData(configControlSerialPort)
            }
        }
    }

    override fun onResult(result: SettingResult) {
        hideProgress()
        when (result.result) {
            // Only result 1 counts as success; the values just sent then become the stored
            // configuration.
            1 -> {
                Sender.cancelTimerTask()
                configControlSerialPort = getSettingConfigControlSerialPort()
                // Dialogs are posted 50 ms later through handler, after hideProgress has already
                // run.
                handler.postDelayed({
                    showSuccessDialog(getString(getResult(result)))
                }, 50)
            }
            else -> {
                handler.postDelayed({
                    showSuccessDialog(getString(R.string.set_failed))
                }, 50)
            }
        }

    }

    override fun onError(error: MessageError) {
        hideProgress()
        handler.postDelayed({
            MyToast.showToast(getString(R.string.msg_error) + error.errorCode)
            //如果未获取到数据，自动退出Activity
            if (!received)
                finish()
        }, 50)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the sender timer and unregisters so no more callbacks arrive after destruction.
        Sender.cancelTimerTask()
        ReceiverDataDispatcher.getInstance().unregister(this)
    }

    /**
     * length above 2 selects the three-port form: length 3 with ports 1, 0, 1 gives
     * ConfigControlSerialPort(3,1,0,1), while length 2 gives (2,1,0) and ignores port3. Each port
     * value read must be non-null, or !! throws.
     */
    private fun getSettingConfigControlSerialPort():ConfigControlSerialPort{
        val port1 = binding.viewmodel?.port1?.value!!
        val port2 = binding.viewmodel?.port2?.value!!
        if (configControlSerialPort.length>2){
            val len = configControlSerialPort.length
            val port3 = binding.viewmodel?.port3?.value!!
            return ConfigControlSerialPort(len,port1,port2,port3)
        }
        val len= configControlSerialPort.length
        return ConfigControlSerialPort(len,port1,port2)
    }

    /**
     * Shows progress and sends the current selections; the outcome comes back through onResult or
     * onError.
     */
    override fun toDo() {
        showProgress()
        Sender.set(34, getSettingConfigControlSerialPort())
    }
}
