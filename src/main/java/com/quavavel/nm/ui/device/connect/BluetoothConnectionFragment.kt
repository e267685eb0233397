/*
 * Lets the user switch Bluetooth on or off, lists nearby devices and connects to a tapped device,
 * then swaps the list for a panel showing the connected device. Bonded devices, classic discovery
 * results and BLE scan results all go through controlAddDevice into one adapter, which updates a
 * row already present for the same device instead of adding another. Connection progress comes
 * back through the stateObserver registered on DeviceContext, and adapter on/off changes come
 * through stateListener. bluetoothManager and both listeners are set up in onCreateView and
 * released in onDestroyView, and onViewCreated relies on the manager already existing.
 */
package com.quavavel.nm.ui.device.connect

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.quavavel.ble.BleManager
import com.quavavel.ble.callback.BleScanCallback
import com.quavavel.ble.data.BleDevice
import com.quavavel.ble.data.BleScanState
import com.quavavel.bluetooth.BluetoothManager
import com.quavavel.bluetooth.BluetoothService
import com.quavavel.nm.R
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.ui.adapter.BluetoothDeviceAdapter
import com.quavavel.nm.ui.util.BaseDialogFragment
import com.quavavel.nm.ui.util.ProgressBarIndeterminateDialogFragment

class BluetoothConnectionFragment : Fragment() {
    /**
     * Created in onCreateView and set back to null in onDestroyView, so each !! use assumes it
     * runs between those two calls.
     */
    private var bluetoothManager: BluetoothManager? = null

    private lateinit var clBluetoothName: ConstraintLayout
    private lateinit var tvBluetoothName: TextView
    private lateinit var tvBthName: TextView

    private lateinit var rlAvailableDevice: RelativeLayout
    private lateinit var llAvailableDevice: LinearLayout
    private lateinit var lvAvailableDevice: ListView
    private lateinit var btnSearch: Button

    private lateinit var deviceAdapter: BluetoothDeviceAdapter
    private lateinit var switchBthEnable: Switch
    /**
     * Written only by onDiscovering; the search button reads it to decide whether a tap stops or
     * starts a search.
     */
    private var discovering = false
    /**
     * Holds the last dialog returned by showProgressDialog, so a new tap can dismiss it before
     * opening another.
     */
    private var connectingDialog: ProgressBarIndeterminateDialogFragment? = null

    /**
     * Passed to deviceAdapter when the adapter is built; this class changes the list only through
     * the adapter.
     */
    private var items: MutableList<BluetoothDevice> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // stateListener is attached here so that later Bluetooth on and off events can move the
        // switch.
        bluetoothManager = BluetoothManager(AppFragmentManager.INSTANCE.context).apply {
            initialize()
            setStateChangedListener(stateListener)
        }

        deviceAdapter = object : BluetoothDeviceAdapter(context!!, items) {}

