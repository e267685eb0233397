/*
 * Wraps a status code and an optional payload, and counts as succeeded when status equals its
 * success status. The success status is 0 unless the three-argument constructor sets another. The
 * companion builders make success results with status 0 and error results with a caller-chosen
 * status.
 */
package com.quavavel.data

class Result<R>() {
    var status: Int = 0
    var result: R? = null
    /**
     * Stays 0 when the one-argument constructor is used, so Result(0) succeeds and Result(5) does
     * not.
     */
    private var successStatus: Int = 0

    constructor(status: Int) : this() {
        this.status = status
    }

    constructor(status: Int, result: R?, successStatus: Int = STATUS_SUCCEEDED) : this(status) {
        this.result = result
        this.successStatus = successStatus
    }

    /**
     * 获取数据，不可为空
     */
    fun getData(): R {
        // Throws NullPointerException when result is null, as after success() or after
        // error(status) without a value.
        return result!!
    }

    /**
     * 是否成功
     */
    val succeeded: Boolean
        get() = status == successStatus

    companion object{
        const val STATUS_SUCCEEDED = 0

        /**
         * 构建成功的结果对象
         *
         * @param value 数据(返回的数据)
         * @return 结果对象
         */
        fun <T> success(value: T): Result<T> {
            return Result<T>(STATUS_SUCCEEDED, value)
        }

        fun success(): Result<Any>? {
            return Result(STATUS_SUCCEEDED)
        }
        /**
         * 构建失败的结果对象
         *
         * @param status 状态码
         * @param value  数据
         * @return 结果对象
         */
        fun <T> error(status: Int, value: T? = null): Result<T>{
            return Result(status, value)
        }

    }

    override fun toString(): String {
        return "Result(status=$status, result=$result)"
    }


}
