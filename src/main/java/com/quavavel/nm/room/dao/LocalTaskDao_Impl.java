/*
 * Maps LocalTaskDB objects to and from rows of the LocalTaskDB table through one RoomDatabase. The
 * constructor builds insert, delete and update adapters keyed on taskIndex. The public write
 * methods run those adapters inside a transaction that is rolled back if the adapter throws. The
 * protected do* methods run a query supplied by the caller, then convert rows through one shared
 * converter or read one integer from the first column. Each cursor is closed in a finally block,
 * and each write or query method first asserts it is not inside a suspending transaction.
 */
package com.quavavel.nm.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavavel.nm.room.bean.LocalTaskDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalTaskDao_Impl extends LocalTaskDao {
  /**
   * Database shared by all three adapters and every query method in this class.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: a key conflict overwrites the existing task row instead of raising an
   * error.
   */
  private final EntityInsertionAdapter<LocalTaskDB> __insertionAdapterOfLocalTaskDB;

  /**
   * Deletes by taskIndex only; the other fields of the entity are not consulted.
   */
  private final EntityDeletionOrUpdateAdapter<LocalTaskDB> __deletionAdapterOfLocalTaskDB;

  /**
   * Writes all six columns of the row whose taskIndex matches the entity's.
   */
  private final EntityDeletionOrUpdateAdapter<LocalTaskDB> __updateAdapterOfLocalTaskDB;

  public LocalTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalTaskDB = new EntityInsertionAdapter<LocalTaskDB>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders follow this column order, and bind must use the same positions.
        return "INSERT OR REPLACE INTO `LocalTaskDB` (`taskIndex`,`name`,`taskId`,`createTime`,`type`,`phone`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalTaskDB obj) {
        // A null boxed field is bound as SQL NULL, because unboxing it into bindLong would throw;
        // the same holds for each nullable field below.
        if (obj.getTaskIndex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, obj.getTaskIndex());
        }
        if (obj.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, obj.getName());
        }
        if (obj.getTaskId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, obj.getTaskId());
        }
        if (obj.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, obj.getCreateTime());
        }
        // type is handled as an int with no null branch, matching the int the converter reads
        // back.
        stmt.bindLong(5, obj.getType());
        if (obj.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, obj.getPhone());
        }
      }
    };
    this.__deletionAdapterOfLocalTaskDB = new EntityDeletionOrUpdateAdapter<LocalTaskDB>(__db) {
      @Override
      public String createQuery() {
        // A null taskIndex binds NULL, and `= NULL` matches nothing, so such an entity deletes no
        // row.
        return "DELETE FROM `LocalTaskDB` WHERE `taskIndex` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalTaskDB obj) {
        if (obj.getTaskIndex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, obj.getTaskIndex());
        }
      }
    };
    this.__updateAdapterOfLocalTaskDB = new EntityDeletionOrUpdateAdapter<LocalTaskDB>(__db) {
      @Override
      public String createQuery() {
        // Position 7 repeats taskIndex in the WHERE clause, so the same value is written and
        // matched and the key never moves. A constraint violation aborts the statement with an
        // exception.
        return "UPDATE OR ABORT `LocalTaskDB` SET `taskIndex` = ?,`name` = ?,`taskId` = ?,`createTime` = ?,`type` = ?,`phone` = ? WHERE `taskIndex` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalTaskDB obj) {
        if (obj.getTaskIndex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, obj.getTaskIndex());
        }
        if (obj.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, obj.getName());
        }
        if (obj.getTaskId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, obj.getTaskId());
        }
        if (obj.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, obj.getCreateTime());
        }
        stmt.bindLong(5, obj.getType());
        if (obj.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, obj.getPhone());
        }
        // Example: taskIndex 4 is bound at positions 1 and 7, touching only row 4; if that row is
        // absent, nothing changes.
        if (obj.getTaskIndex() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, obj.getTaskIndex());
        }
      }
    };
  }

  @Override
  public long insert(final LocalTaskDB obj) {
    // Stops if called from inside a suspending transaction, where this blocking call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert returns, so a throw leaves
      // endTransaction to roll back.
      long _result = __insertionAdapterOfLocalTaskDB.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final LocalTaskDB... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers every entity: one failure undoes them all, and the ids come back in
      // argument order.
      long[] _result = __insertionAdapterOfLocalTaskDB.insertAndReturnIdsArray(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends LocalTaskDB> objList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as the varargs form, returning ids as a list in the input's order.
      List<Long> _result = __insertionAdapterOfLocalTaskDB.insertAndReturnIdsList(objList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalTaskDB obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned to the caller.
      __deletionAdapterOfLocalTaskDB.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocalTaskDB... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The result is the summed row count over all entities; e.g. two entities with one existing
      // key give 1.
      _total +=__updateAdapterOfLocalTaskDB.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<LocalTaskDB> doFindAll(final SupportSQLiteQuery _sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query directly, outside any transaction, with no cursor copy or
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _sqLiteQuery, false, null);
    try {
      // An empty result yields an empty list, not null; getCount only presizes it.
      final List<LocalTaskDB> _result = new ArrayList<LocalTaskDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalTaskDB _item;
        _item = __entityCursorConverter_comQuavavelNmRoomBeanLocalTaskDB(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected LocalTaskDB doFind(final SupportSQLiteQuery _sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sqLiteQuery, false, null);
    try {
      final LocalTaskDB _result;
      // Converts the first row only; no rows gives null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comQuavavelNmRoomBeanLocalTaskDB(_cursor);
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
        // The count is the int in the first column of the first row, or 0 when the query returns
        // no rows.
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
      if (_cursor.moveToFirst()) {
        // Reads one integer exactly as doDeleteAll does; only the supplied query differs.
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
  protected List<LocalTaskDB> doQueryByLimit(final SupportSQLiteQuery _sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sqLiteQuery, false, null);
    try {
      // Any limit comes from the supplied query; every returned row is converted.
      final List<LocalTaskDB> _result = new ArrayList<LocalTaskDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalTaskDB _item;
        _item = __entityCursorConverter_comQuavavelNmRoomBeanLocalTaskDB(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<LocalTaskDB> doQueryByOrder(final SupportSQLiteQuery _sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _sqLiteQuery, false, null);
    try {
      // Keeps the order the supplied query produced.
      final List<LocalTaskDB> _result = new ArrayList<LocalTaskDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalTaskDB _item;
        _item = __entityCursorConverter_comQuavavelNmRoomBeanLocalTaskDB(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because all six columns map directly to long, string or int values.
    return Collections.emptyList();
  }

  /**
   * Called once per row; columns missing from the result give index -1 and leave their fields null
   * (type becomes 0). For example, SELECT name FROM LocalTaskDB yields tasks with only name set.
   */
  private LocalTaskDB __entityCursorConverter_comQuavavelNmRoomBeanLocalTaskDB(
      final Cursor cursor) {
    final int _cursorIndexOfTaskIndex = cursor.getColumnIndex("taskIndex");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfTaskId = cursor.getColumnIndex("taskId");
    final int _cursorIndexOfCreateTime = cursor.getColumnIndex("createTime");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfPhone = cursor.getColumnIndex("phone");
    final Long _tmpTaskIndex;
    // The -1 check runs before isNull, so a missing column is never read.
    if (_cursorIndexOfTaskIndex == -1 || (cursor.isNull(_cursorIndexOfTaskIndex))) {
      _tmpTaskIndex = null;
    } else {
      _tmpTaskIndex = cursor.getLong(_cursorIndexOfTaskIndex);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || (cursor.isNull(_cursorIndexOfName))) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpTaskId;
    if (_cursorIndexOfTaskId == -1 || (cursor.isNull(_cursorIndexOfTaskId))) {
      _tmpTaskId = null;
    } else {
      _tmpTaskId = cursor.getString(_cursorIndexOfTaskId);
    }
    final String _tmpCreateTime;
    if (_cursorIndexOfCreateTime == -1 || (cursor.isNull(_cursorIndexOfCreateTime))) {
      _tmpCreateTime = null;
    } else {
      _tmpCreateTime = cursor.getString(_cursorIndexOfCreateTime);
    }
    final int _tmpType;
    // Only a missing column is tested, not SQL NULL, since the value is stored in an int.
    if (_cursorIndexOfType == -1) {
      _tmpType = 0;
    } else {
      _tmpType = cursor.getInt(_cursorIndexOfType);
    }
    final String _tmpPhone;
    if (_cursorIndexOfPhone == -1 || (cursor.isNull(_cursorIndexOfPhone))) {
      _tmpPhone = null;
    } else {
      _tmpPhone = cursor.getString(_cursorIndexOfPhone);
    }
    // Argument order must match LocalTaskDB's constructor; name, taskId and createTime are all
    // strings, so a swap among them would still compile.
    return new LocalTaskDB(_tmpTaskIndex,_tmpName,_tmpTaskId,_tmpCreateTime,_tmpType,_tmpPhone);
  }
}
