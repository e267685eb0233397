/*
 * Opens the database file through Room's RoomOpenHelper, which runs createAllTables and onCreate
 * for a new file and, on later opens, checks that the file matches this schema before onOpen runs.
 * onOpen stores the database and starts change tracking on both tables, so observers of
 * LocalPointDB and LocalTaskDB learn of writes to them. The DAO getters build each DAO once per
 * database instance, lazily and under the instance lock. clearAllTables empties both tables in one
 * transaction and then compacts the file.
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

import com.quavavel.nm.room.dao.LocalTaskDao;
import com.quavavel.nm.room.dao.LocalTaskDao_Impl;
import com.quavavel.nm.room.dao.LocalPointDao;
import com.quavavel.nm.room.dao.LocalPointDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's database class for LocalDBFactory (schema version 1): creates the LocalPointDB and
 * LocalTaskDB tables, checks an opened file against them, and hands out one DAO of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDBFactory_Impl extends LocalDBFactory {
  // Created on the first call to getLocalTask. It is volatile so that the unlocked null check in
  // the getter sees an instance another thread has finished publishing.
  private volatile LocalTaskDao _localTaskDao;

  // The same lazily created single instance, for getLocalPoint.
  private volatile LocalPointDao _localPointDao;

  // Builds the open helper. The RoomOpenHelper callback below decides creation, validation and
  // migration, and config.sqliteOpenHelperFactory makes the actual helper for config.name.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The two strings after the delegate are the identity hash and a second hash that Room also
    // accepts as the stored value. The first must equal the hash that createAllTables inserts, or
    // a freshly created file would fail its own identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs for a new file. IF NOT EXISTS keeps a repeated run from failing on tables that are
      // already present.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT on pointIndex keeps SQLite from reusing the ids of deleted rows. gpsType
        // is the only NOT NULL column, which matches the non-null flag checked in
        // onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalPointDB` (`pointIndex` INTEGER PRIMARY KEY AUTOINCREMENT, `pointId` TEXT, `address` TEXT, `pointName` TEXT, `utctime` TEXT, `lat` REAL, `lon` REAL, `taskId` TEXT, `alt` REAL, `gpsType` INTEGER NOT NULL, `gga` TEXT, `phone` TEXT)");
        // Likewise, type is the only NOT NULL column of LocalTaskDB, and taskIndex is the
        // autoincrementing key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalTaskDB` (`taskIndex` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `taskId` TEXT, `createTime` TEXT, `type` INTEGER NOT NULL, `phone` TEXT)");
        // room_master_table holds the schema identity that Room compares on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under this id, so running the creation again
        // rewrites the hash instead of adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '515a6cf36d93e14dd4513e0f6e937e7e')");
      }

      // Used for destructive migration. It drops only the two entity tables and then tells each
      // registered callback; RoomOpenHelper follows it with createAllTables.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `LocalPointDB`");
        db.execSQL("DROP TABLE IF EXISTS `LocalTaskDB`");
        // mCallbacks is read into a local once, so the null check and the loop see the same list.
        // Null means no callbacks were added.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after the tables exist in a new file and hands the database to each registered
      // callback.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open database is stored and change tracking is set up on it before the registered
        // callbacks receive it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Removes full-text-search sync triggers before migrations run. This schema creates no FTS
      // tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing has to be restored after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected layout of each table and compares it with what TableInfo.read finds in
      // the file. The first table that differs returns a failed result listing the expected and
      // found layouts. LocalPointDB is checked first, so a file wrong in both tables reports only
      // LocalPointDB.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsLocalPointDB = new HashMap<String, TableInfo.Column>(12);
        // The boolean is notNull. The number is the column's position in the primary key, 0 for
        // none, so pointIndex at 1 is the sole key column. null means no default value.
        _columnsLocalPointDB.put("pointIndex", new TableInfo.Column("pointIndex", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPointDB.put("pointId", new TableInfo.Column("pointId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPointDB.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPointDB.put("pointName", new TableInfo.Column("pointName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPointDB.put("utctime", new TableInfo.Column("utctime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPointDB.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPointDB.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPointDB.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPointDB.put("alt", new TableInfo.Column("alt", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true here to match the NOT NULL in the CREATE statement. A file whose gpsType
        // column lacked that constraint would fail validation.
        _columnsLocalPointDB.put("gpsType", new TableInfo.Column("gpsType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPointDB.put("gga", new TableInfo.Column("gga", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalPointDB.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets mean the expected table has no foreign keys and no indices, so a file
        // that has any of them would not match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalPointDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalPointDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalPointDB = new TableInfo("LocalPointDB", _columnsLocalPointDB, _foreignKeysLocalPointDB, _indicesLocalPointDB);
        final TableInfo _existingLocalPointDB = TableInfo.read(db, "LocalPointDB");
        if (!_infoLocalPointDB.equals(_existingLocalPointDB)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalPointDB(com.quavavel.nm.room.bean.LocalPointDB).\n"
                  + " Expected:\n" + _infoLocalPointDB + "\n"
                  + " Found:\n" + _existingLocalPointDB);
        }
        // The same check for LocalTaskDB, with taskIndex as the key and type as its only non-null
        // column.
        final HashMap<String, TableInfo.Column> _columnsLocalTaskDB = new HashMap<String, TableInfo.Column>(6);
        _columnsLocalTaskDB.put("taskIndex", new TableInfo.Column("taskIndex", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTaskDB.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTaskDB.put("taskId", new TableInfo.Column("taskId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTaskDB.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTaskDB.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalTaskDB.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalTaskDB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalTaskDB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalTaskDB = new TableInfo("LocalTaskDB", _columnsLocalTaskDB, _foreignKeysLocalTaskDB, _indicesLocalTaskDB);
        final TableInfo _existingLocalTaskDB = TableInfo.read(db, "LocalTaskDB");
        if (!_infoLocalTaskDB.equals(_existingLocalTaskDB)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalTaskDB(com.quavavel.nm.room.bean.LocalTaskDB).\n"
                  + " Expected:\n" + _infoLocalTaskDB + "\n"
                  + " Found:\n" + _existingLocalTaskDB);
        }
        // Both tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "515a6cf36d93e14dd4513e0f6e937e7e", "d870540bee2da3793d43e9266870612d");
    // Only the name and the callback are set, so the file is config.name within config.context.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tracks writes to both entity tables. The empty maps mean there are no FTS shadow tables and no
  // views to map onto base tables.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocalPointDB","LocalTaskDB");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so both tables are emptied or neither is. If a DELETE
      // throws before setTransactionSuccessful, endTransaction in the finally block rolls it back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LocalPointDB`");
      _db.execSQL("DELETE FROM `LocalTaskDB`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the deletions into the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection, for example when clearAllTables is called within
      // runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. Room compares these
  // with the converters supplied to the builder.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocalTaskDao.class, LocalTaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalPointDao.class, LocalPointDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed. getAutoMigrations likewise returns an empty list.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking. Once the DAO is set, the fast path returns without locking. The
  // synchronized block checks again, so two threads racing on first use still share one DAO.
  @Override
  public LocalTaskDao getLocalTask() {
    if (_localTaskDao != null) {
      return _localTaskDao;
    } else {
      synchronized(this) {
        if(_localTaskDao == null) {
          _localTaskDao = new LocalTaskDao_Impl(this);
        }
        return _localTaskDao;
      }
    }
  }

  // The same pattern for LocalPointDao, locking on the same database instance.
  @Override
  public LocalPointDao getLocalPoint() {
    if (_localPointDao != null) {
      return _localPointDao;
    } else {
      synchronized(this) {
        if(_localPointDao == null) {
          _localPointDao = new LocalPointDao_Impl(this);
        }
        return _localPointDao;
      }
    }
  }
}
