/*
 * Lists a device's recording configurations and opens the record config screen for a tapped entry.
 * Loading runs as a chain of queries. queryWhenFirstIn asks for power and storage (id 3), whose
 * reply asks for records (id 21), and each record reply is collected in items. When the last
 * expected record arrives, a delayed post fills the activity-scoped RecordStorageSpaceViewModel,
 * binds a new adapter over items and closes the progress dialog. Protocol version 4 expects one
 * record numbered 0; other versions fetch records 1 and 2 one after the other.
 */
package com.quavavel.nm.ui.device.config

import android.os.Handler
import android.widget.ListView

import androidx.lifecycle.ViewModelProvider

import com.quavavel.nm.R
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.core.ReceiverDataListener
import com.quavavel.nm.core.Sender
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.ui.adapter.RecordOperationAdapter
import com.quavavel.nm.ui.adapter.RecordOperationItem
import com.quavavel.nm.ui.viewmodel.ConfigRecordViewModel
import com.quavavel.nm.ui.viewmodel.RecordStorageSpaceViewModel

import me.selvidor.message.decoder.BinaryResult

import message.info.ConfigRecord
import message.info.PowerAndStorage

open class RecordOperationFragment : AbsConfigFragment(), ReceiverDataListener {
    /**
     * Storage space from the record 1 and record 2 replies, held until the delayed post publishes
     * them.
     */
    var record1Space = 0
    var record2Space = 0
    lateinit var recordOperationAdapter: RecordOperationAdapter
    /**
     * Capacity text split on '.', so a text of 12.5 becomes 12 and 5, and only 12 is published as
     * an Int. A text without a dot gives a single element.
     */
    lateinit var availableCAP: List<String>
    lateinit var configRecordViewModel: ConfigRecordViewModel
    lateinit var recordStorageSpaceViewModel: RecordStorageSpaceViewModel
    // The list of fragment_record_operation, under the name of the synthetic view property it replaces.
    private val lv_record_operation: ListView get() = root.findViewById(R.id.lv_record_operation)

    override fun initView() {
        handler = Handler()
        // The view model is scoped to the activity, so other fragments of that activity obtaining
        // ConfigRecordViewModel get this instance. The selection is made before dispatch, so it is
        // set when the record screen opens.
        lv_record_operation.setOnItemClickListener { parent, view, position, id ->
            configRecordViewModel = ViewModelProvider(activity!!).get(ConfigRecordViewModel::class.java)
            configRecordViewModel.select(recordOperationAdapter.items[position].configRecord)
            DispatchShowFragments.startFragmet(recordOperationAdapter.items[position].configRecord.recordName.toString(),ConfigRecordFragment::class.java.name)
        }
        // Also activity-scoped. It must exist before the delayed posts in receiveMsg write to it.
        recordStorageSpaceViewModel = ViewModelProvider(activity!!).get(RecordStorageSpaceViewModel::class.java)
    }

    override fun queryWhenFirstIn() {
        Sender.query(3)
    }


    var items = arrayListOf<RecordOperationItem>()
    override fun getFragLayout(): Int {
        return R.layout.fragment_record_operation
    }

    override fun checkEmpty(): Boolean {
        return false
    }

    override fun onMessage(id: Int, msg: BinaryResult) {
        // The protocol version is read for each message, so the branch follows the current device
        // context.
        if(!isVisible) return
        receiveMsg(id, msg, DeviceContext.getInstance().protocolVersion)
    }
    private fun receiveMsg(id: Int, msg: BinaryResult, V: Short) {
        // Versions other than 4 decode records as ConfigRecord.V3 numbered 1 and 2; version 4
        // decodes ConfigRecord.V4 numbered 0.
        if (V != 4.toShort()) {
            // 电源查询返回
            when (id) {
                3 -> {
                    msg as PowerAndStorage
                    availableCAP = msg.availableCAP.toString().split(".")
                    // Requests record 1 only. Record 2 is requested from record 1's reply, so the
                    // records load one at a time.
                    Sender.query(21, 1)
                }
                21 -> {
                    msg as ConfigRecord.V3
                    if(msg.recordNumber == 1){
                        // The list is searched for an equal RecordOperationItem. A repeated record
                        // 1 reply adds nothing and does not request record 2 again.
                        if(!items.contains(RecordOperationItem(msg))){
                            items.add(RecordOperationItem(msg))
                            record1Space = msg.storageSpace
                            Sender.query(21, 2)
                        }
                    }
                    if(msg.recordNumber == 2){
                        // Record 2 is the last expected reply, so received is set here even when
                        // the item is a duplicate.
                        received = true
                        if(!items.contains(RecordOperationItem((msg)))){
                            items.add(RecordOperationItem(msg))
                        }
                        record2Space = msg.storageSpace
                        // This block reads availableCAP, so the id 3 reply must have arrived
                        // before record 2. Otherwise the lateinit read throws.
                        handler.postDelayed({
                            recordStorageSpaceViewModel.availabelCAP.value = availableCAP[0].toInt()
                            recordStorageSpaceViewModel.record1Space.value = record1Space
                            recordStorageSpaceViewModel.record2Space.value = record2Space
                            recordOperationAdapter = RecordOperationAdapter(context!!,items)
                            lv_record_operation.adapter = recordOperationAdapter
                            AppFragmentManager.INSTANCE.dismissProgressDialog()
                        }, 100)
                    }
                }
            }
        } else {
            // 电源查询返回
            when (id) {
                3 -> {
                    msg as PowerAndStorage
                    availableCAP = msg.availableCAP.toString().split(".")
                    // Without a record index the version 4 device is expected to answer with
                    // record 0.
                    Sender.query(21)
                }
                21 -> {
                    msg as ConfigRecord.V4
                    if(msg.recordNumber == 0){
                        if(!items.contains(RecordOperationItem((msg)))){
                            received = true
                            // 记录一
                            items.add(RecordOperationItem((msg)))
                            record1Space = msg.storageSpace

                            handler.postDelayed({
                                // In this path only the capacity goes to the view model.
                                recordStorageSpaceViewModel.availabelCAP.value = availableCAP[0].toInt()
                                recordOperationAdapter = RecordOperationAdapter(context!!,items)
                                lv_record_operation.adapter = recordOperationAdapter
                                AppFragmentManager.INSTANCE.dismissProgressDialog()
                            }, 100)

                        }
                    }
                }

            }
        }
    }

}
