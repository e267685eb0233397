package com.quavavel.nm.room.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.lang.reflect.ParameterizedType

/**
 * Operations shared by the DAOs of one entity T: Room writes the insert/delete/update and the raw
 * query hooks (the *_Impl classes); the finders and deleters here build their SQL over T's table,
 * which Room names after T's class.
 */
abstract class BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg obj: T): LongArray

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(list: List<out T>): List<Long>

    @Delete
    abstract fun delete(obj: T)

    @Update
    abstract fun update(vararg obj: T): Int

    @RawQuery
    protected abstract fun doFindAll(query: SupportSQLiteQuery): List<T>

    /**
     * The first row, or null when there is none.
     */
    @RawQuery
    protected abstract fun doFind(query: SupportSQLiteQuery): T

    @RawQuery
    protected abstract fun doDeleteAll(query: SupportSQLiteQuery): Int

    @RawQuery
    protected abstract fun doDeleteByParams(query: SupportSQLiteQuery): Int

    @RawQuery
    protected abstract fun doQueryByLimit(query: SupportSQLiteQuery): List<T>

    @RawQuery
    protected abstract fun doQueryByOrder(query: SupportSQLiteQuery): List<T>

    fun findAll(): List<T> = doFindAll(SimpleSQLiteQuery("SELECT * FROM `$tableName`"))

    fun deleteAll(): Int = doDeleteAll(SimpleSQLiteQuery("DELETE FROM `$tableName`"))

    /**
     * Deletes the rows whose column params holds value.
     */
    fun deleteByParams(params: String, value: String): Int =
        doDeleteByParams(SimpleSQLiteQuery("DELETE FROM `$tableName` WHERE `$params` = ?", arrayOf(value)))

    /**
     * The rows whose column key holds value.
     */
    fun findByParams(key: String, value: String): List<T> =
        doFindAll(SimpleSQLiteQuery("SELECT * FROM `$tableName` WHERE `$key` = ?", arrayOf(value)))

    /**
     * The first row whose column key holds value, or null.
     */
    fun findByParam(key: String, value: String): T =
        doFind(SimpleSQLiteQuery("SELECT * FROM `$tableName` WHERE `$key` = ? LIMIT 1", arrayOf(value)))

    /**
     * T's simple class name, read from the BaseDao<T> the DAO class extends.
     */
    private val tableName: String by lazy {
        var type = javaClass.genericSuperclass
        while (!(type is ParameterizedType && type.rawType == BaseDao::class.java)) {
            type = (if (type is ParameterizedType) type.rawType as Class<*> else type as Class<*>).genericSuperclass
        }
        (type.actualTypeArguments[0] as Class<*>).simpleName
    }
}
