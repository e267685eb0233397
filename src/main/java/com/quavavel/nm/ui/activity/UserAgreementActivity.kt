/*
 * Shows the user agreement as a centered, dialog-like window that the user can leave only by
 * agreeing or by exiting the app. Two clickable ranges in R.string.user_xieyi open the service
 * agreement and the privacy policy in WebViewActivity. Agreeing saves a flag and returns RESULT_OK
 * to the caller. Declining asks for confirmation before exiting the application. The activity is
 * passed to the binding as its UserView, and the binding reaches toAgree and toFinish through it.
 */
package com.quavavel.nm.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseApplication
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.databinding.LayoutUseragreementactivityBinding
import com.quavavel.nm.local.LocaleAsset
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.ScreenInfoUtils
import com.quavavel.nm.utils.SpUtil
import com.quavavel.nm.utils.WebClickableSpan
import org.jetbrains.anko.internals.AnkoInternals

class UserAgreementActivity : BaseBindingActivity<LayoutUseragreementactivityBinding>(), UserView {

    override fun getLayoutId() = R.layout.layout_useragreementactivity

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        window.attributes.apply {
            // The window width is four fifths of the real screen width; for example, 1080 px
            // becomes 864 px.
            width = ScreenInfoUtils.getRealWidth(this@UserAgreementActivity) * 4 / 5
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // The edited params are assigned back to the window because changing the returned
            // object alone does not apply them to the window.
            window.attributes = this
        }
        setFinishOnTouchOutside(false)
        binding.setView(this@UserAgreementActivity)
        val xieyi = resources.getString(R.string.user_xieyi)
        val spanString = SpannableString(xieyi)
        // Each tap opens WebViewActivity with the "url" and "title" extras, which are the keys
        // WebViewActivity reads.
        val clickableSpan = WebClickableSpan(this, "#03A9F4") {
            AnkoInternals.internalStartActivity(this, WebViewActivity::class.java, arrayOf("url" to LocaleAsset.getLocaleUrl("user_service_agreement.html"), "title" to getString(R.string.user_service_protocol)))
        }
        // Offsets are fixed character indices into R.string.user_xieyi and must be kept in step
        // with that text; a shorter string cuts them at its end.
        spanString.setSpan(clickableSpan, minOf(21, xieyi.length), minOf(29, xieyi.length), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val clickableSpan2 = WebClickableSpan(this, "#03A9F4") {
            AnkoInternals.internalStartActivity(this, WebViewActivity::class.java, arrayOf("url" to LocaleAsset.getLocaleUrl("privacy_policy.html"), "title" to getString(R.string.privacy_policy)))
        }
        // The second link covers characters 30 to 35, and character 29 between the two links stays
        // plain text.
        spanString.setSpan(clickableSpan2, minOf(30, xieyi.length), minOf(36, xieyi.length), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.text.text = spanString
        binding.text.movementMethod = LinkMovementMethod.getInstance()
        // The transparent highlight keeps a tapped link from leaving a colored selection behind.
        binding.text.highlightColor = Color.TRANSPARENT
    }

    override fun toAgree() {
        // The value "1" under the key "isFrist" records that the agreement was accepted.
        SpUtil.putString(this, "isFrist", "1")
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is not passed to super, so the default back handling that would close this screen
        // never starts.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.decorView.setBackgroundResource(R.drawable.bg_white_radius10)
    }

    override fun toFinish() {
        // Only a true answer from the dialog shows the toast and exits the app; any other answer
        // leaves the screen open.
        showCommonTipsDialog(content = getString(R.string.exit_tips)) {
            if (it) {
                MyToast.showToast(R.string.exit_tips1)
                BaseApplication.exit()
            }
        }
    }
}
