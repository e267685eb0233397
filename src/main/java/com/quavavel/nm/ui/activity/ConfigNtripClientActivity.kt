package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.NtripClient
import com.quavavel.nm.bean.NtripClientInfo
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutConfigntripclientactivityBinding
import com.quavavel.nm.diff.differ.client.DifferentialClient
import com.quavavel.nm.ext.observeLet
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.SpUtil
import com.quavavel.nm.utils.StringConvertToIp
import com.quavavel.nm.viewmodel.ConfigNtripClientViewModel
import com.quavavel.ntrip.client.CasterSource
import com.quavavel.ntrip.client.NetworkSource
import com.quavavel.ntrip.client.NtripSource
import com.quavavel.ntrip.client.OnGetSourceTableCallback
import com.quavavel.ntrip.client.SourceType
import com.quavavel.ntrip.client.StreamSource
import me.selvidor.message.decoder.BinaryResult
import message.info.ConfigNtripClient
import message.info.ConfigNtripClientM10
import message.msg.IP
import message.query.MessageError
import message.query.SettingResult

/**
 * Acts as the view for the bound view model and stays registered with ReceiverDataDispatcher from
 * initView until onDestroy.
 */
class ConfigNtripClientActivity : BaseBindingActivity<LayoutConfigntripclientactivityBinding>(), ConfigNtripClientView,ReceiverDataListener {
    var isConnect = false
    /**
     * The entry passed in the "data" extra; it stays null in serial port mode, where no extra is
     * read.
     */
    var ntripClient: NtripClient?=null
    /**
     * True while the caster address or port field has focus, so text changes made while neither
     * field is focused leave the mount point alone.
     */
    var isFocus=false
    /**
     * Records whether DifferentialClient was connected when the connect button was pressed;
     * diffStatus uses it to skip the failure toast after a requested disconnect.
     */
    var usercancel=false
    /**
     * Created in initView, so posted work runs on the thread that built the activity; callbacks
     * use it to return to that thread, after a 50 ms delay or from the source table worker.
     */
    lateinit var handler:Handler

    override fun getLayoutId(): Int {
        return R.layout.layout_configntripclientactivity
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ReceiverDataDispatcher.instance.register(this)
        handler=Handler()
        binding.view=this
        binding.viewmodel= ViewModelProvider(this).get(ConfigNtripClientViewModel::class.java)
        // Network mode edits the entry from the intent. Serial port mode has no entry, so it
        // forces connect type 1 and then loads port data.
        if(!DeviceContext.instance.isSerialPort) {
            ntripClient = intent.getSerializableExtra("data") as NtripClient
            binding.viewmodel?.setData(this,ntripClient!!)
        }else{
            binding.viewmodel?.connectTypeId?.postValue(1)
            binding.viewmodel?.setPortData(this)
        }
        initWidget()
    }

