/*
 * Android screen for a device's TCP output settings, extending ConfigTcpFragment with a
 * data-stream choice and two lists of per-message settings. initView builds the spinners and two
 * TwoConfigMessageSpinnerAdapter instances, and choosing a data stream swaps which adapter
 * lvTcpMessage shows. A config arriving with id 14 is applied through fresh, which fills the
 * fields and copies its messages into the matching adapter. getSettingConfigTcp reads the UI back
 * into a ConfigTcp.V3 and copies the remaining fields from the last received configTcp, so fresh
 * must run first. Each callback posts its work on handler after a delay and first dismisses the
 * progress dialog.
 */
package com.quavavel.nm.m900.ui.config

import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import com.quavavel.nm.R
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.ui.adapter.IDResourceWrapper
import com.quavavel.nm.ui.adapter.QuickSpinnerAdapter
import com.quavavel.nm.ui.adapter.SpinnerCreator
import com.quavavel.nm.ui.adapter.TwoConfigMessageSpinnerAdapter
import com.quavavel.nm.ui.device.config.ConfigTcpFragment
import com.quavavel.nm.ui.util.NoDefaultSpinner
import me.selvidor.message.decoder.BinaryResult
import message.info.ConfigTcp
import message.msg.ConfigMsg
import message.query.MessageError
import message.query.SettingResult

class ConfigTcpM900Fragment : ConfigTcpFragment() {
    lateinit var spDataStream: NoDefaultSpinner
    lateinit var dataStreamAdapter: QuickSpinnerAdapter<IDResourceWrapper>
    /**
     * Following freshMessage's argument order (id, idEnable, interval), each default entry has
     * enable 1 and interval 0; fresh may add more entries to the adapter built from this list.
     */
    var navigationPositionMessageList = listOf(
        ConfigMsg(218, 1, 0),
        ConfigMsg(227, 1, 0),
        ConfigMsg(225, 1, 0),
        ConfigMsg(219, 1, 0),
        ConfigMsg(226, 1, 0),
        ConfigMsg(87, 1, 0),
        ConfigMsg(228, 1, 0),
        ConfigMsg(207, 1, 0),
        ConfigMsg(229, 1, 0),
        ConfigMsg(224, 1, 0),
        ConfigMsg(971, 1, 0),
        ConfigMsg(7771, 1, 0)
    )

    lateinit var navigationPositionMessageAdapter: TwoConfigMessageSpinnerAdapter

    var originalObservationMessageList = listOf(
        ConfigMsg(140, 1, 0),
        ConfigMsg(41, 1, 0),
        ConfigMsg(71, 1, 0),
        ConfigMsg(412, 1, 0),
        ConfigMsg(712, 1, 0),
        ConfigMsg(723, 1, 0),
        ConfigMsg(792, 1, 0),
        ConfigMsg(1122, 1, 0)
    )

    lateinit var originalObservationMessageAdapter: TwoConfigMessageSpinnerAdapter
    /**
     * These ids are what getSelectionWrapper and getSelectionID match against configTcp.workMode
     * when reading and writing the work mode.
     */
    val clientItem: IDResourceWrapper = IDResourceWrapper(1, R.string.client)
    val serverItem: IDResourceWrapper =  IDResourceWrapper(2, R.string.server)

