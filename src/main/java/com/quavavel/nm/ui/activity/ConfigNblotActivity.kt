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
import com.quavavel.nm.databinding.LayoutConfignblotactivityBinding
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.viewmodel.ConfigNblotViewModel
import me.selvidor.message.decoder.BinaryResult
import message.info.ConfigNblot
import message.query.MessageError
import message.query.SettingResult

class ConfigNblotActivity : BaseBindingActivity<LayoutConfignblotactivityBinding>(), ConfigNblotView,
    ReceiverDataListener {

    /**
     * Set when a 38 reply arrives; after that, onError no longer closes the screen.
     */
    var received = false
    var configNblot: ConfigNblot? = null
    private lateinit var handler: Handler

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(ConfigNblotViewModel::class.java)
        ReceiverDataDispatcher.getInstance().register(this)
        handler = Handler()
        showProgress()
        Sender.query(38)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_confignblotactivity
    }

    override fun onDestroy() {
        super.onDestroy()
        ReceiverDataDispatcher.getInstance().unregister(this)
    }

    private fun disableView(disable: Boolean) {
        // Passing true posts false, so the selection is locked while the config's enable is 1.
        binding.viewmodel?.selectEnable?.postValue(!disable)
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        hideProgress()
        if (id == 38) {
            received = true
            configNblot = msg as ConfigNblot
            // Even with a delay of 0, the view-model update runs on a later pass of the handler's
            // looper.
            handler.postDelayed({
                binding.viewmodel?.setData(this, configNblot!!)
                disableView(configNblot != null && configNblot!!.enable == 1)
            },0)
        }
    }

    override fun onResult(result: SettingResult) {
        hideProgress()
        if (result.result == 1) {
            configNblot = getSettingConfigNblotInfo()
            handler.postDelayed({
                showSuccessDialog(getString(getResult(result)))
                disableView(configNblot != null && configNblot!!.enable == 1)
            },50)
        } else {
            handler.postDelayed({
                showSuccessDialog(getString(R.string.set_failed))
            },50)
        }
    }

    override fun onError(error: MessageError) {
        hideProgress()
        handler.postDelayed({
            MyToast.showToast(getString(R.string.msg_error) + error.errorCode)
            if (!received) {
                finish()
            }
        },50)
    }

    private fun getSettingConfigNblotInfo(): ConfigNblot {
        val ptckCode = binding.viewmodel?.selectionID?.value!!
        val ip: String = binding.viewmodel?.etIp?.value?.replace(" ", "")!!
        var port: Int? = null
        // An empty or "NULL"/"null" port falls back to 0
        if (TextUtils.isEmpty(binding.viewmodel!!.etPort.value?.replace(" ", ""))
            || binding.viewmodel!!.etPort.value?.replace(" ", "") == "NULL"
            || binding.viewmodel!!.etPort.value?.replace(" ", "") == "null"
        ) {
            port = 0
        } else {
            // Text that is not a number makes toInt throw NumberFormatException.
            port = binding.viewmodel!!.etPort.value?.replace(" ", "")?.toInt()
        }
        val config: Int = if (binding.viewmodel?.enable?.value == true) 1 else 0
        // The first five values come from the last received config, so configNblot must already be
        // set.
        return ConfigNblot(
            configNblot!!.moduleIndex,
            configNblot!!.rssi,
            configNblot!!.simState,
            configNblot!!.netState,
            configNblot!!.moduleType,
            ptckCode,
            ip,
            port ?: 0,
            config
        )
    }

    override fun toDo() {
        // If checkEmpty returns true, the method returns before progress is shown or anything is
        // sent.
        if (binding.viewmodel?.checkEmpty(this, configNblot!!)!!) return
        showProgress()
        Sender.set(38, getSettingConfigNblotInfo())
    }

}
