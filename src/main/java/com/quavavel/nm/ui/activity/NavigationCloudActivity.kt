package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.NavigationCloudBean
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutNavigationcloudactivityBinding
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.viewmodel.NavigationCloudViewModel
import me.selvidor.message.decoder.BinaryResult
import message.MReceiverBinaryMessage
import message.info.NavigationCloud
import message.query.MessageError
import message.query.SettingResult

/**
 * 导航云设置界面
 */
class NavigationCloudActivity : BaseBindingActivity<LayoutNavigationcloudactivityBinding>(),
    NavigationCloudView, ReceiverDataListener {
    override fun getLayoutId(): Int = R.layout.layout_navigationcloudactivity

    /**
     * Created in initView; onResult and onError post onto it, so they rely on initView having run
     * first.
     */
    lateinit var handler: Handler
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(NavigationCloudViewModel::class.java)
        ReceiverDataDispatcher.getInstance().register(this)
        handler = Handler()
        // The extra must hold a NavigationCloudBean; a missing extra gives null and this cast
        // throws.
        val bean: NavigationCloudBean =
            intent.getSerializableExtra("data") as NavigationCloudBean

        binding.viewmodel?.setData(this, bean)
    }

    override fun onDestroy() {
        super.onDestroy()
        ReceiverDataDispatcher.getInstance().unregister(this)
    }

    override fun onMessage(id: Int, msg: BinaryResult) {}

    override fun toDo() {
        // A true checkEmpty stops the send; a null view model makes the comparison false, so the
        // send proceeds.
        if (binding.viewmodel?.checkEmpty(this) == true) return
        showProgress()
        val confirmMsg = getConfirmMsg()
        Sender.set(41, confirmMsg as MReceiverBinaryMessage)
    }

    override fun onResult(result: SettingResult) {
        hideProgress()
        // Only a result of 1 counts as success; any other value shows the failure text.
        if (result.result == 1) {
            handler.postDelayed({
                val content: String = getString(getResult(result))
                showSuccessDialog("$content")
                // Disabling follows the current form flag rather than the reply: enable true gives
                // 1, so disableView(true).
                binding.viewmodel?.disableView(getConfirmMsg().enable == 1)
            }, 50)
        } else {
            handler.postDelayed({
                val content: String = getString(R.string.set_failed)
                showSuccessDialog("$content")
            }, 50)
        }
    }

    override fun onError(error: MessageError) {
        hideProgress()
        handler.postDelayed({
            MyToast.showLongToast(getString(R.string.msg_error) + error.errorCode)
        }, 50)
    }

    private fun getConfirmMsg(): NavigationCloud {
        // A null enable value throws here because of the non-null assertion.
        val useIntegratedNav =
            if (binding.viewmodel?.enable?.value!!) 1 else 0
        // An empty or "null" port is sent as 0
        val serverPort = if (TextUtils.isEmpty(binding.viewmodel?.serverPort?.value)
            || binding.viewmodel?.serverPort?.value == "NULL"
            || binding.viewmodel?.serverPort?.value == "null"
        ) 0 else binding.viewmodel?.serverPort?.value?.toLong()
        // For example, enable true and port "8080" give NavigationCloud(1, address, 8080); a
        // non-numeric port fails in toLong before anything is sent.
        return NavigationCloud(useIntegratedNav, binding.viewmodel?.regAddress?.value, serverPort!!)
    }

}
