/*
 * Puts both Room databases behind one shared object: each method fetches the factory singleton,
 * asks it for a DAO and returns the DAO's result unchanged. Google task and point calls go to
 * DBFactory under Constant.googlePointPath, and the local ones go to LocalDBFactory under
 * Constant.sinoPointPath. Entity rows are assembled here from plain arguments. The calls run
 * synchronously on the caller's thread. Room rejects such queries on the main thread unless
 * allowMainThreadQueries is set, and neither builder shown sets it, so callers need a background
 * thread.
 */
package com.quavavel.nm.room.utils

import android.content.Context
import com.quavavel.nm.room.bean.LocalPointDB
import com.quavavel.nm.room.bean.LocalTaskDB
import com.quavavel.nm.room.bean.PointDB
import com.quavavel.nm.room.bean.TaskDB
import com.quavavel.nm.utils.Constant

/**
 * 数据库管理
 */
class DBManager(private val mContext: Context) {

    //================================= Google Task =====================================
    fun addTask(name: String, taskId: String, createTime: String, type: Int): Long {
        // type fills the column that MIGRATION_1_2 added to TaskDB; the Long from insert is passed
        // straight back.
        val db = TaskDB(name = name, taskid = taskId, createTime = createTime, type = type)
        return DBFactory.getInstance(mContext, Constant.googlePointPath).getGoogleTask().insert(db)
    }

    /**
     * params and value reach deleteByParams unchanged, so which rows go is decided entirely by
     * that DAO call.
     */
    fun deleteTask(params: String, value: String): Int {
        return DBFactory.getInstance(mContext, Constant.googlePointPath).getGoogleTask()
            .deleteByParams(params, value)
    }

    fun delGoogleTaskAll(): Int {
        return DBFactory.getInstance(mContext, Constant.googlePointPath).getGoogleTask().deleteAll()
    }

    fun getTaskList(): List<TaskDB> {
        val list = DBFactory.getInstance(mContext, Constant.googlePointPath).getGoogleTask().findAll()
        return list
    }

    //================================= Google Point =====================================
    fun addPoint(
        pointId: String, address: String, pointName: String, utcTime: String,
        lat: Double, lon: Double, lat1: Double, lon1: Double, taskId: String, alt: Double,
        gpsType: Int, gga: String
    ): Long {
        // lat1 and lon1 are stored alongside lat and lon; gpsType and gga fill the PointDB columns
        // that MIGRATION_2_3 added.
        val db = PointDB(
            pointId = pointId, address = address, pointName = pointName,
            utctime = utcTime, lat = lat, lon = lon, lat1 = lat1, lon1 = lon1, taskid = taskId,
            alt = alt, gpsType = gpsType, gga = gga
        )
        return DBFactory.getInstance(mContext, Constant.googlePointPath).getGooglePoint().insert(db)
    }

    fun deletePoint(params: String, value: String): Int {
        return DBFactory.getInstance(mContext, Constant.googlePointPath).getGooglePoint()
            .deleteByParams(params, value)
    }

    fun delGooglePointAll(): Int {
        return DBFactory.getInstance(mContext, Constant.googlePointPath).getGooglePoint().deleteAll()
    }

    fun getPointList(key: String, taskId: String): List<PointDB> {
        // key and taskId are handed to findByParams in that order; the no-argument overload below
        // reads everything through findAll instead.
        val list = DBFactory.getInstance(mContext, Constant.googlePointPath).getGooglePoint()
            .findByParams(key, taskId)
        return list
    }

    fun getPointList(): List<PointDB> {
        val list = DBFactory.getInstance(mContext, Constant.googlePointPath).getGooglePoint().findAll()
        return list
    }

    //================================== Local Task ===================================
    fun addLocalTask(name: String, taskId: String, createTime: String, type: Int, phone: String): Long {
        val db = LocalTaskDB(name = name, taskId = taskId, createTime = createTime, type = type, phone = phone)
        // Local calls open LocalDBFactory, a separate database whose tables are apart from TaskDB
        // and PointDB.
        return LocalDBFactory.getInstance(mContext, Constant.sinoPointPath).getLocalTask().insert(db)
    }

