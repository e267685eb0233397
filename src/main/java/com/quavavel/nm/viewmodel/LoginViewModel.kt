package com.quavavel.nm.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.httputils.Business
import com.quavavel.nm.utils.Base64Util
import com.quavavel.nm.utils.CodeUtils
import com.quavavel.nm.utils.JsonUtil
import com.quavavel.nm.utils.MD5Utils
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.SpUtil

class LoginViewModel : ViewModel() {

    val phone = mutableLiveDataOf("")
    val password = mutableLiveDataOf("")
    /** The captcha as typed; the activity compares it with CodeUtils' code. */
    val code = mutableLiveDataOf("")
    val imgCode = MutableLiveData<Bitmap>()
    val disclaimerCheck = mutableLiveDataOf(false)

    /**
     * The login button is enabled once phone, password and captcha are filled in; the disclaimer
     * is checked on the tap, so its hint can be shown.
     */
    val loginValid = MediatorLiveData<Boolean>().apply {
        value = false
        val validate = { _: String? ->
            value = !phone.value.isNullOrEmpty() && !password.value.isNullOrEmpty() && !code.value.isNullOrEmpty()
        }
        addSource(phone, validate)
        addSource(password, validate)
        addSource(code, validate)
    }

    /** Draws a new captcha. */
    fun onRefresh() {
        imgCode.postValue(CodeUtils.getInstance().createBitmap())
    }

    fun setCheck() {
        disclaimerCheck.value = disclaimerCheck.value != true
    }

    /**
     * Signs in at the farm user centre. The request is signed like the other farm requests; on
     * code 200 the token is kept under "token" for the later requests, otherwise the server's
     * message is shown and a new captcha drawn.
     */
    fun login(context: Context, callback: (Boolean) -> Unit) {
        val user = mapOf("userName" to (phone.value ?: ""), "password" to (password.value ?: ""))
        val s = Base64Util.encode(JsonUtil.toJson(user))
        SpUtil.putString(context, "acceptKey", MD5Utils.MD5Encode(JsonUtil.toJson(user) + "YOUR_SIGN_KEY", "UTF-8", false))
        Business.getToken(context, s) {
            if (it.isNotEmpty()) {
                val json = JsonUtil.toJSONObject(it)
                if (json.getInt("code") == 200) {
                    SpUtil.putString(context, "token", json.optString("token"))
                    callback(true)
                } else {
                    MyToast.showToast(json.optString("msg"))
                    onRefresh()
                    callback(false)
                }
            } else {
                onRefresh()
                callback(false)
            }
        }
    }
}
