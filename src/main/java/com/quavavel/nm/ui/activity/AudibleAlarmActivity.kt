package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutAudiblealarmactivityBinding
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.viewmodel.AudibleAlarmViewModel
import me.selvidor.message.decoder.BinaryResult
import message.info.AudibleAlarm
import message.query.MessageError
import message.query.SettingResult

class AudibleAlarmActivity : BaseBindingActivity<LayoutAudiblealarmactivityBinding>(), AudibleAlarmView, ReceiverDataListener {
    /**
     * Holds the last alarm received or saved. It stays null until the first id-43 reply, and
     * getSettingAudibleAlarm reads its length.
     */
    var audibleAlarm: AudibleAlarm? = null
    private lateinit var handler: Handler
    override fun getLayoutId(): Int {
        return R.layout.layout_audiblealarmactivity
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ReceiverDataDispatcher.getInstance().register(this)
        handler = Handler()
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(AudibleAlarmViewModel::class.java)
        showProgress()
        Sender.queryOnTime(43, 3)
    }

    override fun onDestroy() {
        super.onDestroy()
        Sender.cancelTimerTask()
        ReceiverDataDispatcher.getInstance().unregister(this)
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        // Replies for other ids are ignored; this one also stops the polling timer started in
        // initView.
        if(id == 43){
            Sender.cancelTimerTask()
            hideProgress()
            audibleAlarm = msg as AudibleAlarm?
            binding.viewmodel?.setData(this, audibleAlarm!!)
        }
    }

    override fun onResult(result: SettingResult) {
        // Only result code 1 updates the screen; other codes hide the progress and show the result message.
        if(result.result != 1) {
            hideProgress()
            // The message is posted 50 ms after hideProgress through the handler created in
            // initView.
            handler.postDelayed({
                MyToast.showToast(getString(getResult(result)))
            }, 50)
        } else {
            hideProgress()
            // On success the form values become the stored alarm, and the view model is told
            // whether enable is 1.
            audibleAlarm = getSettingAudibleAlarm()
            binding.viewmodel?.disableView(audibleAlarm?.enable == 1)
            handler.postDelayed({
                showSuccessDialog(getString(getResult(result)))
            }, 50)
        }
    }

    override fun onError(error: MessageError) {
        hideProgress()
        handler.postDelayed({
            MyToast.showToast(getString(R.string.msg_error) + error.errorCode)
        }, 50)
    }

    override fun toDo() {
        // Returns early if the view model reports empty fields, or if no alarm has arrived yet,
        // because its length is needed below.
        if(binding.viewmodel?.checkEmpty(this)!!)
            return
        if(audibleAlarm == null)
            return

        showProgress()
        Sender.set(43, getSettingAudibleAlarm())
    }

    private fun getSettingAudibleAlarm(): AudibleAlarm {
        return AudibleAlarm(audibleAlarm?.length!!,
                if(binding.viewmodel?.enable?.value == true) 1 else 0,
                binding.viewmodel?.sn?.value,
                binding.viewmodel?.address?.value?.toInt() ?: 0,
                binding.viewmodel?.bear?.value?.toDouble() ?: 0.0)
    }
}