    fun deleteLocalTask(params: String, value: String): Int {
        return LocalDBFactory.getInstance(mContext, Constant.sinoPointPath).getLocalTask().deleteByParams(params, value)
    }

    /**
     * Local tasks are read here through findByParams, with phone as the value paired with key.
     */
    fun getLocalTaskList(key: String, phone: String): List<LocalTaskDB> {
        val list = LocalDBFactory.getInstance(mContext, Constant.sinoPointPath).getLocalTask().findByParams(key, phone)
        return list
    }

    //================================== Local Point ===================================

    fun addLocalPoint(pointId: String, address: String, pointName: String, utcTime: String, lat: Double, lon: Double, taskId: String, alt: Double, gpsType: Int, gga: String, phone: String): Long {
        // Carries the same fields as addPoint except lat1 and lon1, plus phone.
        val db = LocalPointDB(
            pointId = pointId, address = address, pointName = pointName, utctime = utcTime,
            lat = lat, lon = lon, taskId = taskId, alt = alt, gpsType = gpsType, gga = gga, phone = phone
        )
        return LocalDBFactory.getInstance(mContext, Constant.sinoPointPath).getLocalPoint().insert(db)
    }

    fun deleteLocalPoint(params: String, value: String): Int {
        return LocalDBFactory.getInstance(mContext, Constant.sinoPointPath).getLocalPoint().deleteByParams(params, value)
    }

    fun getLocalPointList(key: String, taskId: String): List<LocalPointDB> {
        val list = LocalDBFactory.getInstance(mContext, Constant.sinoPointPath).getLocalPoint().findByParams(key, taskId)
        return list
    }

    /**
     * The rows removed depend only on params and value, which are passed through unchanged.
     */
    fun delLocalTaskAll(params: String, value: String): Int {
        return LocalDBFactory.getInstance(mContext, Constant.sinoPointPath).getLocalTask().deleteByParams(params, value)
    }

    fun delLocalPointAll(params: String, value: String): Int {
        return LocalDBFactory.getInstance(mContext, Constant.sinoPointPath).getLocalPoint().deleteByParams(params, value)
    }

    fun editLocalPoint(pointIndex: Long, pointId: String, address: String, pointName: String, utcTime: String, lat: Double, lon: Double, taskId: String, alt: Double, gpsType: Int, gga: String, phone: String): Int {
        // Positional arguments, so their order must follow the LocalPointDB constructor with
        // pointIndex first; where neighbouring parameters share a type, a reorder would compile
        // and store values in the wrong fields. update's Int result is returned as is.
        val db = LocalPointDB(pointIndex, pointId, address, pointName, utcTime, lat, lon, taskId, alt, gpsType, gga, phone)
        return LocalDBFactory.getInstance(mContext, Constant.sinoPointPath).getLocalPoint().update(db)
    }

    fun editLocalTask(taskIndex: Long, name: String, taskId: String, createTime: String, type: Int, phone: String): Int {
        // Same positional construction as editLocalPoint, with taskIndex as the first constructor
        // argument.
        val db = LocalTaskDB(taskIndex, name, taskId, createTime, type, phone)
        return LocalDBFactory.getInstance(mContext, Constant.sinoPointPath).getLocalTask().update(db)
    }

    fun getLocalPoint(key: String, pointId: String): LocalPointDB {
        // Returns a single row from findByParam rather than a list, declared as a non-null
        // LocalPointDB.
        return LocalDBFactory.getInstance(mContext, Constant.sinoPointPath).getLocalPoint().findByParam(key, pointId)
    }


    companion object {

        @Volatile
        private var instance: DBManager? = null

        /**
         * Synchronized on the companion so that only one DBManager is made; it keeps the Context
         * from the first call, and later context arguments are ignored.
         */
        @Synchronized
        fun getInstance(context: Context): DBManager {
            if (instance == null) {
                instance = DBManager(context)
            }
            return instance!!
        }
    }

}
