package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.quavavel.bluetooth.BluetoothService
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutHostcontrolactivityBinding
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.SpUtil
import com.quavavel.nm.view.CustomDialog
import com.quavavel.nm.viewmodel.HostControlViewModel

import me.selvidor.message.decoder.BinaryResult

import message.info.HostControl
import message.query.MessageError
import message.query.SettingResult

class HostControlActivity : BaseBindingActivity<LayoutHostcontrolactivityBinding>(), HostControlView, ReceiverDataListener {
    lateinit var handler: Handler
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(HostControlViewModel::class.java)
        handler = Handler()
        binding.viewmodel?.setData()
        ReceiverDataDispatcher.getInstance().register(this)
    }

    override fun onDestroy() {
        // Clearing mHandler stops a running countdown, so it cannot disconnect Bluetooth after the
        // activity is gone; clearing handler drops a pending success dialog or toast.
        mHandler.removeCallbacksAndMessages(null)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        ReceiverDataDispatcher.getInstance().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_hostcontrolactivity
    }

    override fun onMessage(id: Int, msg: BinaryResult) {

    }

    override fun onResult(result: SettingResult) {
        // The 1000 ms delay goes through handler, so onDestroy drops it if the screen closes
        // first; getResult maps the result to a string resource.
        handler.postDelayed({
            hideProgress()
            val toast = getString(getResult(result))
            showSuccessDialog(toast)
        }, 1000)
    }

    override fun onError(error: MessageError) {
        hideProgress()
        handler.postDelayed({ MyToast.showToast(getString(R.string.msg_error) + error.errorCode) }, 50)

    }

    /**
     * Countdown state for mHandler: 40 steps of 1000 ms, set back to 40 when it reaches zero, so a
     * later countdown starts full.
     */
    private var MESSAGE_PROGRESS = 0
    private var mProgressSecond = 40
    /**
     * Each MESSAGE_PROGRESS decrements first, so the first step shows 39S. Progress is seconds *
     * 10 / 4 in integer math, so 39 gives 97 and 20 gives 50. The step after 1 reaches 0,
     * disconnects Bluetooth and stops rescheduling, about 39 s after the first message.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what != MESSAGE_PROGRESS) return
            mProgressSecond--
            if (mProgressSecond == 0) {
                mProgressSecond = 40
                BluetoothService.getService().disconnect()
                return //倒计时结束，断开蓝牙连接
            }
            //其它计算器进度显示进度
            binding.prProgress.text = "$mProgressSecond" + "S"
            binding.prProgress.progress = mProgressSecond * 10 / 4
            sendEmptyMessageDelayed(MESSAGE_PROGRESS, 1000)
        }
    }

    override fun toDo(type: Int) {
        // Only a tap on right_text acts. The action and the prompt text split type the same way:
        // 1, 2 and any other value.
        val dialog = CustomDialog(this, R.layout.layout_common_tips_dialog, intArrayOf(R.id.left_text, R.id.right_text), Gravity.CENTER, true)
        dialog.setOnCenterItemClickListener { dialog1: CustomDialog, v: View ->
            when (v.id) {
                R.id.right_text -> {
                    when (type) {
                        1 -> {
                            // Type 1 shows progress, sends the command and disconnects at once,
                            // without the countdown.
                            showProgress()
                            Sender.set(30, HostControl(0, 0, 1, 0))
                            BluetoothService.getService().disconnect()
                        }
                        2 -> {
                            // Type 2 starts the countdown together with the command, so the
                            // disconnect comes about 39 s later unless onDestroy clears mHandler
                            // first.
                            mHandler.sendEmptyMessage(MESSAGE_PROGRESS)
                            binding.viewmodel?.timeShow?.postValue(true)
                            Sender.set(30, HostControl(0, 0, 0, 1))
                        }
                        else -> {
                            mHandler.sendEmptyMessage(MESSAGE_PROGRESS)
                            binding.viewmodel?.timeShow?.postValue(true)
                            // For device models 24 and 22 the stored "ntripInfo" object is also
                            // set to null before the command is sent.
                            if (DeviceContext.instance.getDeviceModel() == 24 || DeviceContext.instance.getDeviceModel() == 22) {
                                SpUtil.putObject(this@HostControlActivity, "ntripInfo", null)
                            }
                            Sender.set(30, HostControl(1, 0, 0, 0))
                        }
                    }
                }
            }
        }
        // The prompt is chosen by the same type value, so each confirmation text matches the
        // command it triggers.
        var text = when (type) {
            1 -> getString(R.string.weather_to_shutdown)
            2 -> getString(R.string.weather_to_restart)
            else -> getString(R.string.weather_to_factory_reset)
        }
        dialog.setTextView(R.id.tip, text)
        dialog.show()
    }


}
