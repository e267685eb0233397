package com.quavavel.nm.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.quavavel.nm.local.LocaleAsset

/**
 * Shows one of the app's HTML pages from the assets, in the language the app runs in
 * (assets/en/ or assets/zh/).
 */
abstract class LocalePageFragment : Fragment() {

    /**
     * File name of the page inside the language folder.
     */
    abstract val page: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext())
        webView.settings.defaultTextEncodingName = "utf-8"
        webView.loadUrl(LocaleAsset.getLocaleUrl(page))
        return webView
    }
}
