package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutConfigradioactivityBinding
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.viewmodel.ConfigRadioViewModel
import me.selvidor.message.decoder.BinaryResult
import message.info.ConfigRadio
import message.query.MessageError
import message.query.SettingResult

class ConfigRadioActivity : BaseBindingActivity<LayoutConfigradioactivityBinding>(),
    ConfigRadioView, ReceiverDataListener {
    /**
     * Created in initView; every callback posts its UI work through it.
     */
    private lateinit var handler: Handler

    /**
     * Holds the device's last reply, or the last values set successfully; radioNumber, dataType
     * and baudRate are copied from it.
     */
    var configRadio: ConfigRadio? = null
    /**
     * Becomes true once a reply to query 20 arrives, and onError uses it to decide whether to
     * close.
     */
    var received = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(ConfigRadioViewModel::class.java)
        handler = Handler()
        // Matched by the unregister call in onDestroy.
        ReceiverDataDispatcher.getInstance().register(this)
        showProgress()
        // The reply is matched by the same id 20 in onMessage.
        Sender.query(20)  // 查询命令
    }

    override fun getLayoutId()= R.layout.layout_configradioactivity

    override fun toDo() {
        val enables = binding.viewmodel?.enable?.value == true
        // Sending stops only when the radio is enabled and checkEmpty reports true; when the radio
        // is disabled, nothing is checked.
        if(enables && binding.viewmodel?.checkEmpty() == true) return

        showProgress()
        // Needs configRadio from an earlier reply, because getSettingConfigRadioInfo dereferences
        // it with !!.
        Sender.set(20, getSettingConfigRadioInfo())
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        // Progress is hidden for any id, not only 20.
        hideProgress()
        if (id == 20) {
            received = true
            configRadio = msg as ConfigRadio
            // A delay of 0 still runs the block on a later pass of the handler's loop.
            handler.postDelayed({
                binding.viewmodel?.setData(this@ConfigRadioActivity, configRadio!!)
                // enable 1 gives disableView(true), which sets selectEnable to false.
                disableView((msg as ConfigRadio).enable == 1)
            }, 0)
        }
    }

    override fun onResult(result: SettingResult) {
        hideProgress()
        if (result.result == 1) {
            // On success the stored config is rebuilt from the values that were just sent.
            configRadio = getSettingConfigRadioInfo()
            handler.postDelayed({
                showSuccessDialog(getString(getResult(result)))
                disableView(configRadio?.enable==1)
            }, 50)
        } else {
            handler.postDelayed({
                showSuccessDialog(
                    getString(R.string.set_failed)
                )
            }, 50)
        }
    }


    override fun onError(error: MessageError) {
        hideProgress()
        handler.postDelayed({
            MyToast.showToast(getString(R.string.msg_error) + error.errorCode)
            // If no reply ever arrived there is nothing to edit, so the screen closes.
            if (!received) {
                finish()
            }
        }, 50)

    }

    override fun onDestroy() {
        super.onDestroy()
        ReceiverDataDispatcher.getInstance().unregister(this)
    }

    private fun getSettingConfigRadioInfo(): ConfigRadio {
        val enables = if(binding.viewmodel?.enable?.value == true) 1 else 0
        val model1 = binding.viewmodel?.modelSelectId?.value
        val protocolSelect = binding.viewmodel?.protocolSelectId?.value
        val powerSelect = binding.viewmodel?.powerSelectId?.value
        val frequencySelect = if (TextUtils.isEmpty(binding.viewmodel?.frequency?.value?.replace(" ", "")) || binding.viewmodel?.frequency?.value?.replace(" ", "") == "NULL" || binding.viewmodel?.frequency?.value?.replace(" ", "") == "null"
        ) 0.0 else binding.viewmodel?.frequency?.value?.replace(" ", "")!!.toDouble() //电台传过来的有空格，需要处理

        val configRadio = configRadio!!
        // The frequency is scaled by 10000 and rounded, so "433.125" becomes 4331250.
        val configRadioInfo = ConfigRadio(
            configRadio.radioNumber,
            enables,
            model1!!,
            powerSelect!!,
            protocolSelect!!,
            configRadio.dataType,
            Math.round(frequencySelect.toDouble() * 10000).toInt(),
            configRadio.baudRate
        )
        return configRadioInfo
    }

    private fun disableView(disable: Boolean) {
        // Posts the inverted flag, so a true argument locks the selectors.
        binding.viewmodel?.selectEnable?.postValue(!disable)
    }
}
