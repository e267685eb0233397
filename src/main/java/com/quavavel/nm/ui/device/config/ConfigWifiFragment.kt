/*
 * Shows and edits the device's Wi-Fi settings, after first reading the network settings to check
 * the address against. onViewCreated registers for replies and queries message 12. The reply to 12
 * stores netIp and netMask, then queries 10, and the reply to 10 fills the form. On confirm,
 * checkEmpty validates the input and saves ipAddress. The fragment then sends setting 10, built
 * from the last ConfigWifi read with the edited fields laid over it. The shared state (configWifi,
 * netIp, netMask, ipAddress, received) ties these steps together.
 */
package com.quavavel.nm.ui.device.config

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Switch

import androidx.fragment.app.Fragment

import com.quavavel.nm.R
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.frame.function.CommonFragmentFunction
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.ui.util.StringConvertToIp
import com.quavavel.utils.StringUtils
import com.quavavel.utils.ValidateUtils

import me.selvidor.message.decoder.BinaryResult

import message.info.ConfigNet
import message.info.ConfigWifi
import message.msg.IP
import message.query.MessageError
import message.query.SettingResult

class ConfigWifiFragment : Fragment(), ReceiverDataListener, CommonFragmentFunction {
    /**
     * Last Wi-Fi configuration read from the device; null until the reply to query 10 arrives, and
     * getSettingConfigWifiInfo copies its unedited fields.
     */
    var configWifi: ConfigWifi? = null
    lateinit var etWifiIpAddress: EditText
    lateinit var etWifiName: EditText
    lateinit var etWifiPassword: EditText
    lateinit var switchWifi: Switch
    lateinit var btnConfigWifiConfirm: Button
    lateinit var handler: Handler
    /**
     * Set only by the reply to query 12; checkEmpty reads both IPs, so they must be set before
     * confirm is pressed.
     */
    lateinit var netMask: IP
    lateinit var netIp: IP
    /**
     * Written by checkEmpty with spaces removed and read by getSettingConfigWifiInfo, so
     * validation must run before building the setting.
     */
    lateinit var ipAddress: String
    /**
     * Becomes true once a Wi-Fi configuration has filled the form; onError leaves the screen only
     * while it is false.
     */
    var received = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_config_wifi, container, false)
        etWifiIpAddress = v.findViewById(R.id.et_wifi_ip_address)
        etWifiName = v.findViewById(R.id.et_wifi_name)
        etWifiPassword = v.findViewById(R.id.et_wifi_password)
        switchWifi = v.findViewById(R.id.switch_wifi)
        btnConfigWifiConfirm = v.findViewById(R.id.btn_config_wifi_confirm)
        // Validation runs at once on the click; the progress dialog and the send wait 100 ms on
        // the handler. The dialog's callback only shows a toast, so the setting continues in the
        // background.
        btnConfigWifiConfirm.setOnClickListener {
            if (checkEmpty()) return@setOnClickListener
            handler.postDelayed(
                {
                    AppFragmentManager.INSTANCE.showProgressDialog(
                        {
                            MyToast.showToast(R.string.setting_in_background)
                        },
                        getString(R.string.setting)
                    )
                    Sender.set(
                        10,
                        getSettingConfigWifiInfo()
                    )
                },
                100
            )
        }
        // Assigned after the listener above that uses it; a click can only come after this view is
        // returned, so the handler exists by then.
        handler = Handler()
        return v
    }

    /**
     * 0.wifi switch must differ from the current wifi state
     * 1.wifi name must be not empty
     * 2.wifi password must be not empty
     * 3.wifi password at least 8
     * 4.ip address must be valid and not same segment with net ip
     */
    private fun checkEmpty(): Boolean {
        // The check helpers report failure as IllegalArgumentException, and its message becomes
        // the toast; the method returns true to mean the input was rejected.
        try {
            StringUtils.checkNotBlank(etWifiName.text.toString(), getString(R.string.wifi_name_is_empty))
            StringUtils.checkNotBlank(
                etWifiPassword.text.toString(),
                getString(R.string.wifi_password_is_empty)
            )
            StringUtils.checkNotBlank(etWifiIpAddress.text.toString(), getString(R.string.ip_address_is_empty))
            ValidateUtils.checkValidHost(etWifiIpAddress.text.toString(), getString(R.string.ip_format_error))
        } catch (e: IllegalArgumentException) {
            MyToast.showToast(e.message!!, 0)
            return true
        }
        // For example, a 7-character password such as "abc1234" is rejected.
        if (etWifiPassword.text.toString().length < 8) {
            MyToast.showToast(R.string.wifi_password_min_length_8)
            return true
        }
        // The non-null assertion relies on checkValidHost having accepted the same text above.
        val show =
            isSameSegment(netMask, netIp, StringConvertToIp.stringToIp(etWifiIpAddress.text.toString())!!)
        if (show) {
            MyToast.showToast(R.string.wifi_ip_address_is_same_segment_with_net_ip)
            return true
        }
        // Example: the switch is on and the device reported wifiEnable 1, so the toast is shown
        // and nothing is sent. The same happens with the switch off and 0. While configWifi is
        // null, neither comparison matches.
        if (if (switchWifi.isChecked) {
                configWifi?.wifiEnable == 1
            } else {
                configWifi?.wifiEnable == 0
            }
        ) {
            MyToast.showToast(R.string.please_enable_wifi)
            return true
        }
        ipAddress = etWifiIpAddress.text.toString().replace(" ", "")
        return false
    }


    /**
     * If the reading dialog is dismissed, its callback leaves the screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppFragmentManager.INSTANCE.showProgressDialog(
            {
                AppFragmentManager.INSTANCE.back()
            },
            getString(R.string.reading)
        )
        // Registration comes before the query so the reply is not missed; it is undone only in
        // onDestroy.
        ReceiverDataDispatcher.instance.register(this)
        Sender.query(12)
    }


    override fun onDestroy() {
        ReceiverDataDispatcher.instance.unregister(this)
        super.onDestroy()
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        // Replies that arrive while the fragment is not visible are dropped.
        if (!isVisible) return
        when (id) {
            12 -> {
                msg as ConfigNet
                netIp = msg.ipv4IpAddrress
                netMask = msg.ipv4NetMask
                Sender.query(10)
            }
            10 -> {
                handler.postDelayed(
                    {
                        AppFragmentManager.INSTANCE.dismissProgressDialog()
                        fresh(msg as ConfigWifi)
                    },
                    100
                )
            }
            else -> {
                // Any other id restarts the read sequence from query 12.
                Sender.query(12)
            }
        }
    }

    override fun onResult(result: SettingResult) {
        if (!isVisible) return
        Log.d("wifi", "onResult")
        handler.postDelayed(
            {
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                // After a result of 1, the Wi-Fi configuration is read again so the form shows
                // what the device now holds. The dialog shows getResult's text for any result.
                if (result.result == 1) {
                    Sender.query(10)
                }
                context?.let {
                    AppFragmentManager.INSTANCE.showDialog(
                        it,
                        getString(R.string.set_result),
                        getString(getResult(result))
                    )
                }
            },
            100
        )

    }

    override fun onError(error: MessageError) {
        if (!isVisible) return
        handler.postDelayed(
            {
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                context?.let {
                    AppFragmentManager.INSTANCE.showDialog(
                        it,
                        getString(R.string.msg_error),
                        error.errorCode.toString()
                    )
                }
                // With no configuration received yet, the screen is left, since there is nothing
                // to edit.
                if (!received)
                    AppFragmentManager.INSTANCE.back()
            },
            200
        )
    }

    /**
     * Stores the configuration for later sends and copies it into the views, trimming the text
     * fields; wifiEnable 1 turns the switch on.
     */
    private fun fresh(configWifi: ConfigWifi) {
        this.configWifi = configWifi
        received = true
        switchWifi.isChecked = configWifi.wifiEnable == 1
        etWifiName.setText(configWifi.apSSID.toString().trim())
        etWifiPassword.setText(configWifi.apPassword.toString().trim())
        etWifiIpAddress.setText(configWifi.apIP.toString().trim())
    }

    /**
     * Only the AP SSID, AP password, AP IP and enable flag come from the form; every other field
     * is copied from configWifi, which must already have been read.
     */
    private fun getSettingConfigWifiInfo(): ConfigWifi {
        val wifiName = etWifiName.text.toString()
        val wifiPassword = etWifiPassword.text.toString()
        val ipAddress = StringConvertToIp.stringToIp(ipAddress)
        val switchStatus = if (switchWifi.isChecked) 1 else 0
        return ConfigWifi(
            configWifi!!.moduleType,
            configWifi!!.rssi,
            configWifi!!.workMode,
            configWifi!!.netState,
            wifiName,
            wifiPassword,
            ipAddress,
            configWifi!!.apEncryptionMode,
            configWifi!!.staSSID,
            configWifi!!.staPassword,
            configWifi!!.staIP,
            configWifi!!.staEncryptionMode,
            switchStatus
        )
    }
}
