/*
 * Reads a device's wired network settings, lets the user edit them and sends them back. On view
 * creation it shows a progress dialog, registers as a listener and queries message 10. The reply's
 * AP address is kept in wifiIp, and message 12 is then queried, whose ConfigNet fills the fields
 * through fresh. On confirm, checkEmpty validates the fields and copies their text into ipAddress,
 * mask, gateway and dns. getSettingConfigNetInfo then merges those with the stored configNet, and
 * Sender.set(12) sends the result, whose outcome arrives in onResult or onError.
 */
package com.quavavel.nm.ui.device.config

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText

import androidx.fragment.app.Fragment

import com.quavavel.nm.R
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.frame.function.CommonFragmentFunction
import com.quavavel.nm.ui.adapter.IDResourceWrapper
import com.quavavel.nm.ui.adapter.QuickSpinnerAdapter
import com.quavavel.nm.ui.adapter.SpinnerCreator
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.ui.util.NoDefaultSpinner
import com.quavavel.nm.ui.util.StringConvertToIp
import com.quavavel.utils.StringUtils
import com.quavavel.utils.ValidateUtils

import me.selvidor.message.decoder.BinaryResult

import message.info.ConfigNet
import message.info.ConfigWifi
import message.msg.IP
import message.query.MessageError
import message.query.SettingResult

/**
 * Every listener callback returns at once while the fragment is not visible, so replies that
 * arrive after leaving the screen are dropped.
 */
