/*
 * Stores and loads TaskDB rows through a Room database. Insert, delete and update each run inside
 * their own transaction through a prebuilt statement adapter. The transaction commits only after
 * the adapter returns normally, so a failure rolls back everything that call wrote. Read methods
 * run a caller-supplied query and map each cursor row into a TaskDB through one private converter.
 * The count-style methods read the first column of the first row as an int.
 */
package com.quavavel.nm.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavavel.nm.room.bean.TaskDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class GoogleTaskDao_Impl extends GoogleTaskDao {
  /**
   * The database supplies transactions, query execution and the compiled statements that all three
   * adapters reuse.
   */
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<TaskDB> __insertionAdapterOfTaskDB;
  private final EntityDeletionOrUpdateAdapter<TaskDB> __deletionAdapterOfTaskDB;
  private final EntityDeletionOrUpdateAdapter<TaskDB> __updateAdapterOfTaskDB;

  public GoogleTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskDB = new EntityInsertionAdapter<TaskDB>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns an insert with an existing key into a replacement of that row. The five
        // columns must stay in the same order as the bind indexes 1 to 5 below.
        return "INSERT OR REPLACE INTO `TaskDB` (`id`,`name`,`taskid`,`createTime`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskDB value) {
        // Nullable fields get bindNull. The typed binds take primitives, and unboxing a null would
        // throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTaskid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskid());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateTime());
        }
        // type is bound with no null check, so its getter must not yield null. Reading it back
        // gives a primitive int.
        stmt.bindLong(5, value.getType());
      }
    };
    this.__deletionAdapterOfTaskDB = new EntityDeletionOrUpdateAdapter<TaskDB>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone. A null id binds NULL, which matches no row, so nothing is removed.
        return "DELETE FROM `TaskDB` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskDB value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfTaskDB = new EntityDeletionOrUpdateAdapter<TaskDB>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint violation. The thrown error skips the
        // commit in update and rolls back every row in that batch. The WHERE id is parameter 6.
        return "UPDATE OR ABORT `TaskDB` SET `id` = ?,`name` = ?,`taskid` = ?,`createTime` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskDB value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTaskid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTaskid());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreateTime());
        }
        stmt.bindLong(5, value.getType());
        // The id fills the WHERE placeholder as well as SET, so the row is found by its own id and
        // its id is never changed. A null id updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final TaskDB obj) {
    // Rejects calls made from inside a suspending (coroutine) transaction, which this blocking
    // path does not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfTaskDB.insertAndReturnId(obj);
      // This runs only if the insert did not throw. Without it, the endTransaction in finally
      // would roll the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final TaskDB... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All objects are inserted under one transaction, and the ids come back in input order, one
      // per object.
      final long[] _result = __insertionAdapterOfTaskDB.insertAndReturnIdsArray(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends TaskDB> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list begins and commits an empty transaction and returns an empty list.
      final List<Long> _result = __insertionAdapterOfTaskDB.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TaskDB obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle executes the delete for this object's id. Its row count is not returned, so a
      // missing row raises no error.
      __deletionAdapterOfTaskDB.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TaskDB... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The total is the sum of the rows changed by each object. For example, three objects whose
      // ids all exist return 3.
      _total += __updateAdapterOfTaskDB.handleMultiple(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected List<TaskDB> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query runs with no cursor copy and no cancellation signal. The finally block always
    // closes the cursor.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<TaskDB> _result = new ArrayList<TaskDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskDB _item = __entityCursorConverter_comQuavavelNmRoomBeanTaskDB(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected TaskDB doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Only the first row is converted. No rows gives null, so callers must handle a missing
      // task.
      if(_cursor.moveToFirst()) {
        final TaskDB _result;
        _result = __entityCursorConverter_comQuavavelNmRoomBeanTaskDB(_cursor);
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
      // Returns the int in column 0 of the first row, or 0 when the query yields no rows.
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
      // Same reading rule as doDeleteAll: column 0 of the first row, or 0 on an empty cursor.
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
  protected List<TaskDB> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Limit and order come from the supplied query. Rows are converted in cursor order, and an
      // empty result gives an empty list.
      final List<TaskDB> _result = new ArrayList<TaskDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskDB _item = __entityCursorConverter_comQuavavelNmRoomBeanTaskDB(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  protected List<TaskDB> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<TaskDB> _result = new ArrayList<TaskDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskDB _item = __entityCursorConverter_comQuavavelNmRoomBeanTaskDB(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * No type converters are needed: each column maps directly to Long, String or int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Finds columns by name, so partial projections work. A column the query did not select has
   * index -1 and leaves its field null, or 0 for type. For example, SELECT name, type gives a
   * TaskDB with only name and type set.
   */
  private TaskDB __entityCursorConverter_comQuavavelNmRoomBeanTaskDB(Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfTaskid = cursor.getColumnIndex("taskid");
    final int _cursorIndexOfCreateTime = cursor.getColumnIndex("createTime");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final TaskDB _result;
    final Long _tmpId;
    // An absent column or SQL NULL gives null instead of reading the NULL as a number.
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpTaskid;
    if (_cursorIndexOfTaskid == -1 || cursor.isNull(_cursorIndexOfTaskid)) {
      _tmpTaskid = null;
    } else {
      _tmpTaskid = cursor.getString(_cursorIndexOfTaskid);
    }
    final String _tmpCreateTime;
    if (_cursorIndexOfCreateTime == -1 || cursor.isNull(_cursorIndexOfCreateTime)) {
      _tmpCreateTime = null;
    } else {
      _tmpCreateTime = cursor.getString(_cursorIndexOfCreateTime);
    }
    final int _tmpType;
    // type is a primitive int, so an absent column falls back to 0 and there is no isNull branch.
    if (_cursorIndexOfType == -1) {
      _tmpType = 0;
    } else {
      _tmpType = cursor.getInt(_cursorIndexOfType);
    }
    // Argument order must match the TaskDB constructor. name, taskid and createTime are all
    // Strings, so a swap would compile but store values in the wrong fields.
    _result = new TaskDB(_tmpId,_tmpName,_tmpTaskid,_tmpCreateTime,_tmpType);
    return _result;
  }
}