    private fun initWidget(){
        // Swaps the characters the address field accepts when the IP version changes: 0 uses the
        // ruleM10 set and any other value uses the rule1 set.
        binding.viewmodel?.isIpVersion?. observeLet (this) {
            if (it == 0) {
                binding.etNtripClientCasterAddress.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                binding.etNtripClientCasterAddress.keyListener =
                    DigitsKeyListener.getInstance(getString(R.string.ruleM10))
            } else {
                binding.etNtripClientCasterAddress.keyListener =
                    DigitsKeyListener.getInstance(getString(R.string.rule1))
                binding.etNtripClientCasterAddress.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            }
        }
        // Editing the caster address or port invalidates any chosen mount point, so the field is
        // reset to the select prompt.
        binding.etNtripClientCasterAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if(isFocus){
                    binding.viewmodel?.etMountPoint?.postValue(getString(R.string.select_mount_point))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.etNtripClientCasterPort.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if(isFocus){
                    binding.viewmodel?.etMountPoint?.postValue(getString(R.string.select_mount_point))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.etNtripClientCasterAddress.onFocusChangeListener  = View.OnFocusChangeListener { v, hasFocus ->
            isFocus = hasFocus
        }
        binding.etNtripClientCasterPort.onFocusChangeListener  = View.OnFocusChangeListener { v, hasFocus ->
            isFocus = hasFocus

        }
    }

    /**
     * Raw messages are ignored; only setting results and errors matter here.
     */
    override fun onMessage(id: Int, msg: BinaryResult) {}



    override fun onResult(result: SettingResult) {
        hideProgress()
        // The flag is copied and then cleared, so a later reply without a new connect request
        // cannot start a connection.
        val connect = isConnect
        isConnect = false
        // Result 1 means the device accepted the entry, and any other value counts as a failure;
        // in both cases the UI work runs 50 ms later on the handler.
        if (result.result == 1) {
            handler.postDelayed({
                if (connect) {
                    toConnect()
                } else {
                    // A plain save drops any stored local connection settings, while a connect
                    // request stores new ones in toConnect.
                    SpUtil.putObject(this@ConfigNtripClientActivity, "ntripInfo", null)
                    showSuccessDialog(getString(getResult(result)))
                }
                // Refreshes which views are disabled, using the enable value that was just sent;
                // on models 22 and 24 this happens only for entries with ipProtocol 2.
                if (DeviceContext.instance.deviceModel == 24|| DeviceContext.instance.deviceModel == 22) {
                    if ( ntripClient!!.ipProtocol == 2) {
                        binding.viewmodel?.disableView(getSettingConfigNtripClientM10().enable == 1)
                    }
                }else{
                    binding.viewmodel?.disableView(getSettingConfigNtripClient().enable == 1)
                }
            }, 50)
        } else {
            handler.postDelayed({
                showSuccessDialog(getString(R.string.set_failed))
            }, 50)
        }
    }

    /**
     * Turns a source table into sorted mount point names: network and caster entries give their
     * identifier, stream entries give their mountPoint, and other types are dropped. For example,
     * a stream entry "B", a caster entry "A" and an entry of another type give ["A", "B"]. The
     * view model call is posted to the handler so it runs on the activity's thread, whichever
     * thread delivers the table.
     */
    private fun freshMountPoint(ntripClientMountPointList:List<NtripSource>){
        val list=ArrayList<String>()
        for(ntripClientMountPoint in ntripClientMountPointList){
            var identifier:String?=null
            when(ntripClientMountPoint.type){
                SourceType.NET->{
                    identifier=(ntripClientMountPoint as NetworkSource).identifier
                }
                SourceType.STR->{
                    identifier=(ntripClientMountPoint as StreamSource).mountPoint
                }
                SourceType.CAS->{
                    identifier=(ntripClientMountPoint as CasterSource).identifier
                }
                else->{}
            }
            if(identifier!=null){
                list.add(identifier!!)
            }
        }
        list.sort()
        handler.post {
            binding.viewmodel?.dataTypeChargeTask(this,list)
        }
    }

    /**
     * Drops any pending connect request and, 50 ms later, shows the error code appended to the
     * generic error message.
     */
    override fun onError(error: MessageError) {
        hideProgress()
        isConnect = false
        handler.postDelayed({
            MyToast.showToast(getString(R.string.msg_error)+error.errorCode)
        }, 50)

    }
    override fun onDestroy() {
        super.onDestroy()
        ReceiverDataDispatcher.instance.unregister(this)
    }
    /**
     * Sends the current form to the device as message 18. It returns early and clears any connect
     * request when checkEmpty reports a missing field.
     */
    override fun toDo() {
        if (binding.viewmodel!!.checkEmpty(this)) {
            isConnect = false
            return
        }
        showProgress()
        binding.viewmodel?.tips?.postValue("")
        if (DeviceContext.instance.deviceModel == 24 || DeviceContext.instance.deviceModel == 22) {
            // On models 22 and 24, connect type 0 ends any local connection and drops the saved
            // settings before the entry is written.
            val isTypeZero = binding.viewmodel?.connectTypeId?.value == 0
            if(isTypeZero){
                isConnect = false
                DifferentialClient.INSTANCE.disconnect()
                SpUtil.putObject(this, "ntripInfo", null)

            }
            Sender.set(
                18, getSettingConfigNtripClientM10()
            )
        }else{
            Sender.set(
                18, getSettingConfigNtripClient()
            )
        }
    }

    /**
     * Builds the message for models other than 22 and 24 from the view model fields and the stored
     * entry.
     */
    private fun getSettingConfigNtripClient(): ConfigNtripClient {
        val enable = if (binding.viewmodel?.enable?.value == true) 1 else 0
        val port: String? = binding.viewmodel?.etServerPort?.value?.replace(" ", "")
        // A blank port becomes 0; anything else must parse as a number once spaces are removed, so
        // "20 01" becomes 2001.
        val portLong =
            if (TextUtils.isEmpty(port) && port != "NULL" && port != "null") 0L else port!!.toLong()
        val username = binding.viewmodel!!.etUserName!!.value!!
        val password = binding.viewmodel!!.etPassword!!.value!!
        // When a source table was loaded (mountPointShow false), the value comes from
        // etMountPoint; otherwise it comes from mountPoint. Spaces are removed in both cases.
        val mountpoint =
            if (binding.viewmodel?.mountPointShow?.value == false) binding.viewmodel!!.etMountPoint!!.value!!.replace(
                " ",
                ""
            ) else binding.viewmodel!!.mountPoint!!.value!!.replace(" ", "")
        // A stored serverIP starting with "0" marks a domain entry: the IP goes out as "0" and the
        // typed text goes out as the domain. Otherwise the typed text is sent as the IP and the
        // stored domain is kept. For example, a stored "0" with typed "host.local" sends IP "0"
        // and domain "host.local".
        val serverIP = if (ntripClient!!.serverIP.startsWith("0")) {
            if (ntripClient!!.serverIP == "0"){
                ntripClient!!.serverIP
            }else{
                "0"
            }
        } else {
            binding.viewmodel!!.etCasterAddress!!.value!!.replace(" ",
                "")
        }
        val serverDomian = if (ntripClient!!.serverIP.startsWith("0")) {
            binding.viewmodel!!.etCasterAddress!!.value!!.replace(" ", "")
        } else {
            ntripClient!!.serverDomain
        }
        // The arguments follow the constructor order: enable appears twice, and the third value is
        // fixed at 1.
        return ConfigNtripClient(
            ntripClient!!.ncNumber,
            enable,
            1,
            enable,
            ntripClient!!.ipProtocol,
            serverDomian,
            serverIP,
            portLong,
            username,
            password,
            mountpoint
        )
    }

    /**
     * Builds the message for models 22 and 24, in one of two layouts depending on the stored entry
     * length.
     */
    private fun getSettingConfigNtripClientM10(): ConfigNtripClientM10 {
        val isStop=binding.viewmodel?.isStartShow?.value==false
        // Enable is sent as 1 only when the start view is shown, the connect type is not 1 and the
        // enable switch is on; any other combination sends 0.
        val enable = if (isStop ||  binding.viewmodel?.connectTypeId?.value == 1||binding.viewmodel?.enable?.value != true) 0 else 1
        val port: String? = binding.viewmodel?.etServerPort?.value?.replace(" ", "")
        val portLong = port!!.toLong()
        val userName = binding.viewmodel!!.etUserName!!.value!!
        val password = binding.viewmodel!!.etPassword!!.value!!
        val mountPoint =
            if (binding.viewmodel?.mountPointShow?.value == false) binding.viewmodel!!.etMountPoint!!.value!!.replace(
                " ",
                ""
            ) else binding.viewmodel!!.mountPoint!!.value!!.replace(" ", "")
        var address:String=binding.viewmodel?.etCasterAddress?.value?.replace(" ", "") ?: ""
        var upAddress:IP?=null
        val ipProtocol: Int
        if(AppUtils.version==0){
            ipProtocol=ntripClient!!.ipProtocol
        }else{
            ipProtocol=if(AppUtils.isIPAddressByRegex(address)){
                0
            }else{
                2
            }
        }
        if(ipProtocol==2){
            upAddress = StringConvertToIp.stringToIp(ntripClient!!.serverIP)
        }else{
            upAddress = StringConvertToIp.stringToIp(address)
        }
        val upDomain=if(ipProtocol!=2) ntripClient!!.serverDomain else address
        // Entries whose stored length exceeds 128 use the longer layout, which starts with that
        // length and ends with the connect type; shorter entries leave out both values.
        if(ntripClient!!.length>128){
            return ConfigNtripClientM10(
                ntripClient!!.length,
                ntripClient!!.ncNumber,
                enable,
                1,
                enable,
                ipProtocol,
                upDomain,
                upAddress,
                portLong,
                userName,
                password,
                mountPoint,
                ntripClient?.linkState?:0,
                binding.viewmodel?.connectTypeId?.value?:0
            )
        }else{
            return ConfigNtripClientM10(
                ntripClient!!.ncNumber,
                enable,
                1,
                enable,
                ipProtocol,
                upDomain,
                upAddress,
                portLong,
                userName,
                password,
                mountPoint,
                ntripClient?.linkState?:0
            )
        }

    }


    /**
     * Loads the caster's source table for the mount point picker. It is refused while a local
     * connection is up, and it needs both an address and a port. The request runs on a new thread
     * and answers through onGetSourceTableCallback.
     */
    override fun selectIp(){
        if (DifferentialClient.INSTANCE.isConnected) {
            MyToast.showToast(R.string.net_connect_tips)
            return
        }
        if (TextUtils.isEmpty(binding.viewmodel?.etCasterAddress?.value!!) && binding.viewmodel?.etCasterAddress?.value != "NULL") {
            MyToast.showToast(R.string.input_ip)
            return
        }
        if (TextUtils.isEmpty(binding.viewmodel?.etServerPort?.value) && binding.viewmodel?.etServerPort?.value != "NULL") {
            MyToast.showToast(R.string.input_port)
            return
        }
        showProgress()
        Thread {
            com.quavavel.ntrip.client.NtripClient.getSourceTable(
                binding.viewmodel!!.etCasterAddress!!.value!!,
                binding.viewmodel!!.etServerPort!!.value!!.toInt(),
                onGetSourceTableCallback
            )
        }.start()
    }


    /**
     * 获取挂载点回调
     */
    private val onGetSourceTableCallback: OnGetSourceTableCallback =
        object : OnGetSourceTableCallback {
            override fun onData(list: List<NtripSource>) {
                hideProgress()
                // A non-empty table switches to the picker. An empty table falls back to the
                // custom prompt with mountPointShow set to true, the same as onError.
                if (list.size > 0) {
                    freshMountPoint(list)
                    binding.viewmodel?.mountPointShow?.postValue(false)
                } else {
                    binding.viewmodel?.mountPointShow?.postValue(true)
                    binding.viewmodel?.etMountPoint?.postValue(getString(R.string.custom) + "")
                }
            }

            override fun onError(e: Exception) {
                hideProgress()
                MyToast.showToast(R.string.get_mount_point_failed)
                binding.viewmodel?.mountPointShow?.postValue(true)
                binding.viewmodel?.etMountPoint?.postValue(getString(R.string.custom) + "")
            }
        }

    override fun connectOrDisconnectNtrip(){
        usercancel=DifferentialClient.INSTANCE.isConnected
        binding.viewmodel?.tips?.postValue("")
        if(usercancel&& DifferentialClient.INSTANCE.type==1){
            showCommonTipsDialog(null, getString(R.string.net_connect_tips1),null,null,null){
                if(it){
                    showProgress()
                    DifferentialClient.INSTANCE.disconnect()
                }
            }
        } else{
            DifferentialClient.INSTANCE.disconnect()
            isConnect=true
            if(!DeviceContext.instance.isSerialPort){
                toDo()
            }else{
                isConnect=false
                toConnect()
            }
        }
    }

    /**
     * Starts DifferentialClient with type 1 from the current form fields, picking the mount point
     * the same way the message builders do. No new connect is started while
     * DifferentialClient.connected is set.
     */
    private fun toConnect(){
        val mountpoint = if ( binding.viewmodel?.mountPointShow?.value == false) binding.viewmodel!!.etMountPoint!!.value!!.replace(" ","") else binding.viewmodel!!.mountPoint!!.value!!.replace(" ","")
        val info = NtripClientInfo(
            1,binding.viewmodel!!.etCasterAddress!!.value!!,binding.viewmodel!!.etServerPort!!.value!!.toInt(),
            mountpoint,
            binding.viewmodel!!.etUserName!!.value!!,
            binding.viewmodel!!.etPassword!!.value!!)
        if(!DifferentialClient.connected){
            DifferentialClient.INSTANCE.connect(info.type, info)
        }
        if(DeviceContext.instance.isSerialPort
            || DeviceContext.instance.deviceModel == 24
            || DeviceContext.instance.deviceModel == 22
        ){
                SpUtil.putObject(this@ConfigNtripClientActivity, "ntripInfo", info)
        }
    }

    /**
     * Flips the printHex flag, which is held on DifferentialClient itself rather than on INSTANCE.
     */
    override fun exchange() {
        DifferentialClient.printHex=!DifferentialClient.printHex
    }

    /**
     * Reacts only when the client type is 1. Status 0 means connected, and the button then offers
     * disconnect; -1 means not connected. -3 and -4 both set the retry label, but only -3 shows a
     * toast. Any other code is a failure: the button returns to connect, and the toast is skipped
     * after a user disconnect.
     */
    override fun diffStatus(status: Int) {
        super.diffStatus(status)
        when (status) {
            0 -> {
                if(DifferentialClient.INSTANCE.type==1){
                    hideProgress()
                    binding.viewmodel?.connectButton?.postValue(getString(R.string.disconnect_ntrip))
                    MyToast.showToast(R.string.connected)
                }
            }
            -1 -> {
                if(DifferentialClient.INSTANCE.type==1){
                    hideProgress()
                    MyToast.showToast(R.string.not_connected)
                    binding.viewmodel?.connectButton?.postValue(getString(R.string.connect_ntrip))
                }
            }
            -3 -> {
                if(DifferentialClient.INSTANCE.type==1){
                    MyToast.showToast(R.string.retry_connect_ntrip)
                    binding.viewmodel?.connectButton?.postValue(getString(R.string.retry_connect_ntrip))
                    hideProgress()
                }
            }
            -4 -> {
                if(DifferentialClient.INSTANCE.type==1){
                    binding.viewmodel?.connectButton?.postValue(getString(R.string.retry_connect_ntrip))
                    hideProgress()
                }
            }
            else -> {
                if(DifferentialClient.INSTANCE.type==1){
                    hideProgress()
                    // usercancel is set only in connectOrDisconnectNtrip, so this toast depends on
                    // the state at the last button press.
                    if(!usercancel){
                        MyToast.showToast(R.string.connect_data_server_failed)
                    }
                    binding.viewmodel?.connectButton?.postValue(getString(R.string.connect_ntrip))
                }
            }
        }
    }
}
