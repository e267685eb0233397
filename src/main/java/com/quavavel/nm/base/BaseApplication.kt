/*
 * Sets up app-wide services when the process starts and tracks live activities so they can all be
 * closed at once. onCreate stores the application context in the companion first. It then
 * registers lifecycle callbacks that add each created activity to activityStack and remove it on
 * destroy. After that it configures logging and starts the map SDK, device info cache, toast
 * helper, BLE manager and file system runtime, in that order. exit and finishAllActivity finish
 * every tracked activity and empty the list.
 */
package com.quavavel.nm.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Environment

import com.baidu.mapapi.SDKInitializer
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.PrettyFormatStrategy
import com.quavavel.ble.BleManager
import com.quavavel.nm.BuildConfig
import com.quavavel.nm.SimpleActivityLifecycleCallbacks
import com.quavavel.nm.core.DeviceInfoCache
import com.quavavel.nm.serialport.io.FileSystemRuntime
import com.quavavel.nm.ui.util.CustomLogCatStrategy
import com.quavavel.nm.utils.MyToast

import decoder.log.MLogUtil

import me.selvidor.log.Logger

open class BaseApplication : Application() {

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context
        /** Set by VersionViewModel's version check: true once the app is known to be the latest. */
        var isLast = false
        val activityStack: MutableList<Activity> = ArrayList()

        fun exit() {
            activityStack.forEach {
                it.finish()
            }
            activityStack.clear()
        }

        /**
         * A null activity or an empty list leaves everything unchanged; otherwise the activity is
         * removed and finished.
         */
        fun onActivityDestroyed(activity: Activity?) {
            if (activityStack.isEmpty()) return
            activity?.let {
                activityStack.remove(activity)
                activity.finish()
            }
        }

        fun finishAllActivity() {
            val acSize = activityStack.size
            for (i in 0 until acSize) {
                activityStack[i].finish()
            }
            activityStack.clear()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the SDKs below start, so code they run can already read the companion
        // context.
        context = applicationContext

        registerActivity() //注册Activity生命周期监听器

        initLog()

        //初始化百度地图SDK初始化
        SDKInitializer.initialize(this)

        //启动设备信息缓存
        DeviceInfoCache.start()

        //初始化Toast
        MyToast.init(this)

        BleManager.getInstance().init(this)

        // 文件系统初始化
        FileSystemRuntime.initialize(
            this,
            Environment.getExternalStorageDirectory(),
            "Quavavel",
            "nm",
            applicationContext.packageName
        )


    }

    private fun registerActivity() {
        registerActivityLifecycleCallbacks(object : SimpleActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, saveInstanceState: Bundle?) {
                super.onActivityCreated(activity, saveInstanceState)
                // Added on create and removed on destroy, so the list keeps not-yet-destroyed
                // activities in creation order.
                activityStack.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activityStack.remove(activity)
                super.onActivityDestroyed(activity)
            }
        })
    }

    private fun initLog() {
        Logger.setDebug(BuildConfig.DEBUG)
        MLogUtil.setDebug(BuildConfig.DEBUG)
        val formatStrategy = PrettyFormatStrategy.newBuilder()

            .showThreadInfo(false) //默认显示线程信息
            .methodCount(1) // 默认显示2行方法信息
            .methodOffset(7)// 隐藏内部方法调用到偏移量
            .logStrategy(CustomLogCatStrategy())
            .tag(BuildConfig.APPLICATION_ID)// (可选的) 全局的tag
            .build()

        com.orhanobut.logger.Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {

            // Ignores priority and tag: release builds drop every message through this adapter.
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return BuildConfig.DEBUG
            }
        })
    }

}
