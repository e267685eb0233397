/*
 * Asks an HTTPS endpoint whether a newer app version exists and reports the outcome on the UI
 * thread. checkUpdate runs getVersionInfo as a background task. That call builds the URL from the
 * app's version code and package name, executes a blocking OkHttp request, and wraps the Response
 * in a CloudResult whose convert parses the data field into VersionInfo. An I/O error becomes a
 * Response carrying a status code, while other exceptions, such as a JSON parse failure, fault the
 * task and reach the callback as HttpCode.UNKNOWN.
 */
package com.quavavel.nm.update

import android.content.Context
import android.util.Log
import bolts.Task
import com.alibaba.fastjson.JSON
import com.quavavel.nm.ui.util.AppUtils
import com.quavavel.utils.TextUtils
import java.io.IOException
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class UpdateManager {

    companion object {
        val TAG = "UpdateManager"
    }

    private fun getVersionInfo(ctx: Context?): CloudResult<VersionInfo> {
        val response = execute(getCheckUpdateUrl(ctx))
        return object : CloudResult<VersionInfo>(response) {
            override fun convert(data: String): VersionInfo {
                return JSON.parseObject(data, VersionInfo::class.java)
            }
        }
    }

    /**
     * Blocks the calling thread, so it runs only inside checkUpdate's background task; each call
     * builds a new OkHttpClient.
     */
    private fun execute(url: HttpUrl): Response {
        try {
            val request = Request.Builder()
                    .url(url)
                    .build()
            val resp = OkHttpClient.Builder().build().newCall(request).execute()
            // Any code other than HttpCode.HTTP_OK is closed and returned with only that code; the
            // body is not parsed.
            if (resp.code() != HttpCode.HTTP_OK) {
                resp.close()
                return Response(resp.code())
            }
            val body = resp.body()!!
            val bs = body.bytes()
            val charset = Charset.forName(Config.CHARSET_NAME)
            val respText = String(bs, charset)
            // The body is read as a JSON object whose data field stays a raw string for
            // CloudResult.convert; a missing code reads as 0 through getIntValue.
            val respObj = JSON.parseObject(respText)
            val data = respObj.getString("data")
            val errorCode = respObj.getIntValue("code")
            val message = respObj.getString("message")
            return Response(resp.code(), errorCode, message, data)
        } catch (e: IOException) {
            e.printStackTrace()
            // A timeout maps to SOCKET_TIME_OUT_EXCEPTION; every other IOException maps to
            // UNKNOWN.
            if (e is SocketTimeoutException) {
                return Response(HttpCode.SOCKET_TIME_OUT_EXCEPTION)
            }
            Log.e(TAG, "request cloud io error!")
            return Response(HttpCode.UNKNOWN)
        }
    }

    fun checkUpdate(ctx: Context?, callback: Callback<VersionInfo>) {
        val r: Task<CloudResult<VersionInfo>>
        r = Task.callInBackground<CloudResult<VersionInfo>> {
            val t = getVersionInfo(ctx)
            Log.d("UpdateManager", "T + " + t.httpOk())
            t
        }
        // Runs on the UI thread: a faulted task reports UNKNOWN, a successful CloudResult delivers
        // its VersionInfo, and otherwise the server's error code is passed on.
        r.continueWith<Void>({ task ->
            if (task.isFaulted) {
                callback.onFailed(HttpCode.UNKNOWN)
            } else if (task.result.isSuccess) {
                callback.onSuccess(task.result.getResult())
            } else {
                val errorCode = task.result.errorCode
                callback.onFailed(errorCode)
            }
            null
        }, Task.UI_THREAD_EXECUTOR)
    }

    /**
     * Lowercases both versions and drops the first "v", then compares dot-separated fields up to
     * the shorter length; the first differing field decides. Example: v1.2.10 against 1.2.9 finds
     * 10 > 9 at index 2 and returns false, and 1.2 against 1.2.0 finds no difference and returns
     * false.
     */
    @Deprecated("")
    private fun needUpdate(localVersion: String?, remoteVersion: String?): Boolean {
        if (TextUtils.isEmpty(localVersion) || TextUtils.isEmpty(remoteVersion)) {
            return false
        }
        val local = localVersion!!.lowercase(Locale.ROOT).replaceFirst("v".toRegex(), "")
        val remote = remoteVersion!!.lowercase(Locale.ROOT).replaceFirst("v".toRegex(), "")
        val localVersionArr = local.split("\\.".toRegex()).toTypedArray()
        val remoteVersionArr = remote.split("\\.".toRegex()).toTypedArray()
        val len = Math.min(localVersionArr.size, remoteVersionArr.size)
        if (len > 0) {
            var i = 0
            do {
                val remoteSubCode = getVersionSubCode(remoteVersionArr, i)
                val localSubCode = getVersionSubCode(localVersionArr, i)
                if (localSubCode > remoteSubCode) {
                    return false
                }
                if (remoteSubCode > localSubCode) {
                    return true
                }
            } while (++i < len)
        }
        return false
    }

    /**
     * A non-numeric field counts as 0; the field at index 3 is cut to its first six characters
     * before parsing, so 1234567 parses as 123456.
     */
    @Deprecated("")
    private fun getVersionSubCode(codes: Array<out String?>?, index: Int): Int {
        try {
            var code = codes!![index]!!
            if (codes.size > index && index == 3) {
                code = code.substring(0, 6)
            }
            return code.toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            return 0
        }

    }

    /**
     * ctx must be non-null because it is dereferenced here for the version code and package name.
     */
    private fun getCheckUpdateUrl(ctx: Context?): HttpUrl {
        return HttpUrl.Builder()
                .scheme("https")
                .host(WebConfig.APP_HOST)
                .port(WebConfig.APP_PORT)
                .addPathSegments("admin/app/update/check")
                .addQueryParameter("versionCode", AppUtils.getVersionCode(ctx!!).toString()).addQueryParameter("packageName", ctx.packageName)
                .build()
    }
}
