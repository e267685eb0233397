package com.quavavel.nm.room.bean

/**
 * id defaults to null until assigned. Constructor arguments are non-null but gga, which rows saved
 * before version 3 of the database lack.
 */
class PointDB(
        var id: Long? = null,
        pointId: String,//点id
        address: String,//地址名
        pointName: String,//点名
        utctime: String,//创建时间
        lat: Double,//纬度lat
        lon: Double,//经度lon
        lat1: Double,//纬度
        lon1: Double,//经度
        taskid: String, //任务id
        alt: Double,//海拔
        var gpsType: Int,//解类型
        gga: String?
) {
    /**
     * Nullable vars, so readers must handle null after any later reassignment.
     */
    var pointId: String? = pointId
    var address: String? = address
    var pointName: String? = pointName
    var utctime: String? = utctime
    var lat: Double? = lat
    var lon: Double? = lon
    var lat1: Double? = lat1
    var lon1: Double? = lon1
    var taskid: String? = taskid
    var alt: Double? = alt
    var gga: String? = gga


    override fun toString(): String {
        return "Point(id=$id, pointId=$pointId, address=$address, pointName=$pointName, utctime=$utctime, lat=$lat, lon=$lon, lat1=$lat1, lon1=$lon1, taskid=$taskid, alt=$alt, gpsType=$gpsType, gga=$gga)"
    }


}
