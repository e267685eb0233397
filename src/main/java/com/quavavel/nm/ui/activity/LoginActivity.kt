/*
 * Runs the login screen. It attaches a LoginViewModel and this activity to the data-bound layout,
 * and keeps the captcha text in step with the view model's image-code LiveData. Before asking the
 * view model to log in, it compares the entered captcha with that text. On success it stores a
 * User made from the phone number, returns RESULT_OK and closes the screen. Links in the terms
 * text, and calls to toWeb, open WebViewActivity with a URL and a title.
 */
package com.quavavel.nm.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.bean.User
import com.quavavel.nm.databinding.LayoutLoginactivityBinding
import com.quavavel.nm.ext.observeLet
import com.quavavel.nm.local.LocaleAsset
import com.quavavel.nm.utils.AppUtils
import com.quavavel.nm.utils.CodeUtils
import com.quavavel.nm.utils.MyToast
import com.quavavel.nm.utils.SpUtil
import com.quavavel.nm.viewmodel.LoginViewModel
import org.jetbrains.anko.startActivity

class LoginActivity : BaseBindingActivity<LayoutLoginactivityBinding>(), LoginView{

    // captcha text of the image currently shown
    var code:String = ""

    override fun getLayoutId(): Int = R.layout.layout_loginactivity

    /**
     * The view model is attached before onRefresh and the observer run, so both use the same
     * instance. The captcha field stays empty until imgCode emits a non-null value.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.viewmodel = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding.view = this
        binding.viewmodel?.onRefresh()
        binding.viewmodel?.imgCode?.observeLet(this){
            if(it != null){
                // The text is read from the shared CodeUtils instance; the emitted value is only
                // tested for null.
                code = CodeUtils.getInstance().code
            }
        }
        binding.xieyi.text = getClickableSpan()
        // Without LinkMovementMethod, the ClickableSpans set in getClickableSpan would not receive
        // taps.
        binding.xieyi.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Login goes ahead only when the disclaimer value is exactly true; null counts as unchecked.
     * With language zh-CN the phone must also pass AppUtils.isPhone, otherwise nothing further
     * runs. Other languages go straight to the captcha comparison.
     */
    override fun toLogin() {
        if(binding.viewmodel?.disclaimerCheck?.value == true){
            if(AppUtils.getLanguage(this) == "zh-CN"){
                if(AppUtils.isPhone(binding.viewmodel?.phone?.value!!)){
                    // An exact, case-sensitive comparison with the captcha kept in code.
                    if(code == binding.viewmodel?.code?.value!!){
                        showProgress()
                        binding.viewmodel?.login(this){
                            hideProgress()
                            if(it){
                                MyToast.showToast(R.string.login_ok)
                                // Saved under the key user, with the phone read again from the
                                // view model.
                                SpUtil.putObject(this, "user", User(binding.viewmodel?.phone?.value!!))
                                // RESULT_OK tells the starting activity that login succeeded; a
                                // false result only hides the progress and keeps this screen open.
                                setResult(RESULT_OK)
                                finish()
                            }
                        }
                    }else{
                        MyToast.showToast(R.string.code_err)
                        // A wrong entry also requests a fresh captcha, so the next attempt is
                        // compared with the new text.
                        binding.viewmodel?.onRefresh()
                    }
                }
            }else{
                if(code == binding.viewmodel?.code?.value!!){
                    showProgress()
                    binding.viewmodel?.login(this){
                        hideProgress()
                        if(it){
                            MyToast.showToast(R.string.login_ok)
                            SpUtil.putObject(this, "user", User(binding.viewmodel?.phone?.value!!))
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }else{
                    MyToast.showToast(R.string.code_err)
                    binding.viewmodel?.onRefresh()
                }

            }

        }else{
            MyToast.showToast(R.string.login_tips4)
        }
    }

    /**
     * Types 0 and 1 open locale-specific pages from LocaleAsset, while 2 and 3 open fixed remote
     * pages for registering and password reset. Any other value does nothing.
     */
    override fun toWeb(type: Int) {
        when(type){
            0->{
                startActivity<WebViewActivity>(
                    "url" to LocaleAsset.getLocaleUrl("user_service_agreement.html"),
                    "title" to getString(R.string.user_service_protocol))
            }
            1->{
                startActivity<WebViewActivity>(
                    "url" to LocaleAsset.getLocaleUrl("privacy_policy.html"),
                    "title" to getString(R.string.privacy_policy))
            }
            2->{
                startActivity<WebViewActivity>(
                    "url" to "https://cloud.vendor.example/#/login/register",
                    "title" to getString(R.string.register))
            }
            3->{
                startActivity<WebViewActivity>(
                    "url" to "https://cloud.vendor.example/#/login/forgetPassword",
                    "title" to getString(R.string.forget_password))
            }
        }
    }

    /**
     * Makes two tappable, underlined blue ranges: characters 10 to 16 call toWeb(0) and 17 to 21
     * call toWeb(1). For a 19-character text the second range shrinks to 17 to 19.
     */
    private fun getClickableSpan(): SpannableString {
        val spanStr = SpannableString(getString(R.string.login_tips))
        // Offsets are fixed character indices into R.string.login_tips; a shorter text cuts them at its end.
        val (start0, end0, start1, end1) = listOf(10, 16, 17, 21).map { minOf(it, spanStr.length) }
        spanStr.setSpan(UnderlineSpan(), start0, end0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                toWeb(0)
            }
        }
        spanStr.setSpan(clickableSpan, start0, end0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        //字体颜色
        val blueForegroundColorSpan = ForegroundColorSpan(Color.BLUE)
        spanStr.setSpan(blueForegroundColorSpan, start0, end0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spanStr.setSpan(UnderlineSpan(), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                toWeb(1)
            }
        }
        spanStr.setSpan(clickableSpan1, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        //字体颜色
        val blueForegroundColorSpan1 = ForegroundColorSpan(Color.BLUE)
        spanStr.setSpan(blueForegroundColorSpan1, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spanStr
    }
}
