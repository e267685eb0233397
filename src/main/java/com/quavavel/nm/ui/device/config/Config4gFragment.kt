/*
 * Shows a device's 4G module status and lets the user edit and submit its APN settings. Once the
 * view exists it registers with the dispatcher and queries message 9 behind a reading dialog whose
 * cancel navigates back. Replies with id 9 go through fresh, which fills the views and stores
 * config4g and apn, both of which later submissions read. The confirm button checks that the APN
 * text is not blank, then sends a Config4G made from the stored reply plus the edited APN. A
 * successful setting result triggers a new query, and every callback is ignored while the fragment
 * is not visible.
 */
package com.quavavel.nm.ui.device.config

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.quavavel.net.entity.APN
import com.quavavel.nm.R
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.frame.function.CommonFragmentFunction
import com.quavavel.nm.ui.util.APNEditDialog
import com.quavavel.nm.utils.MyToast
import com.quavavel.utils.StringUtils

import me.selvidor.message.decoder.BinaryResult

import message.info.Config4G
import message.query.MessageError
import message.query.SettingResult

class Config4gFragment : Fragment(), ReceiverDataListener, CommonFragmentFunction {

    lateinit var tvModuleType: TextView
    lateinit var tvSingalIntensity: TextView
    lateinit var tvSimCardStatus: TextView
    lateinit var tvNetworkStatus: TextView
    lateinit var clApn: ConstraintLayout
    lateinit var tvApn: TextView
    lateinit var btnConfig4gComfirm: Button
    lateinit var switchMobileNetwork: Switch

    /**
     * Stays null until fresh runs; getSettingConfig4GInfo reads its module fields, so a submission
     * depends on a reply having arrived.
     */
    var config4g: Config4G? = null

    /**
     * Set only by fresh; onError reads it so that an error arriving before any data also leaves
     * the screen.
     */
    var received=false
    /**
     * Assigned by fresh and by the APN dialog listener; showConfigAPNDialog reads its username and
     * password to prefill the dialog.
     */
    lateinit var apn: APN
    private lateinit var handler: Handler
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_config_4g, container, false)

        tvModuleType = view.findViewById(R.id.tv_module_type)
        tvSingalIntensity = view.findViewById(R.id.tv_singal_intensity)
        tvSimCardStatus = view.findViewById(R.id.tv_sim_card_status)
        tvNetworkStatus = view.findViewById(R.id.tv_network_status)
        clApn = view.findViewById(R.id.cl_apn)
        tvApn = view.findViewById(R.id.tv_apn_value)
        btnConfig4gComfirm = view.findViewById(R.id.btn_config_4g_confirm)
        // The no-argument Handler binds to the looper of the thread creating the view, so all
        // posted UI updates run on that thread.
        handler = Handler()
        clApn.setOnClickListener {
                showConfigAPNDialog()
        }
        btnConfig4gComfirm.setOnClickListener {
            if (checkEmpty()) {
                return@setOnClickListener
            }
            // The progress dialog's cancel action here only shows a toast, so the setting keeps
            // going instead of navigating away.
            handler.postDelayed({
                AppFragmentManager.INSTANCE.showProgressDialog({
                    MyToast.showToast(R.string.setting_in_background)
                }, getString(R.string.setting))
                Sender.set(9, getSettingConfig4GInfo())
            }, 100)
        }
        return view
    }

    /**
     * Returns true, after showing the exception message in a toast, when the APN text is blank;
     * the confirm handler stops on true.
     */
    private fun checkEmpty(): Boolean {
        try {
            StringUtils.checkNotBlank(tvApn.text.toString(), getString(R.string.apn_is_empty))
        } catch (e: IllegalArgumentException) {
            MyToast.showToast(e.message.toString(), 0)
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppFragmentManager.INSTANCE.showProgressDialog({
            AppFragmentManager.INSTANCE.back()
        }, getString(R.string.reading))
        ReceiverDataDispatcher.getInstance().register(this)
        Sender.query(9)
    }

    override fun onDestroy() {
        ReceiverDataDispatcher.getInstance().unregister(this)
        super.onDestroy()
    }

    /**
     * Only id 9 is treated as a Config4G reply; any other id answers by querying 9 again.
     */
    override fun onMessage(id: Int, msg: BinaryResult) {
        if(!isVisible){
            return
        }
        if (id == 9) {
            handler.postDelayed({
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                fresh(msg as Config4G)
            }, 100)
        } else {
            Sender.query(9)
        }

    }
    /**
     * After showing the result text, result 1 keeps the submitted values in config4g and
     * re-queries so the views reflect what the device now reports.
     */
    override fun onResult(result: SettingResult) {
        if(!isVisible){
            return
        }
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(it, getString(R.string.set_result),getString(getResult(result)))
                //如果性指成功，再去获取一次
                if(result.result==1){
                    //存入 此次设置的数据
                    config4g=getSettingConfig4GInfo()
                    Sender.query(9)
                }
            }
        }, 100)
    }

    /**
     * Uses a 200 ms delay instead of the 100 ms used by the other callbacks, then closes the
     * screen if no data was ever received.
     */
    override fun onError(error: MessageError) {
        if(!isVisible){
            return
        }
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(it, getString(R.string.msg_error),error.errorCode.toString())
            }
            if(!received){
                AppFragmentManager.INSTANCE.back()
            }
        }, 200)
    }

    fun fresh(config4g: Config4G) {
        this.config4g=config4g
        received = true
        tvModuleType.text= config4g.moduleType
        tvSingalIntensity.text = config4g.rssi.toString()
        // Only state 1 counts as OK; any other value shows error, and netState works the same way.
        tvSimCardStatus.setText(if (config4g.simState == 1) R.string.ok else R.string.error)
        tvNetworkStatus.setText(if (config4g.netState == 1) R.string.connected else R.string.not_connected)

        // Spaces are stripped from the displayed APN, so "cm net" shows as "cmnet", and that text
        // is what gets submitted.
        tvApn.text = config4g.apn.toString().replace(" ", "")
        apn = APN(config4g.apn)
        apn.username = config4g.userName
        apn.password = config4g.password
    }

    /**
     * Checks the switch with the given id when status is 1 and unchecks it for any other value.
     */
    fun judgeChoices(switchButtonId:Int,status:Int){
        view!!.findViewById<Switch>(switchButtonId).isChecked= getChoices(status)
    }

    fun getChoices(status:Int)=status == 1

    /**
     * Copies index, rssi, SIM state, net state and module type from the last stored reply, takes
     * the APN from the text view and the credentials from apn, and passes 1 as the last argument.
     */
    fun getSettingConfig4GInfo() :Config4G{
        return Config4G(
            config4g!!.moduleIndex,
            config4g!!.rssi,
            config4g!!.simState,
            config4g!!.netState,
            config4g!!.moduleType,
            tvApn.text.toString(),
            apn.username,
            apn.password,
            1
        )
    }

    /**
     * Prefills the dialog with the current APN text and stored credentials; confirming replaces
     * both the shown text and the stored apn with the returned value.
     */
    private fun showConfigAPNDialog() {
        val dialog = APNEditDialog(this.context!!, getString(R.string.apn_set),null)
        val defaultAPN = APN()
        defaultAPN.setAPN(tvApn.text.toString())
        defaultAPN.username = this.apn.username
        defaultAPN.password = this.apn.password
        dialog.setDefaultAPN(defaultAPN)
        dialog.show()
        dialog.setPositionListener { apn ->
            tvApn.text = apn?.getAPN()
            this.apn = apn!!
            this.apn.username = apn.username
            this.apn.password = apn.password
        }
    }

}
