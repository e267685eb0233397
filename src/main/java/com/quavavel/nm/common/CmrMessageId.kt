/*
 * Numeric IDs for the CMR observation and reference station messages.
 */
package com.quavavel.nm.common

class CmrMessageId {

    companion object {
        const val CMR_OBSB_ID = 390//cmr观测站信息话

        const val CMR_REFB_ID = 391 //cmr 参考站信息话
    }
}
