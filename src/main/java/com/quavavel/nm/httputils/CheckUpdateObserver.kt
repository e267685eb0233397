/*
 * Maps the error code inside a VersionInfo response to a callback and, for most codes, a toast
 * during an update check.
 */
package com.quavavel.nm.httputils

import android.content.Context
import com.quavavel.nm.R
import com.quavavel.nm.bean.VersionBean
import com.quavavel.nm.bean.VersionInfo
import com.quavavel.nm.utils.MyToast

class CheckUpdateObserver(
    context: Context?,
    private val callback: (VersionBean?) -> Unit,
    private val isShowToast: Boolean
) : NetResponseSinoObserver<VersionInfo>(context) {
    override fun success(data: VersionInfo) {
        when (data.errorcode) {
            // Code 0 is the only case that passes the version payload on; every other listed code
            // passes null.
            0 -> callback(data.data)
            //平台错误
            500 -> {
                callback(null)
                MyToast.showToast(R.string.service_error)
            }
            //当前有任务，不允许升级
            140 -> {
                callback(null)
                MyToast.showToast(R.string.update_tips)
            }
            //当前版本最新，不需要升级
            141 -> {
                callback(null)
                // Only the already-up-to-date message respects isShowToast, so passing false hides
                // just this toast; the other listed codes always toast.
                if(isShowToast)MyToast.showToast(R.string.version_tips)
            }
            142 -> {
                callback(null)
                MyToast.showToast(R.string.update_tips1)
            }
        }
    }

    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
        // A request failure toasts the error message before the callback gets null, the reverse of
        // the order used in the branches above.
        MyToast.showToast(apiErrorModel.message)
        callback(null)
    }
}
