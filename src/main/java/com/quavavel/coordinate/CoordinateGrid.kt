/*
 * Mutable holder for a grid: its type code, whether it is used, the grid file path and a country
 * code, with a toString that prints all four.
 */
package com.quavavel.coordinate

/**
 * 格网
 */
class CoordinateGrid(
    // 格网参数类型
    var gridType:Int = 0,
    // 是否使用
    var used:Boolean  = false,
    // 格网文件
    var gridFullFile:String? = null,
    // 国家
    var countryCode:String? = null
){
    override fun toString(): String {
        return "CoordinateGrid(gridType=$gridType, used=$used, gridFullFile=$gridFullFile, countryCode=$countryCode)"
    }

    companion object{
        /**
         * 默认国家代码
         */
        const val DEFAULT_COUNTRY_CODE = "GLOBAL"
    }
}
