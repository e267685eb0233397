/*
 * Shows serial-port and Bluetooth connection fragments as two tabs of a ViewPager linked to a
 * TabLayout. The fragments are created once, as fields, and passed to the adapter with their
 * titles in the same order. The screen also closes itself when it receives the "finish" string
 * event on the main thread.
 */
package com.quavavel.nm.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quavavel.nm.R
import com.quavavel.nm.adapter.ViewPagerAdapter
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.databinding.LayoutConnectdeviceactivityBinding
import com.quavavel.nm.ui.fragment.BluetoothConnectionFragment
import com.quavavel.nm.ui.fragment.SerialportConnectionFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConnectDeviceActivity : BaseBindingActivity<LayoutConnectdeviceactivityBinding>() {

    val fragment1: Fragment = SerialportConnectionFragment()
    val fragment2: Fragment = BluetoothConnectionFragment()
    override fun getLayoutId(): Int {
        return com.quavavel.nm.R.layout.layout_connectdeviceactivity
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTabs()
    }

    private fun setTabs() {
        // Titles must stay in the same order as the fragments: index 0 is the serial port and
        // index 1 is Bluetooth.
        val titles = arrayOf(
            getString(R.string.device_serial_port),
            getString(R.string.bluetooth)
        )
        val fragments = arrayListOf<Fragment>()
        fragments.add(fragment1)
        fragments.add(fragment2)

        val adaper =
            ViewPagerAdapter(supportFragmentManager, fragments, titles.toMutableList())

        // With a limit of 2, both pages stay created while the user switches tabs.
        binding.viewpager.offscreenPageLimit = 2
        binding.viewpager.adapter = adaper

        binding.tabLayout.setupWithViewPager(binding.viewpager)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: String) {
        // Any other string event is ignored.
        if ("finish" == msg) {
            finish()
        }
    }

}
