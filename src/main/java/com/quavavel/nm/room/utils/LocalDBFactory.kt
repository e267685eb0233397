/*
 * Defines a second Room database, separate from DBFactory, that holds LocalPointDB and LocalTaskDB
 * at version 1. It hands out one shared instance, which getInstance builds lazily through create.
 */
package com.quavavel.nm.room.utils

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quavavel.nm.room.bean.LocalPointDB
import com.quavavel.nm.room.bean.LocalTaskDB
import com.quavavel.nm.room.dao.LocalPointDao
import com.quavavel.nm.room.dao.LocalTaskDao

@Database(entities = [LocalPointDB::class, LocalTaskDB::class], version = 1, exportSchema = false)
abstract class LocalDBFactory : RoomDatabase() {

    abstract fun getLocalTask(): LocalTaskDao

    abstract fun getLocalPoint(): LocalPointDao

    companion object {

        @Volatile
        private var dbFactory: LocalDBFactory? = null

        /**
         * As in DBFactory, the first pointPath fixes the file name, and later arguments are not
         * read.
         */
        @Synchronized
        fun getInstance(context: Context, pointPath: String): LocalDBFactory {
            if (dbFactory == null) {
                dbFactory = create(context, pointPath)
            }
            return dbFactory!!
        }

        fun create(context: Context, pointPath: String): LocalDBFactory {
            // No migrations are registered, so Room has no upgrade path from this version.
            return Room.databaseBuilder(context, LocalDBFactory::class.java, pointPath)
                .build()
        }
    }

}
