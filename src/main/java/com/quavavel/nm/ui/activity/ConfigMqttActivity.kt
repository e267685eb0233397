package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.MqttBean
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutMqttactivityBinding
import com.quavavel.nm.ext.observeLet
import com.quavavel.nm.utils.BigDecimalUtil
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.viewmodel.ConfigMqttViewModel
import me.selvidor.message.decoder.BinaryResult
import message.info.ConfigMqtt
import message.query.MessageError
import message.query.SettingResult

class ConfigMqttActivity : BaseBindingActivity<LayoutMqttactivityBinding>(), ConfigMqttView, ReceiverDataListener {
    /**
     * Loaded from the intent in initData; its length decides which ConfigMqtt constructor
     * getConfirmMsg uses.
     */
    var data: MqttBean? = null
    lateinit var handler: Handler
    var received: Boolean = false // 是否已接收数据

    /**
     * Turns the checked button id into qos 0, 1 or 2; any other id leaves qos unchanged.
     */
    private val onCheckedChangeListener = RadioGroup.OnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
        when (checkedId) {
            R.id.qos_0 -> {
                binding.viewmodel?.qos?.postValue(0)
            }
            R.id.qos_1 -> {
                binding.viewmodel?.qos?.postValue(1)
            }
            R.id.qos_2 -> {
                binding.viewmodel?.qos?.postValue(2)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this)[ConfigMqttViewModel::class.java]
        // The no-argument Handler binds to the current thread's Looper, which is the main thread
        // here, so the posted dialog and toast code runs on the UI thread.
        handler = Handler()
        // Without this registration, onResult and onError are never delivered here; onDestroy
        // removes it.
        ReceiverDataDispatcher.getInstance().register(this)
        initData()

        binding.rgQos.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    /**
     * 设置数据
     */
    private fun initData() {
        // The intent must carry a MqttBean under "data"; a missing extra makes this cast throw.
        data = intent.getSerializableExtra("data") as MqttBean
        binding.viewmodel?.setData(this, data!!)
        received = true

        // 为QOS设置监听
        binding.viewmodel?.qos?.observeLet(this, {
            when (it) {
                0 -> {
                    binding.rgQos.check(R.id.qos_0)
                }
                1 -> {
                    binding.rgQos.check(R.id.qos_1)
                }
                2 -> {
                    binding.rgQos.check(R.id.qos_2)
                }
            }
        })

        // 为自定义时间设置监听
        binding.viewmodel?.customTime?.observeLet(this, {
            if (!it.isNullOrEmpty()) {
                // time is set to BigDecimalUtil.multiply of the entered custom time and "3600";
                // getConfirmMsg later sends time as its customTime integer.
                binding.viewmodel?.time?.value = BigDecimalUtil.multiply(it, "3600")
            }
        })

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_mqttactivity
    }

    override fun onMessage(id: Int, msg: BinaryResult) {

    }

    override fun onResult(result: SettingResult) {
        hideProgress()
        // A result of 1 counts as success. The dialog text comes from getResult, and disableView
        // is passed whether a freshly built message has enable equal to 1.
        if (result.result == 1) {
            handler.postDelayed({
                val string: String = getString(getResult(result))
                showSuccessDialog(string)
                binding.viewmodel?.disableView(getConfirmMsg().enable == 1)
            }, 50)
        } else {
            handler.postDelayed({
                val string: String = getString(R.string.set_failed)
                showSuccessDialog(string)
            }, 50)
        }
    }

    /**
     * The error code is appended to the message text.
     */
    override fun onError(error: MessageError) {
        hideProgress()
        handler.postDelayed({
            MyToast.showLongToast(getString(R.string.msg_error) + error.errorCode)
        }, 50)
    }

    override fun onDestroy() {
        // Unregistering here keeps the dispatcher from calling back into a destroyed activity.
        ReceiverDataDispatcher.getInstance().unregister(this)
        super.onDestroy()
    }

    override fun toDo() {
        // 发送命令前先校验数据
        // 如果打开MQTT
        if (binding.viewmodel?.enable?.value == true) {
            // Ports must be in 0..65535; an empty or non-numeric field fails the check.
            if ((binding.viewmodel?.serverPort?.value?.toIntOrNull() ?: -1) !in 0..65535) {
                MyToast.showToast(getString(R.string.port_format_is_error), 0)
                return
            }
            if ((binding.viewmodel?.regPort?.value?.toIntOrNull() ?: -1) !in 0..65535) {
                MyToast.showToast(getString(R.string.port_format_is_error), 0)
                return
            }
            // Keep-alive must be 0..255, so "300" is rejected, and an empty field becomes -1 and
            // is rejected too.
            if ((binding.viewmodel?.keepAlive?.value?.toIntOrNull() ?: -1) !in 0..255) {
                MyToast.showToast(getString(R.string.keep_alive_range_is_error), 0)
                return
            }
            // The custom time is checked only when it is both shown and selected. It must be
            // 1..24, so "0" or "25" stops the send.
            if (binding.viewmodel?.customTimeShow?.value == true && binding.viewmodel?.selectEnable?.value == true) {
                if (binding.viewmodel?.customTime?.value?.toInt()!! <= 0 || binding.viewmodel?.customTime?.value?.toInt()!! > 24) {
                    MyToast.showToast(R.string.custom_time_hint)
                    return
                }
            }
            showProgress()
            Sender.set(22, getConfirmMsg())
        } else {
            showProgress()
            Sender.set(22, getConfirmMsg())
        }
    }

    /**
     * Builds one of three message shapes from data.length. Above 404, for example 408, it uses the
     * 16-argument form with the solution switch. From 401 to 404 it uses the 15-argument form
     * without it. At 400 or less it uses the form that puts the length second.
     */
    private fun getConfirmMsg(): ConfigMqtt {
        var ip: String?
        var port: Long?
        var key: String?
        var userName: String?
        var password: String?
        var keepAlive: Int?
        var qos: Int?
        var subject: String?

        // 基本字段
        val index = binding.viewmodel?.index?.value!!
        val enable = binding.viewmodel?.enable?.value!!
        val enableInt = if (enable) 1 else 0
        ip = binding.viewmodel?.serverIp?.value
        // A null or empty port string gives 0L; any other text goes through toLong.
        port = binding.viewmodel?.serverPort?.value.let { str ->
            if (TextUtils.isEmpty(str) && str != "NULL" && str != "null") {
                0L
            } else {
                str!!.toLong()
            }
        }
        key = binding.viewmodel?.regAddress?.value
        val regPort = binding.viewmodel?.regPort?.value.let { str ->
            if (TextUtils.isEmpty(str) && str != "NULL" && str != "null") {
                0L
            } else {
                str!!.toLong()
            }
        }
        val regCode = binding.viewmodel?.regCode?.value
        // The form's product id, device id and auth info fill the user name, password and subject
        // slots of the message.
        userName = binding.viewmodel?.productId?.value
        password = binding.viewmodel?.deviceId?.value
        subject = binding.viewmodel?.authInfo?.value
        keepAlive = binding.viewmodel?.keepAlive?.value.let { str ->
            if (TextUtils.isEmpty(str) && str != "NULL" && str != "null") {
                0
            } else {
                str!!.toInt()
            }
        }
        qos = binding.viewmodel?.qos?.value
        val platformId = binding.viewmodel?.platformId?.value!!
        // time must be non-null. An empty string gives 0, and "7200" gives 7200.
        val time = binding.viewmodel?.time?.value!!
        val customTime = if (TextUtils.isEmpty(time)) {
            0
        } else {
            time.toInt()
        }
        // Lengths above 400 use the constructors that take the index first and the length near the
        // end.
        if (data?.length!! > 400) {
            val solutionIndex = binding.viewmodel?.index?.value!!

            if (data?.length!! > 404) {
                // 数据长度大于404字节时包含差分接口转换开关
                val solutionEnable = binding.viewmodel?.solutionEnable?.value!!
                val enableSolution = if (solutionEnable) 1 else 0

                return ConfigMqtt(
                    solutionIndex, enableInt, ip,
                    port!!, userName, password,
                    subject, keepAlive!!, qos!!,
                    platformId, key, regPort!!, regCode,
                    data?.length!!, customTime, enableSolution
                )
            }
            return ConfigMqtt(
                solutionIndex, enableInt, ip,
                port!!, userName, password,
                subject, keepAlive!!, qos!!,
                platformId, key, regPort!!, regCode,
                data?.length!!, customTime
            )
        }
        if (data != null) {
            // In this shape, ip comes first, then the bean's length, then the index.
            return ConfigMqtt(
                ip, data?.length!!, index,
                enableInt, port!!, userName,
                password, subject, keepAlive!!,
                qos!!, platformId, key, regPort!!, regCode
            )
        }
        return ConfigMqtt(
            ip, 400, index,
            enableInt, port!!, userName,
            password, subject, keepAlive!!,
            qos!!, platformId, key, regPort!!, regCode
        )
    }
}
