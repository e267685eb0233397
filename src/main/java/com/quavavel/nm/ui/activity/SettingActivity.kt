/*
 * Settings screen whose bound layout calls the SettingView methods, since initView sets
 * binding.view to this. Each method opens another screen: language change, help page, about page,
 * or location sharing. Location sharing goes to LocationShareActivity only when DeviceContext
 * reports a connection; otherwise it opens a connection screen picked by serial-port support.
 * onResume shows or hides the mock location row by device model, so the check runs again on every
 * return to this screen.
 */
package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.serialport.SerialPortFinder
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.databinding.LayoutSettingactivityBinding
import com.quavavel.nm.local.LocaleAsset
import org.jetbrains.anko.startActivity

class SettingActivity : BaseBindingActivity<LayoutSettingactivityBinding>(), SettingView {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The layout's click bindings call back through this reference, so it must be set before
        // any tap is handled.
        binding.view = this
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_settingactivity
    }

    override fun toLanguage(v: View) {
        //改变语言
        changeLanguage(v)
    }

    override fun toHelp() {
        // The help page URL comes from LocaleAsset for the current locale, and the title is passed
        // as a separate extra.
        startActivity<WebViewActivity>("url" to LocaleAsset.getLocaleUrl("help.html"),"title" to getString(R.string.help) )
    }

    override fun onResume() {
        super.onResume()
        // Only device models 24 and 22 show the mock location entry; any other value, including a
        // model not yet read, hides it.
        if (DeviceContext.getInstance().deviceModel == 24 || DeviceContext.getInstance().deviceModel == 22) {
            binding.mockLocation.visibility=VISIBLE
        }else{
            binding.mockLocation.visibility=GONE
        }
    }
    override fun toAbout() {
        startActivity<AboutActivity>()
    }
    override fun locationShare() {
        //连接设备
        if (DeviceContext.getInstance().isConnected){
            startActivity<LocationShareActivity>()
        }else{
            //未连接显示连接页面
            if (SerialPortFinder().isSupportSerialPort){//串口
                startActivity<ConnectDeviceActivity>()
            }else{
                startActivity<BluetoothConnectionActivity>()
            }
        }
    }
}