    /**
     * The anonymous ArrayList init block fixes the spinner order: client at position 0, server at
     * position 1.
     */
    var workModeList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(clientItem)
            add(serverItem)
        }
    }
    /**
     * When the mode changes, the group that gets hidden is also reset to the view model's selected
     * config, so edits made there are discarded.
     */
    val workModeListener: OnItemSelectedListener = object : OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Skips selections made before fresh has stored a config; past this point,
            // selected.value!! throws if the view model has no selection.
            if (configTcp == null) {
                return
            }
            when (workModeAdapter.getItem(position) as IDResourceWrapper?) {
                clientItem -> {
                    clServerPort.visibility = View.INVISIBLE
                    clRemoteIp.visibility = View.VISIBLE
                    etServerPort.setText(configTcpViewModel.selected.value!!.localPort.toString())
                }

                serverItem -> {
                    clRemoteIp.visibility = View.INVISIBLE
                    clServerPort.visibility = View.VISIBLE
                    etRemoteIpAddress.setText(configTcpViewModel.selected.value!!.serverIP.toString())
                    etRemoteIpPort.setText(configTcpViewModel.selected.value!!.serverPort.toString())
                }

                else ->{}
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>){}
    }
    // tcp发送数据
    val navigationPositionMessageItem: IDResourceWrapper =
        IDResourceWrapper(1, R.string.navigation_position_data)
    val originalObservationMessageItem: IDResourceWrapper =
        IDResourceWrapper(2, R.string.original_data)
    var dataStreamList: List<IDResourceWrapper> = object :
        ArrayList<IDResourceWrapper>() {
        init {
            add(navigationPositionMessageItem)
            add(originalObservationMessageItem)
        }
    }
    /**
     * Interval choices for navigation messages, with ids 0, 1, 5 and 10 paired with an off label
     * and three time labels.
     */
    var timeIntervalList: List<IDResourceWrapper> =
        object : ArrayList<IDResourceWrapper>() {
            init {
                add(IDResourceWrapper(0, R.string.msg_off))
                add(IDResourceWrapper(1, R.string.time_1_second))
                add(IDResourceWrapper(5, R.string.time_0_2_second))
                add(IDResourceWrapper(10, R.string.time_0_1_second))
            }
        }
    /**
     * Off/on choices used for the raw observation message list.
     */
    val enableList: List<IDResourceWrapper> =
        object : ArrayList<IDResourceWrapper>() {
            init {
                add(IDResourceWrapper(0, R.string.msg_off))
                add(IDResourceWrapper(1, R.string.msg_on))
            }
        }

    /**
     * Replaces spWorkMode and workModeAdapter with spinners built from workModeList, so the when
     * branches in workModeListener compare against these exact wrapper instances.
     */
    override fun initView() {
        super.initView()

        spDataStream = SpinnerCreator.createSpinner(R.id.spinner_tcp_data_stream,dataStreamList, context!!,root)
        dataStreamAdapter = spDataStream.adapter as QuickSpinnerAdapter<IDResourceWrapper>
        spWorkMode = SpinnerCreator.createSpinner(R.id.spinner_tcp_work_mode,workModeList, context!!,root)
        workModeAdapter = spWorkMode.adapter as QuickSpinnerAdapter<IDResourceWrapper>

        navigationPositionMessageAdapter =
            TwoConfigMessageSpinnerAdapter(context, navigationPositionMessageList).apply {
                setSpinnerInitMessage(
                    timeIntervalList
                )
            }
        originalObservationMessageAdapter =
            TwoConfigMessageSpinnerAdapter(context, originalObservationMessageList).apply {
                setSpinnerInitMessage(
                    enableList
                )
            }

        // Whichever adapter is shown here is the one getSettingConfigTcp later reads the message
        // settings from.
        spDataStream.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                when (dataStreamAdapter.getItem(position)) {
                    navigationPositionMessageItem -> {
                        lvTcpMessage.adapter = navigationPositionMessageAdapter
                    }
                    originalObservationMessageItem -> {
                        lvTcpMessage.adapter = originalObservationMessageAdapter
                    }
                    else -> {}
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>){}
        }

        spWorkMode.onItemSelectedListener = workModeListener
    }

    /**
     * Only message id 14 is handled, and only while the fragment is visible; the payload is cast
     * to ConfigTcp. The lock state follows the switch 200 ms after fresh has set it.
     */
    override fun onMessage(id: Int, msg: BinaryResult) {
        if (!this.isVisible) return
        if (id == 14) {
            handler.postDelayed({
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                fresh(msg as ConfigTcp)
                handler.postDelayed({ disableView(switchTcp.isChecked) },200)
            }, 100)
        }
    }


    /**
     * When result is 1, the settings rebuilt from the UI become the view model's selection, and
     * editing is locked if their enable is 1. getSettingConfigTcp runs twice here and reads the
     * same UI state both times.
     */
    override fun onResult(result: SettingResult) {
        if (!this.isVisible) return
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()

            context?.let {
                AppFragmentManager.INSTANCE.showDialog(
                    it,
                    getString(R.string.set_result),
                    getString(getResult(result))
                )

            if (result.result == 1) {
                configTcpViewModel.select(getSettingConfigTcp())
                disableView(getSettingConfigTcp().enable == 1)
            }
        }}, 200)


    }

    /**
     * If the failure comes before any config has been received, the screen has nothing to edit, so
     * it navigates back.
     */
    override fun onError(error: MessageError) {
        if (!this.isVisible) return
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let{
                AppFragmentManager.INSTANCE.showDialog(
                    it,
                    getString(R.string.msg_error),
                    error.errorCode.toString()
                )
            }
            if (!received) {
                AppFragmentManager.INSTANCE.back()
            }
        }, 200)
    }

    /**
     * The cast throws unless the config is a ConfigTcp.V3. Setting received lets later errors stay
     * on this screen.
     */
    override fun fresh(configTcp: ConfigTcp) {
        this.configTcp = configTcp as ConfigTcp.V3
        received = true
        switchTcp.isChecked = configTcp.enable == 1
        spWorkMode.setSelection(
            workModeAdapter.getPosition(
                getSelectionWrapper(
                    configTcp.workMode,
                    workModeList
                )
            )
        )

        // clear followed by append replaces each field's text with the received value.
        etRemoteIpAddress.text.clear()
        etRemoteIpAddress.text.append((configTcp).serverIP.toString())
        etRemoteIpPort.text.clear()
        etRemoteIpPort.text.append((configTcp).serverPort.toString())
        etServerPort.text.clear()
        etServerPort.text.append((configTcp).localPort.toString())

        spDataStream.setSelection(
            dataStreamAdapter.getPosition(
                getSelectionWrapper(
                    (configTcp as ConfigTcp.V3).dataType,
                    dataStreamList
                )
            )
        )

        // dataType 1 fills the navigation adapter and 2 fills the raw observation adapter; any
        // other value, or a msgNumber of 0, adds nothing.
        when ((configTcp as ConfigTcp.V3).dataType) {
            1 -> if ((configTcp as ConfigTcp.V3).msgNumber > 0) {
                freshMessage(configTcp as ConfigTcp.V3, navigationPositionMessageAdapter)
            }
            2 -> if ((configTcp as ConfigTcp.V3).msgNumber > 0) {
                freshMessage(configTcp as ConfigTcp.V3, originalObservationMessageAdapter)
            }
            else-> {}
        }
    }

    /**
     * Copies messages 0 to msgNumber−1 into the adapter and skips any with id 1133. For example,
     * msgNumber 3 with ids 218, 1133 and 227 adds 218 and 227. The outer check keeps the do-while
     * from running once when the count is 0.
     */
    private fun freshMessage(
        configTcp: ConfigTcp.V3,
        adapter: TwoConfigMessageSpinnerAdapter
    ) {
        val msgNumber = configTcp.msgNumber
        if (msgNumber > 0) {
            var i = 0
            do {
                if (configTcp.getMsg(i).id != 1133) adapter.addItem(
                    ConfigMsg(
                        configTcp.getMsg(
                            i
                        ).id,
                        configTcp.getMsg(i).idEnable,
                        configTcp.getMsg(i).interval
                    )
                )
                i++
            } while (i < msgNumber)
        }
    }

    /**
     * Messages are keyed by list position from 0 to size−1, and size is sent as the message count.
     * lvTcpMessage must already have a TwoConfigMessageSpinnerAdapter, which requires a data
     * stream to have been selected, or the cast fails. configTcp!! throws if fresh has never run.
     */
    override fun getSettingConfigTcp(): ConfigTcp.V3 {
        val enable = if (switchTcp.isChecked) 1 else 0
        val workMode = getSelectionID(spWorkMode.selectedItem as IDResourceWrapper, workModeList)
        val serverIP = remoteIpAddress
        val serverPort = remoteIpPort
        val localPort = serverIpPort
        val dataStream =
            getSelectionID(spDataStream.selectedItem as IDResourceWrapper, dataStreamList)
        val tcpMessageMap: MutableMap<Int, ConfigMsg> = HashMap()
        val infoAdapter = lvTcpMessage.adapter as TwoConfigMessageSpinnerAdapter
        val size = infoAdapter.listSize
        if (size > 0) {
            var i = 0
            do {
                tcpMessageMap[i] = lvTcpMessage.getItemAtPosition(i) as ConfigMsg
                i++
            } while (i < size)
        }
        return ConfigTcp.V3(
            configTcp!!.tcpNumber,
            enable,
            workMode,
            configTcp!!.encryptionEnable,
            configTcp!!.ipProtocol,
            dataStream,
            localPort,
            configTcp!!.severDomain,
            serverIP,
            serverPort,
            size,
            tcpMessageMap
        )
    }

    /**
     * true locks both spinners, all three text fields and both message adapters; switchTcp itself
     * stays editable so the lock can be lifted.
     */
    private fun disableView(disable: Boolean) {
        spWorkMode.isEnabled = !disable
        etRemoteIpPort.isEnabled = !disable
        etRemoteIpAddress.isEnabled = !disable
        etServerPort.isEnabled = !disable
        spDataStream.isEnabled = !disable
        navigationPositionMessageAdapter.isEnabled = !disable
        originalObservationMessageAdapter.isEnabled = !disable
    }
}
