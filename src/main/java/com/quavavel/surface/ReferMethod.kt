/*
 * Integer codes 1 to 3 for the fitting methods, kept in a companion object as compile-time
 * constants.
 */
package com.quavavel.surface

interface ReferMethod {

    companion object{
        /**
         * 点数估算
         */
        const val METHOD_REFER_ELEVATION = 1
        /**
         * 平面拟合
         */
        const val  METHOD_REFER_SURFACE = 2

        /**
         * 多点拟合
         */
        const val  METHOD_REFER_POINT = 3
    }
}
