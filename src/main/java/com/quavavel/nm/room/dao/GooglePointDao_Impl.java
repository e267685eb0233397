/*
 * Stores and loads PointDB rows through a Room database. Each write method opens a transaction on
 * the shared database and hands the entity to one of three prebuilt statement adapters:
 * insert-or-replace, delete by id, or update by id. The transaction commits only if the adapter
 * returns without throwing. Read methods run a caller-built query outside any explicit transaction
 * and turn each cursor row into a PointDB through one private mapping method, so list, single-row,
 * limit and order queries all handle columns the same way. The count-style methods instead return
 * the first column of the first row as an int.
 */
package com.quavavel.nm.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavavel.nm.room.bean.PointDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class GooglePointDao_Impl extends GooglePointDao {
  /**
   * The database supplies transactions, query execution and compiled statements to every adapter
   * and method below.
   */
  private final RoomDatabase __db;
  /**
   * Each adapter pairs one SQL string with its bind logic. The statement is compiled on first use
   * and reused, so each bind must fill every placeholder on every call.
   */
  private final EntityInsertionAdapter<PointDB> __insertionAdapterOfPointDB;
  private final EntityDeletionOrUpdateAdapter<PointDB> __deletionAdapterOfPointDB;
  private final EntityDeletionOrUpdateAdapter<PointDB> __updateAdapterOfPointDB;

  public GooglePointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPointDB = new EntityInsertionAdapter<PointDB>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key clashes with an existing row removes that row and takes
        // its place, so insert also acts as an upsert. The thirteen column names must stay in the
        // same order as the bind indexes below.
        return "INSERT OR REPLACE INTO `PointDB` (`id`,`pointId`,`address`,`pointName`,`utctime`,`lat`,`lon`,`lat1`,`lon1`,`taskid`,`alt`,`gpsType`,`gga`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PointDB value) {
        // A null field is bound as SQL NULL. The typed bind calls take primitives, and unboxing a
        // null would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPointId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPointId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getPointName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPointName());
        }
        if (value.getUtctime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUtctime());
        }
        if (value.getLat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLon());
        }
        if (value.getLat1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLat1());
        }
        if (value.getLon1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLon1());
        }
        if (value.getTaskid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTaskid());
        }
        if (value.getAlt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getAlt());
        }
        // gpsType is bound with no null check, so its getter must not yield null. Reads map it
        // back to a primitive int, so 2 is stored as INTEGER 2 and read back as 2.
        stmt.bindLong(12, value.getGpsType());
        if (value.getGga() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGga());
        }
      }
    };
    this.__deletionAdapterOfPointDB = new EntityDeletionOrUpdateAdapter<PointDB>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row to remove. A null id binds NULL, and `id = NULL` matches no
        // row in SQL, so nothing is deleted.
        return "DELETE FROM `PointDB` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PointDB value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPointDB = new EntityDeletionOrUpdateAdapter<PointDB>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement with an error. That error
        // leaves update before its commit and rolls the whole batch back. The WHERE placeholder is
        // parameter 14.
        return "UPDATE OR ABORT `PointDB` SET `id` = ?,`pointId` = ?,`address` = ?,`pointName` = ?,`utctime` = ?,`lat` = ?,`lon` = ?,`lat1` = ?,`lon1` = ?,`taskid` = ?,`alt` = ?,`gpsType` = ?,`gga` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PointDB value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getPointId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPointId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
        if (value.getPointName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPointName());
        }
        if (value.getUtctime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUtctime());
        }
        if (value.getLat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLon());
        }
        if (value.getLat1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLat1());
        }
        if (value.getLon1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getLon1());
        }
        if (value.getTaskid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTaskid());
        }
        if (value.getAlt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getAlt());
        }
        stmt.bindLong(12, value.getGpsType());
        if (value.getGga() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGga());
        }
        // The id is bound again for the WHERE clause, so the row is matched by its current id. The
        // same value also goes into SET, so this update never changes a row's id. A null id
        // matches nothing and counts 0.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final PointDB obj) {
    // Fails fast when called from inside a suspending (coroutine) transaction, which this blocking
    // method does not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned to the inserted row. Under OR REPLACE, a clashing row
      // is replaced and the new row's id is returned.
      final long _result = __insertionAdapterOfPointDB.insertAndReturnId(obj);
      // endTransaction in the finally block commits only after this call. An exception from the
      // insert skips this line, so the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final PointDB... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction: either every row commits, or an exception leaves
      // none. Ids come back in input order, so three objects give a three-element array.
      final long[] _result = __insertionAdapterOfPointDB.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends PointDB> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works like the array form but returns boxed ids in a list. An empty list writes nothing
      // and returns an empty result.
      final List<Long> _result = __insertionAdapterOfPointDB.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PointDB obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the id and runs the delete. The affected-row count is dropped, so deleting a
      // row that does not exist goes unreported.
      __deletionAdapterOfPointDB.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final PointDB... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the update once per object and adds up the rows each one changed. For
      // example, two objects where only one id exists return 1.
      _total += __updateAdapterOfPointDB.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<PointDB> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query directly, with no cursor copy and no cancellation signal. The
    // finally block closes the cursor even if mapping a row throws.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The list is sized from getCount up front. An empty result gives an empty list, never null.
      final List<PointDB> _result = new ArrayList<PointDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PointDB _item = __entityCursorConverter_comQuavavelNmRoomBeanPointDB(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected PointDB doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Only the first row is mapped. Extra rows are ignored, and an empty result returns null.
      if(_cursor.moveToFirst()) {
        final PointDB _result;
        _result = __entityCursorConverter_comQuavavelNmRoomBeanPointDB(_cursor);
        return _result;
      }
      return null;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The result is column 0 of the first row, read as an int, so the supplied query has to put
      // a count-like value first. No rows gives 0.
      if(_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      }
      return 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected int doDeleteByParams(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Reads the result the same way as doDeleteAll: column 0 of the first row, or 0 when the
      // cursor is empty.
      if(_cursor.moveToFirst()) {
        final int _result;
        _result = _cursor.getInt(0);
        return _result;
      }
      return 0;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<PointDB> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Any limit comes from the supplied query itself. This method only maps rows in the order
      // the cursor returns them.
      final List<PointDB> _result = new ArrayList<PointDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PointDB _item = __entityCursorConverter_comQuavavelNmRoomBeanPointDB(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<PointDB> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Any ordering is already applied by the supplied query. Rows are appended in cursor order
      // and none are reordered here.
      final List<PointDB> _result = new ArrayList<PointDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PointDB _item = __entityCursorConverter_comQuavavelNmRoomBeanPointDB(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * No type converters are needed, because every column maps straight to Long, String, Double or
   * int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Looks up columns by name, not position, so any projection works. getColumnIndex gives -1 for a
   * column the query did not select, and that field becomes null. For example, a row from SELECT
   * id, lat yields a PointDB with only id and lat set and gpsType 0.
   */
  private PointDB __entityCursorConverter_comQuavavelNmRoomBeanPointDB(Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfPointId = cursor.getColumnIndex("pointId");
    final int _cursorIndexOfAddress = cursor.getColumnIndex("address");
    final int _cursorIndexOfPointName = cursor.getColumnIndex("pointName");
    final int _cursorIndexOfUtctime = cursor.getColumnIndex("utctime");
    final int _cursorIndexOfLat = cursor.getColumnIndex("lat");
    final int _cursorIndexOfLon = cursor.getColumnIndex("lon");
    final int _cursorIndexOfLat1 = cursor.getColumnIndex("lat1");
    final int _cursorIndexOfLon1 = cursor.getColumnIndex("lon1");
    final int _cursorIndexOfTaskid = cursor.getColumnIndex("taskid");
    final int _cursorIndexOfAlt = cursor.getColumnIndex("alt");
    final int _cursorIndexOfGpsType = cursor.getColumnIndex("gpsType");
    final int _cursorIndexOfGga = cursor.getColumnIndex("gga");
    final PointDB _result;
    final Long _tmpId;
    // A missing column and an SQL NULL both map to null. Checking isNull first keeps a NULL from
    // being read as a number such as 0.
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpPointId;
    if (_cursorIndexOfPointId == -1 || cursor.isNull(_cursorIndexOfPointId)) {
      _tmpPointId = null;
    } else {
      _tmpPointId = cursor.getString(_cursorIndexOfPointId);
    }
    final String _tmpAddress;
    if (_cursorIndexOfAddress == -1 || cursor.isNull(_cursorIndexOfAddress)) {
      _tmpAddress = null;
    } else {
      _tmpAddress = cursor.getString(_cursorIndexOfAddress);
    }
    final String _tmpPointName;
    if (_cursorIndexOfPointName == -1 || cursor.isNull(_cursorIndexOfPointName)) {
      _tmpPointName = null;
    } else {
      _tmpPointName = cursor.getString(_cursorIndexOfPointName);
    }
    final String _tmpUtctime;
    if (_cursorIndexOfUtctime == -1 || cursor.isNull(_cursorIndexOfUtctime)) {
      _tmpUtctime = null;
    } else {
      _tmpUtctime = cursor.getString(_cursorIndexOfUtctime);
    }
    final Double _tmpLat;
    if (_cursorIndexOfLat == -1 || cursor.isNull(_cursorIndexOfLat)) {
      _tmpLat = null;
    } else {
      _tmpLat = cursor.getDouble(_cursorIndexOfLat);
    }
    final Double _tmpLon;
    if (_cursorIndexOfLon == -1 || cursor.isNull(_cursorIndexOfLon)) {
      _tmpLon = null;
    } else {
      _tmpLon = cursor.getDouble(_cursorIndexOfLon);
    }
    final Double _tmpLat1;
    if (_cursorIndexOfLat1 == -1 || cursor.isNull(_cursorIndexOfLat1)) {
      _tmpLat1 = null;
    } else {
      _tmpLat1 = cursor.getDouble(_cursorIndexOfLat1);
    }
    final Double _tmpLon1;
    if (_cursorIndexOfLon1 == -1 || cursor.isNull(_cursorIndexOfLon1)) {
      _tmpLon1 = null;
    } else {
      _tmpLon1 = cursor.getDouble(_cursorIndexOfLon1);
    }
    final String _tmpTaskid;
    if (_cursorIndexOfTaskid == -1 || cursor.isNull(_cursorIndexOfTaskid)) {
      _tmpTaskid = null;
    } else {
      _tmpTaskid = cursor.getString(_cursorIndexOfTaskid);
    }
    final Double _tmpAlt;
    if (_cursorIndexOfAlt == -1 || cursor.isNull(_cursorIndexOfAlt)) {
      _tmpAlt = null;
    } else {
      _tmpAlt = cursor.getDouble(_cursorIndexOfAlt);
    }
    final int _tmpGpsType;
    // gpsType has no isNull check because it is a primitive int. An absent column gives 0, and a
    // stored NULL yields whatever getInt returns for it.
    if (_cursorIndexOfGpsType == -1) {
      _tmpGpsType = 0;
    } else {
      _tmpGpsType = cursor.getInt(_cursorIndexOfGpsType);
    }
    final String _tmpGga;
    if (_cursorIndexOfGga == -1 || cursor.isNull(_cursorIndexOfGga)) {
      _tmpGga = null;
    } else {
      _tmpGga = cursor.getString(_cursorIndexOfGga);
    }
    // The argument order must match the PointDB constructor. Swapping two Double values such as
    // lat and lat1 would still compile but put coordinates in the wrong fields.
    _result = new PointDB(_tmpId,_tmpPointId,_tmpAddress,_tmpPointName,_tmpUtctime,_tmpLat,_tmpLon,_tmpLat1,_tmpLon1,_tmpTaskid,_tmpAlt,_tmpGpsType,_tmpGga);
    return _result;
  }
}
