/*
 * Integer codes for how a reference system is set up: 1 uses elevation anomaly, 2 uses a plane.
 */
package com.quavavel.flat

/**
 * 参考系统配置方式
 */
interface ReferMethod {

    companion object {
        /**
         * 1.利用高程异常
         */
        const val METHOD_REFER_ELEVATION = 1

        /**
         * 2.利用平面
         */
        const val METHOD_REFER_FLAT = 2
    }
}
