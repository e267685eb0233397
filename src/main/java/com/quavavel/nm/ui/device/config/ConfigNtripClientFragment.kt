/*
 * Reads an NTRIP client configuration from a receiver, shows it in editable fields and writes an
 * edited configuration back. On view creation the fragment registers with the dispatcher and
 * queries message 18 behind a progress dialog. The reply reaches onMessage, and fresh copies it
 * into the fields and keeps it as the base for later writes. Confirm validates the inputs with
 * checkEmpty and then sends settingConfigNtripClient. onResult reports the outcome and, on
 * success, pushes the sent config into the shared view model and queries again.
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
import androidx.lifecycle.ViewModelStoreOwner

import com.quavavel.mc.view.text.FormattedEditText
import com.quavavel.mc.view.text.FormattedTextView
import com.quavavel.nm.R
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.frame.function.CommonFragmentFunction
import com.quavavel.nm.ui.adapter.QuickSpinnerAdapter
import com.quavavel.nm.ui.adapter.StringWrapper
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.ui.util.NoDefaultSpinner
import com.quavavel.nm.ui.viewmodel.ConfigNtripClientViewModel
import com.quavavel.utils.StringUtils
import com.quavavel.utils.TextUtils

import me.selvidor.message.decoder.BinaryResult

import message.MReceiverBinaryMessage
import message.info.ConfigNtripClient
import message.info.NtripClientMountPointList
import message.query.MessageError
import message.query.SettingResult

class ConfigNtripClientFragment : Fragment(), CommonFragmentFunction, ReceiverDataListener {
    lateinit var spinnerMountPoint: NoDefaultSpinner
    lateinit var configNtripClientViewModel: ConfigNtripClientViewModel
    lateinit var tvVersion: FormattedTextView
    lateinit var switchNtripClient: Switch
    lateinit var etCasterAddress: FormattedEditText
    lateinit var etServerPort: FormattedEditText
    lateinit var etUserName: EditText
    lateinit var etPassword: EditText
    lateinit var mountpoint: String
    lateinit var mountPointListAdapter: QuickSpinnerAdapter<StringWrapper>
    var mountPointList: MutableList<StringWrapper> = object : ArrayList<StringWrapper>() {}

    lateinit var etMountPoint: FormattedEditText
    lateinit var btnConfigNtripClientConfirm: Button
    lateinit var ipAddress: String
    private var port: Long = 0
    private var mountPointFlag = false
    /**
     * Set only by fresh; onError uses it to leave the screen when no configuration has been read
     * yet.
     */
    var received = false
    lateinit var ivGetMountPoint: ImageView
    /**
     * Last configuration read from the receiver; settingConfigNtripClient copies ncNumber,
     * ipProtocol and serverDomain from it, so it must be non-null before a write is built.
     */
    private var configNtripClient: ConfigNtripClient? = null
    lateinit var handler: Handler

    fun getConfigNtripClient(): ConfigNtripClient? {
        return configNtripClient
    }

    fun setConfigNtripClient(configNtripClient: ConfigNtripClient?) {
        this.configNtripClient = configNtripClient
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_config_ntrip_client, container, false)
        // Scoped to the activity, so other fragments of the same activity get this same view model
        // instance.
        configNtripClientViewModel =
            ViewModelProvider(activity as ViewModelStoreOwner).get(
                ConfigNtripClientViewModel::class.java
            )

        tvVersion = v.findViewById(R.id.tv_ntrip_client_ntrip_version)
        switchNtripClient = v.findViewById(R.id.switch_ntrip_client)
        etCasterAddress = v.findViewById(R.id.et_ntrip_client_caster_address)
        etServerPort = v.findViewById(R.id.et_ntrip_client_caster_port)
        etUserName = v.findViewById(R.id.et_ntrip_client_user_name)
        etPassword = v.findViewById(R.id.et_ntrip_client_password)
        etMountPoint = v.findViewById(R.id.et_ntrip_client_mount_point)
        btnConfigNtripClientConfirm = v.findViewById(R.id.btn_config_ntrip_client_confirm)

        etCasterAddress.setHint(R.string.ip_address)
        etServerPort.setHint(R.string.port)

        // A no-argument Handler binds to the looper of the thread running onCreateView, so every
        // delayed callback below runs on that thread, whichever thread the dispatcher calls from.
        handler = Handler()

        btnConfigNtripClientConfirm.setOnClickListener(View.OnClickListener {
            // checkEmpty has already shown a toast when it returns true, so nothing is sent.
            if (checkEmpty(false)) return@OnClickListener
            handler.postDelayed({
                AppFragmentManager.INSTANCE.showProgressDialog(true, getString(R.string.setting))
                Sender.set(
                    18,
                    settingConfigNtripClient as MReceiverBinaryMessage
                )
            }, 100)
        })
        return v
    }

    /**
     * Returns true when input is rejected, after showing a toast; returns false after storing
     * ipAddress, port and mountpoint.
     */
    private fun checkEmpty(getMountPoint: Boolean): Boolean {
        try {
            val serverAddress: String = etCasterAddress.getText().toString()
            if (TextUtils.isEmpty(serverAddress.trim())) {
                MyToast.showToast(getString(R.string.lack_of_input_server_address))
                return true
            }

            // Each check that fails throws IllegalArgumentException; the catch below shows its
            // message, so only the first blank field is reported.
            StringUtils.checkNotBlank(
                etServerPort.getText().toString(),
                getString(R.string.lack_of_input_port)
            )
            StringUtils.checkNotBlank(
                etUserName.getText().toString(),
                getString(R.string.lack_of_input_user_name)
            )
            StringUtils.checkNotBlank(
                etPassword.getText().toString(),
                getString(R.string.lack_of_input_password)
            )
            StringUtils.checkNotBlank(
                etMountPoint.getText().toString(),
                getString(R.string.lack_of_input_mount_point)
            )
        } catch (e: IllegalArgumentException) {
            MyToast.showToast(e.message.toString(), 0)
            return true
        }

        try {
            // Spaces are stripped, then the value is parsed as Long for the lower bound and as Int
            // for the upper bound. "80 80" becomes 8080 and passes, "70000" fails the upper bound
            // and "-1" fails the lower. "99999999999" parses as Long but overflows Int, and "abc"
            // fails to parse; both throw NumberFormatException and land in the catch.
            if (etServerPort.getText().toString().replace(" ", "")
                    .toLong() < 0 || etServerPort.getText().toString().replace(" ", "").toInt() > 65535
            ) {
                MyToast.showToast(getString(R.string.port_format_is_error), 0)
                return true
            }
        } catch (e: NumberFormatException) {
            MyToast.showToast(getString(R.string.port_format_is_error), 0)
            return true
        }


        // Address, port and mount point are stored without spaces; user name and password keep
        // theirs.
        ipAddress = etCasterAddress.getText().toString().replace(" ", "")
        port = etServerPort.getText().toString().replace(" ", "").toLong()
        mountpoint = etMountPoint.getText().toString().replace(" ", "")
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback given to the dialog navigates back out of this fragment.
        AppFragmentManager.INSTANCE.showProgressDialog(
            { AppFragmentManager.INSTANCE.back() },
            getString(R.string.reading)
        )
        // Registering before the query means the reply cannot arrive before this fragment listens.
        ReceiverDataDispatcher.getInstance().register(this)
        Sender.query(18)
    }

    /**
     * Unregistering here rather than with the view lets messages arrive after the view is gone;
     * the isVisible checks in the callbacks drop them.
     */
    override fun onDestroy() {
        ReceiverDataDispatcher.getInstance().unregister(this)
        super.onDestroy()
    }

    /**
     * Only id 18, the one queried and set, is handled, and its payload is cast to
     * ConfigNtripClient; other ids are ignored.
     */
    override fun onMessage(id: Int, msg: BinaryResult) {
        if (!isVisible) return
        if (id == 18) {
            handler.postDelayed({
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                fresh(msg as ConfigNtripClient)
            }, 100)
        }
    }


    private fun freshMountPoint(ntripClientMountPointList: NtripClientMountPointList) {
        mountPointList.clear()
        mountPointListAdapter.clear()
        for (entry in ntripClientMountPointList.mps.entries) {
            if (entry.value != null) {
                mountPointList.add(StringWrapper(entry.value))
                mountPointListAdapter.add(StringWrapper(entry.value))
            }
        }
    }

    /**
     * A result of 1 counts as success. In that case the config rebuilt from the current fields
     * goes to the view model, and a fresh query refreshes the fields from what the receiver
     * stored.
     */
    override fun onResult(result: SettingResult) {
        if (!isVisible) return
        handler.postDelayed({

            AppFragmentManager.INSTANCE.dismissProgressDialog()
            if (context != null) {
                AppFragmentManager.INSTANCE.showDialog(
                    context!!,
                    getString(R.string.set_result),
                    getString(getResult(result))
                )
                if (result.result == 1) {
                    configNtripClientViewModel.select(settingConfigNtripClient)
                    Sender.query(18)
                }
            }
        }, 200)
    }

    /**
     * The raw error code is shown. If no configuration was ever received, the fragment also
     * navigates back, since there is nothing to edit.
     */
    override fun onError(error: MessageError) {
        if (!isVisible) return
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            if (context != null) AppFragmentManager.INSTANCE.showDialog(
                context!!,
                getString(R.string.msg_error),
                error.errorCode.toString()
            )
            if (!received) AppFragmentManager.INSTANCE.back()
        }, 200)
    }

    /**
     * Keeping the config here is what lets settingConfigNtripClient reuse its device-side fields
     * on a later write.
     */
    private fun fresh(configNtripClient: ConfigNtripClient) {
        this.configNtripClient = configNtripClient
        Log.d("fresh_client", "info + $configNtripClient")
        received = true
        // Any enable value other than 1 leaves the switch off.
        switchNtripClient.isChecked = configNtripClient.enable == 1
        // The formatted fields are cleared and appended to, while the plain EditTexts use setText;
        // user name and password are trimmed on display.
        etCasterAddress.getText().clear()
        etCasterAddress.getText().append(configNtripClient.serverIP.toString())
        etServerPort.getText().clear()
        etServerPort.getText().append(configNtripClient.serverPort.toString())
        etMountPoint.getText().clear()
        etMountPoint.getText().append(configNtripClient.mountPoint.toString())
        etUserName.setText(configNtripClient.userName.trim())
        etPassword.setText(configNtripClient.password.trim())
    }

    /**
     * Built anew on every access from the current field contents, so the send and the view-model
     * update each read the fields at their own moment. ntripVersion is fixed at 1, and the switch
     * value fills both the second and fourth arguments. The port's toLong throws on non-numeric
     * text, so checkEmpty must pass first. configNtripClient must already be set by fresh.
     */
    val settingConfigNtripClient: ConfigNtripClient
        get() {
            val enable = if (switchNtripClient.isChecked) 1 else 0
            val ntripVersion = 1
            val serverIp = etCasterAddress.getText().toString().replace(" ", "")
            val serverPort = etServerPort.getText().toString().replace(" ", "").toLong()
            val userName = etUserName.getText().toString()
            val password = etPassword.getText().toString()
            val mountPoint = etMountPoint.getText().toString().replace(" ", "")
            Log.d("Client", "username + $userName")
            return ConfigNtripClient(
                configNtripClient!!.ncNumber, enable, ntripVersion, enable,
                configNtripClient!!.ipProtocol, configNtripClient!!.serverDomain, serverIp,
                serverPort, userName, password, mountPoint
            )
        }

    private fun disableView(disable: Boolean) {
        etCasterAddress.setEnabled(!disable)
        etServerPort.setEnabled(!disable)
        etUserName.setEnabled(!disable)
        etPassword.setEnabled(!disable)
        spinnerMountPoint.setEnabled(!disable)
        ivGetMountPoint.setEnabled(!disable)
    }
}
