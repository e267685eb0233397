package com.quavavel.ntrip.client

/**
 * 获取源列表的回调：NtripClient.getSourceTable calls onData with the parsed table even after an
 * onError.
 */
interface OnGetSourceTableCallback {
    fun onData(list: List<NtripSource>)

    fun onError(e: Exception)
}
