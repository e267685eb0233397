/*
 * Wraps an Observable so its upstream work runs on the IO scheduler and its results arrive on the
 * Android main thread.
 */
package com.quavavel.nm.httputils.IOTransFormHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

class RxStreamHelper {
    /**
     * Apply with compose(); observeOn moves only the operators after it to the main thread, so
     * chain UI work after this call.
     */
    fun <T : Any> compose(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
