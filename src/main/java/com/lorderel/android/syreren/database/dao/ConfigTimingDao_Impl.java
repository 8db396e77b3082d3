/*
 * Stores named numeric settings, each tied to a meal timing, in the config_timing table, with
 * suspend writes and observable reads. insert replaces a row on id conflict, and deleteAll clears
 * the table, each inside a transaction. selectAll emits every row, and selectName and selectTiming
 * emit a single value looked up by key, or by key and meal timing. The three read Flows re-query
 * whenever config_timing changes, so a write made here reaches open observers.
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

import com.lorderel.android.syreren.database.entity.ConfigTiming;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ConfigTimingDao_Impl implements ConfigTimingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConfigTiming> __insertionAdapterOfConfigTiming;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConfigTimingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigTiming = new EntityInsertionAdapter<ConfigTiming>(__db) {
      @Override
      protected String createQuery() {
        // The entity's name is stored in the key column and its timing in meal_timing. key is
        // quoted with backticks because it is an SQLite keyword.
        return "INSERT OR REPLACE INTO `config_timing` (`id`,`key`,`meal_timing`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ConfigTiming value) {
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
        // timing and value are primitives and are always bound, while id and name may bind NULL.
        stmt.bindLong(3, value.getTiming());
        stmt.bindLong(4, value.getValue());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM config_timing";
      }
    };
  }

  @Override
  public Object insert(final ConfigTiming configTiming, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConfigTiming.insert(configTiming);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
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
            // Removes every row; observers of selectName or selectTiming then emit null because no
            // row matches.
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
  public Flow<List<ConfigTiming>> selectAll() {
    final String _sql = "SELECT * FROM config_timing";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"config_timing"}, new Callable<List<ConfigTiming>>() {
      @Override
      public List<ConfigTiming> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column is required by name; a missing one throws IllegalArgumentException
          // instead of producing a default.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "meal_timing");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<ConfigTiming> _result = new ArrayList<ConfigTiming>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConfigTiming _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // The id is read as a Long, matching the bindLong used on insert.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpTiming;
            // meal_timing and value are read without a NULL check, as primitive ints.
            _tmpTiming = _cursor.getInt(_cursorIndexOfTiming);
            final int _tmpValue;
            _tmpValue = _cursor.getInt(_cursorIndexOfValue);
            _item = new ConfigTiming(_tmpId,_tmpName,_tmpTiming,_tmpValue);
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
  public Flow<Integer> selectName(final String name) {
    // A key may have rows for several meal timings, and this query has no ORDER BY, so with
    // duplicates the value of whichever row SQLite returns first is emitted. selectTiming narrows
    // the lookup by timing as well.
    final String _sql = "SELECT value FROM config_timing WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and `key` = NULL matches no row in SQL, so the Flow emits null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"config_timing"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty result and a NULL value both emit null, so callers cannot tell "no such key"
          // from "key with no value".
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> selectTiming(final int timing, final String name) {
    // The name is bound first and the timing second, matching the placeholder order in this WHERE
    // clause rather than the method's parameter order.
    final String _sql = "SELECT value FROM config_timing WHERE `key` = ? and `meal_timing` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, timing);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"config_timing"}, new Callable<Integer>() {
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

      // Releases the bound query back to Room's pool once the Flow's callable is finalized,
      // because every emission reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because no type converters are needed; every column is a number or a
   * string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
