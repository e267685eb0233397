/*
 * Defines the Room database holding the TaskDB and PointDB tables at schema version 3 and hands
 * out one shared instance of it. getInstance builds it lazily through create, which registers both
 * migrations so that a file still at version 1 or 2 is upgraded in order, 1→2 then 2→3, when Room
 * first opens it.
 */
package com.quavavel.nm.room.utils

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quavavel.nm.room.bean.PointDB
import com.quavavel.nm.room.bean.TaskDB
import com.quavavel.nm.room.dao.GooglePointDao
import com.quavavel.nm.room.dao.GoogleTaskDao

@Database(entities = [TaskDB::class, PointDB::class], version = 3, exportSchema = false)
abstract class DBFactory : RoomDatabase() {

    abstract fun getGoogleTask(): GoogleTaskDao

    abstract fun getGooglePoint(): GooglePointDao

    companion object {

        @Volatile
        private var dbFactory: DBFactory? = null

        /**
         * Synchronized on the companion, so concurrent first calls build only one database; once
         * it exists, later context and pointPath arguments are not read.
         */
        @Synchronized
        fun getInstance(context: Context, pointPath: String): DBFactory {
            if (dbFactory == null) {
                dbFactory = create(context, pointPath)
            }
            return dbFactory!!
        }

        fun create(context: Context, pointPath: String): DBFactory {
            return Room.databaseBuilder(context, DBFactory::class.java, pointPath)
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                .build()
        }

        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The DEFAULT lets SQLite add a NOT NULL column to rows that already exist; those
                // rows get type 0.
                database.execSQL("ALTER TABLE TaskDB ADD COLUMN type INTEGER NOT NULL DEFAULT 0")
            }
        }

        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing points get gpsType 4, while gga is nullable and starts as NULL.
                database.execSQL("ALTER TABLE PointDB ADD COLUMN gpsType INTEGER NOT NULL DEFAULT 4")
                database.execSQL("ALTER TABLE PointDB ADD COLUMN gga TEXT")
            }
        }
    }
}
