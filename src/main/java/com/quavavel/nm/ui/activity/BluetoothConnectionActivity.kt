/*
 * Hosts a connection screen that binds itself and its view model into the layout, and closes
 * itself in response to an EventBus message.
 */
package com.quavavel.nm.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.databinding.LayoutBluetoothconnectionactivityBinding
import com.quavavel.nm.viewmodel.BluetoothConnectionViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BluetoothConnectionActivity : BaseBindingActivity<LayoutBluetoothconnectionactivityBinding>(), BluetoothConnectionView {

    override fun getLayoutId(): Int {
        return R.layout.layout_bluetoothconnectionactivity
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(BluetoothConnectionViewModel::class.java)
    }

    /**
     * Only a String event equal to "finish", delivered on the main thread, closes the screen; any
     * other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String){
        if(event == "finish"){
            finish()
        }
    }
}
