package com.quavavel.nm.update

interface UpdateListener {

    /**
     * 升级开始
     */
    fun onStart()

    /**
     * 进度
     */
    fun onProgress(percentage: Int)

    /**
     * 升级成功
     */
    fun onSuccess()

    /**
     * 升级失败
     *
     * @param errorCode 错误码
     */
    fun onError(errorCode: Int)
}
