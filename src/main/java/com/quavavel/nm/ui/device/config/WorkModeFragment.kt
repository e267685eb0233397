/*
 * Shows the device's work mode in a spinner and lets the user change it through message id 7. On
 * view creation the fragment shows a reading dialog, registers as a receiver listener and sends a
 * query; the reply reaches onMessage, which selects the matching spinner entry. The confirm button
 * sends a set command built from the current selection, and onResult reports the outcome and reads
 * the mode again when the result is 1. All callbacks post their UI work through the shared
 * handler, and the received flag lets onError decide whether to leave the screen.
 */
package com.quavavel.nm.ui.device.config

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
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
import com.quavavel.nm.ui.util.NoDefaultSpinner
import me.selvidor.message.decoder.BinaryResult
import message.MReceiverBinaryMessage
import message.info.WorkMode
import message.query.MessageError
import message.query.SettingResult

class WorkModeFragment : Fragment(), ReceiverDataListener, CommonFragmentFunction {

    lateinit var spworkMode: NoDefaultSpinner
    lateinit var btnWorkModeConfirm: Button
    lateinit var workModeAdapter: QuickSpinnerAdapter<IDResourceWrapper>
    /**
     * Holds the last mode read from the device, or the mode just set after a result of 1.
     */
    var workMode: WorkMode? = null
    lateinit var handler: Handler
    /**
     * Becomes true after the first successful read; onError leaves the screen only while it is
     * still false.
     */
    var received: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_work_mode, container, false)

        spworkMode = v.findViewById(R.id.spinner_workMode)

        btnWorkModeConfirm = v.findViewById(R.id.btn_work_mode_confirm)

        // The spinner is filled from workModeList, so adapter positions follow its order: 0, 1, 2.
        spworkMode = SpinnerCreator.createSpinner(R.id.spinner_workMode, workModeList, context!!, v)
        workModeAdapter = spworkMode.adapter as QuickSpinnerAdapter<IDResourceWrapper>

        handler = Handler()

        btnWorkModeConfirm.setOnClickListener {
            // After a 100 ms delay, shows the setting dialog and sends set command 7 with the
            // selected mode; the reply arrives in onResult or onError.
            handler.postDelayed({
                AppFragmentManager.INSTANCE.showProgressDialog(
                    true,
                    getString(R.string.setting)
                )
                Sender.set(7, getSettingWorkModeInfo() as MReceiverBinaryMessage)
            }, 100)
        }

        return v
    }

    private fun checkEmpty(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is given an action that navigates back, which it can run while the read is
        // pending.
        AppFragmentManager.INSTANCE.showProgressDialog(
            {
                AppFragmentManager.INSTANCE.back()
            },
            getString(R.string.reading)
        )
        // Registration comes before the query so that the reply to query 7 can reach onMessage.
        ReceiverDataDispatcher.getInstance().register(this)

        Sender.query(7)
    }

    override fun onDestroy() {
        ReceiverDataDispatcher.getInstance().unregister(this)
        super.onDestroy()
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        // Replies arriving while the fragment is not visible are dropped.
        if (!isVisible) {
            return
        }
        // Only id 7 is handled, and its payload is cast to WorkMode.
        if (id == 7) {
            handler.postDelayed({
                AppFragmentManager.INSTANCE.dismissProgressDialog()
                fresh(msg as WorkMode)
            }, 100)
        }
    }

    override fun onResult(result: SettingResult) {
        if (!isVisible) {
            return
        }
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(
                    it,
                    getString(R.string.set_result),
                    getString(getResult(result))
                )
                // A result of 1 stores the selected mode and queries again, so the spinner shows
                // the value the device reports.
                if (result.result == 1) {
                    workMode = getSettingWorkModeInfo()
                    Sender.query(7)
                }
            }
        }, 200)
    }

    override fun onError(error: MessageError) {
        if (!isVisible) {
            return
        }
        handler.postDelayed({
            AppFragmentManager.INSTANCE.dismissProgressDialog()
            context?.let {
                AppFragmentManager.INSTANCE.showDialog(
                    it,
                    getString(R.string.msg_error),
                    error.errorCode.toString()
                )
            }
            // An error before any read means no value can be shown, so the screen is closed.
            if (!received) {
                AppFragmentManager.INSTANCE.back()
            }
        }, 200)
    }


    private fun fresh(workMode: WorkMode) {
        this.workMode = workMode
        received = true
        // The device value is matched to a list entry, then to its position; workmode 2 selects
        // the third entry.
        spworkMode.setSelection(workModeAdapter.getPosition(getSelectionWrapper(workMode.workmode, workModeList)))
    }

    private fun getSettingWorkModeInfo(): WorkMode {
        val workModeWrapper: IDResourceWrapper = spworkMode.selectedItem as IDResourceWrapper
        val workModeStatus: Int = getSelectionID(workModeWrapper, workModeList)
        return WorkMode(workModeStatus)
    }

    private fun disableView(disable: Boolean) {
        spworkMode.isEnabled = !disable
    }

    /**
     * Each wrapper pairs a device mode value with the string resource shown for it in the spinner.
     */
    val workModeList: List<IDResourceWrapper> = object : ArrayList<IDResourceWrapper>() {
        init {
            add(IDResourceWrapper(0, R.string.normal_pattern))
            add(IDResourceWrapper(1, R.string.low_pattern))
            add(IDResourceWrapper(2, R.string.emergy_pattern))
        }
    }
}
