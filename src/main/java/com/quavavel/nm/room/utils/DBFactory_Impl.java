/*
 * Builds the open helper for the database from a RoomOpenHelper delegate that creates, drops,
 * opens and validates the TaskDB and PointDB tables. The configured factory wraps that helper. On
 * open, the delegate keeps the database and starts the invalidation tracker, which watches both
 * tables by name. Registered RoomDatabase callbacks are told of create, open and destructive
 * migration. Each DAO getter builds its DAO once, on first use, through double-checked locking on
 * a volatile field. clearAllTables empties both tables in one transaction and then compacts the
 * file.
 */
package com.quavavel.nm.room.utils;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quavavel.nm.room.dao.GoogleTaskDao;
import com.quavavel.nm.room.dao.GoogleTaskDao_Impl;
import com.quavavel.nm.room.dao.GooglePointDao;
import com.quavavel.nm.room.dao.GooglePointDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's database class for DBFactory (schema version 3): creates the TaskDB and PointDB tables,
 * checks an opened or migrated file against them, and hands out one DAO of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBFactory_Impl extends DBFactory {
  // Volatile, so that a DAO built under the lock is seen fully built by threads that read the
  // field without the lock.
  private volatile GoogleTaskDao _googleTaskDao;

  private volatile GooglePointDao _googlePointDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper compares schema version 3 with the version stored in the file to decide
    // whether to migrate. The identity hash written by createAllTables must match the first of the
    // two hashes passed below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run on a file that already holds the tables. Only type and
        // gpsType are NOT NULL, which matches the notnull flags checked in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TaskDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `taskid` TEXT, `createTime` TEXT, `type` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PointDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pointId` TEXT, `address` TEXT, `pointName` TEXT, `utctime` TEXT, `lat` REAL, `lon` REAL, `lat1` REAL, `lon1` REAL, `taskid` TEXT, `alt` REAL, `gpsType` INTEGER NOT NULL, `gga` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that is checked on later opens, so a file created by this
        // schema passes that check.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ad33be4655260171668e491716f81891')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped. room_master_table stays, and createAllTables
        // replaces its row.
        db.execSQL("DROP TABLE IF EXISTS `TaskDB`");
        db.execSQL("DROP TABLE IF EXISTS `PointDB`");
        // Reads mCallbacks once into a local, so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The opened database is kept on the instance before the invalidation tracker is set up
        // and the callbacks run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before a migration. The shadow-table map in
        // createInvalidationTracker is empty, so this schema has no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected TaskDB columns: primary-key position 1 marks id, and the notnull flag is true
        // only for type.
        final HashMap<String, TableInfo.Column> _columnsTaskDB = new HashMap<String, TableInfo.Column>(5);
        _columnsTaskDB.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDB.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDB.put("taskid", new TableInfo.Column("taskid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDB.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDB.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskDB = new TableInfo("TaskDB", _columnsTaskDB, _foreignKeysTaskDB, _indicesTaskDB);
        // TableInfo.read reads the table as it really exists in the file. Any difference in
        // columns, types, notnull, primary key, foreign keys or indices fails validation, and the
        // message carries both versions.
        final TableInfo _existingTaskDB = TableInfo.read(db, "TaskDB");
        if (!_infoTaskDB.equals(_existingTaskDB)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskDB(com.quavavel.nm.room.bean.TaskDB).\n"
                  + " Expected:\n" + _infoTaskDB + "\n"
                  + " Found:\n" + _existingTaskDB);
        }
        // Same check for PointDB: 13 columns, id again the primary key, and gpsType the only NOT
        // NULL column.
        final HashMap<String, TableInfo.Column> _columnsPointDB = new HashMap<String, TableInfo.Column>(13);
        _columnsPointDB.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointDB.put("pointId", new TableInfo.Column("pointId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointDB.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointDB.put("pointName", new TableInfo.Column("pointName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointDB.put("utctime", new TableInfo.Column("utctime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointDB.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointDB.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointDB.put("lat1", new TableInfo.Column("lat1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointDB.put("lon1", new TableInfo.Column("lon1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointDB.put("taskid", new TableInfo.Column("taskid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointDB.put("alt", new TableInfo.Column("alt", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointDB.put("gpsType", new TableInfo.Column("gpsType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointDB.put("gga", new TableInfo.Column("gga", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointDB = new TableInfo("PointDB", _columnsPointDB, _foreignKeysPointDB, _indicesPointDB);
        final TableInfo _existingPointDB = TableInfo.read(db, "PointDB");
        if (!_infoPointDB.equals(_existingPointDB)) {
          return new RoomOpenHelper.ValidationResult(false, "PointDB(com.quavavel.nm.room.bean.PointDB).\n"
                  + " Expected:\n" + _infoPointDB + "\n"
                  + " Found:\n" + _existingPointDB);
        }
        // Reached only when both tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ad33be4655260171668e491716f81891", "323173a302c51b97c6f02dee98ee8a9b");
    // The name comes from the configuration, and a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so invalidation is tracked only on the two table names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TaskDB","PointDB");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the database allows main-thread queries, since the deletes
    // and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TaskDB`");
      _db.execSQL("DELETE FROM `PointDB`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even after a failed delete. The checkpoint writes the
      // write-ahead log back into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open. Otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GoogleTaskDao.class, GoogleTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GooglePointDao.class, GooglePointDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty, and getAutoMigrations below returns an empty list as well, so no auto-migration runs.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public GoogleTaskDao getGoogleTask() {
    // Fast path once the DAO exists, with no lock taken.
    if (_googleTaskDao != null) {
      return _googleTaskDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads racing past the first check still share a
        // single DAO.
        if(_googleTaskDao == null) {
          _googleTaskDao = new GoogleTaskDao_Impl(this);
        }
        return _googleTaskDao;
      }
    }
  }

  @Override
  public GooglePointDao getGooglePoint() {
    // Same lazy, double-checked creation as getGoogleTask, guarded by the same lock on this
    // database.
    if (_googlePointDao != null) {
      return _googlePointDao;
    } else {
      synchronized(this) {
        if(_googlePointDao == null) {
          _googlePointDao = new GooglePointDao_Impl(this);
        }
        return _googlePointDao;
      }
    }
  }
}
