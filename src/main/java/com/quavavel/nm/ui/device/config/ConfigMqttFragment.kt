/*
 * Edits a device's MQTT settings, exchanged with the device as message id 22. queryWhenFirstIn
 * asks for the current settings. The id 22 reply goes through onMessage to fresh, which stores it
 * in configMqtt, sets received and fills the form. The confirm button first runs checkEmpty, then
 * sends getConfirmMsg with Sender.set. getConfirmMsg copies the index of the stored reply, so a
 * reply must have arrived before confirm can build a message.
 */
package com.quavavel.nm.ui.device.config

import android.util.Log
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import com.quavavel.mc.view.text.FormattedEditText
import com.quavavel.nm.R
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.utils.MyToast
import com.quavavel.utils.StringUtils
import me.selvidor.message.decoder.BinaryResult
import message.info.ConfigMqtt

class ConfigMqttFragment : AbsConfigFragment() {

    /**
     * Null until the first id 22 reply reaches fresh; after that it holds the last reply, and only
     * its index is reused when sending.
     */
    var configMqtt: ConfigMqtt? = null

    override fun getFragLayout(): Int {
        return R.layout.fragment_config_mqtt
    }

    override fun initView() {
        val btnConfirm = requireView().findViewById<Button>(R.id.btn_confirm)
        btnConfirm.setOnClickListener {
            // checkEmpty has already shown a toast when it returns true, so the click stops here
            // without sending anything.
            if (checkEmpty()) {
                return@setOnClickListener
            }
            // The progress dialog opened here stays up until onMessage gets the next id 22 reply
            // and dismisses it.
            handler.postDelayed({
                AppFragmentManager.INSTANCE.showProgressDialog(true, getString(R.string.setting))
                Sender.set(22, getConfirmMsg())
            }, 100)


        }

    }

    override fun queryWhenFirstIn() {
        Sender.query(22, 0)
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        Log.d("shit_Mqtt_respond", "onMessage $id ")
        // Replies that arrive while the fragment is hidden are dropped. fresh checks again because
        // visibility can change during the 100 ms delay.
        if (!isVisible) {
            return
        }
        if (id == 22) {
            handler.postDelayed({
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                // Every id 22 message is treated as a ConfigMqtt.
                fresh(msg as ConfigMqtt)
            }, 100)
        }
    }

    private fun fresh(config: ConfigMqtt) {
        if (!isVisible) {
            return
        }
        this.configMqtt = config
        received = true
        // Only enable == 1 turns the switch on; 0 or any other value leaves it off.
        requireView().findViewById<Switch>(R.id.switch_mqtt).isChecked = config.enable == 1
        appendTextToEt(requireView().findViewById<FormattedEditText>(R.id.et_server_ip_address), config.serverIp)
        appendTextToEt(requireView().findViewById<FormattedEditText>(R.id.et_server_ip_port), config.serverPort.toString())
        appendTextToEt(requireView().findViewById<FormattedEditText>(R.id.et_reg_address), config.regAddr)
        appendTextToEt(requireView().findViewById<FormattedEditText>(R.id.et_reg_ip_port), config.regPort.toString())
        appendTextToEt(requireView().findViewById<FormattedEditText>(R.id.et_reg_code), config.regCode)
        appendTextToEt(requireView().findViewById<FormattedEditText>(R.id.et_product_id), config.productId)
        appendTextToEt(requireView().findViewById<FormattedEditText>(R.id.et_device_id), config.deviceId)
        appendTextToEt(requireView().findViewById<FormattedEditText>(R.id.et_auth_info), config.authInfo)
        appendTextToEt(requireView().findViewById<FormattedEditText>(R.id.et_keep_alive), config.keepAlive.toString())
        // qos 1 maps to qos_1 and 2 to qos_2; 0, or an out-of-range value such as 5, selects
        // qos_0.
        requireView().findViewById<RadioGroup>(R.id.rg_qos).check(getCheckedQosButtonId(config.qos))
        // Only platform 2 selects the first button; any other value, including unknown ones,
        // selects the second.
        if (config.platform == 2) {
            requireView().findViewById<RadioGroup>(R.id.rg_platform).check(R.id.rb_china_mobile_one_net)
        } else {
            requireView().findViewById<RadioGroup>(R.id.rg_platform).check(R.id.rb_sichuan_platform)
        }

    }

    private fun getCheckedQosButtonId(qos: Int): Int {
        return if (qos == 1) {
            R.id.qos_1
        } else if (qos == 2) {
            R.id.qos_2
        } else {
            R.id.qos_0
        }
    }

