/*
 * Lets the user enter an NTRIP caster host, port, user name and password, fetch the caster's
 * source table to fill a mount-point spinner, and then connect or disconnect through the shared
 * DifferentialClient singleton. Every action first runs checkEmpty, which validates the inputs
 * and, on success, caches the trimmed host and port in ipAddress and port. Source-table results
 * and connection events arrive through the two callback objects and reach the views through
 * handler posts. The callback is registered in onViewCreated and unregistered in onDestroy.
 * Connection details are kept in an activity-scoped view model, so a later instance can restore
 * them.
 */
package com.quavavel.nm.ui.serialport

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.diff.differ.client.DifferentialClient
import com.quavavel.nm.diff.differ.client.DifferentialClientCallback
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.frame.function.CommonFragmentFunction
import com.quavavel.nm.ui.adapter.QuickSpinnerAdapter
import com.quavavel.nm.ui.adapter.SpinnerCreator
import com.quavavel.nm.ui.adapter.StringWrapper
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.ui.util.NoDefaultSpinner
import com.quavavel.nm.ui.util.StringConvertToIp
import com.quavavel.nm.ui.viewmodel.NtripClientViewModel
import com.quavavel.ntrip.client.CasterSource
import com.quavavel.ntrip.client.NetworkSource
import com.quavavel.ntrip.client.NtripClient
import com.quavavel.ntrip.client.NtripSource
import com.quavavel.ntrip.client.OnGetSourceTableCallback
import com.quavavel.ntrip.client.SourceType
import com.quavavel.ntrip.client.StreamSource
import com.quavavel.utils.StringUtils
import com.quavavel.utils.ValidateUtils

class NtripClientFragment : Fragment(), CommonFragmentFunction {

    /**
     * Assigned only at the end of a successful checkEmpty, so reading it before any check has
     * passed throws UninitializedPropertyAccessException.
     */
    lateinit var ipAddress: String
    /**
     * Holds the port parsed by checkEmpty, which rejects it first unless it is between 1 and
     * 65535.
     */
    private var port: Long = 0

    lateinit var btnConfirm: Button
    lateinit var etCasterAddress: EditText
    lateinit var etServerPort: EditText
    lateinit var etUserName: EditText
    lateinit var etPassword: EditText
    lateinit var spinnerMountPoint: NoDefaultSpinner
    lateinit var ivGetMountPoint: ImageView
    lateinit var mountPointListAdapter: QuickSpinnerAdapter<StringWrapper>

    /**
     * Created in onCreateView with the no-argument constructor, so it is bound to the thread that
     * builds the view, and all posted view updates run there.
     */
    lateinit var handler: Handler

    /**
     * Scoped to the activity rather than the fragment, so the selected connection info outlives
     * this fragment and freshNtripClientInfo can restore it.
     */
    lateinit var ntripClientViewModel: NtripClientViewModel

    // True when the click was a disconnect request, so connection errors are not reported
    var usercancel: Boolean = false

    /**
     * An empty list dismisses the dialog and shows no toast. The spinner then stays as the click
     * handler left it, already cleared, and the new entries are filled in by freshMountPoint.
     */
    private val onGetSourceTableCallback: OnGetSourceTableCallback =
        object : OnGetSourceTableCallback {

            override fun onData(list: List<NtripSource>) {
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                if (list.size > 0) {
                    MyToast.showLongToast(R.string.get_mount_point_success)
                    freshMountPoint(list)
                }
            }

            override fun onError(e: Exception) {
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                MyToast.showLongToast(R.string.get_mount_point_failed)
            }
        }

    /**
     * Kept registered with DifferentialClient for the fragment's lifetime, so it also receives
     * events from connections started elsewhere.
     */
    private val differentialClientCallback: DifferentialClientCallback =
        object : DifferentialClientCallback {
            override fun onError(state: Int) {
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                if (!usercancel) {
                    MyToast.showLongToast(R.string.connect_data_server_failed)
                }
            }

            override fun onConnected() {
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                onNtripClientConnectStatus(true)
            }

            override fun onDisconnected() {
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                onNtripClientConnectStatus(false)
            }
        }

    /**
     * Mirrors the adapter's contents and is handed to SpinnerCreator. Every clear and add below
     * touches both this list and the adapter, so they stay the same length.
     */
    var mountPointList: MutableList<StringWrapper> = object : ArrayList<StringWrapper>() {}

