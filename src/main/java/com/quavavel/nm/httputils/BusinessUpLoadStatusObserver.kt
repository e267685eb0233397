/*
 * Receives String results routed by NetResponseSinoObserver and leaves both the success and the
 * failure callback empty.
 */
package com.quavavel.nm.httputils

import android.content.Context

class BusinessUpLoadStatusObserver(context: Context) :
    NetResponseSinoObserver<String>(context) {
    override fun success(data: String) {

    }

    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {

    }
}
