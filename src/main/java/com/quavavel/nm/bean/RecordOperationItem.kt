/*
 * Wraps a record config whose recordNumber alone decides equality and hash, so two items with one
 * number collapse into a single entry in sets and maps.
 */
package com.quavavel.nm.bean

import message.MReceiverBinaryMessage
import message.info.ConfigRecord

class RecordOperationItem(var configRecord: ConfigRecord){

    override fun equals(other: Any?): Boolean {
        return if(other is RecordOperationItem){
            (other).configRecord.recordNumber == configRecord.recordNumber
        }else{
            false
        }
    }

    override fun hashCode(): Int {
        return configRecord.recordNumber.hashCode()
    }

    /**
     * Returns the config typed as the common message supertype.
     */
    fun getConfigRecord(): MReceiverBinaryMessage{
        return configRecord as MReceiverBinaryMessage
    }

}
