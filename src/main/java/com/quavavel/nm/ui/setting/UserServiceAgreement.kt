/*
 * Shows the user service agreement page in the app's language.
 */
package com.quavavel.nm.ui.setting

class UserServiceAgreement : LocalePageFragment() {
    override val page = "user_service_agreement.html"
}