    /**
     * Posts through handler so the view updates run on the handler's thread, whatever thread
     * reports the status. Connected gives a red button labelled for disconnecting and locked
     * inputs; disconnected gives a blue button and editable inputs.
     */
    private fun onNtripClientConnectStatus(isConnected: Boolean) {
        handler.post {
            btnConfirm.setBackgroundColor(
                resources.getColor(
                    if (isConnected) R.color.bottom_bar_color_red else R.color.bottom_bar_color_blue
                )
            )
            btnConfirm.setText(if (isConnected) R.string.disconnect_ntrip else R.string.connect_ntrip)
            disableView(isConnected)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_ntrip_client, container, false)

        // The activity!! call throws if the fragment is not attached. Using the activity as the
        // owner shares one view model instance across fragments of that activity.
        ntripClientViewModel =
            ViewModelProvider(activity!!).get(NtripClientViewModel::class.java)

        etCasterAddress = v.findViewById(R.id.et_ntrip_client_caster_address)
        etServerPort = v.findViewById(R.id.et_ntrip_client_caster_port)
        etUserName = v.findViewById(R.id.et_ntrip_client_user_name)
        etPassword = v.findViewById(R.id.et_ntrip_client_password)
        spinnerMountPoint = SpinnerCreator.createStringSpinner(
            R.id.spinner_ntrip_client_mount_point,
            mountPointList,
            context!!,
            v
        )
        // The unchecked cast depends on SpinnerCreator.createStringSpinner installing a
        // QuickSpinnerAdapter of StringWrapper.
        mountPointListAdapter = spinnerMountPoint.adapter as QuickSpinnerAdapter<StringWrapper>
        btnConfirm = v.findViewById(R.id.btn_config_ntrip_client_confirm)
        ivGetMountPoint = v.findViewById<ImageView>(R.id.iv_ntrip_client_mount_point)

        etCasterAddress.setHint(R.string.ip_address)
        etServerPort.setHint(R.string.port)
        handler = Handler()

        // Passing true skips the mount-point and credential checks, since those are not needed to
        // fetch the source table. Both lists are cleared before the request, so a failed fetch
        // leaves the spinner empty rather than stale.
        ivGetMountPoint.setOnClickListener {
            if (checkEmpty(true)) return@setOnClickListener

            mountPointList.clear()
            mountPointListAdapter.clear()
            val serverIp = StringConvertToIp.stringToIp(ipAddress)
            val serverPort = port
            // The lookup runs on a new thread, and its result returns only through
            // onGetSourceTableCallback.
            Thread {
                NtripClient.getSourceTable(
                    serverIp!!.address,
                    serverPort.toInt(),
                    onGetSourceTableCallback
                )
            }.start()
        }

        // The same button toggles: it disconnects when DifferentialClient reports a live
        // connection, otherwise it connects. Setting usercancel before disconnecting mutes the
        // error toast that the disconnect may trigger, and a connect attempt resets it to false.
        btnConfirm.setOnClickListener {
            if (checkEmpty(false)) return@setOnClickListener

            // Runs after a 100 ms delay on the handler's thread, with the progress dialog shown
            // first. Each callback path dismisses that dialog.
            handler.postDelayed({
                AppFragmentManager.INSTANCE.showProgressDialog(true, getString(R.string.setting))
                usercancel = DifferentialClient.INSTANCE.isConnected()
                if (usercancel) {
                    disconnectNtrip()
                } else {
                    connectNtrip()
                }
            }, 100L)
        }

        return v
    }

    /**
     * Validates again because it runs after the delay. It reads the port afresh from the field
     * with spaces removed rather than using the cached value.
     */
    private fun connectNtrip() {
        if (checkEmpty(false)) return

        val ip = StringConvertToIp.stringToIp(
            etCasterAddress.text.toString().replace(" ", "")
        )
        val port = etServerPort.text.toString().replace(" ", "").toInt()
        val userName = etUserName.text.toString()
        val password = etPassword.text.toString()
        val mountPoint =
            mountPointListAdapter.getItem(spinnerMountPoint.selectedItemPosition)?.name
        val ntripClientInfo = NtripClientViewModel.NtripClientInfo(
            ip.toString(), port, mountPoint!!, userName, password
        )
        // The info is stored in the view model before connecting, so it can be restored even if
        // the connection then fails.
        ntripClientViewModel.select(ntripClientInfo)
        DifferentialClient.INSTANCE.connect(ntripClientInfo, differentialClientCallback)
    }

    private fun disconnectNtrip() {
        DifferentialClient.INSTANCE.disconnect()
    }

