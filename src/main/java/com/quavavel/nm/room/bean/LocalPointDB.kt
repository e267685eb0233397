/*
 * Holds one recorded location point with its task id, phone number, raw GGA text and solution
 * type. It can also return the latitude and longitude rounded through BigDecimalUtil.
 */
package com.quavavel.nm.room.bean

import com.quavavel.nm.utils.BigDecimalUtil

class LocalPointDB(
    var pointIndex: Long? = null,
    pointId: String,//点id
    address: String,//地址名
    pointName: String,//点名
    utctime: String,//创建时间
    lat: Double,//纬度lat
    lon: Double,//经度lon
    taskId: String, //任务id
    alt: Double,//海拔
    var gpsType: Int,//解类型
    gga: String,//GGA原始定位数据
    var phone: String   //手机号
) {
    /**
     * The constructor arguments are non-null, but they are stored in nullable properties, so
     * callers can clear them later.
     */
    var pointId: String? = pointId
    var address: String? = address
    var pointName: String? = pointName
    var utctime: String? = utctime
    var lat: Double? = lat
    var lon: Double? = lon
    var taskId: String? = taskId
    var alt: Double? = alt
    var gga: String? = gga

    // 纬度保留8位小数
    fun getFormatLat(): Double {
        return BigDecimalUtil.round(lat!!,8)
    }

    // 经度保留8位小数
    fun getFormatLon(): Double {
        return BigDecimalUtil.round(lon!!,8)
    }

    override fun toString(): String {
        return "LocalPoint(pointIndex=$pointIndex, pointId=$pointId, address=$address, pointName=$pointName, utctime=$utctime, lat=$lat, lon=$lon, taskId=$taskId, alt=$alt,  gpsType=$gpsType, gga=$gga, phone=$phone)"
    }


}