    private fun getConfirmMsg(): ConfigMqtt {
        val enable = if (requireView().findViewById<Switch>(R.id.switch_mqtt).isChecked) 1 else 0
        val serverIp = getEtText(requireView().findViewById(R.id.et_server_ip_address))
        // Spaces are stripped before parsing, so "8 080" becomes 8080.
        val serverPort = getEtText(requireView().findViewById(R.id.et_server_ip_port))!!.replace(" ", "").toLong()
        val regIp = getEtText(requireView().findViewById(R.id.et_reg_address))
        val regPort = getEtText(requireView().findViewById(R.id.et_reg_ip_port))!!.replace(" ", "").toLong()
        val regCode = getEtText(requireView().findViewById(R.id.et_reg_code))
        val productId = getEtText(requireView().findViewById(R.id.et_product_id))
        val deviceId = getEtText(requireView().findViewById(R.id.et_device_id))
        val authInfo = getEtText(requireView().findViewById(R.id.et_auth_info))
        // Parsed as typed, without stripping spaces; checkEmpty has already checked it is a number
        // from 0 to 255.
        val keepAlive = getEtText(requireView().findViewById(R.id.et_keep_alive))!!.toInt()
        // The radio buttons carry their numeric value in the tag
        val qos = getRoot().findViewById<RadioButton>(requireView().findViewById<RadioGroup>(R.id.rg_qos).checkedRadioButtonId).tag.toString().toInt()
        val platform = getRoot().findViewById<RadioButton>(requireView().findViewById<RadioGroup>(R.id.rg_platform).checkedRadioButtonId).tag.toString().toInt()

        // Arguments are positional and must follow the ConfigMqtt constructor order: the register
        // address, port and code come last, after platform. The !! needs configMqtt to have been
        // set by an earlier reply.
        val confirmMsg = ConfigMqtt(
            configMqtt!!.index,
            enable,
            serverIp,
            serverPort,
            productId,
            deviceId,
            authInfo,
            keepAlive,
            qos,
            platform,
            regIp,
            regPort,
            regCode)

        return confirmMsg
    }

    /**
     * Returns true when any field is invalid, after showing a toast; returns false only when every
     * check passes. Checks run in order and stop at the first failure.
     */
    override fun checkEmpty(): Boolean {
        try {
            // checkNotBlank reports failure by throwing IllegalArgumentException with the given
            // message, which the catch below shows. Every field uses the same lack_of_input text.
            StringUtils.checkNotBlank(getEtText(requireView().findViewById<FormattedEditText>(R.id.et_server_ip_address)), getString(R.string.lack_of_input))
            StringUtils.checkNotBlank(getEtText(requireView().findViewById(R.id.et_reg_address)), getString(R.string.lack_of_input))
            StringUtils.checkNotBlank(getEtText(requireView().findViewById(R.id.et_product_id)), getString(R.string.lack_of_input))
            StringUtils.checkNotBlank(getEtText(requireView().findViewById(R.id.et_device_id)), getString(R.string.lack_of_input))
            StringUtils.checkNotBlank(getEtText(requireView().findViewById(R.id.et_auth_info)), getString(R.string.lack_of_input))
            StringUtils.checkNotBlank(getEtText(requireView().findViewById(R.id.et_server_ip_port)), getString(R.string.lack_of_input))
            StringUtils.checkNotBlank(getEtText(requireView().findViewById(R.id.et_reg_ip_port)), getString(R.string.lack_of_input))
            StringUtils.checkNotBlank(getEtText(requireView().findViewById(R.id.et_reg_code)), getString(R.string.lack_of_input))
            StringUtils.checkNotBlank(getEtText(requireView().findViewById(R.id.et_keep_alive)), getString(R.string.lack_of_input))
        } catch (e: IllegalArgumentException) {
            MyToast.showToast(e.message.toString(), 0)
            return true
        }

        try {
            // Both ports must fall in 0..65535. For example, a server port of 70000 fails here and
            // shows port_format_is_error.
            if (getEtText(requireView().findViewById(R.id.et_server_ip_port))!!.toInt() < 0 || getEtText(requireView().findViewById(R.id.et_server_ip_port))!!.toInt() > 65535 ||
                getEtText(requireView().findViewById(R.id.et_reg_ip_port))!!.toInt() < 0 || getEtText(requireView().findViewById(R.id.et_reg_ip_port))!!.toInt() > 65535) {
                MyToast.showToast(getString(R.string.port_format_is_error), 0)
                return true
            }

            // Keep-alive must fall in 0..255. For example, 300 shows keep_alive_range_is_error.
            if (getEtText(requireView().findViewById(R.id.et_keep_alive))!!.toInt() < 0 || getEtText(requireView().findViewById(R.id.et_keep_alive))!!.toInt() > 255) {
                MyToast.showToast(getString(R.string.keep_alive_range_is_error), 0)
                return true
            }
        } catch (e: NumberFormatException) {
            // Text that toInt cannot parse, such as "abc", in a port or in keep-alive shows the
            // port format message, whichever field caused it.
            MyToast.showToast(getString(R.string.port_format_is_error), 0)
            return true
        }


        return false
    }
}
