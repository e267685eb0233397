/*
 * Applies the stored language, installs the home fragment and starts CoreService, and on a real
 * shutdown stops connections and services and then exits the process. onCreate gets the view model
 * before setSoftwareLanguage, and only then calls initialize. The language observer saves each new
 * value. When that value differs from the applied locale, it relaunches the activity in a cleared
 * task. isRestart marks that relaunch so the old instance's onDestroy skips the teardown and
 * System.exit, and onResume clears the flag again.
 */
package com.quavavel.nm

import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.quavavel.ble.BleManager
import com.quavavel.bluetooth.BluetoothService
import com.quavavel.nm.base.BaseApplication
import com.quavavel.nm.core.CoreService
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.diff.differ.client.DifferentialClient
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.frame.ui.AppActivity
import com.quavavel.nm.local.Language
import com.quavavel.nm.local.LanguageManager
import com.quavavel.nm.local.LocaleManager
import com.quavavel.nm.serialport.io.MessageDataService
import com.quavavel.nm.ui.homepage.HomepageFragment
import com.quavavel.nm.ui.viewmodel.LanguageViewModel
import com.quavavel.serialport.SerialPortService
import java.util.Locale

class MainActivity : AppActivity() {
    /**
     * Set only by freshView and cleared in onResume, so it is true just while a language relaunch
     * is replacing this instance.
     */
    private var isRestart: Boolean = false
    lateinit var sp: SharedPreferences
    private val languageManager = LanguageManager()
    lateinit var languageViewModel: LanguageViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Must come before setSoftwareLanguage, which writes to and observes this view model.
        languageViewModel = ViewModelProvider(this).get(LanguageViewModel::class.java)
        setSoftwareLanguage()
        initialize()
    }
    private fun setSoftwareLanguage() {
        val webview = WebView(this)
        webview.destroy()
        // 根据语言设置软件语言
        sp = getSharedPreferences("nmSettings.txt", MODE_PRIVATE)
        // With nothing stored, the device locale's language code is used, so the default is never
        // null and the !! cannot fail.
        val storedLanguage: String = sp.getString("language", Locale.getDefault().language)!!
        // Any language other than Chinese is treated as English, the only other supported language.
        val soft_language: String = if (storedLanguage == "zh") "zh" else "en"
        languageViewModel.setLanguage(Language(soft_language))
        // Every language the view model emits is saved under "language" first, and only then does
        // onLanguageChanged decide whether to relaunch.
        languageViewModel.getLanguage().observe(this) { value ->
            // 存储语言
            val edit = sp.edit()
            edit.putString("language", value.language)
            edit.apply()
            onLanguageChanged()
        }
        // 设置语言
        var la = LocaleManager.ENGLISH
        if (soft_language == "zh") {
            la = LocaleManager.SIMPLIFIED_CHINESE
        }
        languageManager.applyLanguage(this@MainActivity, la)
    }

    private fun onLanguageChanged() {
        // Relaunches only once a locale has been applied and its language code differs from the
        // view model's, e.g. applied "en" with a new value "zh"; matching codes do nothing.
        if (languageManager.applyLa != null && languageManager.applyLa!!.language != languageViewModel.getLanguage().value!!.language) {
            freshView()
        }
    }

    override fun onResume() {
        super.onResume()
        isRestart = false
    }

    ////刷新视图
    private fun freshView() {
        // NEW_TASK with CLEAR_TASK starts a fresh instance that applies the saved language from
        // scratch.
        val mainIntent = Intent(this@MainActivity, MainActivity::class.java)
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK //关闭所有其他Activity
        startActivity(mainIntent)
        // Set before finish so this instance's onDestroy keeps services running and does not exit
        // the process.
        isRestart = true
        finish()
    }

    private fun initialize() {
        AppFragmentManager.INSTANCE.resources = application.resources
        AppFragmentManager.INSTANCE.context = BaseApplication.context
        // The manager must be bound to the fragment manager and container before the main fragment
        // is set.
        AppFragmentManager.INSTANCE.init(supportFragmentManager, R.id.rl_main_container)
        AppFragmentManager.INSTANCE.setMainFragment(HomepageFragment())
        startCoreService()
    }

    private fun startCoreService() {
        val btInt = Intent(this@MainActivity, CoreService::class.java)
        val className = CoreService::class.java.name
        // Starts the service only when no running entry has its class name, so repeated creations
        // do not start it again.
        if (!isServiceRunning(this@MainActivity, className)) {
            Log.d("MainActivity", "startService")
            startService(btInt)
        }
    }

    private fun isServiceRunning(mContext: Context, className: String): Boolean {
        var isRunning = false
        val activityManager = mContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // At most 200 entries are returned, and the loop scans all of them, giving true if any
        // entry's class name matches.
        val servicesList = activityManager.getRunningServices(200)
        val l = servicesList.iterator()
        val snum = servicesList.size
        // An empty list means nothing is running.
        if (snum <= 0) return false
        while (l.hasNext()) {
            val si = l.next()
            if (si.service.className == className) {
                isRunning = true
            }
        }
        return isRunning
    }

    override fun onBackPressed() {
        val positiveListener = DialogInterface.OnClickListener { _, _ ->
            super@MainActivity.onBackPressed()
            onDestroy()
        }
        // Cancelling just closes the dialog and stays on the screen.
        val negativeListener = DialogInterface.OnClickListener { _, _ -> }
        // At the root with no fragment back stack, back asks for exit confirmation; otherwise it
        // only pops the top fragment.
        if (supportFragmentManager.backStackEntryCount == 0) {
            AppFragmentManager.INSTANCE.showDialog(
                this@MainActivity, getString(R.string.tips), getString(
                    R.string.exit_app
                ), positiveListener, negativeListener, true
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Teardown order: disconnect the client, turn notify off, destroy BLE, stop each service
        // that is running, then cancel the serial port and Bluetooth services.
        if (!isRestart) {
            DifferentialClient.INSTANCE.disconnect()
            DeviceContext.getInstance().setNotify(false)
            BleManager.getInstance().destroy()
            val wtInt = Intent(this@MainActivity, MessageDataService::class.java)
            val className = MessageDataService::class.java.name
            if (isServiceRunning(this@MainActivity, className)) {
                Log.d("MainActivity", "stopService MessageDataService")
                stopService(wtInt)
            }
            val btInt = Intent(this@MainActivity, CoreService::class.java)
            val name = CoreService::class.java.name
            if (isServiceRunning(this@MainActivity, name)) {
                stopService(btInt)
            }
            SerialPortService.getService().cancel()
            BluetoothService.getService().cancel()
        }
        super.onDestroy()
        // Exits only after super.onDestroy has run, and never during a language relaunch.
        if (!isRestart) {
            System.exit(0)
        }
    }

}
