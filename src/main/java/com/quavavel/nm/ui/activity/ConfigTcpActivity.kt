package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.adapter.TwoConfigMessageSpinnerAdapter
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.ConfigTcpBean
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutConfigtcpactivityBinding
import com.quavavel.nm.ext.observeLet
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.StringConvertToIp
import com.quavavel.nm.viewmodel.ConfigTcpViewModel
import me.selvidor.message.decoder.BinaryResult
import message.info.ConfigTcp
import message.info.ConfigTcpIpM10
import message.info.ConfigTcpM10
import message.msg.ConfigMsg
import message.msg.IP
import message.query.MessageError
import message.query.SettingResult

class ConfigTcpActivity : BaseBindingActivity<LayoutConfigtcpactivityBinding>(), ConfigTcpView,
    ReceiverDataListener {
    /**
     * The configuration received in the intent. Every builder copies the fields the form does not
     * edit from it, such as tcpNumber, encryptionEnable and the stored server IP or domain.
     */
    var configTcp: ConfigTcpBean? = null
    var configTcpIpM10: ConfigTcpIpM10? = null
    var configTcpM10: ConfigTcpM10? = null
    var configTcp1: ConfigTcp? = null
    lateinit var navigationPositionMessageAdapter: TwoConfigMessageSpinnerAdapter
    lateinit var originalObservationMessageAdapter: TwoConfigMessageSpinnerAdapter
    /**
     * Chooses the M10 message for models 24 and 22. A value of 1 builds ConfigTcpM10 and sends it
     * as 14, and 2 builds ConfigTcpIpM10 and sends it as 39. It defaults to 1 when the extra is
     * absent.
     */
    var from: Int = 1

    /**
     * Posts the result dialogs and toasts 50 ms after each device callback.
     */
    lateinit var handler: Handler
    override fun getLayoutId() = R.layout.layout_configtcpactivity

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.view = this

        binding.viewmodel =
            ViewModelProvider(this)[ConfigTcpViewModel::class.java]
        ReceiverDataDispatcher.getInstance().register(this)
        handler = Handler()

        // The caller must put a ConfigTcpBean under "data". If the extra is missing or has another
        // type, this cast throws.
        configTcp = intent.getSerializableExtra("data") as ConfigTcpBean
        from = intent.getIntExtra("from", 1)
        binding.viewmodel?.setData(this, configTcp!!, from)
        navigationPositionMessageAdapter =
            TwoConfigMessageSpinnerAdapter(this, binding.viewmodel?.navigationPositionMessageList)
        navigationPositionMessageAdapter.setSpinnerInitMessage(binding.viewmodel?.timeIntervalList)
        originalObservationMessageAdapter =
            TwoConfigMessageSpinnerAdapter(this, binding.viewmodel?.originalObservationMessageList)
        originalObservationMessageAdapter.setSpinnerInitMessage(binding.viewmodel?.enableList)
        // A value of 0 shows the navigation position messages and 1 shows the original observation
        // messages. Any other value leaves the current adapter in place. Each branch fills its
        // adapter from the bean the first time it is shown.
        binding.viewmodel?.dataSelectId?.observeLet(this, {
            when (it) {
                0 -> {
                    binding.lvTcpMessage.adapter = navigationPositionMessageAdapter
                    freshMessage(configTcp!!, navigationPositionMessageAdapter)
                }
                1 -> {
                    binding.lvTcpMessage.adapter = originalObservationMessageAdapter
                    freshMessage(configTcp!!, originalObservationMessageAdapter)
                }
            }
        })

        // A value of 0 limits the address field to the characters in ruleM10. Any other value uses
        // rule1.
        binding.viewmodel?.isIpVersion?.observeLet(this, {
            when (it) {
                0 -> {
                    binding.etTcpRemoteIpAddress.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    binding.etTcpRemoteIpAddress.keyListener = DigitsKeyListener.getInstance(getString(R.string.ruleM10))
                }
                else -> {
                    binding.etTcpRemoteIpAddress.keyListener = DigitsKeyListener.getInstance(getString(R.string.rule1))
                    binding.etTcpRemoteIpAddress.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
            }
        })
    }



    /**
     * Records which adapters freshMessage has already filled. Set.add returns false for an adapter
     * already present, so a repeat call stops early.
     */
    private val filledAdapters = mutableSetOf<TwoConfigMessageSpinnerAdapter>()

    private fun freshMessage(configTcp: ConfigTcpBean, adapter: TwoConfigMessageSpinnerAdapter) {
        // Each adapter is filled once; later switches reuse the items it already holds.
        if (!filledAdapters.add(adapter)) return
        // Every message except id 0x46D is copied into the adapter as a new ConfigMsg with its id,
        // enable flag and interval. For example, with msgNumber 4 and one 0x46D entry, the adapter
        // gets three items.
        for (i in 0 until configTcp.msgNumber) {
            if (configTcp.getMsg(i).id != 0x46D) {
                adapter.addItem(
                    ConfigMsg(
                        configTcp.getMsg(i).id,
                        configTcp.getMsg(i).idEnable,
                        configTcp.getMsg(i).interval
                    )
                )
            }
        }
    }

    /**
     * Raw decoded messages are ignored here; the screen reacts only to setting results and errors.
     */
    override fun onMessage(id: Int, msg: BinaryResult) {

    }

    override fun onResult(result: SettingResult) {
        hideProgress()
        // A result of 1 counts as success, and its text comes from getResult. Any other value
        // shows set_failed in the same dialog.
        if (result.result == 1) {
            handler.postDelayed({
                val message = getString(getResult(result))
                showSuccessDialog(message)
                // For models other than 24 and 22, the view model is told whether the sent
                // configuration was enabled. If configTcp1 is null, this passes false.
                if (DeviceContext.getInstance().deviceModel != 24 && DeviceContext.getInstance().deviceModel != 22) {
                    binding.viewmodel?.disableView(configTcp1?.enable == 1)
                }
            }, 50)

        } else {
            // 设置失败
            handler.postDelayed({
                val message = getString(R.string.set_failed)
                showSuccessDialog(message)
            }, 50)
        }

    }

    override fun onError(error: MessageError) {
        hideProgress()
        // The error code is appended to the msg_error text, so code 5 shows that text followed by
        // "5".
        handler.postDelayed({ MyToast.showToast(getString(R.string.msg_error) + error.errorCode) }, 50)

    }


    override fun onDestroy() {
        super.onDestroy()
        ReceiverDataDispatcher.getInstance().unregister(this)
    }

    override fun toDo() {
        // checkEmpty returning true stops the send before the progress indicator is shown. If the
        // view model is null, b!! throws.
        val b = binding.viewmodel?.checkEmpty(this)
        if (b!!) {
            return
        }
        showProgress()
        // Models 24 and 22 use the M10 builders and return early. Only a "from" of 1 or 2 builds
        // and sends a message.
        if (DeviceContext.getInstance().deviceModel == 24 || DeviceContext.getInstance().deviceModel == 22) {
            when (from) {
                1 -> {
                    configTcpM10 = getSettingConfigTcpM10()
                    Sender.set(14, configTcpM10!!)
                }
                2 -> {
                    // m10
                    configTcpIpM10 = getSettingConfigTcpIpM10()
                    Sender.set(39, configTcpIpM10!!)
                }
            }
            return
        }
        // Model 23 gets the V3 layout, which carries the message list, and every other model gets
        // V4. Both are sent as 14.
        configTcp1 =
            if (DeviceContext.getInstance().deviceModel == 23) getSettingConfigTcpV3() else getSettingConfigTcpV4()
        Sender.set(14, configTcp1!!)
    }

    /**
     * Spaces are stripped from both ports before toLong, so " 20 21" becomes 2021. An empty or
     * non-numeric port throws NumberFormatException.
     */
    private fun getSettingConfigTcpM10(): ConfigTcpM10.V4 {
        val enable = if (binding.viewmodel?.enable?.value == true) 1 else 0
        val modelSelectId = binding.viewmodel?.modelSelectId?.value!!
        val etRemoteIpPort = binding.viewmodel?.etRemoteIpPort?.value?.replace(" ", "")!!.toLong()
        val etServerPort = binding.viewmodel?.etServerPort?.value?.replace(" ", "")!!.toLong()
        val etRemoteIpAddress = binding.viewmodel?.etRemoteIpAddress?.value?.replace(" ", "") ?: ""
        var ipProtocol = 0
        // When AppUtils.getVersion() is 0, the stored protocol is kept whatever the field holds.
        // Otherwise text that fails the IP regex switches to 2, domain transfer, and a valid IP
        // keeps 0.
        if (AppUtils.getVersion() == 0) {
            ipProtocol = configTcp!!.ipProtocol
        } else if (!AppUtils.isIPAddressByRegex(etRemoteIpAddress)) {
            //如果输入域名，则改为域名传输
            ipProtocol = 2
        }

        var dip: IP? = null
        var ddomain = ""
        // Only one of IP and domain comes from the form. The other keeps the bean's stored value,
        // so switching mode does not erase the stored address.
        if (ipProtocol == 2) {
            //域名模式
            dip = StringConvertToIp.stringToIp(configTcp!!.serverIP)
            ddomain = etRemoteIpAddress
        } else {
            //ip模式
            dip = StringConvertToIp.stringToIp(etRemoteIpAddress)
            ddomain = configTcp!!.severDomain
        }

        return ConfigTcpM10.V4(
            configTcp!!.tcpNumber, enable, modelSelectId, configTcp!!.encryptionEnable,
            ipProtocol, etServerPort, ddomain, dip, etRemoteIpPort
        )
    }


    private fun getSettingConfigTcpIpM10(): ConfigTcpIpM10.V4 {
        val enable = if (binding.viewmodel?.enable?.value == true) 1 else 0
        val modelSelectId = binding.viewmodel?.modelSelectId?.value!!
        val etRemoteIpPort = binding.viewmodel?.etRemoteIpPort?.value?.replace(" ", "")!!.toLong()
        val etServerPort = binding.viewmodel?.etServerPort?.value?.replace(" ", "")!!.toLong()
        val etRemoteIpAddress = binding.viewmodel?.etRemoteIpAddress?.value?.replace(" ", "") ?: ""
        var ipProtocol = 0
        if (AppUtils.getVersion() == 0) {
            ipProtocol = configTcp!!.ipProtocol
        } else if (!AppUtils.isIPAddressByRegex(etRemoteIpAddress)) {
            //如果输入域名，则改为域名传输
            ipProtocol = 2
        }

        var dip: IP? = null
        var ddomain = ""
        if (ipProtocol == 2) {
            //域名模式
            dip = StringConvertToIp.stringToIp(configTcp!!.serverIP)
            ddomain = etRemoteIpAddress
        } else {
            //ip模式
            dip = StringConvertToIp.stringToIp(etRemoteIpAddress)
            ddomain = configTcp!!.severDomain
        }
        return ConfigTcpIpM10.V4(
            configTcp!!.tcpNumber, enable, modelSelectId, configTcp!!.encryptionEnable,
            ipProtocol, etServerPort, ddomain, dip, etRemoteIpPort
        )
    }

    private fun getSettingConfigTcpV4(): ConfigTcp.V4 {
        val enable = if (binding.viewmodel?.enable?.value == true) 1 else 0
        val modelSelectId = binding.viewmodel?.modelSelectId?.value!!
        // An empty port, "NULL" or "null" becomes 0L. Anything else is parsed after stripping
        // spaces, so "80 80" gives 8080.
        val etRemoteIpPort =
            if (TextUtils.isEmpty(binding.viewmodel?.etRemoteIpPort?.value?.replace(" ", ""))
                || (binding.viewmodel?.etRemoteIpPort?.value?.replace(" ", "") == "NULL")
                || (binding.viewmodel?.etRemoteIpPort?.value?.replace(
                    " ",
                    ""
                ) == "null")
            ) 0L
            else binding.viewmodel?.etRemoteIpPort?.value?.replace(" ", "")?.toLong() ?: 0L
        val etServerPort = binding.viewmodel?.etServerPort?.value?.replace(" ", "")!!.toLong()
        val serverIP: String
        if (configTcp!!.serverIP.startsWith("0")) {
            serverIP = if (configTcp!!.serverIP == "0") configTcp!!.serverIP else "0"
        } else {
            serverIP = binding.viewmodel?.etRemoteIpAddress?.value!!
        }
        val domain: String
        // 如果原来是域名模式
        if (configTcp!!.serverIP.startsWith("0")) {
            domain = binding.viewmodel?.etRemoteIpAddress?.value!!
        } else {
            domain = configTcp!!.severDomain
        }
        // These fields go out unchanged from the bean. group comes from the selected message list,
        // and gaps from the stored linkState.
        val tcpNumber = configTcp!!.tcpNumber
        val encryptionEnable = configTcp!!.encryptionEnable
        val ipProtocol = configTcp!!.ipProtocol
        val group = binding.viewmodel?.dataSelectId?.value!!
        val gaps = configTcp!!.linkState

        return ConfigTcp.V4(
            tcpNumber,
            enable,
            modelSelectId,
            encryptionEnable,
            ipProtocol,
            group,
            etServerPort,
            domain,
            serverIP,
            etRemoteIpPort,
            gaps
        )
    }


    private fun getSettingConfigTcpV3(): ConfigTcp.V3 {

        val enable = if (binding.viewmodel?.enable?.value == true) 1 else 0
        val modelSelectId = binding.viewmodel?.modelSelectId?.value!!
        // The address is sent as typed; unlike the ports, its spaces are not stripped.
        val etRemoteIpAddress = binding.viewmodel?.etRemoteIpAddress?.value!!
        val etRemoteIpPort = binding.viewmodel?.etRemoteIpPort?.value?.replace(" ", "")!!.toLong()
        val etServerPort = binding.viewmodel?.etServerPort?.value?.replace(" ", "")!!.toLong()
        val dataSelectId = binding.viewmodel?.dataSelectId?.value!!

        //获取adapter
        val adapter = binding.lvTcpMessage.adapter as TwoConfigMessageSpinnerAdapter

        // The map is keyed by list position. For example, three shown items give keys 0, 1 and 2,
        // and msgNumber always equals the map size.
        val msgNumber = adapter.listSize
        val map: HashMap<Int, ConfigMsg> = HashMap<Int, ConfigMsg>()
        for (i in 0 until msgNumber) {
            val item = binding.lvTcpMessage.getItemAtPosition(i) as ConfigMsg
            map.put(i, item)
        }
        val tcpNumber = configTcp!!.tcpNumber
        val encryptionEnable = configTcp!!.encryptionEnable
        val ipProtocol = configTcp!!.ipProtocol
        // The domain and protocol are copied from the bean; V3 sends only the form's address as
        // the IP.
        val severDomain = configTcp!!.severDomain

        return ConfigTcp.V3(
            tcpNumber,
            enable,
            modelSelectId,
            encryptionEnable,
            ipProtocol,
            dataSelectId,
            etServerPort,
            severDomain,
            etRemoteIpAddress,
            etRemoteIpPort,
            msgNumber,
            map,
        )

    }

}
