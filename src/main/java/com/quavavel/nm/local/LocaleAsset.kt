package com.quavavel.nm.local

import java.util.Locale

object LocaleAsset {
    /**
     * Get app locale path url
     * @param file file path
     * @return full url
     */
    fun getLocaleUrl(file: String) :String{
        return getLocaleUrl(null, file);
    }

    /**
     * Get app locale path url
     * @param root root folder, the locale folder is placed inside it
     * @param file file path
     * @return full url
     */
    fun getLocaleUrl(root:String?, file: String) :String{
        var locale: String = Locale.getDefault().language
        // Only "en" and "zh" are kept; any other default language, e.g. "fr", becomes "en".
        if (LocaleManager.ENGLISH.language == locale || LocaleManager.SIMPLIFIED_CHINESE.language == locale) {
        } else {
            //defult English
            locale = LocaleManager.ENGLISH.language;
        }
        val sb          =StringBuilder()
        sb.append("file:///android_asset/")
        if (null != root){
            sb.append(root);
            if(!root.endsWith("/")){
                sb.append("/")
            }
        }
        sb.append(locale)
        if(!file.startsWith("/")){
            sb.append("/")
        }
        sb.append(file)

        return sb.toString();
    }
}
