/*
 * Keeps a list of cooking time options in the cooking_time table, with a selection flag stored as
 * the text 'true' or 'false'. insert replaces a whole list in one transaction, and three update
 * statements set or clear the flag. selectAll and selectIsSelected emit Flows that re-run whenever
 * the table changes. The two updateIsSelected variants only ever set the flag to true, so leaving
 * a single row selected depends on calling resetIsSelected before them. deleteAll clears the
 * table.
 */
package com.lorderel.android.syreren.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorderel.android.syreren.database.entity.CookingTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class CookingTimeDao_Impl implements CookingTimeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CookingTime> __insertionAdapterOfCookingTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSelected;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSelected_1;

  private final SharedSQLiteStatement __preparedStmtOfResetIsSelected;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CookingTimeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCookingTime = new EntityInsertionAdapter<CookingTime>(__db) {
      @Override
      protected String createQuery() {
        // The flag is written to is_selected as text and the entity's index fills both the value
        // and the id columns.
        return "INSERT OR REPLACE INTO `cooking_time` (`api_key`,`name`,`is_selected`,`value`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CookingTime value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Booleans are stored as the strings "true" and "false", not 0/1; every read and update in
        // this class compares against those exact strings.
        stmt.bindString(3, value.isSelected() ? "true" : "false");
        stmt.bindLong(4, value.getIndex());
        // The id column receives the same index as value, so updateIsSelected by int matches the
        // row whose value equals that index.
        stmt.bindLong(5, value.getIndex());
      }
    };
    this.__preparedStmtOfUpdateIsSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Selects by api_key. A null key binds NULL, which matches no row, so nothing changes.
        return "UPDATE cooking_time SET is_selected='true' WHERE api_key=?";
      }
    };
    this.__preparedStmtOfUpdateIsSelected_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Selects by id, which the insert adapter set equal to the entity's index.
        return "UPDATE cooking_time SET is_selected='true' WHERE id=?";
      }
    };
    this.__preparedStmtOfResetIsSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag on every row, which the update statements need as a first step if
        // exactly one row should end up selected.
        return "UPDATE cooking_time SET is_selected='false'";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM cooking_time";
      }
    };
  }

  @Override
  public Object insert(final List<CookingTime> cookingTimes, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts the list in one transaction, so a failure on any element rolls back the whole
          // batch; rows already present but absent from the list are kept.
          __insertionAdapterOfCookingTime.insert(cookingTimes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateIsSelected(final String key, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSelected.acquire();
        int _argIndex = 1;
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateIsSelected.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateIsSelected(final int index, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSelected_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, index);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateIsSelected_1.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object resetIsSelected(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetIsSelected.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfResetIsSelected.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<CookingTime>> selectAll() {
    final String _sql = "SELECT * FROM cooking_time ORDER BY value Asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"cooking_time"}, new Callable<List<CookingTime>>() {
      @Override
      public List<CookingTime> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Missing columns throw IllegalArgumentException here rather than producing defaults.
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          // The entity's index field is read from the value column, the same column selectAll
          // sorts by.
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<CookingTime> _result = new ArrayList<CookingTime>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CookingTime _item;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsSelected;
            // Only the exact string "true" reads as selected; "false", NULL or any other text
            // gives false.
            _tmpIsSelected = "true".equals(_cursor.getString(_cursorIndexOfIsSelected));
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            _item = new CookingTime(_tmpKey,_tmpName,_tmpIsSelected,_tmpIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> selectIsSelected() {
    // With no ORDER BY, if several rows are flagged the first one SQLite returns wins. If none is
    // flagged, or the value is NULL, the Flow emits null.
    final String _sql = "SELECT value FROM cooking_time WHERE is_selected='true'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"cooking_time"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is reused for every emission and goes back to Room's pool only when the
      // callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because no type converters are needed; the flag is converted to and from
   * text inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
