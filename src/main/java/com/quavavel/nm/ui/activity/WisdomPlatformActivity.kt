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
import com.quavavel.nm.databinding.LayoutWisdomplatformactivityBinding
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.viewmodel.WisdomPlatformViewModel
import me.selvidor.message.decoder.BinaryResult
import message.info.WisdomPlatform
import message.query.MessageError
import message.query.SettingResult

class WisdomPlatformActivity : BaseBindingActivity<LayoutWisdomplatformactivityBinding>(), WisdomPlatformView, ReceiverDataListener {
    override fun getLayoutId(): Int = R.layout.layout_wisdomplatformactivity

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(WisdomPlatformViewModel::class.java)
        ReceiverDataDispatcher.getInstance().register(this)
        // Handler() binds to the current thread's looper, and the delayed callbacks below run on
        // it.
        handler = Handler()
        showProgress()
        Sender.query(40)
    }


    override fun onDestroy() {
        super.onDestroy()
        ReceiverDataDispatcher.getInstance().unregister(this)
    }


    override fun toDo() {
        if (binding.viewmodel?.checkEmpty(this) == true) return
        showProgress()
        Sender.set(40, getConfirmMsg())
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        // Progress is hidden for every incoming message, but only id 40 is read.
        hideProgress()
        if (id == 40) {
            // The cast assumes every id 40 reply is a WisdomPlatform; any other type throws.
            val bean = msg as WisdomPlatform
            binding.viewmodel?.setData(this, bean)
        }
    }

    override fun onResult(result: SettingResult) {
        hideProgress()
        if (result.result == 1) {
            handler.postDelayed({
                val message = getString(getResult(result))
                showSuccessDialog(message)
                // The message is rebuilt from the current fields, and the fields are disabled when
                // the saved setting has enable equal to 1.
                binding.viewmodel?.disableView(getConfirmMsg().enable == 1)
            }, 50)
        } else {
            handler.postDelayed({
                val message = getString(R.string.set_failed)
                showSuccessDialog(message)
            }, 50)
        }
    }

    override fun onError(error: MessageError) {
        hideProgress()
        handler.postDelayed({
            MyToast.showLongToast(getString(R.string.msg_error) + error.errorCode)
        }, 50)
    }

    private fun getConfirmMsg(): WisdomPlatform {
        // The !! throws if enable has no value; true becomes 1 and false becomes 0.
        val enable = if (binding.viewmodel?.enable?.value!!) 1 else 0
        val regAddress = binding.viewmodel?.regAddress?.value
        var serverPort = 0L
        // An empty port or a "NULL"/"null" placeholder is sent as 0
        if (!TextUtils.isEmpty(binding.viewmodel?.serverPort?.value) && binding.viewmodel?.serverPort?.value != "NULL" && binding.viewmodel?.serverPort?.value != "null")
            // toLong throws on non-numeric text: for example, "8080" becomes 8080 and "abc"
            // throws.
            serverPort = binding.viewmodel?.serverPort?.value?.toLong() ?: 0L
        // id must be set and numeric, or this line throws.
        val id = binding.viewmodel?.id?.value!!.toLong()
        return WisdomPlatform(enable, regAddress, serverPort, id)
    }

    /**
     * Assigned in initView; posting callbacks before that point would throw.
     */
    lateinit var handler: Handler
}
