package com.quavavel.nm.httputils

import com.quavavel.nm.utils.Constant
import standin.BackEndStandIn

/** The back-end stand-in of this test run: Constant reads nm.backend once, so the tests share one. */
object BackEnd {
    val server: BackEndStandIn by lazy {
        BackEndStandIn().also {
            System.setProperty("nm.backend", it.baseUrl)
            check(Constant.pointUrl == it.baseUrl) { "the app was pointed at ${Constant.pointUrl} before" }
        }
    }
}
