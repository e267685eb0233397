/*
 * Shows a home screen with two grids of function cards, one for device information and one for
 * device configuration, and opens each card's screen through AppFragmentManager once a device is
 * connected. The configuration cards depend on DeviceContext's protocolVersion: 4, 3 and any other
 * value each get a different list, chosen in onInit and chosen again when a version reply arrives.
 * For a Bluetooth link with no known SN, onResume stops active data reporting, registers this
 * fragment with ReceiverDataDispatcher and sends query 1. onMessage then stores the reported
 * version and SN in DeviceContext, rebuilds the configuration grid and unregisters. onPause always
 * unregisters, so replies are handled only while the page is resumed, and the connection label
 * leads to a disconnect dialog or a connection screen.
 */
package com.quavavel.nm.ui.homepage

import android.os.Bundle
import android.os.Handler
import android.serialport.SerialPortFinder
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.quavavel.bluetooth.BluetoothService
import com.quavavel.mc.view.text.FormattedTextView
import com.quavavel.nm.R
import com.quavavel.nm.a300.ui.config.ConfigControlSerialPortFragment
import com.quavavel.nm.a300.ui.config.ConfigNblotFragment
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.m10.ui.config.DataTransmissionM10Fragment
import com.quavavel.nm.ui.adapter.FunctionItem
import com.quavavel.nm.ui.adapter.FunctionItemAdapter
import com.quavavel.nm.ui.device.config.Config4gFragment
import com.quavavel.nm.ui.device.config.ConfigEthernetFragment
import com.quavavel.nm.ui.device.config.ConfigRadioFragment
import com.quavavel.nm.ui.device.config.ConfigWifiFragment
import com.quavavel.nm.ui.device.config.DataTransmissionFragment
import com.quavavel.nm.ui.device.config.RecordOperationFragment
import com.quavavel.nm.ui.device.config.SatelliteTrackFragment
import com.quavavel.nm.ui.device.config.WorkModeFragment
import com.quavavel.nm.ui.device.connect.BluetoothConnectionFragment
import com.quavavel.nm.ui.device.connect.ConnectDeviceFragment
import com.quavavel.nm.ui.device.info.HostInformationFragment
import com.quavavel.nm.ui.device.info.PositionInformationFragment
import com.quavavel.nm.ui.device.info.SatelliteInformationFragment
import com.quavavel.nm.ui.device.info.StatusInformationFragment
import com.quavavel.nm.ui.device.manage.HostControlFragment
import com.quavavel.nm.ui.serialport.CommandFragment
import com.quavavel.nm.ui.serialport.NtripClientFragment
import com.quavavel.nm.ui.serialport.SaveDataFragment
import com.quavavel.nm.ui.serialport.U30RadioFragment
import com.quavavel.serialport.SerialPortService

import java.util.ArrayList

import me.selvidor.message.decoder.BinaryResult

import message.info.Version
import message.query.MessageError
import message.query.SettingResult

/**
 * Implements ReceiverDataListener so the dispatcher can hand it decoded device messages; of the
 * three callbacks, only onMessage does any work.
 */
class CardMenuFragment : Fragment() , ReceiverDataListener {

    /**
     * These are the card lists behind the two grids; the information list is the same for every
     * protocol version, while the configuration list is swapped by version.
     */
    lateinit var deviceInformationItems: ArrayList<FunctionItem>
    lateinit var deviceConfigItems: ArrayList<FunctionItem>
    /**
     * The adapters are built over the lists in onInit, and the click listeners read items through
     * these fields at tap time, so when the list changes adapterDeviceConfig must be replaced
     * together with the grid's adapter, as onMessage does.
     */
    lateinit var adapterDeviceInformation: FunctionItemAdapter
    lateinit var adapterDeviceConfig: FunctionItemAdapter