class ConfigEthernetFragment : Fragment(), ReceiverDataListener, CommonFragmentFunction {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.fragment_config_ethernet, container, false)
        etIpAddress = inflate.findViewById(R.id.et_ip_address)
        etSubnetMask = inflate.findViewById(R.id.et_subnet_mask)
        etGateway = inflate.findViewById(R.id.et_gateway)
        etDns = inflate.findViewById(R.id.et_dns)
        btnConfigEthernetConfirm = inflate.findViewById<Button>(R.id.btn_config_ethernet_confirm)
        // The spinner's entries come from ipSettingList, so position 0 is static IP and position 1
        // is dynamic IP.
        spIpSetting =
            SpinnerCreator.createSpinner(R.id.spinner_ip_setting, ipSettingList, context!!, inflate)
        ipSettingAdapter = spIpSetting.adapter as QuickSpinnerAdapter<IDResourceWrapper>
        spIpSetting.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // id 1 is the dynamic IP entry
                onDynamicIP((ipSettingAdapter.getItem(position) as IDResourceWrapper).id == 1)
            }
        }
        // Created on the thread running onCreateView, so all delayed runnables posted below run on
        // the UI thread.
        handler = Handler()
        btnConfigEthernetConfirm.setOnClickListener {
            // checkEmpty returns true when the input is rejected, after it has already shown its
            // own toast.
            if (checkEmpty()) return@setOnClickListener
            handler.postDelayed({
                //显示等待框
                AppFragmentManager.INSTANCE.showProgressDialog(
                    { MyToast.showToast(R.string.setting_in_background) },
                    getString(R.string.setting)
                )
                // getSettingConfigNetInfo dereferences configNet, so this needs a ConfigNet
                // already stored by fresh.
                Sender.set(12, getSettingConfigNetInfo())
            }, 100)
        }
        return inflate
    }

    /**
     * Only toggles editing; disabled fields keep their text, and checkEmpty still validates it on
     * confirm.
     */
    private fun onDynamicIP(isDynamic: Boolean) {
        etDns.isEnabled = !isDynamic
        etGateway.isEnabled = !isDynamic
        etIpAddress.isEnabled = !isDynamic
        etSubnetMask.isEnabled = !isDynamic
    }

    /**
     * Runs the four blank checks first, then the four host-format checks, stopping at the first
     * one that throws IllegalArgumentException, whose message is toasted. On success it returns
     * false and stores the space-stripped values.
     */
    private fun checkEmpty(): Boolean {
        try {
            StringUtils.checkNotBlank(
                etIpAddress.text.toString(),
                getString(R.string.ip_address_is_empty)
            )
            StringUtils.checkNotBlank(
                etSubnetMask.text.toString(),
                getString(R.string.subnet_mask_is_empty)
            )
            StringUtils.checkNotBlank(
                etGateway.text.toString(),
                getString(R.string.gateway_is_empty)
            )
            StringUtils.checkNotBlank(
                etDns.text.toString(),
                getString(R.string.dns_is_empty)
            )
            ValidateUtils.checkValidHost(
                etIpAddress.text.toString(),
                getString(R.string.ip_format_error)
            )
            ValidateUtils.checkValidHost(
                etSubnetMask.text.toString(),
                getString(R.string.subnet_mask_format_error)
            )
            ValidateUtils.checkValidHost(
                etGateway.text.toString(),
                getString(R.string.gateway_format_error)
            )
            ValidateUtils.checkValidHost(
                etDns.text.toString(),
                getString(R.string.dns_format_error)
            )
        } catch (e: IllegalArgumentException) {
            MyToast.showToast(e.message.toString(), 0)
            return true
        }
        //判断不能是同一个网段
        if ((configNet?.ipProtocol ?: 0) == 0) {
            // A null configNet counts as protocol 0, so the check still runs before any settings
            // are loaded. It compares the entered IP and mask against wifiIp from the message 10
            // reply.
            val mask = StringConvertToIp.stringToIp(etSubnetMask.text.toString())!!
            val netIp = StringConvertToIp.stringToIp(etIpAddress.text.toString())!!
            if (isSameSegment(mask, netIp, wifiIp)) {
                MyToast.showToast(R.string.wifi_ip_address_is_same_segment_with_net_ip)
                return true
            }
        }
        // Validation ran on the raw text, but only these space-free copies are parsed later in
        // getSettingConfigNetInfo.
        ipAddress = etIpAddress.text.toString().replace(" ", "")
        this.mask = etSubnetMask.text.toString().replace(" ", "")
        gateway = etGateway.text.toString().replace(" ", "")
        dns = etDns.text.toString().replace(" ", "")
        return false
    }

    lateinit var spIpSetting: NoDefaultSpinner
    lateinit var etIpAddress: EditText
    lateinit var etSubnetMask: EditText
    lateinit var etGateway: EditText
    lateinit var etDns: EditText
    lateinit var btnConfigEthernetConfirm: Button
    lateinit var handler: Handler

    /**
     * Set only by a successful checkEmpty, so reading them before the first valid confirm throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ipAddress: String
    lateinit var mask: String
    lateinit var gateway: String
    lateinit var dns: String
    /**
     * Becomes true once fresh has loaded a ConfigNet, and decides in onError whether to leave the
     * screen.
     */
    var received = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancelling this dialog navigates back, because the screen is unusable without the loaded
        // settings.
        AppFragmentManager.INSTANCE.showProgressDialog(
            { AppFragmentManager.INSTANCE.back() },
            getString(R.string.reading)
        )
        // Registration comes before the query so the reply cannot arrive unheard.
        ReceiverDataDispatcher.getInstance().register(this)
        Sender.query(10)
    }

    /**
     * Unregistering happens only in onDestroy; between onDestroyView and here, the isVisible
     * guards drop incoming messages.
     */
    override fun onDestroy() {
        ReceiverDataDispatcher.getInstance().unregister(this)
        super.onDestroy()
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        if (!isVisible) {
            return
        }
        // Any id other than 10 or 12 restarts the read sequence with query 10.
        when (id) {
            10 -> {
                // wifiIp is stored before message 12 is asked for, so it is set before the fields
                // fill and confirm can reach the segment check.
                wifiIp = (msg as ConfigWifi).apIP
                Sender.query(12)
            }

            // The dialog is dismissed and the fields filled 100 ms later, on the handler.
            12 -> handler.postDelayed({
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                fresh(msg as ConfigNet)
            }, 100)

            else -> Sender.query(10)
        }
    }

    /**
     * After 200 ms it closes the dialog and shows the text from getResult. A result of 1 also
     * re-queries message 12 so the fields show the device's current settings.
     */
    override fun onResult(result: SettingResult) {
        if (!isVisible) {
            return
        }
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(it, getString(R.string.set_result), getString(getResult(result)))
                if (result.result == 1) {
                    Sender.query(12)
                }
            }
        }, 200)

    }

    /**
     * If the error came before any ConfigNet was loaded, it shows the code and then goes back.
     * Later errors leave the user on the screen.
     */
    override fun onError(error: MessageError) {
        if (!isVisible) {
            return
        }
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(it, getString(R.string.msg_error), error.errorCode.toString())
            }
            if (!received) {
                AppFragmentManager.INSTANCE.back()
            }
        }, 200)
    }

    lateinit var wifiIp: IP
    var configNet: ConfigNet? = null
    fun fresh(configNet: ConfigNet) {
        this.configNet = configNet
        received = true
        // Uses dhcpEnable directly as the spinner position, which matches ipSettingList only while
        // its ids equal its positions (0 static, 1 dynamic).
        spIpSetting.setSelection(configNet.dhcpEnable)
        // Protocol 0 loads the IPv4 values and any other value loads the IPv6 ones, into the same
        // four fields.
        if (configNet.ipProtocol == 0) {
            etIpAddress.setText(configNet.ipv4IpAddrress.toString().trim())
            etSubnetMask.setText(configNet.ipv4NetMask.toString().trim())
            etGateway.setText(configNet.ipv4Gateway.toString().trim())
            etDns.setText(configNet.ipv4DNS.toString().trim())
        } else {
            etIpAddress.setText(configNet.ipv6IpAddress.toString().trim())
            etSubnetMask.setText(configNet.ipv6NetMask.toString().trim())
            etGateway.setText(configNet.ipv6Gateway.toString().trim())
            etDns.setText(configNet.ipv6DNS.toString().trim())
        }
    }

    /**
     * List order fixes the spinner positions, and each id equals its position.
     */
    val ipSettingList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(0, R.string.static_ip))
            add(IDResourceWrapper(1, R.string.dynamic_ip))
        }
    }
    lateinit var ipSettingAdapter: QuickSpinnerAdapter<IDResourceWrapper>

    /**
     * Rebuilds a full ConfigNet from the received one. Only the address family selected by
     * ipProtocol is replaced; dhcpDn and the other family's values are copied unchanged.
     */
    fun getSettingConfigNetInfo(): ConfigNet {
        val ipSetting = getSelectionID(spIpSetting.selectedItem as IDResourceWrapper, ipSettingList)
        val ipAddress = StringConvertToIp.stringToIp(this.ipAddress)!!
        val gatewayAddress = StringConvertToIp.stringToIp(gateway)!!
        val dnsAddress = StringConvertToIp.stringToIp(dns)!!
        // For IPv4 the mask is parsed as an address. For IPv6 the mask field holds a prefix length
        // instead, for example "64" becomes the Int 64.
        val ip4Mask: IP? = if (configNet!!.ipProtocol == 0) {
            StringConvertToIp.stringToIp(mask)
        } else {
            null
        }
        val ipv6Mask = if (configNet!!.ipProtocol == 0) {
            64
        } else {
            // Reads the field text directly rather than the space-stripped mask, so "64" converts
            // but " 64" throws NumberFormatException.
            etSubnetMask.text.toString().toInt()
        }
        // The local ipAddress shadows the field of the same name; both branches use the parsed IP
        // objects built above.
        val getSettingConfigNetInfo = if (configNet!!.ipProtocol == 0) {
            ConfigNet(
                configNet!!.dhcpDn,
                ipSetting,
                configNet!!.ipProtocol,
                ipAddress,
                ip4Mask,
                gatewayAddress,
                dnsAddress,
                configNet!!.ipv6IpAddress,
                configNet!!.ipv6NetMask,
                configNet!!.ipv6Gateway,
                configNet!!.ipv6DNS
            )
        } else {
            ConfigNet(
                configNet!!.dhcpDn,
                ipSetting,
                configNet!!.ipProtocol,
                configNet!!.ipv4IpAddrress,
                configNet!!.ipv4NetMask,
                configNet!!.ipv4Gateway,
                configNet!!.ipv4DNS,
                ipAddress,
                ipv6Mask,
                gatewayAddress,
                dnsAddress
            )
        }
        return getSettingConfigNetInfo
    }
}
