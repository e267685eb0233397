/*
 * Open base class holding a reference method code, null until it is assigned.
 */
package com.quavavel.flat

open class ReferSystem {
    var referMethod:Int? = null
}
