package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.NtripServer
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutConfigntripserveractivityBinding
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.viewmodel.ConfigNtripServerViewModel
import me.selvidor.message.decoder.BinaryResult
import message.info.ConfigNtripServer
import message.query.MessageError
import message.query.SettingResult

class ConfigNtripServerActivity : BaseBindingActivity<LayoutConfigntripserveractivityBinding>(),ConfigNtripServerView,ReceiverDataListener {
    var ntripServer: NtripServer? = null
    lateinit var handler: Handler
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ReceiverDataDispatcher.getInstance().register(this)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(ConfigNtripServerViewModel::class.java)
        handler= Handler()
        // The intent must carry an NtripServer under "data", because a missing extra makes this
        // cast throw.
        ntripServer = intent.getSerializableExtra("data") as NtripServer
        binding.viewmodel?.setData(this, ntripServer!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_configntripserveractivity
    }

    override fun onMessage(id: Int, msg: BinaryResult) {

    }

    override fun onResult(result: SettingResult) {
        hideProgress()
        // Only a result of 1 counts as success, and any other value shows the set_failed text.
        if (result.result==1){
            handler.postDelayed(Runnable {
                val msg = getString(getResult(result))
                showSuccessDialog(msg)
                // The config is rebuilt from the current fields, so the view's disabled state
                // follows the enable flag that was just sent.
                binding.viewmodel?.disableView(getSettingConfigNtripServer().enable==1)
            }, 50)
        }else{
            handler.postDelayed(Runnable {
                val msg = getString(R.string.set_failed)
                showSuccessDialog(msg)
            }, 50)
        }
    }

    override fun onError(error: MessageError) {
        hideProgress()
        handler.postDelayed(Runnable {
            MyToast.showToast(getString(R.string.msg_error)+error.errorCode)
        }, 50)
    }

    override fun onDestroy() {
        super.onDestroy()
        ReceiverDataDispatcher.getInstance().unregister(this)
    }



    /**
     * Fields are validated only when the server is enabled, so a disabled config is sent without
     * the empty-field check.
     */
    override fun toDo() {
        var enable = binding.viewmodel?.enable?.value == true
        if (enable){
           if(binding.viewmodel?.checkEmpty(this)!!) return
        }
         showProgress()
        // The progress stays visible until onResult or onError hides it.
        Sender.set(16,getSettingConfigNtripServer())
    }


    private fun getSettingConfigNtripServer(): ConfigNtripServer {
        val enable = if (binding.viewmodel?.enable?.value == true) 1 else 0
        // Spaces are stripped first, so " 2101 " becomes 2101, while a blank value, "NULL" or
        // "null" becomes 0. Any other non-numeric text throws NumberFormatException.
        val serverPort: Long = if (TextUtils.isEmpty(binding.viewmodel?.etServerPort?.value?.replace(" ", "")) || binding.viewmodel?.etServerPort?.value?.replace(" ", "") == "NULL" || binding.viewmodel?.etServerPort?.value?.replace(" ", "") == "null") 0 else binding.viewmodel?.etServerPort?.value?.replace(" ", "")?.toLong() ?: 0
        val connectMode: Int = 0
        var selectID = binding.viewmodel?.dataSelectId?.value!!
        // A server IP starting with "0" means the caster address field holds a domain
        val serverIP =if (ntripServer!!.serverIP.startsWith("0")){
              if (ntripServer!!.serverIP=="0") ntripServer!!.serverIP else "0"
        }else{
            binding.viewmodel?.etCasterAddress?.value?.replace(" ", "")!!
        }
        // This mirrors the serverIP choice, so the edited caster address fills exactly one of
        // domain or IP. The other field keeps its original value.
        val serverDomain =if (ntripServer!!.serverIP.startsWith("0")){
            binding.viewmodel?.etCasterAddress?.value?.replace(" ", "")!!
        }else{
            ntripServer!!.severDomain
        }
        val userName = binding.viewmodel?.etUserName?.value!!
        val password =  binding.viewmodel?.etPassword?.value!!
        val mountPoint: String =binding.viewmodel?.etMountPoint?.value?.replace(" ", "")!!
        // The entry number, encryption, protocol and message list are copied unchanged from the
        // original entry.
        val nsNumber = ntripServer!!.nsNumber
        val encryptionEnable = ntripServer!!.encryptionEnable
        val ipProtocol = ntripServer!!.ipProtocol
        val msgNumber = ntripServer!!.msgNumber
        val msgs = ntripServer!!.messages
        return ConfigNtripServer(nsNumber, enable, connectMode, encryptionEnable, ipProtocol, selectID, serverDomain, serverIP, serverPort, userName, password, mountPoint, msgNumber, msgs)
    }
}
