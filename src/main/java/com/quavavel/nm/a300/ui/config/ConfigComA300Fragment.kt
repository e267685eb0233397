/*
 * Reduces the shared COM configuration screen to an enable switch, baud rate and parity, hiding
 * the data-format spinner and NMEA message area. It reads and writes ConfigCom.V4. fresh loads a
 * received V4 into the controls and keeps it. getSettingConfigCom needs that kept copy for
 * comNumber, so fresh must run first.
 */
package com.quavavel.nm.a300.ui.config

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavavel.nm.R
import com.quavavel.nm.ui.adapter.IDResourceWrapper
import com.quavavel.nm.ui.adapter.TwoConfigMessageSpinnerAdapter
import com.quavavel.nm.ui.device.config.ConfigComFragment
import com.quavavel.nm.ui.util.NoDefaultSpinner
import message.info.ConfigCom
import message.msg.ConfigMsg

class ConfigComA300Fragment : ConfigComFragment() {
    public override fun initView() {
        super.initView()
        requireView().findViewById<NoDefaultSpinner>(R.id.spinner_data_format).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.cl_nmea_message).visibility = View.GONE
    }

    override fun fresh(configCom: ConfigCom) {
        // Throws if a non-V4 config arrives; afterwards configCom is smart-cast to V4.
        configCom as ConfigCom.V4
        this.configCom = configCom
        received = true
        switchCom.isChecked = configCom.enable == 1
        // Passes the switch state as disable, so a checked switch disables both spinners.
        disableView(switchCom.isChecked)

        // Spaces are stripped before parsing, e.g. "115 200" becomes "115200". The parsed value is
        // then matched to a wrapper in baudRateList and to its adapter position.
        spBaudRate.setSelection(
            baudRateAdapter!!.getPosition(
                getSelectionWrapper(
                    parsingBaudRate(
                        configCom.baudRate.replace(
                            " ",
                            ""
                        )
                    ), baudRateList!!
                )
            )
        )
        spOddEvenCheck!!.setSelection(
            oddEvenCheckAdapter!!.getPosition(
                getSelectionWrapper(
                    configCom.parityType,
                    oddEvenCheckList!!
                )
            )
        )
    }

    override fun getSettingConfigCom(): ConfigCom {
        val enable = if (switchCom.isChecked) 1 else 0
        // Converts the selected wrapper back to its ID; appending "" leaves the string unchanged.
        val baudRate = getSelectionID(
            spBaudRate.selectedItem as IDResourceWrapper,
            baudRateList!!
        ).toString() + ""
        val oddEvenCheck = getSelectionID(
            spOddEvenCheck!!.selectedItem as IDResourceWrapper,
            oddEvenCheckList!!
        )
        val adapter = lvComMessage!!.adapter as TwoConfigMessageSpinnerAdapter?
        val count = adapter!!.listSize
        val messages: MutableMap<Int, ConfigMsg> = HashMap()
        for (i in 0 until count) {
            messages[i] = lvComMessage!!.getItemAtPosition(i) as ConfigMsg
        }
        // comNumber comes from the last received config, so this throws if fresh never ran.
        return ConfigCom.V4(configCom!!.comNumber, enable, oddEvenCheck, baudRate)
    }

    /**
     * Only the two spinners are toggled.
     */
    override fun disableView(disable: Boolean) {
        spBaudRate.isEnabled = !disable
        spOddEvenCheck!!.isEnabled = !disable
    }
}