    /**
     * Registers the callback, refills the inputs, and then sets the button to match any connection
     * that already exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DifferentialClient.INSTANCE.register(differentialClientCallback)

        freshNtripClientInfo()

        onNtripClientConnectStatus(DifferentialClient.INSTANCE.isConnected())
    }

    /**
     * Returns true when the input is invalid and the action must stop. Each failure shows its own
     * message and exits early, checked in this order: blank address or port, bad host format, port
     * range, mount-point selection, then credentials.
     */
    private fun checkEmpty(getMountPoint: Boolean): Boolean {
        try {
            StringUtils.checkNotBlank(
                etCasterAddress.text.toString(),
                getString(R.string.lack_of_input_server_address)
            )
            StringUtils.checkNotBlank(
                etServerPort.text.toString(),
                getString(R.string.lack_of_input_port)
            )
            ValidateUtils.checkValidHost(
                etCasterAddress.text.toString(),
                getString(R.string.caster_address_format_is_error)
            )
        } catch (e: IllegalArgumentException) {
            MyToast.showToast(e.message.toString(), Toast.LENGTH_SHORT)
            return true
        }

        // Example: "0" fails the <= 0 test and "70000" fails the > 65535 test. "99999999999"
        // passes toLong but overflows toInt, so it lands in the NumberFormatException branch with
        // the same message.
        try {
            if (etServerPort.text.toString().toLong() <= 0 ||
                etServerPort.text.toString().toInt() > 65535
            ) {
                MyToast.showToast(
                    getString(R.string.port_format_is_error),
                    Toast.LENGTH_SHORT
                )
                return true
            }
        } catch (e: NumberFormatException) {
            MyToast.showToast(
                getString(R.string.port_format_is_error),
                Toast.LENGTH_SHORT
            )
            return true
        }

        // Skipped when only fetching mount points. A connect needs a non-empty adapter and a real
        // selection, because NoDefaultSpinner can report a position below zero.
        if (!getMountPoint &&
            (mountPointListAdapter.isEmpty || spinnerMountPoint.selectedItemPosition < 0)
        ) {
            AppFragmentManager.INSTANCE.showDialog(
                context!!,
                getString(R.string.tips),
                getString(R.string.lack_of_select_mount_point)
            )
            return true
        }

        try {
            if (!getMountPoint) {
                StringUtils.checkNotBlank(
                    etUserName.text.toString(),
                    getString(R.string.lack_of_input_user_name)
                )
                StringUtils.checkNotBlank(
                    etPassword.text.toString(),
                    getString(R.string.lack_of_input_password)
                )
            }
        } catch (e: IllegalArgumentException) {
            MyToast.showToast(e.message.toString(), Toast.LENGTH_SHORT)
            return true
        }

        // Reached only when every check passed. Spaces are stripped here before the host and port
        // are cached.
        ipAddress = etCasterAddress.text.toString().replace(" ", "")
        port = etServerPort.text.toString().replace(" ", "").toLong()
        return false
    }

    /**
     * Keeps the identifier of each caster, network or stream entry and drops any other type.
     * Example: STR "B", CAS "A" and an entry of another type give ["A", "B"] after sorting.
     */
    private fun freshMountPoint(ntripClientMountPointList: List<NtripSource>) {
        val mountList = ArrayList<String>()
        ntripClientMountPointList.forEach {
            val mountPoint = when (it.type) {
                SourceType.CAS -> (it as CasterSource).identifier
                SourceType.NET -> (it as NetworkSource).identifier
                SourceType.STR -> (it as StreamSource).identifier
                else -> null
            }
            mountPoint?.apply {
                mountList.add(mountPoint)
            }
        }
        mountList.sort()
        // The list is built on the caller's thread, but the swap into the spinner is posted,
        // replacing both collections together.
        handler.post {
            mountPointList.clear()
            mountPointListAdapter.clear()

            mountList.forEach {
                if (it != null) {
                    mountPointList.add(StringWrapper(it))
                    mountPointListAdapter.add(StringWrapper(it))
                }
            }
        }
    }

    /**
     * The view model value is read immediately, while the fields are filled later on the handler's
     * thread.
     */
    private fun freshNtripClientInfo() {
        val ntripClientInfo = ntripClientViewModel.selected.value

        handler.post {
            // With nothing saved, the address and port get the fixed values below, and the user
            // name and password are left untouched.
            if (ntripClientInfo == null) {
                etCasterAddress.text?.clear()
                etCasterAddress.text?.append("203.0.113.10")
                etServerPort.text?.clear()
                etServerPort.text?.append("8888")
            } else {
                etCasterAddress.text?.clear()
                etCasterAddress.text?.append(ntripClientInfo.ip)
                etServerPort.text?.clear()
                etServerPort.text?.append(ntripClientInfo.port.toString())

                etUserName.setText(ntripClientInfo.user)
                etPassword.setText(ntripClientInfo.password)

                // One wrapper in both: the adapter finds the selection by identity.
                val source = StringWrapper(ntripClientInfo.source)
                // The saved mount point is appended without clearing first, so the spinner holds
                // just that entry until a source-table fetch replaces it.
                mountPointListAdapter.add(source)
                mountPointList.add(source)
                spinnerMountPoint.setSelection(
                    mountPointListAdapter.getPosition(
                        getSelectionWrapper(
                            ntripClientInfo.source,
                            mountPointList
                        )
                    )
                )
            }
        }
    }

    /**
     * The confirm button is not in this list, so it stays usable for disconnecting while the
     * inputs are locked.
     */
    private fun disableView(disable: Boolean) {
        etCasterAddress.isEnabled = !disable
        etServerPort.isEnabled = !disable
        etUserName.isEnabled = !disable
        etPassword.isEnabled = !disable
        spinnerMountPoint.isEnabled = !disable
        ivGetMountPoint.isEnabled = !disable
    }

    /**
     * Unregistered before super.onDestroy, balancing the register call in onViewCreated.
     */
    override fun onDestroy() {
        DifferentialClient.INSTANCE.unregisterDifferentialClientCallback()
        super.onDestroy()
    }
}
