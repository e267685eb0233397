package com.quavavel.nm.httputils

import android.app.Activity
import android.content.Context
import com.quavavel.nm.R
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.view.LoadDialog
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Observer of one Business call: shows the wait dialog over an activity while the call runs when
 * showLoading is set, and toasts a failure in the words of ApiErrorType; subclasses take the reply
 * in onNext.
 */
abstract class BusinessObserverWrap<T>(private val context: Context, private val showLoading: Boolean) :
    Observer<T & Any> {
    private var loading: LoadDialog? = null

    override fun onSubscribe(d: Disposable) {
        if (showLoading && context is Activity && !context.isFinishing) {
            loading = LoadDialog(context).also { it.show() }
        }
    }

    override fun onError(e: Throwable) {
        dismiss()
        MyToast.showToast(getApiErrorModel(e).message)
    }

    override fun onComplete() {
        dismiss()
    }

    private fun dismiss() {
        loading?.let { if (it.isShowing) it.dismiss() }
        loading = null
    }

    private fun getApiErrorModel(e: Throwable): ApiErrorModel {
        return when (e) {
            is HttpException -> ApiErrorType.values().firstOrNull { it.code == e.code() }?.getApiErrorModel(context)
                ?: ApiErrorModel(e.code(), context.getString(R.string.unexpected_error) + e.code())
            is UnknownHostException, is ConnectException -> ApiErrorType.NETWORK_NOT_CONNECT.getApiErrorModel(context)
            is SocketTimeoutException -> ApiErrorType.CONNECTION_TIMEOUT.getApiErrorModel(context)
            else -> ApiErrorType.UNEXPECTED_ERROR.getApiErrorModel(context)
        }
    }
}
