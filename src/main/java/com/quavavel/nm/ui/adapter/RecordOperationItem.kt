/*
 * Wraps a ConfigRecord for the record list.
 */
package com.quavavel.nm.ui.adapter

import message.MReceiverBinaryMessage
import message.info.ConfigRecord

class RecordOperationItem(var configRecord: ConfigRecord) {

    /**
     * Items with the same recordNumber are equal whatever their other fields; hashCode uses that
     * key too.
     */
    override operator fun equals(other: Any?): Boolean {
        if (other is RecordOperationItem) {
            val item = other
            return this.configRecord.recordNumber == item.configRecord.recordNumber
        }
        return false
    }

    override fun hashCode(): Int {
        return configRecord.recordNumber.hashCode()
    }

    /**
     * The same configRecord, typed as MReceiverBinaryMessage.
     */
    val messageRecord: MReceiverBinaryMessage
        get() = configRecord

}
