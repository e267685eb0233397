/*
 * Shows a Bluetooth on/off switch and a list of named devices, and starts a connection to
 * whichever device the user taps. Bonded devices are listed first. startOrStop then runs classic
 * discovery and a BLE scan side by side, and both feed controlAddDevice, which drops duplicates by
 * address. A tap on a device stores it in DeviceContext and SpUtil, calls BluetoothService.connect
 * and shows a cancelable dialog; connection events arriving on EventBus then close that dialog or
 * the whole activity. bluetoothManager is set in initView and nulled in onDestroy, so the many !!
 * uses depend on that order.
 */
package com.quavavel.nm.ui.fragment

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.quavavel.ble.BleManager
import com.quavavel.ble.callback.BleScanCallback
import com.quavavel.ble.data.BleDevice
import com.quavavel.ble.data.BleScanState
import com.quavavel.bluetooth.BluetoothManager
import com.quavavel.bluetooth.BluetoothService
import com.quavavel.nm.R
import com.quavavel.nm.adapter.CustomAdapter
import com.quavavel.nm.base.BaseApplication
import com.quavavel.nm.base.BaseDataBindingFragment
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.databinding.LayoutBluetoothconnectionfragmentBinding
import com.quavavel.nm.event.BleContentErrEvent
import com.quavavel.nm.event.BleContentEvent
import com.quavavel.nm.utils.GpsUtils
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.SpUtil
import com.quavavel.nm.view.CustomDialog
import com.quavavel.nm.viewmodel.BluetoothConnectionViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BluetoothConnectionFragment : BaseDataBindingFragment<LayoutBluetoothconnectionfragmentBinding>(), BluetoothConnectionView {
    var connectDialog: CustomDialog? = null

    private var bluetoothManager: BluetoothManager? = null

    private var discovering: Boolean = false

    /**
     * Action 1 connects to the tapped device and action 2 removes its bond; any other action code
     * does nothing.
     */
    private val mAdapter = object : CustomAdapter<BluetoothDevice>(R.layout.layout_decive_item) {
        override fun onAction(view: View, item: BluetoothDevice, action: Int, position: Int) {
            when (action) {
                1 -> {
                    // Both scans are stopped before connecting, so neither keeps adding rows while
                    // the connect dialog is open.
                    if (bluetoothManager!!.isDiscovering()) {
                        bluetoothManager!!.cancelDiscovery()
                    }
                    if (BleManager.getInstance().getScanSate() === BleScanState.STATE_SCANNING) {
                        BleManager.getInstance().cancelScan()
                    }
                    // The device must be stored before the next calls, because both the connect
                    // call and showTipsDialog read it back with !!.
                    DeviceContext.getInstance().device = item
                    // MainActivity looks for this device again when it starts without a link.
                    SpUtil.putString(requireContext(), "bleDevice", item.address)
                    BluetoothService.getService().connect(DeviceContext.getInstance().device!!.address)
                    showTipsDialog()
                }
                2 -> {
                    // Unbonded devices are skipped, so action 2 on them does nothing.
                    if (item.bondState != BluetoothDevice.BOND_NONE) {
                        try {
                            // removeBond is a hidden API, so it is called via reflection
                            val m = item.javaClass.getMethod("removeBond")
                            val result = m.invoke(item) as Boolean
                            // On success the row is removed from this list only; nothing rescans.
                            if (result) {

                                removeItem(item)
                            } else {
                                MyToast.showLongToast(getString(R.string.remove_bond_failed))
                            }
                        } catch (e: Exception) {
                            // A reflection failure is only printed, and the list stays as it was.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
    /**
     * The dialog is kept in connectDialog so that both EventBus handlers can dismiss it when the
     * connection result arrives.
     */
    private fun showTipsDialog() {
        connectDialog = CustomDialog(context, R.layout.layout_contect_dialog, intArrayOf(R.id.left_text), Gravity.CENTER, true)
        connectDialog!!.setOnCenterItemClickListener { _, view ->
            when(view.id){
                R.id.left_text->{
                    BluetoothService.getService().cancel()
                }
            }
        }
        // The name here is not null for listed devices, because controlAddDevice rejects devices
        // that have no name.
        connectDialog!!.setTextView(R.id.center_text,  DeviceContext.getInstance().device!!.name )
        connectDialog!!.show()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(BluetoothConnectionViewModel::class.java)
        binding.viewmodel?.text?.postValue(getString(R.string.start_search))

        // The check stops a second registration when initView runs again for the same fragment
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        bluetoothManager = BluetoothManager(BaseApplication.context)
        bluetoothManager!!.initialize()
        bluetoothManager!!.setStateChangedListener(stateListener)
        binding.switchBthEnable.isChecked = bluetoothManager!!.isEnabled()
        // Switching on resets the switch to the real adapter state and asks the user to enable
        // Bluetooth; the switch turns on later through stateListener and STATE_ON. Switching off
        // disables the adapter, and STATE_OFF then clears the list.
        binding.switchBthEnable.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                button.isChecked = bluetoothManager!!.isEnabled()
                if (!bluetoothManager!!.isEnabled()) BluetoothManager.requestEnable(this, 1)
            } else {
                bluetoothManager!!.disable()
            }
        }

        // The result is ignored here; startOrStop asks again and only scans if permission is
        // granted.
        getPermissions(arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        )) { }
        for (device in bluetoothManager!!.getBondedDevices()) {
            controlAddDevice(device)
        }
        binding.recyclerview.adapter = mAdapter
    }

    override fun getLayoutId(): Int = R.layout.layout_bluetoothconnectionfragment


    /**
     * The isAdded guard stops resources and getString from being used when a discovery callback
     * arrives while the fragment is detached.
     */
    private fun onDiscovering(data: Boolean) {
        discovering = data
        if (isAdded) {
            if (discovering) {
                binding.viewmodel?.text?.postValue(getString(R.string.stop_search))
            } else {
                binding.viewmodel?.text?.postValue(getString(R.string.start_search))
            }
            if (discovering) {
                binding.btnSearch.setBackgroundColor(resources.getColor(R.color.bottom_bar_color_red))
                binding.progressbar.visibility = View.VISIBLE
            } else {
                binding.btnSearch.setBackgroundColor(resources.getColor(R.color.bottom_bar_color_blue))
                binding.progressbar.visibility = View.GONE
            }
        }
    }

    /**
     * A device is dropped when it is null, has no name, or has an address already in the list. For
     * example, when the classic discovery and the BLE scan both report AA:BB, only the first
     * report adds a row.
     */
    private fun controlAddDevice(device: BluetoothDevice?) {
        if (device == null) {
            return
        }

        if (device.name == null || device.name.isNullOrEmpty()) {
            return
        }

        for (info in mAdapter.getList()) {
            if (info.address == device.address) {
                return
            }
        }
        mAdapter.addItem(device)
    }

    private fun bluetoothEnabled() {
        binding.switchBthEnable.isChecked = true
    }

    /**
     * Turning the adapter off stops any scan that is running and empties the list, bonded devices
     * included.
     */
    private fun bluetoothDisabled() {
        binding.switchBthEnable.isChecked = false
        if (discovering) {
            bluetoothManager!!.cancelDiscovery()
        }
        if (BleManager.getInstance().getScanSate() === BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
        }
        mAdapter.refresh(emptyList())
    }

    /**
     * Scans are cancelled before the listener is detached and the manager destroyed; after
     * bluetoothManager is set to null, any late !! access would throw.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (bluetoothManager!!.isDiscovering()) {
            bluetoothManager!!.cancelDiscovery()
        }
        if (BleManager.getInstance().getScanSate() === BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
        }
        bluetoothManager!!.setStateChangedListener(null)
        bluetoothManager!!.destroy()
        bluetoothManager = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Bluetooth off asks the user to enable it, and an active discovery stops both scans.
     * Otherwise the code checks location permission and location services, rebuilds the list from
     * bonded devices, and starts both scans.
     */
    override fun startOrStop() {
        if (bluetoothManager!!.isEnabled()) {
            if (discovering) {
                bluetoothManager!!.cancelDiscovery()
                // Unlike elsewhere, the BLE scan is cancelled here without checking its scan
                // state.
                BleManager.getInstance().cancelScan()
            } else {
                getPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (it) {
                        if (!GpsUtils.isOPen(context)) {
                            // Scanning resumes in onActivityResult with request code 101 once the
                            // user returns from location settings.
                            showOpenLocationDialog()
                            return@getPermissions
                        }
                        // Clearing first removes results from the previous search; bonded devices
                        // are added back straight away.
                        mAdapter.clear()
                        for (device in bluetoothManager!!.getBondedDevices()) {
                            controlAddDevice(device)
                        }
                        bluetoothManager!!.startDiscovery(discoveryListener)
                        BleManager.getInstance().scan(discoveryBleListener)
                    }

                }
            }
        } else {
            BluetoothManager.requestEnable(this, 1)
        }
    }

    /**
     * Only classic discovery start and cancel drive the discovering flag, so the button and
     * progress bar follow the classic discovery, not the BLE scan.
     */
    private val discoveryListener = object : BluetoothManager.OnDiscoveryListener {
        override fun onStartDiscovery() {
            onDiscovering(true)
        }

        override fun onDiscovered(device: BluetoothDevice?) {
            controlAddDevice(device)
        }

        override fun onNameChanged(device: BluetoothDevice?) {
            controlAddDevice(device)
        }

        override fun onCancelDiscovery() {
            onDiscovering(false)
        }
    }

    /**
     * Only onScanning is used, and it passes the wrapped platform device into the shared filter.
     */
    private val discoveryBleListener = object : BleScanCallback() {
        override fun onScanFinished(scanResultList: List<BleDevice>) {
        }

        override fun onScanStarted(success: Boolean) {
        }

        override fun onScanning(bleDevice: BleDevice) {
            controlAddDevice(bleDevice.device)
        }

    }

    /**
     * Transitional states such as turning on or off are ignored; only STATE_ON and STATE_OFF
     * change the UI.
     */
    private val stateListener = BluetoothManager.StateChangedListener { state ->
        when (state) {
            BluetoothAdapter.STATE_ON -> bluetoothEnabled()
            BluetoothAdapter.STATE_OFF -> bluetoothDisabled()
        }
    }

    /**
     * A successful connection closes the dialog and finishes the hosting activity, which leaves
     * this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BleContentEvent) {
        if (connectDialog != null) {
            if (connectDialog!!.isShowing) {
                connectDialog!!.dismiss()
            }
        }
        if(activity!=null){
            activity!!.finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BleContentErrEvent) {
        if (connectDialog != null) {
            if (connectDialog!!.isShowing) {
                connectDialog!!.dismiss()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 101 comes from showOpenLocationDialog. The result code is not checked; the
        // location state is read again instead. The list is not cleared here, so
        // controlAddDevice's address check keeps rows from repeating.
        if (requestCode == 101) {
            if (GpsUtils.isOPen(context)) {
                for (device in bluetoothManager!!.getBondedDevices()) {
                    controlAddDevice(device)
                }
                bluetoothManager!!.startDiscovery(discoveryListener)
                BleManager.getInstance().scan(discoveryBleListener)
            }
        }
    }
    /**
     * Only right_text has an action here; it opens the location settings screen for a result.
     */
    private fun showOpenLocationDialog() {
        val dialog = CustomDialog(context, R.layout.layout_common_tips_dialog, intArrayOf(R.id.left_text, R.id.right_text), Gravity.CENTER, true)
        dialog.setOnCenterItemClickListener { _, view ->
            when(view.id){
                R.id.right_text->{
                    val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, 101)
                }
            }
        }
        dialog.setTextView(R.id.center_text, getString(R.string.search_bt_tips))
        dialog.show()
    }
}