    /**
     * Created in onInit and used by onMessage for delayed UI work, so onMessage relies on onInit
     * having run first; the listener is registered only in onResume, which follows view creation.
     */
    lateinit var handler: Handler
    /**
     * The small label and icon show the current connection; the big pair appears only briefly, as
     * the connect prompt shown by tipConnectionDevice.
     */
    lateinit var imageConnection: ImageView
    lateinit var tvConnection: FormattedTextView
    lateinit var imageConnectionBig: ImageView
    lateinit var tvConnectionBig: FormattedTextView
    /**
     * Holds the SN taken from the last version reply, or the unknown-device text that showSn
     * writes when DeviceContext has no SN.
     */
    private var deviceSN : String?= null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_card_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every view lookup in onInit goes through requireView, so onInit can run only once the
        // view exists, which is why it is called here and not from onCreateView.
        onInit()
    }

    private fun onInit() {
        imageConnection = requireView().findViewById(R.id.iv_connection)
        tvConnection = requireView().findViewById(R.id.tv_connection)

        imageConnectionBig = requireView().findViewById(R.id.iv_connection_big)
        tvConnectionBig = requireView().findViewById(R.id.tv_connection_big)

            // Version 4 selects the A300 card list, 3 the M900 list, and any other value the M10
            // list; onMessage repeats this choice once the device reports its version.
            if (DeviceContext.getInstance().protocolVersion.toInt() == 4){
                deviceInformationItems = deviceInformationItems()
                deviceConfigItems = deviceConfigItemsA300()
            }else  if (DeviceContext.getInstance().protocolVersion.toInt() == 3) {
                deviceInformationItems = deviceInformationItems()
                deviceConfigItems = deviceConfigItemsM900()
            } else {
                deviceInformationItems = deviceInformationItems()
                deviceConfigItems = deviceConfigItemsM10()
            }

        adapterDeviceInformation =
            FunctionItemAdapter(
                requireContext(),
                deviceInformationItems
            )
        requireView().findViewById<GridView>(R.id.gv_information).adapter =
            adapterDeviceInformation
        adapterDeviceConfig =
            FunctionItemAdapter(
                requireContext(),
                deviceConfigItems
            )
        requireView().findViewById<GridView>(R.id.gv_config).adapter = adapterDeviceConfig

        // The Handler is bound to the thread running onInit, the main thread for lifecycle calls,
        // so the runnables that onMessage posts may touch views.
        handler = Handler()
        // The height in dp is the number of rows of four cards times 90. resetLayoutHeight always
        // writes to gv_config, so the later call, based on the configuration list, sets the height
        // that stays. Example: A300 has 8 cards, ceil(8 / 4.0) = 2 rows, which gives 180 dp; M900
        // has 9 cards, 3 rows, 270 dp; M10 has 2 cards, 1 row, 90 dp.
        resetLayoutHeight(
            requireView().findViewById(R.id.gv_config),
            Math.ceil(deviceInformationItems().size / 4.0).toInt() * 90
        )
        resetLayoutHeight(
            requireView().findViewById(R.id.gv_config),
            Math.ceil(deviceConfigItems.size / 4.0).toInt() * 90
        )

        // A tap is routed by link type. Over a serial port, a card opens only if its
        // toSerialportFragment is set; otherwise toFragment is opened and asserted non-null. With
        // no device connected, the tap only flashes the connection prompt. The opened screen's
        // title is the card's own name string.
        requireView().findViewById<GridView>(R.id.gv_information).onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (DeviceContext.getInstance().isConnected) {
                    if (DeviceContext.getInstance().isSerialPort) {
                        val frag = adapterDeviceInformation.itmes[position].toSerialportFragment
                        if (frag != null) {
                            AppFragmentManager.INSTANCE.startFragment(
                                getString(adapterDeviceInformation.itmes[position].nameId),
                                frag
                            )
                        }
                    } else {
                        AppFragmentManager.INSTANCE.startFragment(
                            getString(adapterDeviceInformation.itmes[position].nameId),
                            adapterDeviceInformation.itmes[position].toFragment!!
                        )
                    }
                } else {
                    tipConnectionDevice()
                }
            }
        // Uses the same routing as the information grid, read through adapterDeviceConfig, so a
        // list swapped in by onMessage is the one that is indexed.
        requireView().findViewById<GridView>(R.id.gv_config).onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->

                if (DeviceContext.getInstance().isConnected) {
                    if (DeviceContext.getInstance().isSerialPort) {
                        val frag = adapterDeviceConfig.itmes[position].toSerialportFragment
                        if (frag != null) {
                            AppFragmentManager.INSTANCE.startFragment(
                                getString(adapterDeviceConfig.itmes[position].nameId),
                                frag
                            )
                        }
                    } else {
                        AppFragmentManager.INSTANCE.startFragment(
                            getString(adapterDeviceConfig.itmes[position].nameId),
                            adapterDeviceConfig.itmes[position].toFragment!!
                        )
                    }
                } else {
                    tipConnectionDevice()
                }
            }
        // Both the icon and the text of the small connection label lead to toConnectDevice.
        requireView().findViewById<ImageView>(R.id.iv_connection).setOnClickListener {
            toConnectDevice()
        }
        tvConnection.setOnClickListener {
            toConnectDevice()
        }

    }

    /**
     * The view argument only supplies the layout params object, but the result is always assigned
     * to gv_config; size is in dp and is converted to pixels first.
     */
    private fun resetLayoutHeight(view: View, size: Int) {
        val gvParams = view.layoutParams
        gvParams.height = getPixelsFromDp(size)
        requireView().findViewById<GridView>(R.id.gv_config).layoutParams =
            gvParams
    }

    /**
     * 需要根据手机屏幕进行参数的设定
     */
    private fun getPixelsFromDp(size: Int): Int {
        // Converts dp to pixels using the display's densityDpi over the 160 dpi baseline, with
        // integer division, so fractions are truncated. Example: 480 dpi and 180 dp give 480 * 180
        // / 160 = 540 px; 420 dpi and 90 dp give 37800 / 160 = 236 px, truncated from 236.25.
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.densityDpi * size / 160
    }

    /**
     * When connected, offers a disconnect dialog whose confirm action calls the Bluetooth or
     * serial service to match the link. When not connected, opens the serial connection screen if
     * SerialPortFinder reports serial support, and the Bluetooth screen otherwise.
     */
    private fun toConnectDevice() {
        if (DeviceContext.getInstance().isConnected) {
            if (!DeviceContext.getInstance().isSerialPort) {
                // The dialog message is the Bluetooth device name, asserted non-null, so
                // DeviceContext.device must be set for a non-serial link.
                AppFragmentManager.INSTANCE.showDialog(
                    requireContext(),
                    getString(R.string.disconnect_device),
                    DeviceContext.getInstance().device!!.name,
                    { dialog, _ ->
                        // 断开连接
                        BluetoothService.getService().disconnect()
                        // Resets the label at once, without waiting for the next onResume to
                        // rewrite it.
                        tvConnection.text = getString(R.string.please_connect_device)
                        dialog.dismiss()

                    },
                    { dialog, _ ->
                        dialog.dismiss()
                    }, true
                )
            } else {
                // For a serial link, the message reuses the label text, which showSerialPort
                // filled with the port name and baud rate.
                AppFragmentManager.INSTANCE.showDialog(
                    requireContext(),
                    getString(R.string.disconnect_device),
                    tvConnection.text.toString(),
                    { dialog, _ ->
                        // 断开连接
                        SerialPortService.getService().disconnect()
                        // 断开连接后需要将连接设备改变
                        tvConnection.text = getString(R.string.please_connect_device)
                        dialog.dismiss()

                    },
                    { dialog, _ ->
                        dialog.dismiss()
                    }, true
                )
            }
        } else {
            if (SerialPortFinder().isSupportSerialPort) {
                // 连接串口
                AppFragmentManager.INSTANCE.startFragment(
                    getString(R.string.connect_device),
                    ConnectDeviceFragment::class.java.name
                )
            } else {
                // 连接蓝牙
                AppFragmentManager.INSTANCE.startFragment(
                    getString(R.string.connect_device),
                    BluetoothConnectionFragment::class.java.name
                )
            }
        }
    }

    /**
     * Active reporting is stopped on every resume, before the label is refreshed.
     */
    override fun onResume() {
        super.onResume()
        // 当前页面需要停止数据主动上报
        Sender.stopUpdating()
        if (DeviceContext.getInstance().isConnected) {
            if (!DeviceContext.getInstance().isSerialPort) {
                // 查询一下设备SN号
                if (DeviceContext.getInstance().sn==null) {
                    showSn()
                    ReceiverDataDispatcher.getInstance().register(this)
                    Sender.query(1)
                }else{
                    showSn()
                }
            } else {
                showSerialPort()
            }
        } else {
            // 没有连接设备
            tvConnection.text = getString(R.string.please_connect_device)
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering on every pause, even when nothing was registered, keeps replies from
        // reaching a page that is not shown; onMessage also unregisters itself once the SN
        // arrives.
        ReceiverDataDispatcher.getInstance().unregister(this)
    }

    private fun showSerialPort() {
        if (!DeviceContext.getInstance().isSerialPort) {
            return
        }
        // The label shows the port name, then the baud rate on a second line; serialConfig is
        // asserted non-null whenever the link is serial.
        tvConnection.text =
            getString(R.string.device_serial_port) + ": " + DeviceContext.getInstance().serialPortName
        tvConnection.append(
            "\n" + getString(R.string.baud_rate) + ": " + DeviceContext.getInstance().serialConfig!!.baud
        )
    }
    /**
     * Prompts the user to connect by swapping the small label and icon for the big ones for 300
     * ms, then swapping them back. Each call makes a new Handler, so repeated taps each schedule
     * their own restore.
     */
    private fun tipConnectionDevice() {

        requireView().findViewById<FormattedTextView>(R.id.tv_connection).visibility = View.GONE
        imageConnection.visibility = View.GONE

        tvConnectionBig.visibility = View.VISIBLE
        imageConnectionBig.visibility = View.VISIBLE

        Handler().postDelayed(object : Runnable {
            override fun run() {
                tvConnectionBig.visibility = View.GONE
                imageConnectionBig.visibility = View.GONE

                tvConnection.visibility = View.VISIBLE
                imageConnection.visibility = View.VISIBLE
            }
        }, 300)
    }

    // 设备信息
    private fun deviceInformationItems(): ArrayList<FunctionItem> {
        // 显示在卡片中的内容
        val list = ArrayList<FunctionItem>()

        // The same four cards are used for every protocol version, so the information grid always
        // has one row.
        list.add(
            FunctionItem(
                imgId = R.drawable.ic_host_information,
                nameId = R.string.host_information,
                toFragment = HostInformationFragment::class.java.name
            )
        )

        list.add(
            FunctionItem(
                imgId = R.drawable.ic_status_information,
                nameId = R.string.device_status_information,
                toFragment = StatusInformationFragment::class.java.name
            )
        )
        list.add(
            FunctionItem(
                imgId = R.drawable.ic_position_information,
                nameId = R.string.position_information,
                toFragment = PositionInformationFragment::class.java.name
            )
        )

        list.add(
            FunctionItem(
                imgId = R.drawable.ic_satellite_information,
                nameId = R.string.satellite_infomation,
                toFragment = SatelliteInformationFragment::class.java.name
            )
        )

        return list
    }

    /**
     * 设备配置
     */
    private fun deviceConfigItemsM900(): ArrayList<FunctionItem> {
        // 显示在卡片中的内容
        val list = ArrayList<FunctionItem>()

        // Nine cards make three rows. On some cards a second class name follows the named
        // toFragment by position, so it fills the parameter right after toFragment in
        // FunctionItem's constructor.
        list.add(
            FunctionItem(
                imgId = R.drawable.ic_satellite_track,
                nameId = R.string.satellite_tracking,
                toFragment = SatelliteTrackFragment::class.java.name
            )
        )

        list.add(
            FunctionItem(
                imgId = R.drawable.ic_config_4g,
                nameId = R.string.fourth_generation_communication,
                toFragment = Config4gFragment::class.java.name
            )
        )
        list.add(
            FunctionItem(
                imgId = R.drawable.ic_config_wifi,
                nameId = R.string.wifi,
                toFragment = ConfigWifiFragment::class.java.name
            )
        )

        list.add(
            FunctionItem(
                imgId = R.drawable.ic_config_radio,
                nameId = R.string.radio,
                toFragment = ConfigRadioFragment::class.java.name,
                U30RadioFragment::class.java.name
            )
        )

        list.add(
            FunctionItem(
                imgId = R.drawable.ic_config_enternet,
                nameId = R.string.ethernet,
                toFragment = ConfigEthernetFragment::class.java.name
            )
        )

        // CommandFragment is this card's toFragment and is also the second class name on the host
        // control card below.
        list.add(
            FunctionItem(
                imgId = R.drawable.ic_data_transmission,
                nameId = R.string.serial_port_output,
                toFragment = CommandFragment::class.java.name,
            )
        )
        list.add(
            FunctionItem(
                imgId = R.drawable.ic_data_transmission,
                nameId = R.string.data_transmission,
                toFragment = DataTransmissionFragment::class.java.name,
                NtripClientFragment::class.java.name,
            )
        )
        list.add(
            FunctionItem(
                imgId = R.drawable.ic_data_storage,
                nameId = R.string.data_storage,
                toFragment = RecordOperationFragment::class.java.name,
                SaveDataFragment::class.java.name
            )
        )

        list.add(
            FunctionItem(
                imgId = R.drawable.ic_host_control,
                nameId = R.string.host_control,
                toFragment = HostControlFragment::class.java.name,
                CommandFragment::class.java.name
            )
        )
        return list
    }

    /**
     * M10
     * 设备配置
     */
    private fun deviceConfigItemsM10(): ArrayList<FunctionItem> {
        // 显示在卡片中的内容
        val list = ArrayList<FunctionItem>()

        // Two cards make a single row, so the grid is 90 dp high.
        list.add(
            FunctionItem(
                imgId = R.drawable.ic_config_4g,
                nameId = R.string.fourth_generation_communication,
                toFragment = Config4gFragment::class.java.name
            )
        )


        list.add(
            FunctionItem(
                imgId = R.drawable.ic_data_transmission,
                nameId = R.string.data_transmission,
                toFragment = DataTransmissionM10Fragment::class.java.name,
                NtripClientFragment::class.java.name
            )
        )

        return list
    }
    /**
     * A300
     * 设备配置
     */
    private fun deviceConfigItemsA300(): ArrayList<FunctionItem> {
        // 显示在卡片中的内容
        val list = ArrayList<FunctionItem>()
        // Eight cards make two rows; the radio, data transmission, data storage and host control
        // cards match the M900 list, including their second class names.
        list.add(
            FunctionItem(
                imgId = R.drawable.ic_config_4g,
                nameId = R.string.fourth_generation_communication,
                toFragment = Config4gFragment::class.java.name
            )
        )
        list.add(
            FunctionItem(
                imgId = R.drawable.ic_nb_lot,
                nameId = R.string.nblot,
                toFragment = ConfigNblotFragment::class.java.name
            )
        )
        list.add(
            FunctionItem(
                imgId = R.drawable.ic_model_charge,
                nameId = R.string.work_mode,
                toFragment = WorkModeFragment::class.java.name
            )
        )

        list.add(
            FunctionItem(
                imgId = R.drawable.ic_select_serial_port,
                nameId = R.string.select_serial_port,
                toFragment = ConfigControlSerialPortFragment::class.java.name
            )
        )
        list.add(
            FunctionItem(
                imgId = R.drawable.ic_config_radio,
                nameId = R.string.radio,
                toFragment = ConfigRadioFragment::class.java.name,
                U30RadioFragment::class.java.name
            )
        )
        list.add(
            FunctionItem(
                imgId = R.drawable.ic_data_transmission,
                nameId = R.string.data_transmission,
                toFragment = DataTransmissionFragment::class.java.name,
                NtripClientFragment::class.java.name
            )
        )
        list.add(
            FunctionItem(
                imgId = R.drawable.ic_data_storage,
                nameId = R.string.data_storage,
                toFragment = RecordOperationFragment::class.java.name,
                SaveDataFragment::class.java.name
            )
        )
        list.add(
            FunctionItem(
                imgId = R.drawable.ic_host_control,
                nameId = R.string.host_control,
                toFragment = HostControlFragment::class.java.name,
                CommandFragment::class.java.name
            )
        )
        return list
    }

    override fun onError(error: MessageError) {
    }

    override fun onResult(result: SettingResult) {
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        // Messages that arrive while the page is hidden are dropped, and the fragment stays
        // registered until an id 1 message is handled or onPause runs.
        if (!isVisible){
            return
        }

        // 数据监听 此页面需注册监听数据

        if (id==1){
            // Message id 1 is handled as the version reply: its header version becomes the
            // protocol version, and the card list is rebuilt by the same 4/3/other rule as in
            // onInit.
            DeviceContext.getInstance().protocolVersion = msg.header.version
            if (DeviceContext.getInstance().protocolVersion.toInt() == 4 ){
                deviceConfigItems = deviceConfigItemsA300()
            }else if (DeviceContext.getInstance().protocolVersion.toInt() == 3){
                deviceConfigItems = deviceConfigItemsM900()
            }else{
                deviceConfigItems = deviceConfigItemsM10()
            }

            // The grid update is posted 100 ms later and is skipped if the fragment has been
            // detached or has lost its view. adapterDeviceConfig is replaced as well, so clicks
            // index the new list, and the height is recomputed as in onInit.
            handler.postDelayed(Runnable {
                if (!isAdded || view == null) {
                    return@Runnable
                }
                adapterDeviceConfig =
                    FunctionItemAdapter(
                        requireContext(),
                        deviceConfigItems
                    )
                requireView().findViewById<GridView>(R.id.gv_config).adapter = adapterDeviceConfig

                resetLayoutHeight(
                    requireView().findViewById(R.id.gv_config),
                    Math.ceil(deviceInformationItems().size / 4.0).toInt() * 90
                )
                resetLayoutHeight(
                    requireView().findViewById(R.id.gv_config),
                    Math.ceil(deviceConfigItems.size / 4.0).toInt() * 90
                )
            },100)
            // Id 1 messages are cast to Version. Storing the host SN in DeviceContext means later
            // resumes take the showSn-only path without sending another query.
            deviceSN =  (msg as Version).hostSN
            DeviceContext.getInstance().sn = deviceSN
            // showSn runs 200 ms later, after the grid update scheduled at 100 ms.
            handler.postDelayed({
                showSn()
            },200)
            
            // 已经获取到设备SN，停止监听
            ReceiverDataDispatcher.getInstance().unregister(this)
        }else{
            // Each message with any other id received while registered sends query 1 again, so the
            // request repeats until a version reply arrives.
            Sender.query(1)
        }
    }

    /**
     * Serial links show no SN here and return early. For Bluetooth, the label shows the device
     * name, asserted non-null, then either the SN or the unknown-device text on a second line;
     * that text is also stored in deviceSN.
     */
    private fun showSn(){
        if (DeviceContext.getInstance().isSerialPort) {
            return
        }
        // 只有是蓝牙连接设备的时候才有SN
        val sn = DeviceContext.getInstance().sn
        val deviceInfo = DeviceContext.getInstance().device
        tvConnection.text = deviceInfo!!.name
        if (sn!=null) {
            tvConnection.append("\nSN: $sn")
        } else {
            deviceSN = getString(R.string.unknown_device)
            tvConnection.append("\n$deviceSN")
        }
    }
}
