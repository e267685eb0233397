/*
 * Drives a dialog that reports two remote checks: a network check through getService and an
 * authorization check through getAuthInfo. Each reply hides its loading flag, shows its image,
 * stores the reply's errorcode as the image value, and maps known codes to a localized message in
 * tips. Both checks write to the same tips field, so whichever reply is handled last sets the
 * visible message. cancelDialog is the only method that raises isCancel.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.quavavel.nm.R
import com.quavavel.nm.bean.AuthBean
import com.quavavel.nm.bean.SinoAuthBean
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.httputils.Business
import com.quavavel.nm.utils.JsonUtil
import com.quavavel.nm.utils.LogUtils

class NetConnectDialogViewModel : ViewModel() {
    /**
     * The service fields are driven by getAuthInfo and the net fields by getService.
     */
    val serviceLoadingShow = mutableLiveDataOf(true)
    val serviceImgShow = mutableLiveDataOf(false)
    val serviceImg = mutableLiveDataOf(0)
    val netLoadingShow = mutableLiveDataOf(true)
    val netImgShow = mutableLiveDataOf(false)
    val netImg = mutableLiveDataOf(0)
    val isCancel = mutableLiveDataOf(false)

    val tips = mutableLiveDataOf("")
    val authTime = mutableLiveDataOf("")

    fun getService(
        context: Context,
        data: String,
        callback: ((Int) -> Unit)
    ) {
        Business.getSinoService(context, data) { response ->
            LogUtils.i("sinoNet----service--->>>$response")
            // Loading is hidden and the image shown before the body is checked, so a null or empty
            // reply leaves the image value at 0 and sets no tip.
            netLoadingShow.postValue(false)
            netImgShow.postValue(true)
            if (response != null && response.isNotEmpty()) {
                val json = JsonUtil.toJSONObject(response)
                val errorcode = json.getInt("errorcode")
                netImg.postValue(errorcode)
                // callback receives every errorcode, including codes with no tip here, such as 0.
                callback(errorcode)
                when (errorcode) {
                    1 -> tips.postValue(context.getString(R.string.sino_net_tips));
                    2 -> tips.postValue(context.getString(R.string.sino_net_tips1));
                    120 -> tips.postValue(context.getString(R.string.sino_net_tips2));
                }
            }
        }
    }

    fun getAuthInfo(context: Context, callback: ((AuthBean) -> Unit)) {
        Business.getAuthInfo(context) { response ->
            LogUtils.i("sinoNet----auth--->>>$response")
            serviceLoadingShow.postValue(false)
            serviceImgShow.postValue(true)
            if (response != null && response.isNotEmpty()) {
                val json = JsonUtil.toJSONObject(response)
                val errorcode = json.getInt("errorcode")
                serviceImg.postValue(errorcode)
                when (errorcode) {
                    // On success the image value is replaced by the first capability's state; with
                    // no capabilities it keeps errorcode 0 and nothing else happens.
                    0 -> {
                        val authbean = JsonUtil.fromJson(json.getString("data"), SinoAuthBean::class.java)
                        val capabilities = authbean.capabilities ?: listOf()
                        // Only the state of the first capability is evaluated
                        if (capabilities.isNotEmpty()) {
                            serviceImg.postValue(capabilities[0].state)
                            when (capabilities[0].state) {
                                1 -> tips.postValue(context.getString(R.string.sino_net_tips3))
                                3 -> tips.postValue(context.getString(R.string.sino_net_tips4));
                                9 -> tips.postValue(context.getString(R.string.sino_net_tips5));
                                // Only state 0 reaches the caller, carrying the bean's auth; other
                                // listed states set a tip, and unlisted states do nothing.
                                0 -> callback(authbean.auth)
                            }
                        }
                    }
                    // Codes 2 and 120 give the same messages as in getService; any code not listed
                    // here, including 1, falls through to the generic tip.
                    2 -> tips.postValue(context.getString(R.string.sino_net_tips1));
                    120 -> tips.postValue(context.getString(R.string.sino_net_tips2));
                    112-> tips.postValue(context.getString(R.string.sino_net_tips9));
                    130 -> tips.postValue(context.getString(R.string.sino_net_tips6));
                    500 -> tips.postValue(context.getString(R.string.sino_net_tips7));
                    else -> tips.postValue(context.getString(R.string.sino_net_tips8));
                }
            }
        }
    }

    fun cancelDialog(){
        isCancel.postValue(true)
    }
}
