/*
 * Builds a device status list from query replies. onRefresh clears the rows and sends several
 * queries, and ReceiverDataDispatcher hands each reply to onMessage. onMessage casts the reply by
 * id and turns it into a label and value row. Every row is added through handler.postDelayed with
 * a 50 ms delay, so rows appear in reply order. The progress indicator is hidden only by the id 20
 * reply, and any error shows its code and closes the screen.
 */
package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.MessageInfoItem
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutStatusinfoactivityBinding
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.viewmodel.WorkModeViewModel
import com.quavavel.nm.wrapper.IDResourceWrapper
import me.selvidor.message.decoder.BinaryResult
import message.info.Config4G
import message.info.ConfigRadio
import message.info.ConfigWifi
import message.info.PowerAndStorage
import message.info.WorkMode
import message.query.MessageError
import message.query.SettingResult

class StatusInfoActivity : BaseBindingActivity<LayoutStatusinfoactivityBinding>(), StatusInfoView,
        ReceiverDataListener {
    private val mAdapter = StatusInfoAdapter()
    /**
     * Created in initView with no looper argument, so it runs posted row additions and toasts on
     * the thread that ran initView.
     */
    lateinit var handler: Handler
    /**
     * These fields hold the latest decoded replies and stay null until the matching id arrives.
     */
    var powerAndStorage: PowerAndStorage? = null
    var workmode:WorkMode?=null
    var config4G: Config4G? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.view = this
        // The view model's workModeList supplies the names used to label the work mode in id 7
        // replies.
        binding.viewmodel = ViewModelProvider(this).get(WorkModeViewModel::class.java)
        binding.recyclerview.adapter = mAdapter
        handler = Handler()
        // Registration happens before onRefresh sends its queries, so the replies can reach
        // onMessage; onDestroy removes it.
        ReceiverDataDispatcher.getInstance().register(this)
        onRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_statusinfoactivity
    }


    override fun onRefresh() {
        // Clearing first keeps a repeated refresh from adding a second copy of every row.
        mAdapter.clear()//清空数据
        showProgress()
        Sender.query(7)
        Sender.query(3)
        Sender.query(9)
        Sender.query(20)
        // Id 10 is queried only when supportV4 is false, so the WiFi row appears only on those
        // devices.
        if (!DeviceContext.getInstance().supportV4()) {
            Sender.query(10)
        }
    }

    var configWifi: ConfigWifi? = null
    override fun onMessage(id: Int, msg: BinaryResult) {
        when (id) {
            3 -> {
                powerAndStorage = msg as PowerAndStorage?
                val available = powerAndStorage!!.availableCAP.toString().split(".")
                val storage = powerAndStorage!!.storageCAP.toString().split(".")
                handler.postDelayed({
                    mAdapter.addData(MessageInfoItem(getString(R.string.storage_capacity), getString(R.string.residual_space) + available[0] + "/" + storage[0] + "MB"))
                }, 50);
            }
            20 -> {
                // This is the only place the progress indicator is hidden, so it stays visible
                // until the id 20 reply arrives.
                hideProgress()
                configRadio = msg as ConfigRadio?
                val status: String = if (configRadio==null||configRadio?.enable!=1) {
                    getString(R.string.off)
                } else {
                    getString(R.string.on)
                }
                handler.postDelayed({
                    mAdapter.addData(MessageInfoItem(getString(R.string.radio), status))
                }, 50)
            }
            9 -> {
                config4G = msg as Config4G?
                val status = if (config4G==null|| config4G!!.enable!=1) {
                    getString(R.string.off)
                } else {
                    getString(R.string.on)
                }
                handler.postDelayed({
                    mAdapter.addData(MessageInfoItem(getString(R.string.fourth_generation_communication), status))
                }, 50);
            }
            10 -> {
                configWifi = msg as ConfigWifi?
                var status = if (configWifi==null||configWifi?.wifiEnable != 1) {
                    getString(R.string.off)
                } else {
                    getString(R.string.on)
                }
                handler.postDelayed({
                    mAdapter.addData(MessageInfoItem(getString(R.string.wifi), status))
                }, 50);
            }
            7 -> {
                // If no wrapper id matches workFrequency, the row shows an empty value. If several
                // match, the last one in the list wins.
                var status:String=""
                workmode=msg as WorkMode?
                for(wrapper:IDResourceWrapper in binding.viewmodel?.workModeList.orEmpty()){
                    if (workmode?.workFrequency==wrapper.id){
                        status=wrapper.getDisplayName(this)
                    }
                }
                handler.postDelayed({
                    mAdapter.addData(MessageInfoItem(getString(R.string.status_work_mode),status ))
                }, 50);
            }
        }
    }

    override fun onError(error: MessageError) {
        // Any error ends the screen after the toast, even when some rows have already arrived.
        handler.postDelayed({
            MyToast.showToast(getString(R.string.msg_error) + error.errorCode)
            finish()
        }, 50)

    }

    /**
     * This screen only sends queries, so setting results are ignored.
     */
    override fun onResult(result: SettingResult) {


    }

    var configRadio: ConfigRadio? = null
    override fun onDestroy() {
        super.onDestroy()
        // Stops the dispatcher from calling into this destroyed activity.
        ReceiverDataDispatcher.getInstance().unregister(this)
    }
}
