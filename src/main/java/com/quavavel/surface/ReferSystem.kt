/*
 * Open base class carrying a nullable method code, null until assigned.
 */
package com.quavavel.surface

open class ReferSystem {

    var referMethod: Int? = null
}
