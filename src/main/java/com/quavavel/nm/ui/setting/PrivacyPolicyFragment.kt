/*
 * Shows the privacy policy page in the app's language.
 */
package com.quavavel.nm.ui.setting

class PrivacyPolicyFragment : LocalePageFragment() {
    override val page = "privacy_policy.html"
}
