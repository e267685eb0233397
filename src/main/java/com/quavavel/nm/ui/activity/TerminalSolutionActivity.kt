package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.ActivityTerminalsolutionBinding
import com.quavavel.nm.utils.JsonUtil
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.viewmodel.TerminalSolutionViewModel
import me.selvidor.message.decoder.BinaryResult
import message.MReceiverBinaryMessage
import message.info.TerminalSolution
import message.query.MessageError
import message.query.SettingResult

class TerminalSolutionActivity : BaseBindingActivity<ActivityTerminalsolutionBinding>(), TerminalSolutionView, ReceiverDataListener {
    lateinit var handler: Handler
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        handler = Handler()
        // Registered before the query is sent so the reply reaches onMessage.
        ReceiverDataDispatcher.getInstance().register(this)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(TerminalSolutionViewModel::class.java)
        showProgress()
        Sender.query(45)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_terminalsolution
    }

    var terminalSolution: TerminalSolution? = null
    override fun onMessage(id: Int, msg: BinaryResult) {
        // The progress indicator is hidden for any message id, not only 45.
        hideProgress()
        when (id) {
            45 -> {
                terminalSolution = msg as TerminalSolution?
                val data = JsonUtil.fromJson<com.quavavel.nm.bean.TerminalSolution>(terminalSolution!!.data, com.quavavel.nm.bean.TerminalSolution::class.java)
                // postValue can be called from any thread. A flag of 1 turns the switch on, and
                // any other value turns it off.
                binding.viewmodel?.enable?.postValue( data!!.enable==1)
                binding.viewmodel?.reset?.postValue(data!!.autoReset==1)
                // Once set, later errors leave the screen open because there is data to edit.
                received = true
            }
        }
    }

    override fun onResult(result: SettingResult) {
        hideProgress()
        // A result of 1 shows the text from getResult; any other value shows set_failed. Both go
        // through showSuccessDialog.
        if (result.result == 1) {
            handler.postDelayed({
                showSuccessDialog(getString(getResult(result)))
            }, 0)

        } else {
            handler.postDelayed({
                showSuccessDialog(getString(R.string.set_failed))
            }, 0)
        }

    }

    var received = false;
    override fun onError(error: MessageError) {
        hideProgress()
        handler.postDelayed({
            MyToast.showToast(getString(R.string.msg_error) + error.errorCode)
            // An error before the first reply closes the screen, since there is nothing to show.
            if (!received) {
                finish()
            }
        }, 50)
    }

    override fun onDestroy() {
        super.onDestroy()
        ReceiverDataDispatcher.getInstance().unregister(this)
    }

    /**
     * getSetTerminalSolution reads terminalSolution, so this depends on an earlier id 45 reply.
     */
    override fun toDo() {
        showProgress()
        Sender.set(45, getSetTerminalSolution() as MReceiverBinaryMessage)
    }

    private fun getSetTerminalSolution(): TerminalSolution {
        // A switch whose value is true becomes 1, and false or unset becomes 0. For example,
        // enable on and reset off give a bean with 1 and 0.
        val json: String = JsonUtil.toJson(com.quavavel.nm.bean.TerminalSolution(if (binding.viewmodel?.enable?.value == true)1 else 0, if (binding.viewmodel?.reset?.value == true)1 else 0))
        // The length is copied from the last received reply, and the new JSON becomes the data.
        return TerminalSolution(terminalSolution!!.length, json)

    }
}
