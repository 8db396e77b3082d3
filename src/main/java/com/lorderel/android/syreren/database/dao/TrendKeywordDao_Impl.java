/*
 * Saves and observes a list of trending keywords in the trend_keyword table through Room. insert
 * writes a whole list in one transaction and deleteAll empties the table, both as suspending calls
 * run by CoroutinesRoom.execute; all returns a Flow that re-reads every row whenever Room reports
 * the table changed. The two writes are separate transactions, so a deleteAll followed by insert
 * may let an observer of all see the empty table in between.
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

import com.lorderel.android.syreren.database.entity.TrendKeyword;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class TrendKeywordDao_Impl implements TrendKeywordDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<TrendKeyword> insertionAdapterOfTrendKeyword;

  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public TrendKeywordDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // Binds id then keyword into the two placeholders; either one being null is written as SQL
    // NULL, and a key clash replaces the existing row.
    this.insertionAdapterOfTrendKeyword = new EntityInsertionAdapter<TrendKeyword>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `trend_keyword` (`id`,`keyword`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, TrendKeyword value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getKeyword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyword());
        }
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM trend_keyword";
      }
    };
  }

  @Override
  public Object insert(final List<TrendKeyword> keyword, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes in inside one transaction, so if any element fails none of the list
        // is committed; an empty list commits no rows.
        db.beginTransaction();
        try {
          insertionAdapterOfTrendKeyword.insert(keyword);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement goes back to the shared slot in the outer finally even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Flow<List<TrendKeyword>> all() {
    // No ORDER BY, so the order of keywords in the emitted list is whatever SQLite returns and is
    // not guaranteed to match insert order.
    final String _sql = "SELECT * FROM trend_keyword";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false runs each read outside a transaction; only changes to trend_keyword make the
    // Flow re-run this query.
    return CoroutinesRoom.createFlow(db, false, new String[]{"trend_keyword"}, new Callable<List<TrendKeyword>>() {
      @Override
      public List<TrendKeyword> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
          // An empty table yields an empty list, never null.
          final List<TrendKeyword> _result = new ArrayList<TrendKeyword>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TrendKeyword _item;
            final Integer _tmpId;
            // A NULL id maps to a null Integer instead of the value getInt would give.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpKeyword;
            if (_cursor.isNull(_cursorIndexOfKeyword)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            }
            _item = new TrendKeyword(_tmpId,_tmpKeyword);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the pooled query back once this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because both columns map to Integer and String, which need no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
