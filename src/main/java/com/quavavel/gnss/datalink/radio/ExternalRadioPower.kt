/*
 * Maps external radio transmit power levels to command codes 0 through 5. Both lookups scan the
 * constants and return POWER2, the lowest level, when no value matches.
 */
package com.quavavel.gnss.datalink.radio

import kotlin.jvm.JvmStatic

/**
 * 外挂电台的发射功率
 */
enum class ExternalRadioPower(val commandValue: Int,val power:Int) {

    POWER2(0, 2),
    POWER5(1, 5),
    POWER10(2, 10),
    POWER15(3, 15),
    POWER20(4, 20),
    POWER30(5, 30);



    companion object{

        /**
         * 获取发射功率的值对应的枚举值
         */
        @JvmStatic
        fun getValueByPower(value: Int): ExternalRadioPower {
            for (values in values()) {
                if (values.power.equals(value)) {
                    return values
                }
            }
            // For example, getValueByPower(25) returns POWER2, not the nearer POWER20 or POWER30.
            return POWER2
        }

        /**
         * 获取命令值的值对应的枚举值
         */
        @JvmStatic
        fun getValueByCommand(commandValue: Int): ExternalRadioPower {
            for (values in values()) {
                if (values.commandValue.equals(commandValue)) {
                    return values
                }
            }
            return POWER2
        }
    }



}