        val v = inflater.inflate(R.layout.fragment_bluetooth_connection, container, false)
        switchBthEnable = v.findViewById(R.id.switch_bth_enable)
        // The switch starts from the real adapter state, not from the layout default.
        switchBthEnable.isChecked = bluetoothManager!!.isEnabled
        switchBthEnable.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                val bthEnabled = bluetoothManager!!.isEnabled
                buttonView.isChecked = bthEnabled
                if (!bthEnabled) {
                    BluetoothManager.requestEnable(this@BluetoothConnectionFragment, REQUEST_OPEN_BLUETOOTH_CODE)
                }
            } else {
                bluetoothManager!!.disable()
            }
        }
        lvAvailableDevice = v.findViewById(R.id.lv_available_device)
        lvAvailableDevice.adapter = deviceAdapter
        llAvailableDevice = v.findViewById(R.id.ll_available_device_label)
        rlAvailableDevice = v.findViewById(R.id.rl_available_device)
        lvAvailableDevice.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                //临时取消搜索并进行蓝牙连接
                if (bluetoothManager!!.isDiscovering) {
                    bluetoothManager!!.cancelDiscovery()
                }
                if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan()
                }
                //进行发起连接
                DeviceContext.instance.device = deviceAdapter.getItem(position) as BluetoothDevice?
                if (connectingDialog != null) {
                    connectingDialog!!.dismiss()
                }
                // If the progress dialog is dismissed, the pending connection is cancelled. On
                // success, stateObserver closes the dialog when it receives arg 1.
                connectingDialog = AppFragmentManager.INSTANCE.showProgressDialog(
                    BaseDialogFragment.OnDismissListener { _ ->
                        BluetoothService.getService().cancel()
                        AppFragmentManager.INSTANCE.dismissProgressDialog()
                    },
                    DeviceContext.instance.device!!.name,
                    false
                )
                connectingDialog!!.setTitle(getString(R.string.connect_device))
                BluetoothService.getService().connect(DeviceContext.instance.device!!.address)
                return@OnItemClickListener
            }
        lvAvailableDevice.onItemLongClickListener =
            AdapterView.OnItemLongClickListener { parent, view, position, id ->
                val device = deviceAdapter.getItem(position) as BluetoothDevice?
                if (device!!.bondState != BluetoothDevice.BOND_NONE)  //已经配对, 长按取消配对
                {
                    // removeBond is not public API on BluetoothDevice, so it is looked up by
                    // reflection. A true result drops the row, false shows a tip dialog, and any
                    // exception is only printed.
                    try {
                        val m = device.javaClass.getMethod("removeBond")
                        val result = m.invoke(device) as Boolean
                        if (result) {
                            deviceAdapter.remove(device)
                        } else {
                            AppFragmentManager.INSTANCE.showDialog(
                                context!!,
                                getString(R.string.tips),
                                getString(R.string.remove_bond_failed)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Returning true marks the long press as handled, so it does not also count as a
                // click and start a connection.
                true
            }

        btnSearch = v.findViewById(R.id.btn_search)
        // One button both starts and stops a search. Starting lists bonded devices first, then
        // runs classic discovery and a BLE scan at the same time; stopping cancels both.
        btnSearch.setOnClickListener {
            val bthEnabled = bluetoothManager!!.isEnabled
            if (bthEnabled) {
                if (discovering) {
                    bluetoothManager!!.cancelDiscovery()
                    BleManager.getInstance().cancelScan()
                } else {
                    for (pairedDevice in bluetoothManager!!.getBondedDevices()) {
                        controlAddDevice(pairedDevice)
                    }
                    bluetoothManager!!.startDiscovery(discoveryListener)
                    BleManager.getInstance().scan(discoveryBleListener)
                }
            } else {
                BluetoothManager.requestEnable(
                    this@BluetoothConnectionFragment,
                    REQUEST_OPEN_BLUETOOTH_CODE
                )
            }
        }

        clBluetoothName = v.findViewById(R.id.cl_bluetooth_name)
        tvBluetoothName = v.findViewById(R.id.tv_bluetooth_name)
        tvBthName = v.findViewById(R.id.tv_bth_name)
        // The first panel shown follows whether DeviceContext already reports a connection.
        showBluetoothName(DeviceContext.instance.isConnected)
        // Confirming this dialog disconnects; stateObserver then receives arg 2 and brings the
        // device list back.
        tvBthName.setOnClickListener {
            AppFragmentManager.INSTANCE.showDialog(
                context!!,
                getString(R.string.disconnect_device),
                DeviceContext.instance.device!!.name,
                { dialog: DialogInterface, which: Int ->
                    BluetoothService.getService().disconnect()
                    dialog.dismiss()
                },
                { dialog: DialogInterface, which: Int -> dialog.dismiss() },
                true
            )
        }

        // Removed again in onDestroyView, so DeviceContext does not keep calling into views that
        // no longer exist.
        DeviceContext.instance.addObserver(stateObserver)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bonded devices are added here too; controlAddDevice replaces rows that match an existing
        // entry, so repeats do not duplicate them.
        for (paired in bluetoothManager!!.bondedDevices) {
            controlAddDevice(paired)
        }

        // BluetoothManager was already built in onCreateView from the earlier value of this
        // context.
        AppFragmentManager.INSTANCE.context = activity!!.applicationContext

        // On API 23 and later, both location permissions are requested with code 1 if either one
        // is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(activity as Context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    activity as Context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ), 1
                )
            }
        }
    }

    /**
     * When connected, Sender.query(1) is sent and the name panel replaces the list and the search
     * button. When disconnected, the reverse happens.
     */
    private fun showBluetoothName(show: Boolean) {
        if (show) {
            Sender.query(1)
            clBluetoothName.visibility = View.VISIBLE
            llAvailableDevice.visibility = View.GONE
            rlAvailableDevice.visibility = View.GONE
            btnSearch.visibility = View.GONE
        } else {
            clBluetoothName.visibility = View.GONE
            llAvailableDevice.visibility = View.VISIBLE
            rlAvailableDevice.visibility = View.VISIBLE
            btnSearch.visibility = View.VISIBLE
        }
    }

    /**
     * Only onScanning does anything here: each BLE result passes its BluetoothDevice into the same
     * list used by classic discovery.
     */
    private val discoveryBleListener: BleScanCallback = object : BleScanCallback() {
        override fun onScanStarted(success: Boolean) {

        }

        override fun onScanning(bleDevice: BleDevice) {
            controlAddDevice(bleDevice.device)
        }

        override fun onScanFinished(scanResultList: List<BleDevice>) {
        }

    }

    /**
     * Start and cancel only drive the search button's state, while found and renamed devices both
     * go through controlAddDevice.
     */
    private val discoveryListener: BluetoothManager.OnDiscoveryListener = object : BluetoothManager.OnDiscoveryListener {
        //开始发现
        override fun onStartDiscovery() {
            onDiscovering(true)
        }

        //发现蓝牙设备
        override fun onDiscovered(device: BluetoothDevice) {
            controlAddDevice(device)
        }

        //取消发现
        override fun onCancelDiscovery() {
            onDiscovering(false)
        }

        //蓝牙名称更新
        override fun onNameChanged(device: BluetoothDevice) {
            controlAddDevice(device)
        }
    }
    /**
     * Devices without a name are skipped, and BluetoothDevice equality compares addresses. For
     * example, a device at address A found with no name is dropped, added when onNameChanged later
     * gives it a name, and replaced in place at the same index if the BLE scan reports A again.
     */
    private fun controlAddDevice(device: BluetoothDevice?) {
        if (device == null || TextUtils.isEmpty(device.name)){
            return
        }
        if (deviceAdapter.contains(device)) {
            deviceAdapter.set(deviceAdapter.indexOf(device), device)
        } else {
            deviceAdapter.add(device)
        }
    }

    /**
     * Runs on STATE_OFF: the switch is unchecked, any running discovery is cancelled and the list
     * is emptied.
     */
    private fun disableBluetoothSwitch() {
        switchBthEnable.isChecked = false
        if (discovering) {
            bluetoothManager!!.cancelDiscovery()
        }
        deviceAdapter.clearAll()
    }

    private fun bluetoothEnabled() {
        switchBthEnable.isChecked = true
    }

    /**
     * Callbacks can arrive while the fragment is hidden; the early return skips all view access
     * and leaves discovering unchanged.
     */
    private fun onDiscovering(discovering: Boolean) {
        //fragment不可见时直接返回
        if (!isVisible) {
            return
        }
        this.discovering = discovering
        btnSearch.text =
            if (discovering) getString(R.string.stop_search) else getString(R.string.start_search)
        if (discovering) {
            // The button is red while a search runs and blue when idle, and the progress bar is
            // shown only while searching.
            btnSearch.setBackgroundColor(resources.getColor(R.color.bottom_bar_color_red))
            (view!!.findViewById<View>(R.id.progressbar_available_device) as ProgressBar).visibility =
                View.VISIBLE
        } else {
            btnSearch.setBackgroundColor(resources.getColor(R.color.bottom_bar_color_blue))
            (view!!.findViewById<View>(R.id.progressbar_available_device) as ProgressBar).visibility =
                View.GONE
        }
    }

    private val stateObserver = java.util.Observer { _, arg ->
        if (arg == 1) {  //设备已连接
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            showBluetoothName(true)
        } else if (arg == 2) {  //设备连接已断开
            showBluetoothName(false)
        }
    }

    /**
     * The observer is removed and any BLE scan is stopped first. The state listener is detached
     * before destroy, and only then is the manager cleared.
     */
    override fun onDestroyView() {
        DeviceContext.instance.deleteObserver(stateObserver)
        if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
        }
        bluetoothManager!!.setStateChangedListener(null)
        bluetoothManager!!.destroy()
        bluetoothManager = null
        super.onDestroyView()
    }

    /**
     * Only STATE_OFF and STATE_ON change anything; intermediate states such as turning on are
     * ignored.
     */
    private val stateListener = BluetoothManager.StateChangedListener { state ->
        when (state) {
            BluetoothAdapter.STATE_OFF -> disableBluetoothSwitch()
            BluetoothAdapter.STATE_ON -> bluetoothEnabled()
        }
    }

    companion object {
        /**
         * Passed with each enable request made from the switch and the search button.
         */
        private const val REQUEST_OPEN_BLUETOOTH_CODE = 0x01
        private const val REQUEST_CHOICE_BLUETOOTH_CODE = 0x02
    }
}
