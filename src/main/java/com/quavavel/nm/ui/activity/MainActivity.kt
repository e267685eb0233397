/*
 * Runs the app's home screen for a GNSS receiver reached over Bluetooth or a serial port, and
 * keeps it in step with the connection state. On resume it shows default menus and, if a device is
 * saved, tries to reconnect by scanning for its address or by reopening the saved serial port.
 * Once connected, a timer sends a version query every two seconds until a reply arrives in
 * onMessage. That reply sets the device type in DeviceContext, fills the info, config and function
 * grids and may restart the differential (NTRIP) client. Each grid tap is routed by item type to a
 * detail activity, and onDestroy tears everything down and ends the process.
 */
package com.quavavel.nm.ui.activity

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.serialport.SerialPortFinder
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.quavavel.ble.BleManager
import com.quavavel.ble.callback.BleScanCallback
import com.quavavel.ble.data.BleDevice
import com.quavavel.ble.data.BleScanState
import com.quavavel.bluetooth.BluetoothManager
import com.quavavel.bluetooth.BluetoothService
import com.quavavel.nm.BuildConfig
import com.quavavel.nm.R
import com.quavavel.nm.adapter.CustomAdapter
import com.quavavel.nm.base.BaseApplication
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.FunctionItem
import com.quavavel.nm.bean.Gpgga
import com.quavavel.nm.bean.Location
import com.quavavel.nm.bean.MessageInfoItem
import com.quavavel.nm.bean.NtripClientInfo
import com.quavavel.nm.bean.SerialConfig
import com.quavavel.nm.core.CoreReceiverWriter
import com.quavavel.nm.core.CoreService
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutMainactivityBinding
import com.quavavel.nm.diff.differ.client.DifferentialClient
import com.quavavel.nm.diff.differ.client.DifferentialClientCallback
import com.quavavel.nm.event.DiffConnectEvent
import com.quavavel.nm.event.ErrCodeEvent
import com.quavavel.nm.event.HostInfoEvent
import com.quavavel.nm.event.SetStatusEvent
import com.quavavel.nm.serialport.io.FileSystem
import com.quavavel.nm.serialport.io.MessageDataService
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.Base64Util
import com.quavavel.nm.utils.JsonUtil
import com.quavavel.nm.utils.LogUtils
import com.quavavel.nm.utils.MockLocationUtils
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.SpUtil
import com.quavavel.nm.utils.SystemUtil
import com.quavavel.nm.view.CustomDialog
import com.quavavel.nm.view.PermissionDialog
import com.quavavel.nm.viewmodel.MainViewModel
import com.quavavel.nm.viewmodel.NetConnectDialogViewModel
import com.quavavel.nm.viewmodel.VersionViewModel
import com.quavavel.serialport.SerialPortService
import com.umeng.commonsdk.UMConfigure
import java.util.Timer
import java.util.TimerTask
import kotlin.system.exitProcess
import me.selvidor.message.decoder.BinaryResult
import message.info.Version
import message.query.MessageError
import message.query.SettingResult
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class MainActivity : BaseBindingActivity<LayoutMainactivityBinding>(), MainView,
    ReceiverDataListener {

    /**
     * Holds the serial number from the last version reply, or the unknown_device string when a
     * connected device reported none; the grid click handlers compare it to pick which toast to
     * show.
     */
    private var deviceSN: String? = null

    /**
     * Periodic query task, paired with timer; both are created in startTime and cancelled and
     * nulled together in cancelTimeAccount.
     */
    private var task: TimerTask? = null


    /**
     * Created in initView on the thread that runs it; used for the splash delay, the delayed
     * rescan and deferred grid refreshes.
     */
    lateinit var handler: Handler

    lateinit var functionConfigItems: ArrayList<FunctionItem>

    lateinit var deviceInformationItems: ArrayList<FunctionItem>

    lateinit var deviceConfigItems: ArrayList<FunctionItem>

    /**
     * Rebuilt from scratch on each version reply and passed both to HostInfoActivity and through
     * HostInfoEvent.
     */
    val hostInfoList = ArrayList<MessageInfoItem>()

    private var timer: Timer? = null

    /**
     * Startup order: hide the splash after two seconds, register for receiver data and
     * differential callbacks, bind the view models, run the flavor-specific consent or permission
     * flow, then set up the grids and start CoreService.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        SystemUtil.acquireWakeLock()
        handler = Handler()
        // Hides the start layout 2000 ms after initView, whatever the permission flow is doing.
        handler.postDelayed({
            binding.startLayout.visibility = View.GONE
        }, 2000)

        // Both registrations are undone in onDestroy; without them onMessage and the differential
        // callbacks would never fire.
        ReceiverDataDispatcher.getInstance().register(this)
        DifferentialClient.INSTANCE.register(differentialClientCallback)
        // Address of the saved Bluetooth device; an empty value disables auto-reconnect in
        // onResume and in controlAddDevice.
        macAddress = SpUtil.getString(this, "bleDevice")
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(MainViewModel::class.java)
        binding.viewmodel?.text?.postValue(getString(R.string.please_connect_device))
        binding.versionviewmodel = ViewModelProvider(this).get(VersionViewModel::class.java)
        binding.netviewnodel = ViewModelProvider(this).get(NetConnectDialogViewModel::class.java)

        binding.viewmodel?.title?.postValue(getString(R.string.app_name))
        binding.viewmodel?.setShow?.postValue(true)
        // The shanggang flavor skips the agreement and update flow; every other flavor goes
        // through it, and only a zh-CN locale adds the user agreement and the permission notice.
        if (BuildConfig.FLAVOR != "shanggang") {
            if (AppUtils.getLanguage(this@MainActivity) == "zh-CN") {
                val isFrist = SpUtil.getString(this@MainActivity, "isFrist")
                // The agreement screen is opened until the isFrist preference reads "1"; its
                // result comes back in onActivityResult with request code 300.
                if (isFrist != "1") {
                    startActivityForResult<UserAgreementActivity>(300)
                } else {
                    showDialog()
                }
            } else {
                getUpdate()
            }
        } else {
            getPermissions(
                "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.INTERNET",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.ACCESS_WIFI_STATE"
            ) {
                if (it) {
                    // autoRoot defaults to true, so the overlay prompt appears until the user
                    // declines it once, which stores false and stops later prompts.
                    val autoRoot = SpUtil.getBoolean(this@MainActivity, "autoRoot", true)
                    if (autoRoot) {
                        if (!Settings.canDrawOverlays(this@MainActivity)) {
                            showCommonTipsDialog(
                                content = "开机启动需要申请显示在其他应用上层的权限，请允许",
                                positiveText = "去申请",
                                cancelable = false
                            ) {
                                if (it) {
                                    val intent =
                                        Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                                    intent.data = Uri.parse("package:$packageName")
                                    // Request code 0 is not 300, so returning from the overlay
                                    // settings screen makes onActivityResult call
                                    // ignoreBatteryOptimization.
                                    startActivityForResult(intent, 0)
                                } else {
                                    SpUtil.putBoolean(
                                        this@MainActivity,
                                        "autoRoot",
                                        false
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs right after the permission flow is started, not after it finishes, because
        // getPermissions takes a callback.
        initWidget()
        //设备组件注册
        startCoreService()
    }

    /**
     * Shows the permission notice only until it is confirmed once; getUpdate is reached only from
     * the confirm button or when the flag is already stored.
     */
    private fun showDialog() {
        val isShow = SpUtil.getBoolean(this, "isShowPremissionDialog", false)
        if (!isShow) {
            val dialog = PermissionDialog(this)
            dialog.setOnCertainButtonClickListener {
                SpUtil.putBoolean(this@MainActivity, "isShowPremissionDialog", true)
                getUpdate()
            }
            dialog.show()
        } else {
            getUpdate()
        }
    }

    /**
     * Only when every listed permission is granted does it prepare the raw data directory,
     * initialise the analytics SDK and run a silent version check.
     */
    private fun getUpdate() {
        getPermissions(
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.INTERNET",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.ACCESS_WIFI_STATE"
        ) {
            if (it) {
                FileSystem.getDir("dir.app.raw")

                UMConfigure.init(
                    this@MainActivity,
                    "YOUR_UMENG_APP_KEY",
                    BuildConfig.FLAVOR,
                    UMConfigure.DEVICE_TYPE_PHONE,
                    null
                )
                binding.versionviewmodel?.getVersion(this@MainActivity, false) { }
            }
        }
    }

    //封装方法初始化设备信息
    private fun initWidget() {
        binding.gvInformation.setHasFixedSize(true)
        binding.gvInformation.layoutManager = GridLayoutManager(this, 4)
        binding.gvInformation.adapter = deviceInfoAdapter
        binding.gvConfig.setHasFixedSize(true)
        binding.gvConfig.layoutManager = GridLayoutManager(this, 4)
        binding.gvConfig.adapter = deviceConfigAdapter
        binding.gvFunction.setHasFixedSize(true)
        binding.gvFunction.layoutManager = GridLayoutManager(this, 4)
        binding.gvFunction.adapter = functionAdapter
        bluetoothManager = BluetoothManager(this)
        bluetoothManager!!.initialize()
    }

    /**
     * 开启核心服务
     */
    private fun startCoreService() {
        val serviceIntent = Intent(this, CoreService::class.java)
        val serviceName = CoreService::class.java.name
        // Starts CoreService only if it is not already running, so repeated creation of this
        // screen does not start a second one.
        if (!isServiceRunning(this, serviceName)) {
            startService(serviceIntent)
        }
    }

    //封装方法生命周期重新启动
    override fun onResume() {
        super.onResume()
        Sender.stopUpdating()

        if (!DeviceContext.instance.isConnected) {
            resetMain()
            //冚就按M10的方式来
            if (AppUtils.getDeviceType(this) == 22 || AppUtils.getDeviceType(
                    this
                ) == 24
            ) {
                if (macAddress.isNotEmpty()) {
                    if (!isUserCancel) {
                        scan()
                    }
                }
            } else if (AppUtils.getDeviceType(this) == 20) {
                // Type 20 reconnects the serial port from the saved portDeviceInfo; if nothing was
                // saved, apply is skipped and nothing happens.
                val deviceInfo = SpUtil.getObject(this, "portDeviceInfo") as SerialConfig?
                deviceInfo?.apply {
                    DeviceContext.instance.serialConfig =
                        com.quavavel.device.SerialConfig(serialPort, baud)
                    SerialPortService.getService().connect(serialPort, baud)
                }
            }
        }
    }

    override fun toSetting() {
        startActivity<SettingActivity>()
    }

    /**
     * While connected with a device title shown, the tap offers to disconnect instead of opening
     * the connection screen.
     */
    override fun toDeviceContentActivity() {
        if (DeviceContext.instance.isConnected) {
            val tooltitle = binding.viewmodel?.text?.value
            if (tooltitle != getString(R.string.please_connect_device)) {
                showTipsDialog(1)
                return
            }
        }
        val serialPortFinder = SerialPortFinder()
        // Devices with serial ports open the serial connection screen; others first stop BLE
        // scanning and release the classic manager so the Bluetooth connection screen starts
        // without an active discovery.
        if (serialPortFinder.isSupportSerialPort) {
            startActivity<ConnectDeviceActivity>()
        } else {
            if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
                BleManager.getInstance().cancelScan()
            }
            resetBle()
            startActivity<BluetoothConnectionActivity>()
        }
    }

    /**
     * Fills the header for a Bluetooth connection; it returns right away for serial connections
     * and relies on DeviceContext.device being set, which controlAddDevice does before connecting.
     */
    private fun showSn() {
        binding.infoLayout.visibility = View.VISIBLE
        if (DeviceContext.instance.isSerialPort) return
        val sn = DeviceContext.instance.sn
        val device = DeviceContext.instance.device
        val name = device!!.name
        if (sn != null) {
            // Stored types 22 and 24 prefer the Bluetooth name and fall back to the serial number
            // when the name is empty; other types always show the name.
            if (AppUtils.getDeviceType(this@MainActivity) == 22 || AppUtils.getDeviceType(
                    this@MainActivity
                ) == 24
            ) {
                if (TextUtils.isEmpty(name)) {
                    binding.viewmodel?.text?.postValue(sn)
                } else {
                    binding.viewmodel?.text?.postValue(name)
                }
            } else {
                binding.viewmodel?.text?.postValue(name)
            }
            binding.viewmodel?.text1?.postValue("SN: $sn")
            // Broadcasts the plain string "finish" on the default EventBus whenever a serial
            // number is known.
            EventBus.getDefault().post("finish")
        } else {
            // With no serial number the header shows the unknown_device text, which the grid click
            // handlers later compare against.
            deviceSN = getString(R.string.unknown_device)
            binding.viewmodel?.text?.postValue(name)
            binding.viewmodel?.text1?.postValue(deviceSN)
        }
    }

    /**
     * Header and menus for a serial connection: sets device type 20, leaves the info and function
     * grids empty and shows only the config grid built with the BLE flag off.
     */
    private fun showSerialPort() {
        binding.infoLayout.visibility = View.GONE
        if (!DeviceContext.instance.isSerialPort) return
        val title = getString(R.string.device_serial_port) + ": " +
                DeviceContext.instance.serialPortName
        binding.viewmodel?.text?.postValue(title)
        binding.viewmodel?.text1?.postValue(
            getString(R.string.baud_rate) + ": " + DeviceContext.instance.serialConfig!!.baud
        )
        DeviceContext.instance.deviceType = 20
        AppUtils.setDeviceType(this)
        binding.viewmodel?.deviceLogo?.postValue(20)
        deviceConfigItems = binding.viewmodel?.deviceConfigItems(this, false)!!
        deviceInfoAdapter.refresh(emptyList())
        deviceConfigAdapter.refresh(deviceConfigItems)
        functionAdapter.refresh(emptyList())
        // Read before the permission request, so the version callback sees the NTRIP settings that
        // were saved when the connection came up.
        val ntriptClientInfo = SpUtil.getObject(this@MainActivity, "ntripInfo") as NtripClientInfo?
        getPermissions(
            "android.permission.ACCESS_NETWORK_STATE",
            "android.permission.INTERNET",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.ACCESS_WIFI_STATE"
        ) {
            if (it) {
                showProgress()
                binding.versionviewmodel?.getVersion(this@MainActivity, false) {
                    hideProgress()
                    // When the version check reports false and NTRIP settings are saved, the
                    // screen for them opens straight away.
                    if (!it && ntriptClientInfo != null) {
                        startActivity<AidlActivity>()
                    }

                }
            }
        }
    }

    /**
     * Only message id 1, the version reply, is handled; it stops the query timer, stores protocol
     * version, serial number and model, then decides the device type and packet size from the
     * model.
     */
    override fun onMessage(id: Int, msg: BinaryResult) {
        var isBle = false
        when (id) {
            1 -> {
                hostInfoList.clear()
                cancelTimeAccount()
                DeviceContext.instance.protocolVersion = msg.header.version
                val version = msg as Version
                deviceSN = version.hostSN
                DeviceContext.instance.sn = deviceSN
                binding.viewmodel?.text1?.postValue("SN: $deviceSN")
                DeviceContext.instance.deviceName = version.hostModel
                hostInfoList.add(
                    MessageInfoItem(
                        getString(R.string.device_model), version.hostModel
                    )
                )
                hostInfoList.add(
                    MessageInfoItem(
                        getString(R.string.device_sn), version.hostSN
                    )
                )
                hostInfoList.add(
                    MessageInfoItem(
                        getString(R.string.device_system_firmware), version.hostSoftwareVersion
                    )
                )
                hostInfoList.add(
                    MessageInfoItem(
                        getString(R.string.device_board_firmware), version.boardSoftwareVersion
                    )
                )
                val messageInfoItem = MessageInfoItem(
                    getString(R.string.device_radio_station_firmware),
                    version.radioSoftwareVersion
                )
                // Protocol 4 with an M10 model gives type 22 for exactly "M10MINI" or "M10mini"
                // and 24 for any other M10; protocol 4 with A300 gives 21; protocol 3 gives 23.
                // Any other case leaves the type unchanged.
                if (DeviceContext.instance.protocolVersion
                        .toInt() == 4
                ) {
                    if (version.hostModel.contains("M10")) {
                        if (version.hostModel.equals("M10MINI") || version.hostModel.equals("M10mini")) {
                            DeviceContext.instance.deviceType = 22
                            //功能菜单
                            functionConfigItems = binding.viewmodel?.functionConfigItemsM10(this)!!
                            binding.viewmodel?.functionShow?.postValue(true)
                        } else {
                            DeviceContext.instance.deviceType = 24
                            binding.viewmodel?.functionShow?.postValue(false)
                        }
                        // Only M10 replies set radioModel; it is later passed as the "power" extra
                        // to the function screens, and the info list shows it with a percent sign.
                        radioModel = version.radioModel!!
                        hostInfoList.add(
                            MessageInfoItem(
                                getString(R.string.device_web_version), version.webVersion
                            )
                        )
                        hostInfoList.add(
                            MessageInfoItem(
                                getString(R.string.device_radio_model), version.radioModel + "%"
                            )
                        )
                        // Replies longer than 138 carry a BLE type: 1 sets the write packet size
                        // to 200 and marks the connection as BLE, any other value sets it to 100.
                        // Shorter replies set BLE type 0 and size 100.
                        if (version.length > 138) {
                            DeviceContext.instance.bleType = version.bleType
                            SpUtil.putInt(this, "bleType", 1)
                            if (version.bleType == 0) {
                                hostInfoList.add(
                                    MessageInfoItem(getString(R.string.device_ble_version), "103")
                                )
                            } else {
                                hostInfoList.add(
                                    MessageInfoItem(
                                        getString(R.string.device_ble_version), getString(R.string.ble_name)
                                    )
                                )
                            }
                            if (version.bleType == 1) {
                                isBle = true
                                CoreReceiverWriter.setPackageSize(200)
                                val ntriptClientInfo =
                                    SpUtil.getObject(this@MainActivity, "ntripInfo") as NtripClientInfo?
                                if (macAddress.isNotEmpty() && DeviceContext.instance.device!!.address == macAddress) {
                                    // Same device as the saved one: resume the differential connection
                                    if (!DifferentialClient.INSTANCE.isConnected() && ntriptClientInfo != null) {
                                        toConnect(ntriptClientInfo)
                                    }
                                } else {
                                    macAddress = SpUtil.getString(this@MainActivity, "bleDevice")
                                    if (ntriptClientInfo != null) {
                                        SpUtil.putObject(this@MainActivity, "ntripInfo", null)
                                    }
                                }
                            } else {
                                CoreReceiverWriter.setPackageSize(100)
                            }
                        } else {
                            DeviceContext.instance.bleType = 0
                            CoreReceiverWriter.setPackageSize(100)
                            SpUtil.putInt(this, "bleType", 0)
                        }
                    } else if (version.hostModel.contains("A300")) {
                        DeviceContext.instance.deviceType = 21
                        binding.viewmodel?.functionShow?.postValue(false)
                        hostInfoList.add(messageInfoItem)
                    }
                } else if (DeviceContext.instance.protocolVersion
                        .toInt() == 3
                ) {
                    DeviceContext.instance.deviceType = 23
                    binding.viewmodel?.functionShow?.postValue(false)
                    hostInfoList.add(messageInfoItem)
                }
                // The info and config lists are rebuilt only after the type is set, since the view
                // model builders use the BLE flag and the stored device type.
                EventBus.getDefault().post(HostInfoEvent(hostInfoList))
                deviceConfigItems = binding.viewmodel?.deviceConfigItems(this, isBle)!!
                deviceInformationItems =
                    binding.viewmodel?.deviceInformationItems(this)!!
                AppUtils.setDeviceType(this)
                binding.viewmodel?.deviceLogo?.postValue(DeviceContext.instance.deviceModel)
                // Posting with no delay moves the adapter updates onto the handler's looper
                // thread. The function grid is refreshed only when deviceModel is 22.
                handler.postDelayed({
                    deviceInfoAdapter.refresh(deviceInformationItems)
                    deviceConfigAdapter.refresh(deviceConfigItems)
                    if (DeviceContext.instance.deviceModel == 22) {
                        functionAdapter.refresh(functionConfigItems)
                    }
                }, 0)
            }
        }
    }

    /**
     * Setting results and error codes are not handled here; they are posted on EventBus for
     * whichever screen is listening.
     */
    override fun onResult(result: SettingResult) {
        EventBus.getDefault().post(SetStatusEvent(result.result))
    }

    override fun onError(error: MessageError) {
        EventBus.getDefault().post(ErrCodeEvent(error.errorCode))
    }

    /**
     * Information grid: action 1 is a tap, and item.type picks the screen. Type 0 stands for a
     * placeholder item and only shows a toast telling apart an unknown device from no device.
     */
    private val deviceInfoAdapter: CustomAdapter<FunctionItem> =
        object : CustomAdapter<FunctionItem>(com.quavavel.nm.R.layout.item_function) {
            override fun onAction(view: View, item: FunctionItem, action: Int, position: Int) {
                when (action) {
                    1 -> {
                        when (item.type) {
                            0 -> {
                                if (deviceSN == getString(com.quavavel.nm.R.string.unknown_device)) {
                                    val text = getString(com.quavavel.nm.R.string.unknown_device)
                                    MyToast.showToast(text)
                                } else {
                                    val text =
                                        getString(com.quavavel.nm.R.string.please_connect_device)
                                    MyToast.showToast(text)
                                }
                            }
                            1 -> startActivity<HostInfoActivity>("info" to hostInfoList)
                            2 -> startActivity<StatusInfoActivity>()
                            3 -> {
                                // Models 22 and 24 open the newer position screen, all other
                                // models the older one.
                                if (DeviceContext.instance.deviceModel == 24 || DeviceContext.instance.deviceModel == 22) {
                                    startActivity<PositionInformationActivityNew>()
                                } else {
                                    startActivity<PositionInformationActivity>()
                                }
                            }
                            4 -> startActivity<SatelliteInformationActivity>()
                        }
                    }
                }
            }
        }

    /**
     * Config grid: item.type picks the screen, and types 6, 7 and 8 also branch on deviceModel so
     * that serial (20) and M10 (22, 24) connections get their own screens.
     */
    private val deviceConfigAdapter: CustomAdapter<FunctionItem> =
        object : CustomAdapter<FunctionItem>(com.quavavel.nm.R.layout.item_function) {
            override fun onAction(view: View, item: FunctionItem, action: Int, position: Int) {
                when (action) {
                    1 -> {
                        when (item.type) {
                            0 -> {
                                if (deviceSN == getString(com.quavavel.nm.R.string.unknown_device)) {
                                    val text = getString(com.quavavel.nm.R.string.unknown_device)
                                    MyToast.showToast(text)
                                } else {
                                    val text =
                                        getString(com.quavavel.nm.R.string.please_connect_device)
                                    MyToast.showToast(text)
                                }
                            }
                            1 -> startActivity<AidlActivity>()
                            5 -> {
                                startActivity<CommandActivityNew>()
                            }
                            6 -> {
                                if (DeviceContext.instance.deviceModel == 20) {
                                    startActivity<SerialportRadioActivity>()
                                } else {
                                    startActivity<ConfigRadioActivity>()
                                }
                            }
                            7 -> {
                                //数据源
                                if (DeviceContext.instance.deviceModel == 20) {
                                    startActivity<ConfigNtripClientActivity>()
                                } else if (DeviceContext.instance.deviceModel == 24 || DeviceContext.instance.deviceModel == 22) {
                                    startActivity<DataTransmissionActivityM10>()
                                } else {
                                    startActivity<DataTransmissionActivity>()
                                }
                            }
                            2 -> {
                                startActivity<Config4gActivity>()
                            }
                            3 -> startActivity<ConfigNblotActivity>()
                            4 -> startActivity<WorkModeActivity>()
                            8 -> {
                                if (DeviceContext.instance.deviceModel == 20) {
                                    startActivity<SaveDataActivity>()
                                } else {
                                    startActivity<RecordOperationActivity>()
                                }
                            }
                            9 -> startActivity<HostControlActivity>()
                            12 -> startActivity<ConfigControlSerialPortActivity>()
                            13 -> startActivity<SinoNetActivity>()
                            14 -> startActivity<WisdomPlatformActivity>()
                            15 -> startActivity<SensorListActivity>()
                            16 -> startActivity<AudibleAlarmActivity>()
                            17 -> startActivity<TerminalSolutionActivity>()
                        }
                    }
                }
            }
        }

    /**
     * Function grid: every type from 1 to 5 first passes checkLogin and opens its screen only when
     * the callback gets true; the drawing tools receive radioModel as "power".
     */
    private val functionAdapter: CustomAdapter<FunctionItem> =
        object : CustomAdapter<FunctionItem>(com.quavavel.nm.R.layout.item_function) {
            override fun onAction(view: View, item: FunctionItem, action: Int, position: Int) {
                when (action) {
                    1 -> {
                        when (item.type) {
                            0 -> {
                                if (deviceSN == getString(com.quavavel.nm.R.string.unknown_device)) {
                                    val text = getString(com.quavavel.nm.R.string.unknown_device)
                                    MyToast.showToast(text)
                                } else {
                                    val text =
                                        getString(com.quavavel.nm.R.string.please_connect_device)
                                    MyToast.showToast(text)
                                }
                            }
                            1 -> checkLogin {
                                if (it) {
                                    startActivity<PickPointActivity>("power" to radioModel)
                                }
                            }
                            2 -> checkLogin {
                                if (it) {
                                    startActivity<ElectricFenceActivity>("power" to radioModel)
                                }
                            }
                            3 -> checkLogin {
                                if (it) {
                                    startActivity<AbLineActivity>("power" to radioModel)
                                }
                            }
                            4 -> checkLogin {
                                if (it) {
                                    startActivity<MeasureAcresActivity>("power" to radioModel)
                                }
                            }
                            5 -> checkLogin {
                                if (it) {
                                    startActivity<DataManageActivity>()
                                }
                            }
                        }
                    }
                }
            }
        }

    /**
     * Defaults to "100" until an M10 version reply sets it.
     */
    var radioModel = "100"

    private var bluetoothManager: BluetoothManager? = null

    /**
     * Tracks classic discovery through the listener callbacks so scan knows whether to cancel and
     * restart.
     */
    private var discovering = false

    private var macAddress = ""

    /**
     * Classic discovery results, including name changes, go through controlAddDevice, which
     * connects only to the saved address.
     */
    private val discoveryListener: BluetoothManager.OnDiscoveryListener =
        object : BluetoothManager.OnDiscoveryListener {
            override fun onDiscovered(device: BluetoothDevice?) {
                controlAddDevice(device)
            }

            override fun onStartDiscovery() {
                discovering = true
            }

            override fun onNameChanged(device: BluetoothDevice?) {
                controlAddDevice(device)
            }

            override fun onCancelDiscovery() {
                discovering = false
            }
        }

    /**
     * BLE scan results are matched the same way as classic ones; start and finish of the scan are
     * ignored.
     */
    private val discoveryBleListener: BleScanCallback = object : BleScanCallback() {
        override fun onScanning(bleDevice: BleDevice) {
            controlAddDevice(bleDevice.device)
        }

        override fun onScanStarted(success: Boolean) {}

        override fun onScanFinished(scanResultList: List<BleDevice?>) {}
    }

    //差分连接监听
    private val differentialClientCallback: DifferentialClientCallback =
        object : DifferentialClientCallback {
            override fun onConnected() {
                LogUtils.i("差分连接成功")
                diffConect = true
                EventBus.getDefault().post(DiffConnectEvent(0))
                timeHandler.removeCallbacks(runnable)
            }

            override fun onDisconnected() {
                LogUtils.i("差分连接断开")
                diffConect = false
                EventBus.getDefault().post(DiffConnectEvent(-1))
            }

            override fun onError(code: Int) {
                LogUtils.i("差分连接失败")
                EventBus.getDefault().post(DiffConnectEvent(code))
                // The retry loop starts only if the link had connected before; a first connection
                // that fails is not retried. A successful connect stops the loop.
                if (diffConect) {
                    timeHandler.removeCallbacks(runnable)
                    timeHandler.postDelayed(runnable, 5000)
                }
            }

            override fun onSendMeg(msg: String) {}
        }

    /**
     * Set only by the differential callbacks; it gates the reconnect loop in onError.
     */
    var diffConect = false

    var timeHandler: Handler = Handler()
    /**
     * Schedules itself again every 5000 ms before doing anything else, so it keeps running until
     * removeCallbacks is called in onConnected, before a restart in onError, or in onDestroy, and
     * it only reconnects while the network is up.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            timeHandler.postDelayed(this, 5000)
            if (AppUtils.isNetworkConnected(BaseApplication.context)) {
                //网络可用 去重连
                DifferentialClient.INSTANCE.reconnect()
            }

        }
    }

    //开启差分连接
    private fun toConnect(ntriptClientInfo: NtripClientInfo) {
        if (ntriptClientInfo.type == 1) {
            DifferentialClient.INSTANCE.connect(ntriptClientInfo.type, ntriptClientInfo)
        } else {
            val lastLocation = SpUtil.getObject(this, "lastLocation") as Gpgga?
            //获取当前位置
            if (lastLocation != null) {
                val locationJson =
                    JsonUtil.toJson(Location(lastLocation.lat1, lastLocation.lon1, lastLocation.alt))
                binding.netviewnodel?.getService(
                    this,
                    Base64Util.encode(locationJson)
                ) {
                    if (it == 0) {
                        //获取账号密码
                        binding.netviewnodel?.getAuthInfo(this) {
                            if (it != null) {
                                DifferentialClient.setHost(it.host)
                                DifferentialClient.setUser(it.user)
                                val info = NtripClientInfo(
                                    2,
                                    it.host,
                                    it.port,
                                    it.source,
                                    it.user,
                                    it.password
                                )
                                DifferentialClient.INSTANCE.connect(info.type, info)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops BLE scanning and classic discovery and drops the classic manager; scan recreates it
     * the next time it is needed.
     */
    private fun resetBle() {
        if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
        }
        if (bluetoothManager != null) {
            if (bluetoothManager!!.isDiscovering()) {
                bluetoothManager!!.cancelDiscovery()
            }
            bluetoothManager!!.destroy()
            bluetoothManager = null
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back opens the exit confirmation dialog instead of closing the screen right away.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toFinish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Scans stop whenever the screen loses focus, so they never run behind another activity.
        resetBle()
    }

    /**
     * Stops timers, scans, the differential client, the data services and both transports, then
     * ends the process with exitProcess(0), so nothing runs after this method.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeAccount()
        SystemUtil.releaseWakeLock()
        MockLocationUtils.stopMockLocation()
        resetBle()
        ReceiverDataDispatcher.getInstance().unregister(this)
        DifferentialClient.INSTANCE.disconnect()
        DifferentialClient.INSTANCE.unregisterDifferentialClientCallback()
        DeviceContext.instance.setNotify(false)
        BleManager.getInstance().destroy()
        timeHandler.removeCallbacks(runnable)
        if (isServiceRunning(this, MessageDataService::class.java.name)) {
            val intent = Intent(this, MessageDataService::class.java)
            stopService(intent)
        }
        if (isServiceRunning(this, CoreService::class.java.name)) {
            val intent = Intent(this, CoreService::class.java)
            stopService(intent)
        }
        SerialPortService.getService().cancel()
        BluetoothService.getService().cancel()
        BaseApplication.exit()
        exitProcess(0)
    }

    /**
     * Restores the disconnected header and the default menus; types 22 and 24 get the M10 defaults
     * with the function grid shown, all others hide the function grid.
     */
    private fun resetMain() {
        cancelTimeAccount()
        binding.infoLayout.visibility = View.VISIBLE
        binding.viewmodel?.text?.postValue(getString(R.string.please_connect_device))
        binding.viewmodel?.text1?.postValue("")
        binding.viewmodel?.deviceLogo?.postValue(0)
        if (AppUtils.getDeviceType(this) == 24 || AppUtils.getDeviceType(
                this
            ) == 22
        ) {
            deviceConfigItems = binding.viewmodel?.deviceConfigItemsM10Default(this)!!
            deviceInformationItems = binding.viewmodel?.deviceInformationItemsM10Default(this)!!
            functionConfigItems = binding.viewmodel?.functionConfigItemsM10Default(this)!!
            deviceInfoAdapter.refresh(deviceInformationItems)
            deviceConfigAdapter.refresh(deviceConfigItems)
            functionAdapter.refresh(functionConfigItems)
            binding.viewmodel?.functionShow?.postValue(true)
        } else {
            deviceConfigItems = binding.viewmodel?.deviceConfigItemsDefault(this)!!
            deviceInformationItems = binding.viewmodel?.deviceInformationItemsDefault(this)!!
            deviceInfoAdapter.refresh(deviceInformationItems)
            deviceConfigAdapter.refresh(deviceConfigItems)
            binding.viewmodel?.functionShow?.postValue(false)
        }
    }

    /**
     * Type 1 confirms a disconnect: it sets isUserCancel so onResume will not reconnect, and drops
     * the active transport. Type 2 confirms exit: it disconnects if needed and finishes.
     */
    private fun showTipsDialog(type: Int) {
        val dialog = CustomDialog(
            this@MainActivity,
            R.layout.layout_common_tips_dialog,
            intArrayOf(R.id.left_text, R.id.right_text),
            Gravity.CENTER,
            true
        )
        dialog.setOnCenterItemClickListener { dialog, view ->
            when (view!!.id) {
                R.id.right_text -> {
                    when (type) {
                        1 -> {
                            isUserCancel = true
                            if (!DeviceContext.instance.isSerialPort) {
                                BluetoothService.getService().disconnect()
                            } else {
                                SerialPortService.getService().disconnect()
                            }
                            resetMain()
                        }
                        2 -> {
                            if (DeviceContext.instance.isConnected) {
                                if (!DeviceContext.instance.isSerialPort) {
                                    BluetoothService.getService().disconnect()
                                } else {
                                    SerialPortService.getService().disconnect()
                                }
                            }
                            finish()
                        }
                    }
                }
            }
        }
        // The disconnect text uses the Bluetooth device name, or the current header text for
        // serial ports; any other type gets an empty message.
        val text = when (type) {
            1 -> if (!DeviceContext.instance.isSerialPort) {
                getString(R.string.disconnect_device) + DeviceContext.instance.device!!.name
            } else {
                getString(R.string.disconnect_device) + binding.viewmodel?.text?.value!!
            }
            2 -> {
                getString(R.string.exit_app)
            }
            else -> {
                ""
            }
        }
        dialog.setTextView(R.id.content_text, text)
        dialog.show()
    }

    private fun toFinish() {
        showTipsDialog(2)
    }

    /**
     * Set only by a disconnect the user confirms; while true, onResume will not start an automatic
     * scan.
     */
    var isUserCancel = false

    /**
     * On a device drop the menus are reset and the differential link and mock location are
     * stopped, since both depend on the receiver.
     */
    override fun deviceDisconnect() {
        super.deviceDisconnect()
        resetMain()
        DifferentialClient.INSTANCE.disconnect()
        MockLocationUtils.stopMockLocation()
    }

    override fun deviceConnected() {
        super.deviceConnected()
        // Bluetooth connections start the version polling; serial connections show the port header
        // and run the version check instead.
        if (!DeviceContext.instance.isSerialPort) {
            showSn()
            startTime()
        } else {
            showSerialPort()
        }
    }

    //封装方法开启扫描
    private fun scan() {
        if (bluetoothManager == null) {
            bluetoothManager = BluetoothManager(this)
            bluetoothManager!!.initialize()
        }
        if (bluetoothManager!!.isEnabled) {
            if (discovering) {
                bluetoothManager!!.cancelDiscovery()
                BleManager.getInstance().cancelScan()
                handler.postDelayed({
                    if (bluetoothManager != null) {
                        bluetoothManager!!.startDiscovery(discoveryListener as BluetoothManager.DiscoveryListener)
                        BleManager.getInstance().scan(discoveryBleListener)
                    }
                }, 2000)
            } else {
                bluetoothManager!!.startDiscovery(discoveryListener as BluetoothManager.DiscoveryListener)
                BleManager.getInstance().scan(discoveryBleListener)
            }
        }
    }

    /**
     * Ignores devices with no name. A match on the saved address stops both scans before
     * connecting, so discovery does not run during the connection.
     */
    private fun controlAddDevice(device: BluetoothDevice?) {
        if (device?.name != null && device?.name!!.isNotEmpty()) {
            if (device.address == macAddress) {
                if (bluetoothManager!!.isDiscovering) {
                    bluetoothManager!!.cancelDiscovery()
                }
                //取消搜索
                if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan()
                }
                DeviceContext.instance.device = device
                BluetoothService.getService().connect(DeviceContext.instance.device!!.address)
            }
        }
    }

    /**
     * cancelTimeAccount nulls both fields first, so a new timer and task are always made; the
     * daemon timer sends query 1 at once and then every 2000 ms until a version reply or a reset
     * cancels it.
     */
    private fun startTime() {
        cancelTimeAccount()
        if (timer == null) {
            timer = Timer(true)
        }
        if (task == null) {
            task = object : TimerTask() {
                override fun run() {
                    //发送查询指令
                    Sender.query(1)
                }
            }
        }
        timer!!.schedule(task, 0, 2000)
    }

    /**
     * A cancelled Timer or TimerTask cannot be scheduled again, so both are dropped here and
     * rebuilt by startTime.
     */
    private fun cancelTimeAccount() {
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
        if (task != null) {
            task!!.cancel()
            task = null
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_mainactivity

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 300 is the user agreement, and only RESULT_OK continues to the permission
        // notice. Every other request, such as the overlay request 0, leads to the battery
        // optimization request.
        if (requestCode == 300) {
            if (resultCode == Activity.RESULT_OK) {
                showDialog()
            }
        } else {
            AppUtils.ignoreBatteryOptimization(this)
        }
    }

}
