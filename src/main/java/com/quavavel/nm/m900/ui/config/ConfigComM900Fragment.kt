/*
 * Fragment for a serial port's settings, extending the shared COM config fragment with a
 * data-stream choice and two message lists. initView must run first: it builds the data-stream
 * spinner and both message adapters, and wires the spinner so choosing a stream swaps the adapter
 * shown in lvComMessage. fresh takes a received ConfigCom.V3, sets the switch and spinners from
 * it, and loads its messages into the adapter matching its data type. getSettingConfigCom reads
 * the widgets back into a new V3, reusing the port number kept by fresh.
 */
package com.quavavel.nm.m900.ui.config

import android.view.View
import android.widget.AdapterView
import com.quavavel.nm.R
import com.quavavel.nm.ui.adapter.IDResourceWrapper
import com.quavavel.nm.ui.adapter.QuickSpinnerAdapter
import com.quavavel.nm.ui.adapter.SpinnerCreator
import com.quavavel.nm.ui.adapter.TwoConfigMessageSpinnerAdapter
import com.quavavel.nm.ui.device.config.ConfigComFragment
import com.quavavel.nm.ui.util.NoDefaultSpinner
import message.info.ConfigCom
import message.msg.ConfigMsg

class ConfigComM900Fragment : ConfigComFragment() {
    override fun initView() {
        super.initView()
        spDataStream = SpinnerCreator.createSpinner(R.id.spinner_com_data_stream, dataStreamList, context!!, root)
        // The cast assumes SpinnerCreator backs the spinner with a QuickSpinnerAdapter; any other
        // adapter type throws ClassCastException here.
        dataStreamAdapter = spDataStream.adapter as QuickSpinnerAdapter<IDResourceWrapper>
        navigationPositionMessageAdapter = TwoConfigMessageSpinnerAdapter(context, configComViewModel.navigationPositionMessageList)
        // Navigation messages choose from timeIntervalList, while raw observation messages below
        // choose from enableList.
        navigationPositionMessageAdapter.setSpinnerInitMessage(timeIntervalList)
        originalObservationMessageAdapter = TwoConfigMessageSpinnerAdapter(context, configComViewModel.originalObservationMessageList)
        originalObservationMessageAdapter.setSpinnerInitMessage(enableList)
        spDataStream.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>, view: View?, position: Int, id: Long) {
                val item = dataStreamAdapter.getItem(position) as IDResourceWrapper
                // Items are matched by IDResourceWrapper equality; an item matching neither leaves
                // the list's current adapter in place.
                if (item == navigationPositionMessageItem) {
                    lvComMessage.setAdapter(navigationPositionMessageAdapter)
                } else if (item == originalObservationMessageItem) {
                    lvComMessage.setAdapter(originalObservationMessageAdapter)
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        })
    }

    override fun fresh(configCom: ConfigCom) {
        // Any other ConfigCom subtype throws ClassCastException here; after the cast, configCom is
        // smart-cast to V3 for the V3-only fields below.
        configCom as ConfigCom.V3
        this.configCom = configCom
        received = true
        switchCom.isChecked = configCom.enable == 1
        disableView(switchCom.isChecked)
        // Spaces are removed from the baud rate string before parsing, so a value written with a
        // digit-group space is read as one number.
        spBaudRate.setSelection(
            baudRateAdapter.getPosition(
                getSelectionWrapper(
                    parsingBaudRate(
                        configCom.baudRate.replace(
                            " ",
                            ""
                        )
                    ), baudRateList
                )
            )
        )
        spOddEvenCheck.setSelection(
            oddEvenCheckAdapter.getPosition(
                getSelectionWrapper(
                    configCom.parityType,
                    oddEvenCheckList
                )
            )
        )
        spDataStream.setSelection(
            dataStreamAdapter.getPosition(
                getSelectionWrapper(
                    configCom.dataType,
                    dataStreamList
                )
            )
        )
        // Data type 1 fills the navigation adapter and 2 the raw observation adapter, matching the
        // ids of the two data-stream items; any other value loads no messages.
        when (configCom.dataType) {
            1 -> {
                if (configCom.msgNumber > 0) {
                    freshMessage(configCom, navigationPositionMessageAdapter)
                }
            }
            2 -> {
                if (configCom.msgNumber > 0) {
                    freshMessage(configCom, originalObservationMessageAdapter)
                }
            }
        }
    }


    /**
     * Copies each message of the received config, except id 1133, into the given adapter as a new
     * ConfigMsg with its id, enable flag and interval.
     */
    private fun freshMessage(configCom: ConfigCom.V3, adapter: TwoConfigMessageSpinnerAdapter) {
        if (configCom.msgNumber > 0) {
            var i = 0
            while (i < configCom.msgNumber) {
                // Message 1133 is never offered in the list
                if (configCom.getMsg(i).id != 1133) {
                    adapter.addItem(
                        ConfigMsg(
                            configCom.getMsg(i).id,
                            configCom.getMsg(i).idEnable,
                            configCom.getMsg(i).interval
                        )
                    )
                }
                i++
            }
        }
    }
    /**
     * Builds the config to send from the current widget state rather than from the last received
     * config.
     */
    override fun getSettingConfigCom(): ConfigCom.V3 {
        val msgEnable = if (switchCom.isChecked()) 1 else 0
        val baudRate =
            getSelectionID(spBaudRate.getSelectedItem() as IDResourceWrapper, baudRateList).toString()
        val parityType =
            getSelectionID(spOddEvenCheck.getSelectedItem() as IDResourceWrapper, oddEvenCheckList)
        val dataType =
            getSelectionID(spDataStream.getSelectedItem() as IDResourceWrapper, dataStreamList)
        // Counts the list of whichever adapter lvComMessage shows; the cast fails if no data
        // stream was ever selected and no such adapter is set.
        val count =
            (lvComMessage.getAdapter() as TwoConfigMessageSpinnerAdapter).getListSize()
        val msgMap =
            HashMap<Int, ConfigMsg>()
        if (count > 0) {
            var i = 0
            while (i < count) {
                // Keys are list positions, so the map always holds keys 0 to count minus 1.
                msgMap[i] = lvComMessage.getItemAtPosition(i) as ConfigMsg
                i++
            }
        }
        // comNumber comes from the config stored by fresh; calling this before fresh throws on the
        // !! operator.
        return ConfigCom.V3(
            configCom!!.comNumber,
            msgEnable,
            parityType,
            baudRate,
            dataType,
            count,
            msgMap
        )
    }

    /**
     * Both message adapters are toggled, not only the one currently on screen.
     */
    override fun disableView(disable: Boolean) {
        spBaudRate.isEnabled = !disable
        spOddEvenCheck.isEnabled = !disable
        spDataStream.isEnabled = !disable
        navigationPositionMessageAdapter.setEnabled(!disable)
        originalObservationMessageAdapter.setEnabled(!disable)
    }

    lateinit var spDataStream: NoDefaultSpinner
    lateinit var dataStreamAdapter: QuickSpinnerAdapter<IDResourceWrapper>
    lateinit var navigationPositionMessageAdapter: TwoConfigMessageSpinnerAdapter
    lateinit var originalObservationMessageAdapter: TwoConfigMessageSpinnerAdapter
    /**
     * Ids 1 and 2 are the dataType values that fresh and getSettingConfigCom exchange with the
     * device.
     */
    val navigationPositionMessageItem =
        IDResourceWrapper(1, R.string.navigation_position_data)
    val originalObservationMessageItem = IDResourceWrapper(2, R.string.original_data)
    var dataStreamList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(navigationPositionMessageItem)
            add(originalObservationMessageItem)
        }
    }
    /**
     * Each id is the value stored for a message; for example, id 5 pairs with the 0.2 second label
     * and 0 turns the message off.
     */
    var timeIntervalList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(0, R.string.msg_off))
            add(IDResourceWrapper(1, R.string.time_1_second))
            add(IDResourceWrapper(5, R.string.time_0_2_second))
            add(IDResourceWrapper(10, R.string.time_0_1_second))
        }
    }
}
