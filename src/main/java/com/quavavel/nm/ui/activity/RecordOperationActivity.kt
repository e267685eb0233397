/*
 * Lists the device's record configurations and opens one for editing. Each onResume clears the
 * list and queries message 3, which brings power and storage. That reply triggers record-config
 * queries (message 21). Protocol 4 expects a single record numbered 0, and other versions chain
 * record 1 then record 2. The last record hides the progress, marks received and fixes the
 * capacity later passed to ConfigRecordActivity.
 */
package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import com.quavavel.nm.R
import com.quavavel.nm.adapter.CustomAdapter
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.RecordOperationItem
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.core.ReceiverDataDispatcher
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.databinding.LayoutRecordoperationactivityBinding
import com.quavavel.nm.utils.MyToast
import message.info.ConfigRecord
import message.info.PowerAndStorage
import message.query.MessageError
import message.query.SettingResult
import me.selvidor.message.decoder.BinaryResult
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 数据管理
 */
class RecordOperationActivity : BaseBindingActivity<LayoutRecordoperationactivityBinding>(), ReceiverDataListener {
    override fun getLayoutId(): Int {
        return R.layout.layout_recordoperationactivity
    }

    lateinit var handler: Handler
    /**
     * Set only when the last expected record arrives. While it is false, any error closes the
     * screen.
     */
    var received: Boolean = false
    /**
     * Filled from record replies. Under protocol 4 only record1Space is set, so record2Space keeps
     * its previous value, starting at 0.
     */
    var record1Space = 0
    var record2Space = 0
    var storageCAP = 0
    /**
     * Set by the message 3 reply. The final record reply reads it, so that reply must come after
     * message 3.
     */
    lateinit var storageCAPList: List<String>
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ReceiverDataDispatcher.getInstance().register(this)
        // Uses the looper of the thread running initView. The delayed toasts and list additions
        // run there.
        handler = Handler()
        binding.recyclerview.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        // Clearing first lets each return to the screen reload the records instead of appending
        // duplicates.
        mAdapter.clear()
        showProgress()
        Sender.query(3)
    }

    override fun onDestroy() {
        super.onDestroy()
        ReceiverDataDispatcher.getInstance().unregister(this)
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        receiveMsg(id, msg, DeviceContext.getInstance().protocolVersion)
    }

    override fun onError(error: MessageError) {
        hideProgress()
        // The toast and the possible finish run 50 ms later.
        handler.postDelayed({
            MyToast.showToast(getString(R.string.msg_error) + error.errorCode)
            if (!received) {//获取信息失败，界面直接关闭。
                finish()
            }
        }, 50)
    }

    /**
     * Setting results are ignored here.
     */
    override fun onResult(result: SettingResult) {
    }

    private fun receiveMsg(id: Int, msg: BinaryResult, protocolVersion: Short) {
        // The protocol version decides whether one record (number 0) or two records (1 then 2) are
        // expected.
        if (protocolVersion.toInt() == 4) {
            when (id) {
                3 -> {
                    msg as PowerAndStorage
                    // If storageCAP prints as "3700.5", the list is ["3700", "5"], and only "3700"
                    // is used later.
                    storageCAPList = msg.storageCAP.toString().split(".")
                    Sender.query(21)
                }
                21 -> {
                    msg as ConfigRecord.V4
                    // Replies for other record numbers are ignored under protocol 4.
                    if (msg.recordNumber == 0) {
                        received = true
                        hideProgress()
                        // Rows are added 50 ms later, while the space and capacity fields are set
                        // at once.
                        handler.postDelayed({
                            mAdapter.addData(RecordOperationItem(msg))
                        }, 50)
                        record1Space = msg.storageSpace
                        storageCAP = storageCAPList[0].toInt()
                    }
                }
            }
        } else {
            when (id) {
                3 -> {
                    msg as PowerAndStorage
                    storageCAPList = msg.storageCAP.toString().split(".")
                    Sender.query(21, 1)
                }
                21 -> {
                    msg as ConfigRecord.V3
                    if (msg.recordNumber == 1) {
                        handler.postDelayed({
                            mAdapter.addData(RecordOperationItem(msg))
                        }, 50)
                        record1Space = msg.storageSpace
                        // Record 2 is requested only after record 1 has been received, so the rows
                        // arrive in order.
                        Sender.query(21, 2)
                    } else if (msg.recordNumber == 2) {
                        received = true
                        hideProgress()
                        handler.postDelayed({
                            mAdapter.addData(RecordOperationItem(msg))
                        }, 50)
                        record2Space = msg.storageSpace
                        // Converting the integer part throws if it is not a whole number, because
                        // toInt is strict.
                        storageCAP = storageCAPList[0].toInt()
                    }
                }
            }
        }
    }

    /**
     * Created during construction, before initView attaches it to the RecyclerView.
     */
    private val mAdapter = object : CustomAdapter<RecordOperationItem>(R.layout.layout_recordoperation_item) {
        override fun onAction(view: View, item: RecordOperationItem, action: Int, position: Int) {
            super.onAction(view, item, action, position)
            // Only action 1 opens ConfigRecordActivity. Other actions get just the base handling.
            if (action == 1) {
                AnkoInternals.internalStartActivity(this@RecordOperationActivity, ConfigRecordActivity::class.java,
                        arrayOf<Pair<String, Any>>(
                                "title" to (item.configRecord as ConfigRecord).recordName,
                                "recordNumber" to (item.configRecord as ConfigRecord).recordNumber,
                                "record1Space" to record1Space,
                                "record2Space" to record2Space,
                                "availableCAP" to storageCAP - 150
                        ))
            }
        }
    }
}
