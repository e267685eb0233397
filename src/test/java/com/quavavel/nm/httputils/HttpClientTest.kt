/*
 * Tests the HTTP layer: sign-in through LoginViewModel and the token it leaves for later calls,
 * then how errors of each kind reach observers as toasts. The shared BackEnd.server is given one
 * accepted login. Failures are read from Robolectric's latest toast, so each step waits or asserts
 * before the next one can show another.
 */
package com.quavavel.nm.httputils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavavel.nm.R
import com.quavavel.nm.bean.DataList
import com.quavavel.nm.bean.TaskBean
import com.quavavel.nm.core.SerialReceiverRule.Companion.waitFor
import com.quavavel.nm.httputils.IOTransFormHelper.RxStreamHelper
import com.quavavel.nm.httputils.api.ApiClient
import com.quavavel.nm.httputils.api.InternalOkHttpClient
import com.quavavel.nm.httputils.api.JavaService
import com.quavavel.nm.utils.Base64Util
import com.quavavel.nm.viewmodel.LoginViewModel
import java.net.ServerSocket
import java.net.SocketTimeoutException
import okhttp3.ResponseBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** ApiClient's services, their interceptors and the observers' error mapping. */
@RunWith(RobolectricTestRunner::class)
class HttpClientTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * setLogin hands back the shared server itself, with this login set as the one it accepts.
     */
    private val server = BackEnd.server.setLogin("13700000000", "secret")

    @Test
    fun signInAcceptsTheGivenLoginOnlyAndItsTokenSignsTheFarmCalls() {
        val work = "{\"sn\":\"N10-7\",\"taskId\":\"T9\"}"
        // Pushes the base64-encoded work, waits for the raw reply and returns only its code field.
        fun push(): Int {
            var reply: String? = null
            Business.pushWork(app, Base64Util.encode(work)) { reply = it }
            waitFor("the work push") { reply != null }
            return JSONObject(reply!!).getInt("code")
        }
        assertEquals(-101, push()) // not signed in

        val login = LoginViewModel().apply { phone.value = "13700000000"; password.value = "wrong" }
        var ok: Boolean? = null
        login.login(app) { ok = it }
        waitFor("the refusal") { ok != null }
        assertEquals(false, ok)
        assertEquals("wrong account or password", ShadowToast.getTextOfLatestToast())

        login.password.value = "secret"
        ok = null
        login.login(app) { ok = it }
        waitFor("the sign-in") { ok != null }
        assertEquals(true, ok)
        // The same push now gets 200, since the sign-in left a token for the farm calls.
        assertEquals(200, push())
        assertEquals(work, server.pushedWork().last())
    }

    @Test
    fun errorsReachTheObserversInTheWordsOfApiErrorType() {
        // an error envelope: the server has no task of that id to edit
        var edited: Boolean? = null
        // -5 names no task on the server, so the reply is an error envelope and EditTaskObserver
        // reports false.
        ApiClient.getInstance().javaService.editTask(-5, "n", "X", "t", "p", 0)
            .compose(RxStreamHelper().compose()).subscribe(EditTaskObserver(app) { edited = it })
        waitFor("the envelope") { edited != null }
        assertEquals(false, edited)
        assertEquals("no such task", ShadowToast.getTextOfLatestToast())

        // an HTTP 404 and a refused connection, through Retrofit, OkHttp and Business's observer
        val closed = ServerSocket(0).use { it.localPort }
        for ((base, text) in listOf(server.baseUrl + "gone/" to R.string.api_not_found,
                "http://127.0.0.1:$closed/" to R.string.api_network_not_connect)) {
            // A Retrofit of its own for each base URL, on the app's OkHttpClient and its
            // interceptors, so both failures go through Retrofit, OkHttp and Business's observer.
            Retrofit.Builder().baseUrl(base).client(InternalOkHttpClient.okhttpClient)
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(JavaService::class.java).getTaskList("p").compose(RxStreamHelper().compose())
                .subscribe(object : BusinessObserverWrap<DataList<TaskBean>>(app, false) {
                    override fun onNext(t: DataList<TaskBean>) {}
                })
            // The loop moves on only once the latest toast matches the expected string resource.
            waitFor(base) { ShadowToast.getTextOfLatestToast() == app.getString(text) }
        }

        // a status of no ApiErrorType of its own, a timeout and any other failure
        val observer = object : BusinessObserverWrap<Any>(app, false) {
            override fun onNext(t: Any) {}
        }
        // onError is called directly. A 401 has no ApiErrorType of its own, so the generic text
        // gets the code appended, e.g. unexpected_error + "401".
        for ((e, text) in listOf(
            HttpException(Response.error<Any>(401, ResponseBody.create(null, ""))) to app.getString(R.string.unexpected_error) + "401",
            SocketTimeoutException() to app.getString(R.string.api_connection_timeout),
            IllegalStateException() to app.getString(R.string.unexpected_error))) {
            observer.onError(e)
            assertEquals(text, ShadowToast.getTextOfLatestToast())
        }

        // a payload of another shape than the service's type reads as null, not as a failed reply
        val reply: HttpWrapperJava<List<TaskBean>> = Gson().fromJson("{\"code\":200,\"message\":\"ok\",\"data\":\"\"}",
            object : TypeToken<HttpWrapperJava<List<TaskBean>>>() {}.type)
        // data holds a string where a list is expected, and this parse must give null rather than
        // throw.
        assertNull(reply.data)
    }
}
