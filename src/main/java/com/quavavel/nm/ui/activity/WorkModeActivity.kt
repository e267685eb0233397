package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutWorkmodeactivityBinding
import com.quavavel.nm.ext.observeLet
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.BigDecimalUtil
import com.quavavel.nm.utils.GpsUtils
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.viewmodel.WorkModeViewModel
import me.selvidor.message.decoder.BinaryResult
import message.info.GGAA300
import message.info.GGAUpdateM10
import message.info.WorkMode
import message.query.MessageError
import message.query.SettingResult

class WorkModeActivity : BaseBindingActivity<LayoutWorkmodeactivityBinding>(), WorkModeView,
    ReceiverDataListener {
    /**
     * The last WorkMode read from the device; its length decides which constructor
     * getSettingWorkModeInfo uses, and that method fails with !! if this is still null.
     */
    var workMode: WorkMode? = null
    var ggaUpdate: GGAUpdateM10? = null

    lateinit var handler: Handler
    /**
     * Set once a reply with id 7 or 44 arrives; onError closes the screen only while this is
     * false.
     */
    var received = false


    /**
     * 选择图标监听事件
     */
    private val onCheckedChangeListener: RadioGroup.OnCheckedChangeListener =
        RadioGroup.OnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // One listener serves both groups and is told apart by button id; each choice
                // posts 0 or 1 to the matching view-model value.
                R.id.rb_way1 -> {
                    binding.viewmodel?.way?.postValue(0)
                }
                R.id.rb_way2 -> {
                    binding.viewmodel?.way?.postValue(1)
                }
                R.id.rb_work1 ->
                   binding.viewmodel?.workMode?.postValue(0)
                R.id.rb_work2 ->
                    binding.viewmodel?.workMode?.postValue(1)
                else -> {}
            }
        }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(WorkModeViewModel::class.java)
        // Created on the main thread, so every block posted below runs there.
        handler = Handler()

        ReceiverDataDispatcher.getInstance().register(this)
        initWidget()

        // Progress stays visible until onMessage or onError hides it.
        showProgress()
        // models 22 and 24 use the GGA update setting instead of the work mode
        if (DeviceContext.getInstance().deviceModel != 22
            && DeviceContext.getInstance().deviceModel != 24) {
            Sender.query(7)
        } else {
            Sender.query(44)
        }

    }

    private fun initWidget() {
        binding.rgWork.setOnCheckedChangeListener(onCheckedChangeListener)
        // Model changes, whether from replies or from the listener, check the matching button;
        // RadioGroup ignores a check of the id already checked, so this does not loop.
        binding.viewmodel?.workMode?.observeLet(this@WorkModeActivity) { mode ->
            when(mode){
                0 ->{
                    binding.rgWork.check(R.id.rb_work1)
                }
                1 ->{
                    binding.rgWork.check(R.id.rb_work2)
                }
            }
        }
        binding.rgWay.setOnCheckedChangeListener(onCheckedChangeListener)
        binding.viewmodel?.way?.observeLet(this@WorkModeActivity) { way ->
            when(way){
                0 ->{
                    binding.rgWay.check(R.id.rb_way1)
                }
                1 ->{
                    binding.rgWay.check(R.id.rb_way2)
                }
            }
        }
    }


    /**
     * Any reply hides progress first, including the repeated position replies.
     */
    override fun onMessage(id: Int, msg: BinaryResult) {
        hideProgress()
        when (id) {
            7 -> {
                received = true
                workMode = msg as WorkMode
                handler.postDelayed({
                    binding.viewmodel?.setData(this, workMode!!)
                }, 0)
            }
            44 -> {
                received = true
                ggaUpdate = msg as GGAUpdateM10
                binding.viewmodel?.setData(this, ggaUpdate!!)
            }
            46 -> {
                // A position reply stops Sender's timer task that getLocation started.
                Sender.cancelTimerTask()
                val ggaa300 = msg as GGAA300
                val gga = ggaa300.gga
                // Only strings with GPGGA and a valid checksum are parsed; missing coordinates
                // become 0.0, rounded to 8 decimals.
                if (!TextUtils.isEmpty(gga) && gga.contains("GPGGA") && GpsUtils.checkSum(gga)) {
                    val entity = AppUtils.getGpgga(gga)
                    binding.viewmodel?.lat?.postValue(BigDecimalUtil.round(((entity.lat1?:0.0).toString()), 8))
                    binding.viewmodel?.lon?.postValue(BigDecimalUtil.round(((entity.lon1?:0.0).toString()), 8))
                    binding.viewmodel?.alt?.postValue(BigDecimalUtil.round(((entity.alt?:0.0).toString()), 8))

                }
            }
        }
    }

    override fun onResult(result: SettingResult) {
        // A result of 1 means success; after 1 s, work-mode models query 7 again so the screen
        // shows what the device stored.
        if (result.result == 1) {
            handler.postDelayed({
                hideProgress()
                val msg = getString(getResult(result))
                showSuccessDialog(msg)
                if (DeviceContext.getInstance().deviceModel != 24
                    && DeviceContext.getInstance().deviceModel != 22) {
                    Sender.query(7)
                }
            }, 1000)


        }else{
            handler.postDelayed({
                hideProgress()
                val msg = getString(R.string.set_failed)
                showSuccessDialog(msg)
            }, 50)
        }

    }
    override fun onError(error: MessageError) {
        hideProgress()
        handler.postDelayed({
            val message = getString(R.string.msg_error) + error.errorCode
            MyToast.showToast(message)
            // With no earlier reply there is nothing to edit, so the screen closes.
            if(!received) {
                finish()
            }
        }, 50)
    }

    override fun onDestroy() {
        super.onDestroy()
        Sender.cancelTimerTask()
        // Drops pending posts so that they cannot touch a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        ReceiverDataDispatcher.getInstance().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_workmodeactivity
    }

    private fun getSettingWorkModeInfo(): WorkMode {
        val id = binding.viewmodel?.workFrequencyID?.value ?: 0
        // Work mode 1 forces way 1; otherwise way comes from the view model, default 0.
        val way = if(binding.viewmodel?.workMode?.value == 1){
            1
        }else binding.viewmodel?.way?.value?:0
        val lat = binding.viewmodel?.lat?.value?.toDouble() ?: 0.0
        val lon = binding.viewmodel?.lon?.value?.toDouble() ?: 0.0
        val alt = binding.viewmodel?.alt?.value?.toDouble() ?: 0.0
        // A length of 1 sends only id; 2 adds the mode; 3 or more also sends way, lat, lon and
        // alt; the mode value must be non-null.
        return if (workMode?.length!! > 1){
             if(workMode?.length!! > 2){
                 WorkMode(workMode?.length ?: 1, binding.viewmodel?.workMode?.value!!, id,way,lat,lon,alt)
             }else{
                 WorkMode(workMode?.length ?: 1, binding.viewmodel?.workMode?.value!!, id)
             }

        }else{
            WorkMode(workMode?.length ?: 1, id)
        }

    }

    private fun getSettingGgaInfo(): GGAUpdateM10 {
        // Falls back to 5f when no frequency is selected.
        val id = binding.viewmodel?.ggaFrequencyID?.value ?: 5f
        return GGAUpdateM10(id)
    }


    /**
     * Called from the screen to save; models 22 and 24 send the GGA rate, all others the work
     * mode.
     */
    override fun todo() {
        showProgress()
        if (DeviceContext.getInstance().deviceModel != 24
            && DeviceContext.getInstance().deviceModel != 22) {
            Sender.set(7, getSettingWorkModeInfo())
        } else {
            Sender.set(44, getSettingGgaInfo())
        }
    }

    override fun getLocation() {
        showProgress()
        // The timed query starts 2 s after the request.
        handler.postDelayed({
            Sender.queryOnTime(46, 3)
        }, 2000)
    }
}
