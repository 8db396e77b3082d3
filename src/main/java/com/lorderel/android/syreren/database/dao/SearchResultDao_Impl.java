/*
 * Keeps a search result count in the search_result table and exposes it as an observable value
 * through Room. insert and delete are suspending writes that CoroutinesRoom.execute runs inside a
 * transaction, while getResultCount returns a Flow that re-reads the table each time Room reports
 * it changed. The read maps only the first row returned, so the table is used as if it held one
 * meaningful row.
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

import com.lorderel.android.syreren.database.entity.SearchResult;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SearchResultDao_Impl implements SearchResultDao {
  private final RoomDatabase db;

  /**
   * INSERT OR REPLACE overwrites a row that clashes with an existing key; a null id is bound as
   * SQL NULL, and count, a primitive int, is always bound.
   */
  private final EntityInsertionAdapter<SearchResult> insertionAdapterOfSearchResult;

  private final SharedSQLiteStatement preparedStmtOfDelete;

  public SearchResultDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfSearchResult = new EntityInsertionAdapter<SearchResult>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `search_result` (`id`,`count`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SearchResult value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getCount());
      }
    };
    // Clears every row, after which getResultCount emits null rather than a zero count.
    this.preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM search_result";
      }
    };
  }

  @Override
  public Object insert(final SearchResult searchResult, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert commits only if it returns normally; an exception leaves the transaction
        // unmarked and endTransaction rolls it back.
        db.beginTransaction();
        try {
          insertionAdapterOfSearchResult.insert(searchResult);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Released in the outer finally so the shared statement is free for the next delete even
        // when this one throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfDelete.acquire();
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
          preparedStmtOfDelete.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Flow<SearchResult> getResultCount() {
    // The SELECT has no ORDER BY, so if several rows exist, which one moveToFirst picks is not
    // fixed by the query.
    final String _sql = "SELECT * FROM search_result";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(db, false, new String[]{"search_result"}, new Callable<SearchResult>() {
      @Override
      public SearchResult call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final SearchResult _result;
          // An empty table gives null instead of a SearchResult, so collectors must handle null;
          // for example the Flow emits null right after delete.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _result = new SearchResult(_tmpId,_tmpCount);
          } else {
            _result = null;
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
   * Empty because both columns map to Integer and int, which need no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
