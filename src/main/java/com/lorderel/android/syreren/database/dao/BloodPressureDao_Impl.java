/*
 * Stores blood pressure readings in the blood_pressure table and exposes two observable queries
 * over them. insert, for one entity or a list, replaces conflicting rows inside one transaction,
 * and deleteAll empties the table. Both select methods return Flows that re-query whenever
 * blood_pressure changes. selectRecentDate maps every column strictly by name and fails if one is
 * missing. selectToday reads an aliased projection and fills defaults for the columns that
 * projection lacks. The two boolean fields are stored as 0/1 integers and read back with nonzero
 * meaning true.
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

import com.lorderel.android.syreren.database.entity.BloodPressure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class BloodPressureDao_Impl implements BloodPressureDao {
  private final RoomDatabase __db;

  /**
   * Maps entity fields to columns: low goes to morning_diastolic, high to morning_systolic,
   * isMorning to update_flag, isToday to timezone and date to recorded_at_date. Both select
   * methods read the same mapping back.
   */
  private final EntityInsertionAdapter<BloodPressure> __insertionAdapterOfBloodPressure;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BloodPressureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloodPressure = new EntityInsertionAdapter<BloodPressure>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE means a row whose id already exists is overwritten rather than causing
        // a constraint failure.
        return "INSERT OR REPLACE INTO `blood_pressure` (`id`,`morning_diastolic`,`morning_systolic`,`update_flag`,`timezone`,`recorded_at_date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BloodPressure value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getLow() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLow());
        }
        if (value.getHigh() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getHigh());
        }
        // Booleans are bound as 1 or 0, the same encoding selectToday uses for its filter
        // arguments.
        final int _tmp = value.isMorning() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.isToday() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM blood_pressure";
      }
    };
  }

  @Override
  public Object insert(final BloodPressure bloodPressure, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBloodPressure.insert(bloodPressure);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction, so an exception on any element rolls back every row
   * of the batch; an empty list commits nothing.
   */
  @Override
  public Object insert(final List<BloodPressure> bloodPressure, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBloodPressure.insert(bloodPressure);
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
        // Deletes every row with no filter; the Flows on blood_pressure then re-run and emit empty
        // lists.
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
  public Flow<List<BloodPressure>> selectRecentDate() {
    // Rows with no recorded_at_date are excluded. The rest are sorted by the stored value
    // ascending, which for text values is lexical order.
    final String _sql = "SELECT * FROM blood_pressure WHERE recorded_at_date IS NOT NULL  ORDER BY recorded_at_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"blood_pressure"}, new Callable<List<BloodPressure>>() {
      @Override
      public List<BloodPressure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent, so a
          // schema missing any of these six names fails the query instead of yielding defaults.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "morning_diastolic");
          final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "morning_systolic");
          final int _cursorIndexOfIsMorning = CursorUtil.getColumnIndexOrThrow(_cursor, "update_flag");
          final int _cursorIndexOfIsToday = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "recorded_at_date");
          // Sized to the row count so the list does not grow while rows are added.
          final List<BloodPressure> _result = new ArrayList<BloodPressure>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BloodPressure _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpLow;
            if (_cursor.isNull(_cursorIndexOfLow)) {
              _tmpLow = null;
            } else {
              _tmpLow = _cursor.getInt(_cursorIndexOfLow);
            }
            final Integer _tmpHigh;
            if (_cursor.isNull(_cursorIndexOfHigh)) {
              _tmpHigh = null;
            } else {
              _tmpHigh = _cursor.getInt(_cursorIndexOfHigh);
            }
            final boolean _tmpIsMorning;
            // Flags are read with getInt and only 0 counts as false, so any other stored integer
            // reads as true.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMorning);
            _tmpIsMorning = _tmp != 0;
            final boolean _tmpIsToday;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsToday);
            _tmpIsToday = _tmp_1 != 0;
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item = new BloodPressure(_tmpId,_tmpLow,_tmpHigh,_tmpIsMorning,_tmpIsToday,_tmpDate);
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
  public Flow<List<BloodPressure>> selectToday(final boolean isToday, final boolean isMorning) {
    // Keeps rows where at least one of the three reading columns is set and filters on timezone
    // and update_flag. The aliases rename the columns to pulse, systolic, diastolic and
    // recordedAtDate, and id, isMorning and isToday are not selected.
    final String _sql = "SELECT morning_pulse as pulse, morning_systolic as systolic ,morning_diastolic as diastolic ,recorded_at_date as recordedAtDate FROM blood_pressure WHERE (morning_pulse IS NOT NULL OR morning_systolic IS NOT NULL OR morning_diastolic IS NOT NULL) AND timezone= ? AND update_flag=? ORDER BY recorded_at_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // For example, selectToday(true, false) binds timezone = 1 and update_flag = 0, matching the
    // encoding the insert adapter writes.
    final int _tmp = isToday ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = isMorning ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"blood_pressure"}, new Callable<List<BloodPressure>>() {
      @Override
      public List<BloodPressure> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndex returns -1 for a name not in the projection rather than throwing; each
          // field below checks for -1 before reading.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfLow = CursorUtil.getColumnIndex(_cursor, "diastolic");
          final int _cursorIndexOfHigh = CursorUtil.getColumnIndex(_cursor, "systolic");
          final int _cursorIndexOfIsMorning = CursorUtil.getColumnIndex(_cursor, "isMorning");
          final int _cursorIndexOfIsToday = CursorUtil.getColumnIndex(_cursor, "isToday");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "recordedAtDate");
          final List<BloodPressure> _result = new ArrayList<BloodPressure>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BloodPressure _item;
            final Integer _tmpId;
            // No id column is projected, so this index is -1 and every item gets a null id.
            if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final Integer _tmpLow;
            if (_cursorIndexOfLow == -1 || _cursor.isNull(_cursorIndexOfLow)) {
              _tmpLow = null;
            } else {
              _tmpLow = _cursor.getInt(_cursorIndexOfLow);
            }
            final Integer _tmpHigh;
            if (_cursorIndexOfHigh == -1 || _cursor.isNull(_cursorIndexOfHigh)) {
              _tmpHigh = null;
            } else {
              _tmpHigh = _cursor.getInt(_cursorIndexOfHigh);
            }
            final boolean _tmpIsMorning;
            // isMorning and isToday are not projected either, so both are false on every item,
            // whatever arguments filtered the rows.
            if (_cursorIndexOfIsMorning == -1) {
              _tmpIsMorning = false;
            } else {
              _tmpIsMorning = _cursor.getInt(_cursorIndexOfIsMorning) != 0;
            }
            final boolean _tmpIsToday;
            if (_cursorIndexOfIsToday == -1) {
              _tmpIsToday = false;
            } else {
              _tmpIsToday = _cursor.getInt(_cursorIndexOfIsToday) != 0;
            }
            final String _tmpDate;
            if (_cursorIndexOfDate == -1 || _cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            _item = new BloodPressure(_tmpId,_tmpLow,_tmpHigh,_tmpIsMorning,_tmpIsToday,_tmpDate);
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

  /**
   * Returns an empty list because the entity needs no type converters; booleans are handled inline
   * as integers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
