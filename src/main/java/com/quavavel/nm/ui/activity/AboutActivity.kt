/*
 * Runs an about screen that binds itself and two view models into its layout, then opens local web
 * pages, an update check or the phone dialer on request. initView must run first, because it sets
 * binding.view so layout handlers can call the AboutView methods, and it fills both view models
 * before any action reads them. Each page action passes a localized asset URL and a title string
 * to WebViewActivity as extras.
 */
package com.quavavel.nm.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.databinding.LayoutAboutactivityBinding
import com.quavavel.nm.local.LocaleAsset
import com.quavavel.nm.viewmodel.AboutViewModel
import com.quavavel.nm.viewmodel.VersionViewModel
import org.jetbrains.anko.startActivity

class AboutActivity : BaseBindingActivity<LayoutAboutactivityBinding>(), AboutView{
    override fun getLayoutId(): Int {
        return R.layout.layout_aboutactivity
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.view = this
        binding.viewmodel = ViewModelProvider(this).get(AboutViewModel::class.java)
        binding.versionViewModel = ViewModelProvider(this).get(VersionViewModel::class.java)
        // toPhoneCall later reads phone from this same view model instance.
        binding.viewmodel?.setData(this)
        binding.versionViewModel?.setData()
    }

    override fun toServiceProtocol() {
        startActivity<WebViewActivity>("url" to LocaleAsset.getLocaleUrl("user_service_agreement.html"),
                "title" to getString(R.string.user_service_protocol))
    }

    override fun toPrivacyPolicy() {
        startActivity<WebViewActivity>("url" to LocaleAsset.getLocaleUrl("privacy_policy.html"),
                "title" to getString(R.string.privacy_policy))
    }

    override fun toAppUpdate() {
        // The version check runs only when the storage permission result is true; a false result
        // does nothing, so no progress is shown.
        getPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)){ result: Boolean ->
            if(result){
                showProgress()
                // The completion callback hides the progress indicator shown just above.
                binding.versionViewModel?.getVersion(this, true){
                    hideProgress()
                }
            }
        }
    }

    override fun toPhoneCall() {
        val phone: Uri = Uri.parse("tel:" + binding.viewmodel?.phone?.value)
        val intent = Intent(Intent.ACTION_DIAL, phone)
        startActivity(intent)
    }

    override fun toMapLaw() {
        startActivity<WebViewActivity>("url" to LocaleAsset.getLocaleUrl("mapping_law.html"),
            "title" to getString(R.string.map_law))
    }
}
