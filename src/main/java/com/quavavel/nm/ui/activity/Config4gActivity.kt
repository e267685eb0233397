package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import com.quavavel.net.entity.APN
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutConfig4gactivityBinding
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.view.APNEditDialog
import com.quavavel.nm.viewmodel.Config4gViewModel
import me.selvidor.message.decoder.BinaryResult
import message.MReceiverBinaryMessage
import message.info.Config4G
import message.query.MessageError
import message.query.SettingResult

class Config4gActivity : BaseBindingActivity<LayoutConfig4gactivityBinding>(), Config4gView,
        ReceiverDataListener {
    /**
     * Holds the username and password kept with the APN; it is first assigned in fresh, so it
     * stays uninitialized until a reply arrives.
     */
    lateinit var apn: APN
    var config4g: Config4G? = null;
    private lateinit var handler: Handler
    /**
     * Set once a query reply arrives; onError closes the screen only while this is still false.
     */
    var received = false
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(Config4gViewModel::class.java)
        handler = Handler()
        ReceiverDataDispatcher.getInstance().register(this)
        showProgress()
        Sender.queryOnTime(9, 3)
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        hideProgress()
        if (id == 9) {
            Sender.cancelTimerTask()
            // Any message with id 9 is cast to Config4G, so a message of another type would throw
            // ClassCastException here.
            config4g = msg as Config4G
            received = true
            handler.postDelayed({
                fresh(config4g!!)
               
            }, 0)

        }
    }

    override fun onResult(result: SettingResult) {
        hideProgress()
        if (result.result == 1) {
            // On success, the values just sent become the new baseline that later saves copy their
            // module fields from.
            config4g = getSettingConfig4GInfo()
            handler.postDelayed({
                val s = getString(getResult(result))
                showSuccessDialog(s)
            }, 50)
        } else {
            handler.postDelayed({
                val s = getString(R.string.set_failed)
                showSuccessDialog(s)
            }, 50)

           
        }
    }

    override fun onError(error: MessageError) {
        hideProgress()
        handler.postDelayed({
            MyToast.showToast(getString(R.string.msg_error) + error.errorCode)
            if (!received) {
                finish()
            }
        }, 50)

    }
    private fun fresh( config4g:Config4G){
        binding.viewmodel?.setData(this, config4g)
        apn = APN(config4g.apn)
        apn.username = config4g.userName
        apn.password = config4g.password
    }

    override fun onDestroy() {
        super.onDestroy()
        Sender.cancelTimerTask()
        ReceiverDataDispatcher.getInstance().unregister(this);
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_config4gactivity
    }


    override fun showDialog() {
        showConfigAPNDialog()
    }

    override fun toDo() {
        // When checkEmpty returns true, the save stops before any progress is shown or any message
        // is sent.
        if (binding.viewmodel?.checkEmpty(this, config4g!!)!!) {
            return
        }
        showProgress()
        Sender.set(
                9,
                getSettingConfig4GInfo() as MReceiverBinaryMessage
        )
    }

    private fun getSettingConfig4GInfo(): Config4G {
        val apnValue = binding.viewmodel?.apn?.value!!
        val userName = apn.username
        val password = apn.password
        // Only an explicit true maps to 1; false or a null value sends 0.
        val state = binding.viewmodel?.enable?.value == true
        return Config4G(
                config4g!!.moduleIndex,
                config4g!!.rssi,
                config4g!!.simState,
                config4g!!.netState,
                config4g!!.moduleType,
                apnValue, userName, password, if (state) 1 else 0
        );
    }

    private fun showConfigAPNDialog() {
        val dialog = APNEditDialog(this, getString(R.string.apn_set), null)
        val apn1 = APN()
        apn1.apn = binding.viewmodel?.apn?.value!!
        apn1.username = apn.username
        apn1.password = apn.password
        dialog.setDefaultAPN(apn1);
        dialog.show()
        // Accepting the dialog posts the chosen APN name to the view model and replaces the local
        // APN with the returned object.
        dialog.setPositionListener { apn ->
            binding.viewmodel?.apn?.postValue(
                    apn?.apn
            )
            this.apn = apn!!
            this.apn.username = apn.username
            this.apn.password = apn.password

        }
    }
}
