/*
 * Reads an NTRIP server configuration from the receiver, shows it in editable fields and writes
 * the user's changes back. onViewCreated registers with ReceiverDataDispatcher and queries message
 * 16. The reply reaches onMessage, and fresh stores it and fills the views. The confirm button
 * runs checkEmpty and then sends getSettingConfigNtripServer, which merges the edited fields into
 * the stored config. onResult and onError close the progress dialog on the shared handler after a
 * short delay, and they ignore replies while the fragment is not visible.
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
import android.widget.ImageView
import android.widget.Switch
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quavavel.mc.view.text.FormattedEditText
import com.quavavel.mc.view.text.FormattedTextView
import com.quavavel.nm.R
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.frame.function.CommonFragmentFunction
import com.quavavel.nm.ui.adapter.IDResourceWrapper
import com.quavavel.nm.ui.adapter.QuickSpinnerAdapter
import com.quavavel.nm.ui.adapter.SpinnerCreator
import com.quavavel.nm.ui.adapter.StringWrapper
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.ui.util.NoDefaultSpinner
import com.quavavel.nm.ui.viewmodel.ConfigNtripServerViewModel
import com.quavavel.utils.StringUtils
import com.quavavel.utils.TextUtils
import me.selvidor.message.decoder.BinaryResult
import message.info.ConfigNtripServer
import message.query.MessageError
import message.query.SettingResult

class ConfigNtripServerFragment : Fragment(), CommonFragmentFunction, ReceiverDataListener {

    lateinit var tvVersion: FormattedTextView
    lateinit var switchNtripServer: Switch
    lateinit var etCasterAddress: FormattedEditText
    lateinit var etServerPort: FormattedEditText
    lateinit var etUserName: EditText
    lateinit var etPassword: EditText
    lateinit var etMountPoint: FormattedEditText
    lateinit var btnConfigNtripClientConfirm: Button
    lateinit var spDataStream: NoDefaultSpinner
    lateinit var dataStreamAdapter: QuickSpinnerAdapter<IDResourceWrapper>
    lateinit var configNtripServerViewModel: ConfigNtripServerViewModel
    lateinit var spinnerMountPoint: NoDefaultSpinner
    lateinit var mountPointListAdapter: QuickSpinnerAdapter<StringWrapper>
    lateinit var ivGetMountPoint: ImageView
    lateinit var handler: Handler
    /**
     * Set by checkEmpty to the port field parsed as a Long, with spaces removed.
     */
    private var port: Long = 0
    private var mountPointFlag: Boolean = false
    //与原来服务器配置对象
    var configNtripServer: ConfigNtripServer? = null

    /**
     * Has one entry, id 4 shown as rtcm_32. It feeds the spinner's adapter and is also used to map
     * a received dataType back to a spinner position.
     */
    val dataStreamList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(4, R.string.rtcm_32))
        }
    }

    //ip地址
    lateinit var ipAddress: String
    //挂载点
    lateinit var mountpoint: String
    /**
     * Becomes true once the first config has been shown. onError uses it to leave the screen when
     * the first read never succeeded.
     */
    var received: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(R.layout.fragment_config_ntrip_server, container, false)

        // 使用 activity 作为 owner, 这样 viewModel 就能在组件间共享
        configNtripServerViewModel =
            ViewModelProvider(activity!!).get(ConfigNtripServerViewModel::class.java)

        tvVersion = rootView.findViewById(R.id.spinner_ntrip_server_ntrip_version)
        switchNtripServer = rootView.findViewById(R.id.switch_ntrip_server)
        etCasterAddress = rootView.findViewById(R.id.et_ntrip_server_caster_address)
        etServerPort = rootView.findViewById(R.id.et_ntrip_server_caster_port)
        etUserName = rootView.findViewById(R.id.et_ntrip_server_user_name)
        etPassword = rootView.findViewById(R.id.et_ntrip_server_password)
        etMountPoint = rootView.findViewById(R.id.et_ntrip_server_mount_point)
        btnConfigNtripClientConfirm = rootView.findViewById(R.id.btn_config_ntrip_server_confirm)

        etCasterAddress.setHint(R.string.ip_address)
        etServerPort.setHint(R.string.port)

        spDataStream = rootView.findViewById(R.id.spinner_ntrip_server_data_stream)
        // Replaces the view found above with the spinner SpinnerCreator builds over
        // dataStreamList, so the next line can cast its adapter to QuickSpinnerAdapter.
        spDataStream = SpinnerCreator.createSpinner(
                R.id.spinner_ntrip_server_data_stream,
                dataStreamList,
                context!!, rootView
        )
        dataStreamAdapter = spDataStream.adapter as QuickSpinnerAdapter<IDResourceWrapper>
        // The data type is shown but cannot be edited. getSettingConfigNtripServer sends the
        // stored dataType, not the spinner's selection.
        spDataStream.isEnabled = false
        // Created in onCreateView on the main thread, so posted callbacks run there and can touch
        // views.
        handler = Handler()

        btnConfigNtripClientConfirm.setOnClickListener {
            // checkEmpty returns true when the input is rejected, and it has already shown a toast
            // by then.
            if(checkEmpty(false)) return@setOnClickListener

            handler.postDelayed({
                AppFragmentManager.INSTANCE.showProgressDialog(true, getString(R.string.setting))
                // The device's answer arrives through onResult or onError.
                Sender.set(16, getSettingConfigNtripServer())
            }, 100)
        }

        return rootView
    }

    /**
     * Returns true after showing a toast for the first missing or bad field. On success it returns
     * false and saves the address, port and mount point with spaces removed.
     */
    private fun checkEmpty(getMountPoint: Boolean) :Boolean{
        try {
            // The address gets its own check. For the other fields, the catch below expects
            // checkNotBlank to throw IllegalArgumentException carrying the given message.
            if (TextUtils.isEmpty(etCasterAddress.text.trim().toString())) {
                MyToast.showToast(getString(R.string.lack_of_input_server_address))
                return true
            }
            //检验空输入
            StringUtils.checkNotBlank(etServerPort.text.toString(), getString(R.string.lack_of_input_port))
            StringUtils.checkNotBlank(etUserName.text.toString(), getString(R.string.lack_of_input_user_name))
            StringUtils.checkNotBlank(etPassword.text.toString(), getString(R.string.lack_of_input_password))
            StringUtils.checkNotBlank(etMountPoint.text.toString(), getString(R.string.lack_of_input_mount_point))
        } catch (e: IllegalArgumentException) {
            MyToast.showToast(e.message.toString(), 0)
            return true
        }

        try {
            //校验输入是否超出范围
            if (etServerPort.text.toString().replace(" ", "").toLong() < 0 || etServerPort.text.toString().replace(" ", "").toInt() > 65535) {
                MyToast.showToast(getString(R.string.port_format_is_error), 0)
                return true
            }
        } catch (e: NumberFormatException) {
            MyToast.showToast(getString(R.string.port_format_is_error), 0)
            return true
        }
        //去除空格后保存输入
        ipAddress = etCasterAddress.text.toString().replace(" ", "")
        port = etServerPort.text.toString().replace(" ", "").toLong()
        mountpoint = etMountPoint.text.toString().replace(" ", "")
        return false;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress dialog's callback goes back, so leaving the dialog before a reply also
        // leaves the screen.
        AppFragmentManager.INSTANCE.showProgressDialog({ AppFragmentManager.INSTANCE.back() }, getString(R.string.reading))
        // Registered before the query is sent, so the reply cannot arrive before the listener
        // exists.
        ReceiverDataDispatcher.getInstance().register(this)
        Sender.query(16)
    }

    override fun onDestroy() {
        // Unregistered only in onDestroy. Until then, the isVisible checks in the callbacks keep
        // hidden instances from reacting.
        ReceiverDataDispatcher.getInstance().unregister(this)
        super.onDestroy()
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        if (!isVisible) return
        if (id == 16) {
            handler.postDelayed({
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                // Assumes the dispatcher delivers a ConfigNtripServer for message 16.
                val configNtripServer = msg as ConfigNtripServer
                fresh(configNtripServer)
            }, 100)
        }
    }

    override fun onResult(result: SettingResult) {
        if (!isVisible) return
        // getResult maps the result to a string resource id for the dialog. The context check
        // skips the dialog if the fragment is detached before the delay ends.
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            if (context != null) {
                AppFragmentManager.INSTANCE.showDialog(context!!, getString(R.string.set_result), getString(getResult(result)))
                if (result.result == 1) {
                    // On success (result 1), the sent config goes to the activity-scoped view
                    // model, and the device is read again so the fields show what it now holds.
                    configNtripServerViewModel.select(getSettingConfigNtripServer())
                    Sender.query(16)
                }
            }
        }, 200)
    }

    override fun onError(error: MessageError) {
        if (!isVisible) return
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            if (context != null) {
                AppFragmentManager.INSTANCE.showDialog(context!!, getString(R.string.msg_error), error.errorCode.toString())
            }
            // If the first read failed, there is nothing to edit, so the screen is closed.
            if (!received) {
                AppFragmentManager.INSTANCE.back()
            }
        }, 200)
    }

    /**
     * Keeps the received object as the base for later writes. The formatted fields are cleared and
     * appended, while username and password are set with surrounding blanks trimmed.
     */
    private fun fresh(configNtripServer: ConfigNtripServer) {
        this.configNtripServer = configNtripServer
        received = true
        switchNtripServer.isChecked = configNtripServer.enable == 1
        etCasterAddress.text.clear()
        etCasterAddress.text.append(configNtripServer.serverIP.toString())
        etServerPort.text.clear()
        etServerPort.text.append(configNtripServer.serverPort.toString())
        etMountPoint.text.clear()
        etMountPoint.text.append(configNtripServer.mountPoint.toString())
        etUserName.setText(configNtripServer.userName.trim())
        etPassword.setText(configNtripServer.password.trim())
        // Looks up the wrapper in dataStreamList that matches dataType and selects its adapter
        // position.
        spDataStream.setSelection(dataStreamAdapter.getPosition(
                getSelectionWrapper(configNtripServer.dataType, dataStreamList)))
    }

    /**
     * Takes the switch, address, port, username, password and mount point from the views. The
     * version is fixed at 0, and every other field is copied from the last config fresh stored. If
     * no config has been received yet, the !! throws. A port that is not a number makes toLong
     * throw, so callers must run checkEmpty first.
     */
    fun getSettingConfigNtripServer(): ConfigNtripServer {
        val enable = if (switchNtripServer.isChecked) 1 else 0
        val version = 0
        val serverIp = etCasterAddress.text.toString().replace(" ", "")
        val serverPort = etServerPort.text.toString().replace(" ", "").toLong()
        val userName = etUserName.text.toString()
        val password = etPassword.text.toString()
        val mountPoint = etMountPoint.text.toString().replace(" ", "")
        Log.d("Server", "username + $userName")
        return ConfigNtripServer(
            configNtripServer!!.nsNumber,
            enable,
            version,
            configNtripServer!!.encryptionEnable,
            configNtripServer!!.ipProtocol,
            configNtripServer!!.dataType,
            configNtripServer!!.severDomain,
            serverIp,
            serverPort,
            userName,
            password,
            mountPoint,
            configNtripServer!!.msgNumber,
            configNtripServer!!.messages
        )
    }

}
