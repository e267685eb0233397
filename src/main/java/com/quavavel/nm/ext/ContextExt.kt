/*
 * Creates fragments through a FragmentManager's factory and applies the stored language tag to a
 * context's resources. The activity and fragment variants of instantiateFragment pass to the
 * FragmentManager one, through the support or child manager. updateLanguage applies the locale to
 * this context first and then to the application context.
 */
package com.quavavel.nm.ext

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.util.DisplayMetrics
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import com.quavavel.nm.utils.SpUtil
import java.util.Locale

inline fun <reified T : Fragment> FragmentManager.instantiateFragment(args: Bundle? = null): Fragment {
    // javaClass is the FragmentManager's class; its class loader loads the fragment by class name,
    // then args become its arguments.
    return fragmentFactory.instantiate(javaClass.classLoader!!, T::class.java.name).apply { arguments = args }
}

inline fun <reified T : Fragment> FragmentActivity.instantiateFragment(args: Bundle? = null): Fragment {
    return supportFragmentManager.instantiateFragment<T>(args)
}

inline fun <reified T : Fragment> Fragment.instantiateFragment(args: Bundle? = null): Fragment {
    return childFragmentManager.instantiateFragment<T>(args)
}


private fun Context.updateLang() {
    val dm = resources.displayMetrics
    val config = resources.configuration
    //根据语言区域标签生成Locale对象
    val locale = Locale.forLanguageTag(SpUtil.getString(applicationContext, "language"))
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val localeList = LocaleList(locale)
        LocaleList.setDefault(localeList)
        config.setLocales(localeList)
        createConfigurationContext(config)
    } else {
        config.locale = locale
    }
    // In both API branches, this call writes the changed locale into these resources.
    resources.updateConfiguration(config, dm)
}

// app级更新语言。
fun Context.updateLanguage() {
    updateLang()
    applicationContext.updateLang()
}
