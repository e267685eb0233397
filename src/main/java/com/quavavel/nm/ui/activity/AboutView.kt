/*
 * Declares the five actions the about screen's layout can trigger.
 */
package com.quavavel.nm.ui.activity

interface AboutView {
    fun toServiceProtocol()
    fun toPrivacyPolicy()
    fun toAppUpdate()
    fun toPhoneCall()
    fun toMapLaw()
}
