/*
 * Callbacks for decoded messages, setting results and errors. The defaults count only a result of
 * 1 as success and turn that into a success or failure string resource.
 */
package com.quavavel.nm.core

import com.quavavel.nm.R
import me.selvidor.message.decoder.BinaryResult
import message.query.MessageError
import message.query.SettingResult

interface ReceiverDataListener {

    fun onMessage(id:Int,msg:BinaryResult)

    fun onResult(result: SettingResult)

    fun onError(error: MessageError)

    fun isSuccess(result: SettingResult):Boolean{
        return  result.result == 1
    }

    open fun getResult(result: SettingResult):Int {
        if(isSuccess(result)) return R.string.set_success
        return R.string.set_failed
    }
}
