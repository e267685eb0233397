/*
 * Loads one page of cars for the current user from the server and returns it through a callback,
 * while posting a noData flag. The request is serialized to JSON and Base64-encoded before it is
 * sent. An MD5 signature of the same JSON is stored under "acceptKey" before the call. The
 * response code decides whether items are delivered, the user is sent to login, or an empty list
 * is reported.
 */
package com.quavavel.nm.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.quavavel.nm.R
import com.quavavel.nm.bean.Car
import com.quavavel.nm.bean.CarList
import com.quavavel.nm.bean.CarPage
import com.quavavel.nm.ext.mutableLiveDataOf
import com.quavavel.nm.httputils.Business
import com.quavavel.nm.ui.activity.LoginActivity
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.Base64Util
import com.quavavel.nm.utils.JsonUtil
import com.quavavel.nm.utils.MD5Utils
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.SpUtil
import org.jetbrains.anko.startActivity

class CarListViewModel :ViewModel() {

    val noData=mutableLiveDataOf(false)

    fun getData( context: Context,pageIndex: Int,callback: (List<Car>) -> Unit){
        // Page size is fixed at 20, and pageIndex 1 is treated as the first page.
        val carList= CarList(pageIndex,20,"",AppUtils.user.username)
        val s = Base64Util.encode(JsonUtil.toJson(carList))
        // signature key used by the server to verify the request
        SpUtil.putString(context,"acceptKey",MD5Utils.MD5Encode(JsonUtil.toJson(carList) + "YOUR_SIGN_KEY", "UTF-8", false))
        Business.getCarList(context, s) { it2 ->
            if(it2!=null && it2.isNotEmpty()) {
                val json = JsonUtil.toJSONObject(it2)
                when (json.getInt("code")){
                    200->{
                        val items =
                            JsonUtil.fromJson(json.getString("page"), CarPage::class.java).items ?: emptyList()
                        callback(items)
                        // noData is only raised for an empty first page. An empty later page posts
                        // false, so rows already loaded stay visible.
                        if(pageIndex==1 && items.isEmpty()) {
                            noData.postValue(true)
                        }else{
                            noData.postValue(false)
                        }

                    }
                    -101,-102,-103,-104->{
                        // These four codes show a toast, clear the list and open LoginActivity.
                        MyToast.showToast(context.getString(R.string.login_tips3))
                        noData.postValue(true)
                        callback(emptyList())
                        context.startActivity<LoginActivity>()
                    }
                    else->{
                        // Any other response code is treated like an empty result.
                        noData.postValue(true)
                        callback(emptyList())
                    }
                }
            }else{
                noData.postValue(true)
                callback(emptyList())
            }
        }
    }
}
