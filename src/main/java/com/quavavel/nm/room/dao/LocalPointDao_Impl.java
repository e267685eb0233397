/*
 * Maps LocalPointDB objects to and from rows of the LocalPointDB table through one RoomDatabase.
 * The constructor builds three statement adapters: INSERT OR REPLACE, DELETE and UPDATE OR ABORT.
 * Each adapter binds an entity's fields to numbered placeholders. The public insert, delete and
 * update methods run these adapters inside a transaction. The protected do* methods run a query
 * supplied by the caller on the same database, and either turn cursor rows into entities through
 * one shared converter or read a single integer. Each of these methods first asserts it is not
 * inside a suspending transaction, and each cursor is closed in a finally block.
 */
package com.quavavel.nm.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavavel.nm.room.bean.LocalPointDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalPointDao_Impl extends LocalPointDao {
  /**
   * Database shared by the three adapters and by every query method; all transactions and cursors
   * in this class go through it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so an entity that conflicts with an existing row on a unique or
   * primary key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<LocalPointDB> __insertionAdapterOfLocalPointDB;

  /**
   * Matches rows by pointIndex alone; every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<LocalPointDB> __deletionAdapterOfLocalPointDB;

  /**
   * Rewrites every column of the row whose pointIndex equals the entity's pointIndex.
   */
  private final EntityDeletionOrUpdateAdapter<LocalPointDB> __updateAdapterOfLocalPointDB;

  public LocalPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalPointDB = new EntityInsertionAdapter<LocalPointDB>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are numbered from 1 in this column order, and bind below uses the same
        // numbers. Reordering or adding a column here needs the matching change in bind.
        return "INSERT OR REPLACE INTO `LocalPointDB` (`pointIndex`,`pointId`,`address`,`pointName`,`utctime`,`lat`,`lon`,`taskId`,`alt`,`gpsType`,`gga`,`phone`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalPointDB obj) {
        // getPointIndex yields a boxed value, and unboxing null into bindLong would throw a
        // NullPointerException, so null is bound as SQL NULL instead. The same pattern repeats for
        // every nullable field.
        if (obj.getPointIndex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, obj.getPointIndex());
        }
        if (obj.getPointId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, obj.getPointId());
        }
        if (obj.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, obj.getAddress());
        }
        if (obj.getPointName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, obj.getPointName());
        }
        if (obj.getUtctime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, obj.getUtctime());
        }
        if (obj.getLat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, obj.getLat());
        }
        if (obj.getLon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, obj.getLon());
        }
        if (obj.getTaskId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, obj.getTaskId());
        }
        if (obj.getAlt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, obj.getAlt());
        }
        // No null branch here: gpsType is handled as an int, and the converter reads it back as an
        // int.
        stmt.bindLong(10, obj.getGpsType());
        if (obj.getGga() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, obj.getGga());
        }
        if (obj.getPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, obj.getPhone());
        }
      }
    };
    this.__deletionAdapterOfLocalPointDB = new EntityDeletionOrUpdateAdapter<LocalPointDB>(__db) {
      @Override
      public String createQuery() {
        // In SQL, `= NULL` matches no row, so deleting an entity whose pointIndex is null removes
        // nothing.
        return "DELETE FROM `LocalPointDB` WHERE `pointIndex` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalPointDB obj) {
        if (obj.getPointIndex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, obj.getPointIndex());
        }
      }
    };
    this.__updateAdapterOfLocalPointDB = new EntityDeletionOrUpdateAdapter<LocalPointDB>(__db) {
      @Override
      public String createQuery() {
        // The 13th placeholder repeats pointIndex for the WHERE clause. Because SET writes that
        // same value, the row's key does not change. OR ABORT makes a constraint violation fail
        // the statement with an exception instead of skipping it.
        return "UPDATE OR ABORT `LocalPointDB` SET `pointIndex` = ?,`pointId` = ?,`address` = ?,`pointName` = ?,`utctime` = ?,`lat` = ?,`lon` = ?,`taskId` = ?,`alt` = ?,`gpsType` = ?,`gga` = ?,`phone` = ? WHERE `pointIndex` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalPointDB obj) {
        if (obj.getPointIndex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, obj.getPointIndex());
        }
        if (obj.getPointId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, obj.getPointId());
        }
        if (obj.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, obj.getAddress());
        }
        if (obj.getPointName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, obj.getPointName());
        }
        if (obj.getUtctime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, obj.getUtctime());
        }
        if (obj.getLat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, obj.getLat());
        }
        if (obj.getLon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, obj.getLon());
        }
        if (obj.getTaskId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, obj.getTaskId());
        }
        if (obj.getAlt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, obj.getAlt());
        }
        stmt.bindLong(10, obj.getGpsType());
        if (obj.getGga() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, obj.getGga());
        }
        if (obj.getPhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, obj.getPhone());
        }
        // Example: an entity with pointIndex 7 binds 7 at positions 1 and 13, so only the row
        // keyed 7 is touched; if no such row exists, zero rows change and no error is raised.
        if (obj.getPointIndex() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, obj.getPointIndex());
        }
      }
    };
  }

  @Override
  public long insert(final LocalPointDB obj) {
    // Fails fast if this blocking call is made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the change back; on success the row id of the written row is returned.
      long _result = __insertionAdapterOfLocalPointDB.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final LocalPointDB... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go through one transaction, so a failure on any element rolls back every
      // insert in the call. The array holds one row id per entity, in argument order.
      long[] _result = __insertionAdapterOfLocalPointDB.insertAndReturnIdsArray(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends LocalPointDB> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs form, with the row ids returned as a list in the list's order.
      List<Long> _result = __insertionAdapterOfLocalPointDB.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalPointDB obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports the number of deleted rows, but that count is dropped here, so callers
      // cannot tell whether any row matched.
      __deletionAdapterOfLocalPointDB.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocalPointDB... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the update once per entity and sums the changed-row counts; e.g. three
      // entities of which two keys exist give 2.
      _total +=__updateAdapterOfLocalPointDB.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<LocalPointDB> doFindAll(final SupportSQLiteQuery _sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query without copying the cursor and with no cancellation signal; the read
    // is not wrapped in a transaction.
    final Cursor _cursor = DBUtil.query(__db, _sqLiteQuery, false, null);
    try {
      // getCount only presizes the list. Rows are appended in cursor order, and an empty result
      // gives an empty list, never null.
      final List<LocalPointDB> _result = new ArrayList<LocalPointDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalPointDB _item;
        _item = __entityCursorConverter_comQuavavelNmRoomBeanLocalPointDB(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected LocalPointDB doFind(final SupportSQLiteQuery _sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sqLiteQuery, false, null);
    try {
      final LocalPointDB _result;
      // Only the first row is converted; any further rows are ignored, and an empty result gives
      // null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comQuavavelNmRoomBeanLocalPointDB(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery _sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sqLiteQuery, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Reads the first column of the first row as the count, so the supplied query must return
        // a number there; a result with no rows yields 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteByParams(final SupportSQLiteQuery _sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sqLiteQuery, false, null);
    try {
      final int _result;
      // Same single-integer read as doDeleteAll; only the query the caller supplies differs.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<LocalPointDB> doQueryByLimit(final SupportSQLiteQuery _sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sqLiteQuery, false, null);
    try {
      // Any row limit lives in the supplied query; this loop converts every row the cursor
      // returns.
      final List<LocalPointDB> _result = new ArrayList<LocalPointDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalPointDB _item;
        _item = __entityCursorConverter_comQuavavelNmRoomBeanLocalPointDB(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<LocalPointDB> doQueryByOrder(final SupportSQLiteQuery _sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sqLiteQuery, false, null);
    try {
      // Row order comes entirely from the supplied query's ORDER BY, and this loop keeps it.
      final List<LocalPointDB> _result = new ArrayList<LocalPointDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalPointDB _item;
        _item = __entityCursorConverter_comQuavavelNmRoomBeanLocalPointDB(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is read and bound directly as a long, double, int or string, with
    // no converter class.
    return Collections.emptyList();
  }

  /**
   * Builds one entity from the cursor's current row and is called once per row, looking up the
   * column indexes again each time. A column missing from the result gives index -1 and leaves its
   * field null, so partial selections work: e.g. SELECT pointId, lat yields entities with only
   * pointId and lat set and gpsType 0.
   */
  private LocalPointDB __entityCursorConverter_comQuavavelNmRoomBeanLocalPointDB(
      final Cursor cursor) {
    final int _cursorIndexOfPointIndex = cursor.getColumnIndex("pointIndex");
    final int _cursorIndexOfPointId = cursor.getColumnIndex("pointId");
    final int _cursorIndexOfAddress = cursor.getColumnIndex("address");
    final int _cursorIndexOfPointName = cursor.getColumnIndex("pointName");
    final int _cursorIndexOfUtctime = cursor.getColumnIndex("utctime");
    final int _cursorIndexOfLat = cursor.getColumnIndex("lat");
    final int _cursorIndexOfLon = cursor.getColumnIndex("lon");
    final int _cursorIndexOfTaskId = cursor.getColumnIndex("taskId");
    final int _cursorIndexOfAlt = cursor.getColumnIndex("alt");
    final int _cursorIndexOfGpsType = cursor.getColumnIndex("gpsType");
    final int _cursorIndexOfGga = cursor.getColumnIndex("gga");
    final int _cursorIndexOfPhone = cursor.getColumnIndex("phone");
    final Long _tmpPointIndex;
    // The -1 test comes first, so isNull is never asked about a column that is not in the result.
    if (_cursorIndexOfPointIndex == -1 || (cursor.isNull(_cursorIndexOfPointIndex))) {
      _tmpPointIndex = null;
    } else {
      _tmpPointIndex = cursor.getLong(_cursorIndexOfPointIndex);
    }
    final String _tmpPointId;
    if (_cursorIndexOfPointId == -1 || (cursor.isNull(_cursorIndexOfPointId))) {
      _tmpPointId = null;
    } else {
      _tmpPointId = cursor.getString(_cursorIndexOfPointId);
    }
    final String _tmpAddress;
    if (_cursorIndexOfAddress == -1 || (cursor.isNull(_cursorIndexOfAddress))) {
      _tmpAddress = null;
    } else {
      _tmpAddress = cursor.getString(_cursorIndexOfAddress);
    }
    final String _tmpPointName;
    if (_cursorIndexOfPointName == -1 || (cursor.isNull(_cursorIndexOfPointName))) {
      _tmpPointName = null;
    } else {
      _tmpPointName = cursor.getString(_cursorIndexOfPointName);
    }
    final String _tmpUtctime;
    if (_cursorIndexOfUtctime == -1 || (cursor.isNull(_cursorIndexOfUtctime))) {
      _tmpUtctime = null;
    } else {
      _tmpUtctime = cursor.getString(_cursorIndexOfUtctime);
    }
    final Double _tmpLat;
    if (_cursorIndexOfLat == -1 || (cursor.isNull(_cursorIndexOfLat))) {
      _tmpLat = null;
    } else {
      _tmpLat = cursor.getDouble(_cursorIndexOfLat);
    }
    final Double _tmpLon;
    if (_cursorIndexOfLon == -1 || (cursor.isNull(_cursorIndexOfLon))) {
      _tmpLon = null;
    } else {
      _tmpLon = cursor.getDouble(_cursorIndexOfLon);
    }
    final String _tmpTaskId;
    if (_cursorIndexOfTaskId == -1 || (cursor.isNull(_cursorIndexOfTaskId))) {
      _tmpTaskId = null;
    } else {
      _tmpTaskId = cursor.getString(_cursorIndexOfTaskId);
    }
    final Double _tmpAlt;
    if (_cursorIndexOfAlt == -1 || (cursor.isNull(_cursorIndexOfAlt))) {
      _tmpAlt = null;
    } else {
      _tmpAlt = cursor.getDouble(_cursorIndexOfAlt);
    }
    final int _tmpGpsType;
    // Only a missing column is checked, not SQL NULL, because the value goes into an int; a
    // missing column gives 0.
    if (_cursorIndexOfGpsType == -1) {
      _tmpGpsType = 0;
    } else {
      _tmpGpsType = cursor.getInt(_cursorIndexOfGpsType);
    }
    final String _tmpGga;
    if (_cursorIndexOfGga == -1 || (cursor.isNull(_cursorIndexOfGga))) {
      _tmpGga = null;
    } else {
      _tmpGga = cursor.getString(_cursorIndexOfGga);
    }
    final String _tmpPhone;
    if (_cursorIndexOfPhone == -1 || (cursor.isNull(_cursorIndexOfPhone))) {
      _tmpPhone = null;
    } else {
      _tmpPhone = cursor.getString(_cursorIndexOfPhone);
    }
    // Arguments must follow the order of LocalPointDB's constructor parameters; swapping two of
    // the same type, such as lat and lon, would still compile but store values in the wrong
    // fields.
    return new LocalPointDB(_tmpPointIndex,_tmpPointId,_tmpAddress,_tmpPointName,_tmpUtctime,_tmpLat,_tmpLon,_tmpTaskId,_tmpAlt,_tmpGpsType,_tmpGga,_tmpPhone);
  }
}
