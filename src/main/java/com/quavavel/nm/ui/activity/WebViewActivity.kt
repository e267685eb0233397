/*
 * Shows the web page named by the "url" extra and passes the "title" extra to WebViewWebViewModel
 * for display. Settings are applied before loading: JavaScript, DOM storage, file and content
 * access, app cache and wide viewport. A chrome client drives the progress bar from load progress.
 * A view client closes the screen once the page's URL contains "/login/login".
 */
package com.quavavel.nm.ui.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.quavavel.nm.R
import com.quavavel.nm.base.BaseBindingActivity
import com.quavavel.nm.databinding.LayoutWebviewactiviyBinding
import com.quavavel.nm.viewmodel.WebViewViewModel

class WebViewActivity : BaseBindingActivity<LayoutWebviewactiviyBinding>() {

    override fun getLayoutId() = R.layout.layout_webviewactiviy

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.viewmodel = ViewModelProvider(this).get(WebViewViewModel::class.java)
        // A missing extra becomes an empty string, so loadUrl then receives "".
        val url = intent.getStringExtra("url") ?: ""
        val title = intent.getStringExtra("title") ?: ""
        binding.viewmodel?.setData(title)
        // Both clients are property initializers, so they already exist when initView runs, even
        // though they are declared below it.
        binding.webview.webChromeClient = webChromeClient
        binding.webview.webViewClient = webClient
        val webSettings = binding.webview.settings
        //支持javascript
        webSettings.javaScriptEnabled = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //设置是否可以访问文件
        webSettings.allowFileAccess = true
        //支持DOM storage
        webSettings.domStorageEnabled = true
        //自动加载图片
        webSettings.loadsImagesAutomatically = true
        webSettings.blockNetworkImage = false
        //支持js及window.open
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setAllowContentAccess(true)
        //应用缓存api
        webSettings.setAppCacheEnabled(true)
        webSettings.useWideViewPort = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.allowFileAccessFromFileURLs = true
        webSettings.loadWithOverviewMode = true
        // The page loads only after all settings are set, so they apply to the first load as well.
        binding.webview.loadUrl(url)
    }


    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Progress values from 0 to 99 keep the bar visible, and 100 hides it.
            binding.progressbar.progress = newProgress
            if (newProgress == 100) {
                binding.progressbar.visibility = View.GONE
            } else {
                binding.progressbar.visibility = View.VISIBLE
            }
        }

        // Page titles are ignored, so the title shown always comes from the intent.
        override fun onReceivedTitle(view: WebView?, title: String?) {
        }
    }

    private val webClient: WebViewClient = object : WebViewClient() {
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            // The check uses the page's current URL, not the resource URL, so any resource load
            // after reaching a login path finishes the activity.
            if (view?.url?.contains("/login/login") == true) {
                finish()
            }
        }
    }
}
