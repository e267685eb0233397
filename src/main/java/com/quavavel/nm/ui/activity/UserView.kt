/*
 * Declares the two actions UserAgreementActivity handles: agreeing and asking to exit.
 */
package com.quavavel.nm.ui.activity

interface UserView {

    fun toAgree()

    fun toFinish()
}
