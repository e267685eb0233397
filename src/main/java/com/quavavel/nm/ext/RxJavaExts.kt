package com.quavavel.nm.ext

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**子线程订阅，UI线程观察*/
fun <T : Any> Single<T>.subscribeOnIoThreadObserveOnMainThread() =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
