/*
 * Lets the user choose a mode for two serial ports with two radio groups, using message id 34 in
 * both directions. On first entry it queries id 34. A reply, handled only while the fragment is
 * visible, closes the progress dialog and checks the matching radio buttons. Confirm waits 100 ms,
 * shows a progress dialog and sends the current choices under the same id. Mode 1 maps to lora for
 * port 1 and debug for port 2, and any other value maps to nb or oem.
 */
package com.quavavel.nm.a300.ui.config

import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import com.quavavel.nm.R
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.ui.device.config.AbsConfigFragment
import me.selvidor.message.decoder.BinaryResult
import message.MReceiverBinaryMessage
import message.info.ConfigControlSerialPort

class ConfigControlSerialPortFragment : AbsConfigFragment() {

    override fun getFragLayout(): Int {
        return R.layout.fragment_config_control_serial_port
    }


    lateinit var rgSerialPort1: RadioGroup
    lateinit var rgSerialPort2: RadioGroup

    lateinit var rbNb: RadioButton
    lateinit var rbLora: RadioButton

    lateinit var rbOem: RadioButton
    lateinit var rbDebug: RadioButton
    lateinit var btnConfirm: Button

    /**
     * Becomes true once a reply has been loaded into the view.
     */
    var receiced: Boolean = false
    /**
     * Assigned only in fresh, so reading it before a reply arrives throws.
     */
    lateinit var configControlSerialPort: ConfigControlSerialPort
    override fun initView() {
        rgSerialPort1 = root.findViewById(R.id.rg_serial_port_1)
        rgSerialPort2 = root.findViewById(R.id.rg_serial_port_2)
        rbNb = root.findViewById(R.id.rb_serial_port_nb)
        rbLora = root.findViewById(R.id.rb_serial_port_lora)

        rbOem = root.findViewById(R.id.rb_serial_port_oem)
        rbDebug = root.findViewById(R.id.rb_serial_port_debug)
        btnConfirm = root.findViewById(R.id.btn_config_control_serial_port_confirm)
        btnConfirm.setOnClickListener {

            // checkEmpty here always returns false, so the send is never blocked.
            if (checkEmpty()) {
                return@setOnClickListener
            }
            // After a 100 ms delay the dialog is shown and the request sent; the id 34 reply in
            // onMessage dismisses it.
            handler.postDelayed({
                AppFragmentManager.INSTANCE.showProgressDialog(true, getString(R.string.setting))
                Sender.set(
                    34,
                    getSettingConfigControlSerialPort() as MReceiverBinaryMessage
                )
            }, 100)
        }
    }

    override fun queryWhenFirstIn() {
        Sender.query(34)
    }

    override fun checkEmpty(): Boolean {
        return false
    }


    override fun onMessage(id: Int, msg: BinaryResult) {
        // Replies that arrive while the fragment is not visible are dropped before any view is
        // touched.
        if (!isVisible) {
            return
        }
        when (id) {
            34 -> {
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                fresh(msg as ConfigControlSerialPort)
            }
        }
    }

    private fun fresh(configControlSerialPort: ConfigControlSerialPort) {
        this.configControlSerialPort = configControlSerialPort
        receiced = true
        // Any value other than 1, such as 0 or 2, selects nb.
        if (configControlSerialPort.serialPort1Mode == 1) {
            rgSerialPort1.check(R.id.rb_serial_port_lora)
        } else {
            rgSerialPort1.check(R.id.rb_serial_port_nb)
        }

        // Likewise, any value other than 1 selects oem.
        if (configControlSerialPort.serialPort2Mode == 1) {
            rgSerialPort2.check(R.id.rb_serial_port_debug)

        } else {
            rgSerialPort2.check(R.id.rb_serial_port_oem)
        }

    }

    private fun getSettingConfigControlSerialPort(): ConfigControlSerialPort {

        // The reverse of fresh: lora checked gives 1 and anything else 0, and debug is handled the
        // same way for port 2.
        val serialPort1Mode = if (rbLora.isChecked) {
            1
        } else {
            0
        }
        val serialPort2Mode = if (rbDebug.isChecked) {
            1
        } else {
            0
        }
        return ConfigControlSerialPort(serialPort1Mode, serialPort2Mode)

    }
}
