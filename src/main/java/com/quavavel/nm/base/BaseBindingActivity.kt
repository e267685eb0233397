package com.quavavel.nm.base

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.quavavel.nm.R
import com.quavavel.nm.core.Sender
import com.quavavel.nm.diff.differ.client.DifferentialClient
import com.quavavel.nm.event.BleContentEvent
import com.quavavel.nm.event.BleDisContentEvent
import com.quavavel.nm.event.DiffConnectEvent
import com.quavavel.nm.ext.dropdownSelector
import com.quavavel.nm.ext.updateLanguage
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.SpUtil
import com.quavavel.nm.view.CustomDialog
import com.quavavel.nm.view.LoadDialog
import com.tbruyelle.rxpermissions3.RxPermissions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.system.exitProcess

//BaseActivity
abstract class BaseBindingActivity<T : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: T

    /** The same binding, for callers that read it as getBinding(). */
    @JvmName("bindingOf")
    fun getBinding(): T = binding

    private var loading: LoadDialog? = null

    /** The dialog of showSuccessDialog; some screens show their own result dialogs in it. */
    var successDialog: CustomDialog? = null

    /** Waits for the login screen that checkLogin opened. */
    private var loginCallback: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The language chosen in changeLanguage; until one is chosen the device's stays.
        if (SpUtil.getString(this, "language").isNotEmpty()) updateLanguage()
        // Resources are reset to a default Configuration, for example font scale 1.0, before the
        // layout is inflated, so the system font size does not change layouts.
        setResourceConfiguration()
        // A layout id of 0 or less means the subclass sets its own content. binding then stays
        // uninitialised, and reading it throws UninitializedPropertyAccessException.
        if (getLayoutId() > 0) {
            binding = DataBindingUtil.setContentView(this, getLayoutId())
            binding.lifecycleOwner = this
        }

        // This runs after binding is set, so subclasses can use it here.
        initView(savedInstanceState)
        // The link and differential events below reach every screen through the hooks.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    abstract fun getLayoutId(): Int

    open fun initView(savedInstanceState: Bundle?) {}

    fun showProgress() {
        // One dialog is created lazily and reused for every call.
        if (loading == null) loading = LoadDialog(this)
        if (loading != null && !loading!!.isShowing) {
            loading?.show()
        }
    }

    /**
     * The same wait indicator; msg says what is being waited for.
     */
    fun showProgress(msg: String) {
        showProgress()
        MyToast.showToast(msg)
    }

    fun hideProgress() {
        if (loading != null && loading!!.isShowing) {
            loading?.dismiss()
        }
    }

    /**
     * 隐藏软键盘
     */
    protected fun hideSoftKeyboard(activity: Activity) {
        val view = activity.currentFocus
        if (view != null) {
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                view.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }


    private fun setResourceConfiguration() {
        val res = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        res.updateConfiguration(config, res.displayMetrics)
    }


    /**
     * 检测权限
     * @param permissions ：权限数组
     * @param callback ：是否通过
     */
    protected fun getPermissions(permissions: Array<String>, callback: (flag: Boolean) -> Unit) {
        // RxPermissions emits a single boolean that is true only when every requested permission
        // is granted.
        RxPermissions(this).request(*permissions).subscribe { granted ->
            if (granted) {
                callback(true)
            } else {
                callback(false)
                // Refusing any one permission offers a shortcut to this app's settings page.
                showPermissionsDialog()
            }
        }
    }

    /**
     * The same, with the permissions one by one.
     */
    @JvmName("getPermissionsOf")
    protected fun getPermissions(vararg permissions: String, callback: (flag: Boolean) -> Unit) {
        getPermissions(arrayOf(*permissions), callback)
    }

    /**
     * 跳转到权限设置界面
     */
    private fun showPermissionsDialog() {
        val dialog = CustomDialog(
            this, R.layout.layout_common_tips_dialog,
            intArrayOf(R.id.left_text, R.id.right_text), Gravity.CENTER, true
        )
        dialog.setOnCenterItemClickListener { _, view ->
            if (view.id == R.id.right_text) {
                gotoAppDetailIntent()
            }
        }
        dialog.setTextView(R.id.right_text, resources.getString(R.string.to_set))
        dialog.setTextView(R.id.tips_text, resources.getString(R.string.to_set_tips))
        dialog.show()
    }

    /**
     * 进入应用信息界面
     */
    private fun gotoAppDetailIntent() {
        val intent = Intent()
        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.parse("package:${packageName}")
        startActivity(intent)
    }

    var editText: EditText? = null
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A touch starting outside the focused EditText closes the keyboard and clears focus. The
        // touch is then dispatched normally.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹球上下球时。。。）
            val v: View? = currentFocus
            if (isShouldHideInput(v, ev)) {
                // 获取输入法管理器
                val manager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // 强制隐藏键盘
                // 这里有一个方法 getCurrentFocus() 返回的是当前焦点所在的 View，
                // 调用v.getWindowToken()方法获得它所在的窗口，
                // 再将它的这个 Token 传入 manager.hideSoftInputFromWindow(token, flags)，
                // 再传一个 flags 用于将它的软键盘给隐藏起来。
                assert(v != null)
                // isShouldHideInput returns true only for a non-null EditText, so v is never null
                // here.
                closeKeyboard(v!!)
                // This is the last focused EditText that isShouldHideInput recorded.
                if (editText != null) {
                    //失去焦点
                    editText!!.clearFocus()
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * 判断当前焦点是否是EditText，只有焦点是EditText时才需要判断是否隐藏软键盘。
     * 获取EditText的坐标位置([left,top,right,bottom])，
     * 点击事件在EditText之外返回true，否则返回false。
     */
    open fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            editText = v
            // Example: an EditText at window position (40, 200) sized 300x60 counts a touch as
            // inside only when 40 < x < 340 and 200 < y < 260. Touches on the edges count as
            // outside.
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            //获取输入框左上角坐标
            val left = leftTop[0]
            val top = leftTop[1]
            //获取输入框右下角坐标
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     *
     */
    open fun closeKeyboard(view: View) {
        val imm =
            view.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * 重启APP
     * @param activity
     */
    private fun restartApp(activity: Activity, homeClass: Class<*>) {
        val intent = Intent(activity, homeClass)
        // CLEAR_TASK with NEW_TASK starts the home class as the only activity of a fresh task
        // before the process exits.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        System.gc()
        exitProcess(0)
    }

    /**
     * Differential link state, as DiffConnectEvent carries it: 0 connected, -1 disconnected, any
     * other value an error code of the link.
     */
    open fun diffStatus(status: Int) {}

    /** The receiver link went down. */
    open fun deviceDisconnect() {}

    /** The receiver link is up. */
    open fun deviceConnected() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiffConnectEvent(event: DiffConnectEvent) {
        diffStatus(event.status ?: -1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceConnectedEvent(event: BleContentEvent) {
        deviceConnected()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceDisconnectedEvent(event: BleDisContentEvent) {
        deviceDisconnect()
    }

    /**
     * Result of a setting or a sync, with one button that closes it. isSetting picks the heading:
     * "set result" for a setting, a plain tip otherwise.
     */
    fun showSuccessDialog(msg: String, isSetting: Boolean = true) {
        successDialog?.dismiss()
        val dialog = CustomDialog(
            this, R.layout.layout_loading_dialog,
            intArrayOf(R.id.left_text), Gravity.CENTER, false
        )
        dialog.setOnCenterItemClickListener { _, _ -> }
        dialog.setTextView(R.id.tvLoad, getString(if (isSetting) R.string.set_result else R.string.tips))
        dialog.setTextView(R.id.text, msg)
        successDialog = dialog
        dialog.show()
    }

    /**
     * Asks the user to confirm: clickListener gets true for the right button, false for the left
     * one, nothing when the dialog is cancelled. alertTips is an extra warning line. With
     * positiveText there is a single button, with that text.
     */
    fun showCommonTipsDialog(
        title: String? = null,
        content: String? = null,
        leftText: String? = null,
        rightText: String? = null,
        alertTips: String? = null,
        positiveText: String? = null,
        cancelable: Boolean = true,
        clickListener: (Boolean) -> Unit = {}
    ) {
        val dialog = CustomDialog(
            this, R.layout.layout_common_tips_dialog,
            intArrayOf(R.id.left_text, R.id.right_text), Gravity.CENTER, cancelable
        )
        dialog.setOnCenterItemClickListener { _, view ->
            clickListener(view.id == R.id.right_text)
        }
        title?.let { dialog.setTextView(R.id.title_text, it) }
        content?.let { dialog.setTextView(R.id.tips_text, it) }
        leftText?.let { dialog.setTextView(R.id.left_text, it) }
        rightText?.let { dialog.setTextView(R.id.right_text, it) }
        if (alertTips != null) {
            dialog.setTextView(R.id.alert_text, alertTips)
            dialog.findViewById<View>(R.id.alert_text).visibility = View.VISIBLE
        }
        if (positiveText != null) {
            dialog.setTextView(R.id.right_text, positiveText)
            dialog.findViewById<View>(R.id.left_text).visibility = View.GONE
        }
        dialog.show()
    }

    /**
     * Calls back true at once when an account is signed in. Otherwise the login screen opens, and
     * the callback gets whether the user signed in there.
     */
    fun checkLogin(callback: (Boolean) -> Unit) {
        if (SpUtil.getObject(this, "user") != null) {
            callback(true)
            return
        }
        val login = Intent().setClassName(this, "com.quavavel.nm.ui.activity.LoginActivity")
        loginCallback = callback
        startActivityForResult(login, REQUEST_LOGIN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_LOGIN) {
            val callback = loginCallback
            loginCallback = null
            callback?.invoke(resultCode == RESULT_OK)
        }
    }

    /**
     * Offers to sign in with another account; callback gets true when the user agrees.
     */
    fun showAccountDialog(callback: (Boolean) -> Unit) {
        showCommonTipsDialog(
            content = getString(R.string.switch_account_tips),
            rightText = getString(R.string.switch_account),
            clickListener = callback
        )
    }

    /**
     * Puts the receiver's GGA output back after a screen that asked for it every second: every 5
     * s while the differential link sends it to the caster.
     */
    fun sendMess() {
        if (DifferentialClient.INSTANCE.isConnected()) {
            Sender.requestGga(5.0)
        }
    }

    fun isServiceRunning(context: Context, serviceName: String): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        @Suppress("DEPRECATION")
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceName }
    }

    /**
     * Lists the languages below v; choosing another one stores it and restarts the app in it.
     */
    fun changeLanguage(v: View) {
        val tags = listOf(LANGUAGE_CHINESE, LANGUAGE_ENGLISH)
        val names = listOf(getString(R.string.language_chinese), getString(R.string.language_english))
        v.dropdownSelector(R.layout.layout_language_item, names) { i, _ ->
            if (AppUtils.getLanguage(this) != tags[i]) {
                SpUtil.putString(this, "language", tags[i])
                updateLanguage()
                val home = packageManager.getLaunchIntentForPackage(packageName)?.component?.className
                restartApp(this, if (home != null) Class.forName(home) else javaClass)
            }
        }
    }

    /**
     * Shows this activity as a dialog: four fifths of the screen wide, centred.
     */
    fun setDialogCenter() {
        val params = window.attributes
        params.width = resources.displayMetrics.widthPixels * 4 / 5
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window.attributes = params
    }

    companion object {
        private const val REQUEST_LOGIN = 0x4c47

        /** The language tags AppUtils.getLanguage gives. */
        private const val LANGUAGE_CHINESE = "zh-CN"
        private const val LANGUAGE_ENGLISH = "en"
    }
}
