/*
 * Stores and observes saved search strings in the search_query table through Room, each row
 * holding an optional id, the query text and an integer type. The writes (insert, deleteAll,
 * deleteType, updateQuery, resetQuery) are suspending calls that hand a Callable to
 * CoroutinesRoom.execute, which runs it inside a database transaction and resumes the caller's
 * continuation when it finishes. The reads (selectAll, selectType) return Flows that re-run their
 * SELECT whenever Room reports that search_query changed, so a write that changes rows makes both
 * reads emit again. The compiled write statements in the fields are built once per instance and
 * shared across calls.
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

import com.lorderel.android.syreren.database.entity.SearchQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class SearchQueryDao_Impl implements SearchQueryDao {
  private final RoomDatabase db;

  /**
   * Binds one SearchQuery into a three-placeholder INSERT OR REPLACE, so a row that clashes with
   * an existing key overwrites it instead of failing.
   */
  private final EntityInsertionAdapter<SearchQuery> insertionAdapterOfSearchQuery;

  /**
   * Each SharedSQLiteStatement field holds one reusable compiled statement; acquire hands it out
   * and release must follow in a finally so the next call can reuse it.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement preparedStmtOfDeleteType;

  private final SharedSQLiteStatement preparedStmtOfUpdateQuery;

  private final SharedSQLiteStatement preparedStmtOfResetQuery;

  public SearchQueryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfSearchQuery = new EntityInsertionAdapter<SearchQuery>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `search_query` (`id`,`query`,`type`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SearchQuery value) {
        // Placeholders are 1-based: 1 is id, 2 is query, 3 is type; a null id or query is written
        // as SQL NULL rather than skipped.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getQuery() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuery());
        }
        // type is a primitive int on the entity, so it has no null branch and is always bound.
        stmt.bindLong(3, value.getType());
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM search_query";
      }
    };
    this.preparedStmtOfDeleteType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM search_query WHERE type = ?";
      }
    };
    // Touches every row with the given type, which may be none or several; it never adds a row, so
    // a type with no row stays absent after updateQuery.
    this.preparedStmtOfUpdateQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE search_query SET `query` = ? WHERE type = ?";
      }
    };
    // Unlike deleteAll, this keeps every row and its type and only overwrites the query text of
    // all rows with an empty string.
    this.preparedStmtOfResetQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE search_query SET `query` = ''";
      }
    };
  }

  @Override
  public Object insert(final SearchQuery entity, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The begin, setTransactionSuccessful, end sequence commits only when insert returns
        // normally; an exception skips setTransactionSuccessful, so endTransaction rolls the
        // insert back.
        db.beginTransaction();
        try {
          insertionAdapterOfSearchQuery.insert(entity);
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
        // The statement is released in the outer finally so it returns to the shared slot even if
        // the transaction fails to start or the delete throws.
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
  public Object deleteType(final int i, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteType.acquire();
        // Binds the type into the single placeholder before running; for example deleteType(2)
        // removes every row whose type is 2 and leaves all others.
        _stmt.bindLong(1, i);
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
          preparedStmtOfDeleteType.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object resetQuery(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfResetQuery.acquire();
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
          preparedStmtOfResetQuery.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Flow<List<SearchQuery>> selectAll() {
    // Rows come back sorted by type ascending; rows that share a type have no defined order among
    // themselves.
    final String _sql = "SELECT * FROM search_query ORDER BY type ASC";
    // The query is taken from Room's pool once per selectAll call and reused by every re-run of
    // the Flow; it returns to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false runs each read outside a transaction; the table name array is what Room
    // watches, so only changes to search_query trigger a new emission.
    return CoroutinesRoom.createFlow(db, false, new String[]{"search_query"}, new Callable<List<SearchQuery>>() {
      @Override
      public List<SearchQuery> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Sizing the list with getCount avoids regrowth; an empty table yields an empty list,
          // never null.
          final List<SearchQuery> _result = new ArrayList<SearchQuery>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchQuery _item;
            final Integer _tmpId;
            // id is nullable on the entity, so a NULL column becomes a null Integer instead of the
            // value getInt would give.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpQuery;
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmpQuery = null;
            } else {
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item = new SearchQuery(_tmpId,_tmpQuery,_tmpType);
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

  @Override
  public Flow<SearchQuery> selectType(final int i) {
    final String _sql = "SELECT * FROM search_query WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type is bound once when selectType is called, so the returned Flow keeps watching that
    // same type; observing another type needs a new selectType call.
    _statement.bindLong(_argIndex, i);
    return CoroutinesRoom.createFlow(db, false, new String[]{"search_query"}, new Callable<SearchQuery>() {
      @Override
      public SearchQuery call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final SearchQuery _result;
          // Only the first matching row is mapped; extra rows of the same type are ignored, and if
          // none match the Flow emits null, for example selectType(5) when no row has type 5.
          if(_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpQuery;
            if (_cursor.isNull(_cursorIndexOfQuery)) {
              _tmpQuery = null;
            } else {
              _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result = new SearchQuery(_tmpId,_tmpQuery,_tmpType);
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

  @Override
  public Object updateQuery(final String queryX, final int i, final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = preparedStmtOfUpdateQuery.acquire();
        int _argIndex = 1;
        // A null queryX is stored as SQL NULL; the type then goes into placeholder 2, matching the
        // order of placeholders in the UPDATE text.
        if (queryX == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, queryX);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, i);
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
          preparedStmtOfUpdateQuery.release(_stmt);
        }
      }
    }, p2);
  }

  /**
   * Returns an empty list since every column maps to Integer, String or int, none of which needs a
   * type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
