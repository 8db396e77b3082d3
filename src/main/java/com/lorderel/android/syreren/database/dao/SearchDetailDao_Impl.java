/*
 * Stores and reads SearchDetail rows in the search_detail table through a Room database, offering
 * suspend writes and Flow reads. Each write runs its SQL inside its own transaction, using either
 * the insertion adapter or one of five reusable statements that the constructor creates and each
 * call acquires and releases. Each read builds a RoomSQLiteQuery, binds its arguments once, and
 * hands a Callable to CoroutinesRoom.createFlow, which runs the query again after search_detail
 * changes. Rows are mapped by column name into SearchDetail objects, or reduced to one Integer or
 * Boolean. The is_selected column holds 1 or 0, and most methods set, clear or filter on it by
 * key, title or type.
 */
package com.lorderel.android.syreren.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lorderel.android.syreren.database.entity.SearchDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDetailDao_Impl implements SearchDetailDao {
  // Shared by the insertion adapter, every reusable statement and every query, so all reads and
  // writes go to the same database.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement and binds one SearchDetail into it. Both insert
  // overloads use it, so its column order and bind positions must stay in step.
  private final EntityInsertionAdapter __insertionAdapterOfSearchDetail;

  // Each SharedSQLiteStatement field compiles its SQL on first use and hands it out through
  // acquire. While one caller holds it, a second acquire gets a freshly compiled statement
  // instead. That is why every method below pairs acquire with release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;


  // Binds three values in order: the selection flag, the key, then the type.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSelectedFromKey;

  // Same binding order as the key variant, but it matches on title instead of key.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsSelectedFromTitle;

  // Takes no arguments and clears the flag on every row of every type.
  private final SharedSQLiteStatement __preparedStmtOfResetIsSelected;

  // Takes one argument, the type whose rows are cleared.
  private final SharedSQLiteStatement __preparedStmtOfResetSelectedByType;

  // Only the SQL text is fixed here; each statement is compiled the first time a method acquires
  // it.
  public SearchDetailDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchDetail = new EntityInsertionAdapter<SearchDetail>(__db) {
      @Override
      protected void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final SearchDetail entity) {
        // The id is a boxed Long. Checking for null first avoids an unboxing NullPointerException
        // in bindLong, and it writes SQL NULL into the id column.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // Each string field follows the same pattern, so bindString only ever sees non-null values
        // and a null field is stored as SQL NULL.
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKey());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0. The read methods turn it back with != 0, so any nonzero
        // value in the column reads as selected.
        _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // The index is a primitive int, so it has no null case and is always bound as a number.
        statement.bindLong(7, entity.getIndex());
        if (entity.getFont() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFont());
        }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE, as the DAO's @Insert asks: a row with an existing id replaces the old one.
        return "INSERT OR REPLACE INTO `search_detail` (`id`,`key`,`title`,`description`,`type`,`is_selected`,`index`,`font`) VALUES (?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row goes, whatever its type or selection.
        return "DELETE FROM search_detail";
      }
    };
        this.__preparedStmtOfUpdateIsSelectedFromKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQL's = never matches NULL, so a null key or type bound here changes no rows.
        return "UPDATE search_detail SET is_selected = ? WHERE `key` = ? AND type = ?";
      }
    };
    this.__preparedStmtOfUpdateIsSelectedFromTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE search_detail SET is_selected = ? WHERE title = ? AND type = ?";
      }
    };
    this.__preparedStmtOfResetIsSelected = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag across all types in one statement. To clear a single type, use the
        // statement below.
        return "UPDATE search_detail SET is_selected = 0";
      }
    };
        this.__preparedStmtOfResetSelectedByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null type matches nothing, so passing null leaves every row unchanged.
        return "UPDATE search_detail SET is_selected = 0 WHERE type = ?";
      }
    };
  }

  // Returns no type converters, since every column maps straight to a Long, String, boolean or
  // int.
  public static List<Class<?>> getRequiredConverters(){
    return Collections.emptyList();
  }

  
  // Returns the suspend result Object as the Kotlin calling convention requires. The true flag
  // makes CoroutinesRoom run the Callable on Room's transaction executor rather than the caller's
  // thread. The Callable then opens the transaction itself.
  @Override
  public Object insert(final SearchDetail searchDetail, Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only after the insert returns. If the insert throws,
        // endTransaction in the finally block rolls the row back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchDetail.insert(searchDetail);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All rows go in under one transaction, so a failure on any row undoes the whole batch. Because
  // of OR REPLACE, two list entries with id 5 leave only the second in the table.
  @Override
  public Object insert(final List<SearchDetail> searchDetail,
      Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter loops over the list, binding and executing the one compiled statement for
          // each element.
          __insertionAdapterOfSearchDetail.insert(searchDetail);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empties the table inside a transaction. Observing Flows then rerun and emit empty lists or
  // zero counts.
  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally. It therefore goes back for reuse even when execution or commit throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The number of deleted rows comes back from this call but is discarded, so callers
            // cannot tell an empty table from a full one.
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

  // Same shape as deleteAll: acquire, run inside a transaction, then release in finally.
  @Override
  public Object resetIsSelected(Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfResetIsSelected.acquire();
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

  // For example, (true, "k", "t") binds 1, "k", "t" and sets is_selected to 1 on every row whose
  // key is "k" and type is "t". Any number of rows may match, including none.
  @Override
  public Object updateIsSelectedFromKey(final boolean isSelected, final String key,
      final String type, Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSelectedFromKey.acquire();
        // The arguments are bound before the transaction opens. Positions 1 to 3 must match the
        // order of placeholders in the UPDATE text.
        int _argIndex = 1;
        final int _tmp = isSelected ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null key binds SQL NULL, and `key` = NULL never matches, so the update then changes
        // nothing.
        if (key == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, key);
        }
        _argIndex = 3;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
        }
        // The nested try blocks order the cleanup: commit or roll back first, then hand the
        // statement back.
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
          __preparedStmtOfUpdateIsSelectedFromKey.release(_stmt);
        }
      }
    }, $completion);
  }

  // Works like the key variant, but matches on the exact title. If several rows of one type share
  // a title, all of them change.
  @Override
  public Object updateIsSelectedFromTitle(final boolean isSelected, final String title,
      final String type, Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsSelectedFromTitle.acquire();
        int _argIndex = 1;
        // The flag is converted to 1 or 0 to match how is_selected is stored on insert.
        final int _tmp = isSelected ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, title);
        }
        _argIndex = 3;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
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
          __preparedStmtOfUpdateIsSelectedFromTitle.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears the flag only for rows of the given type; rows of other types keep their selection.
  @Override
  public Object resetSelectedByType(final String type, Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfResetSelectedByType.acquire();
        int _argIndex = 1;
        // A null type binds SQL NULL, so the type = ? test fails and no row changes.
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, type);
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
          __preparedStmtOfResetSelectedByType.release(_stmt);
        }
      }
    }, $completion);
  }

  // The query is acquired and bound once per call to this method, then reused for every rerun
  // while the returned Flow lives. The false flag runs each read outside a transaction.
  @Override
  public Flow<List<SearchDetail>> selectAll() {
    // ORDER BY id gives a fixed order, unlike the other list queries here.
    final String _sql = "SELECT * FROM search_detail ORDER BY id ASC";
    // The second argument is the count of placeholders to bind, zero for this query.
    final RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which table's changes should make this Flow run the query
    // again.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"search_detail"}, new Callable<List<SearchDetail>>() {
      @Override
      public List<SearchDetail> call() throws Exception {
        // The false flag leaves the cursor uncopied, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping holds whatever column order SELECT *
          // returns. A missing column throws here instead of giving wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          // getCount presizes the list. An empty table yields an empty list, never null.
          final List<SearchDetail> _result = new ArrayList<SearchDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchDetail _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // Any nonzero stored value maps to true, matching how insert writes 1 for selected.
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final int _tmpIndex;
            // The index has no null check and is read straight with getInt.
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmpFont;
            if (_cursor.isNull(_cursorIndexOfFont)) {
              _tmpFont = null;
            } else {
              _tmpFont = _cursor.getString(_cursorIndexOfFont);
            }
            // The arguments follow the constructor's order: id, key, title, description, type,
            // selected flag, index, font. Swapping two strings here would compile but mix up
            // fields.
            _item = new SearchDetail(_tmpId,_tmpKey,_tmpTitle,_tmpDescription,_tmpType,_tmpIsSelected,_tmpIndex,_tmpFont);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a mapping failure does not leak it.
          _cursor.close();
        }
      }

      // The bound query goes back to the pool only when this Callable is garbage collected. Until
      // then, every emission of the Flow reuses the same statement and bindings.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the selected rows of one type. A null type matches no rows, so the Flow then emits empty
  // lists.
  @Override
  public Flow<List<SearchDetail>> selectIsSelected(final String type) {
    // There is no ORDER BY, so SQL does not fix the order of the returned rows.
    final String _sql = "SELECT * FROM search_detail where `is_selected` = 1 and type = ?";
    final RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The binding is made once, before the Flow exists. Every rerun therefore filters by this
      // same type.
      _statement.bindString(_argIndex, type);
    }
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"search_detail"}, new Callable<List<SearchDetail>>() {
      @Override
      public List<SearchDetail> call() throws Exception {
        // Each run maps rows the same way as selectAll, building one SearchDetail per matching
        // row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final List<SearchDetail> _result = new ArrayList<SearchDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchDetail _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmpFont;
            if (_cursor.isNull(_cursorIndexOfFont)) {
              _tmpFont = null;
            } else {
              _tmpFont = _cursor.getString(_cursorIndexOfFont);
            }
            // The argument order must match SearchDetail's constructor, as in selectAll.
            _item = new SearchDetail(_tmpId,_tmpKey,_tmpTitle,_tmpDescription,_tmpType,_tmpIsSelected,_tmpIndex,_tmpFont);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      // Returns the query to the pool once the Callable is collected, as in selectAll.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every row of the given type, selected or not, with no fixed order.
  @Override
  public Flow<List<SearchDetail>> selectType(final String type) {
    final String _sql = "SELECT * FROM search_detail where type = ?";
    // One placeholder is reserved for the type bound just below.
    final RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null type would bind SQL NULL and match no rows.
      _statement.bindString(_argIndex, type);
    }
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"search_detail"}, new Callable<List<SearchDetail>>() {
      @Override
      public List<SearchDetail> call() throws Exception {
        // Reruns whenever search_detail is written, including writes to rows of other types.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final List<SearchDetail> _result = new ArrayList<SearchDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchDetail _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmpFont;
            if (_cursor.isNull(_cursorIndexOfFont)) {
              _tmpFont = null;
            } else {
              _tmpFont = _cursor.getString(_cursorIndexOfFont);
            }
            // The argument order matches the constructor, as in the other list queries.
            _item = new SearchDetail(_tmpId,_tmpKey,_tmpTitle,_tmpDescription,_tmpType,_tmpIsSelected,_tmpIndex,_tmpFont);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the bound query after the Flow's Callable is no longer reachable.
        _statement.release();
      }
    });
  }

  // Emits selected rows across all types. It is the no-argument counterpart of
  // selectIsSelected(type).
  @Override
  public Flow<List<SearchDetail>> selectIsSelected() {
    final String _sql = "SELECT * FROM search_detail where `is_selected` = 1 ";
    // Zero arguments, since the filter uses the constant 1.
    final RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"search_detail"}, new Callable<List<SearchDetail>>() {
      @Override
      public List<SearchDetail> call() throws Exception {
        // Each rerun reads a fresh cursor; the previous emission's list is not reused.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final List<SearchDetail> _result = new ArrayList<SearchDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchDetail _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final String _tmpFont;
            if (_cursor.isNull(_cursorIndexOfFont)) {
              _tmpFont = null;
            } else {
              _tmpFont = _cursor.getString(_cursorIndexOfFont);
            }
            // Constructor argument order matches the other list queries.
            _item = new SearchDetail(_tmpId,_tmpKey,_tmpTitle,_tmpDescription,_tmpType,_tmpIsSelected,_tmpIndex,_tmpFont);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release happens on garbage collection of the Callable, as in the other Flow queries.
        _statement.release();
      }
    });
  }

  // Although the parameter is called types, the values are compared against the key column. The
  // result counts selected rows whose key is in the list.
  @Override
  public Flow<Integer> countSelectedByTypes(final List<String> types) {
    // The SQL is built per call because the number of placeholders depends on the list size. For
    // ["a","b","c"], appendPlaceholders writes "?,?,?", the text becomes "... key IN (?,?,?) and
    // `is_selected` = 1", and _argCount is 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(*) FROM search_detail where  key IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and `is_selected` = 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound to positions 1 up to the list size, in list order. A null element binds
    // NULL, which equals no key, so it adds nothing to the count.
    for (String _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // count(*) always returns exactly one non-null row, so this Flow emits a number, 0 when
    // nothing matches. The null branches cover only a missing row or null column.
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"search_detail"}, new Callable<Integer>() {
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same IN list building and binding as countSelectedByTypes. For example, if selected rows with
  // ids 1 and 4 both have keys in the list, the other method emits 2 and this one emits 1.
  @Override
  public Flow<Integer> countSelectedByTypesWithOutAll(final List<String> types) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(*) FROM search_detail where  key IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The row with id 1 is left out of the count.
    _stringBuilder.append(") and `is_selected` = 1 and id != 1 ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // As in countSelectedByTypes, list order sets the bind positions, and null elements match
    // nothing.
    for (String _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"search_detail"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A count always yields one row, so this branch supplies the emitted value.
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
        // The same one-statement-per-Flow lifetime applies as for the other queries.
        _statement.release();
      }
    });
  }

  // Emits true when at least one row with this key is selected, across all types. A null key
  // compares as NULL and yields false.
  @Override
  public Flow<Boolean> isSelected(final String key) {
    // EXISTS always returns exactly one row holding 0 or 1, so the Flow emits true or false.
    final String _sql = "SELECT EXISTS(SELECT * FROM search_detail where `key` = ? and is_selected = 1)";
    final RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"search_detail"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // The integer from EXISTS maps to a Boolean, 1 to true and 0 to false. Null would come
            // only from a null column, which EXISTS does not give.
            _result = _tmp == null ? null : _tmp != 0;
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

  // Selects whole matching rows but emits only one Integer: the first column of the first matching
  // row.
  @Override
  public Flow<Integer> selectIsSelectedFromKey(final String key, final String type) {
    final String _sql = "SELECT * FROM search_detail where `key` = ? AND type = ? AND is_selected = 1";
    // Two placeholders, bound in order as key then type.
    final RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return androidx.room.CoroutinesRoom.createFlow(__db, false, new String[] {"search_detail"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Only the first matching row is read, and further matches are ignored. The Flow emits
          // null when no row has this key and type selected, or when that column holds NULL.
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
        // The bound query is returned to the pool when the Callable is collected, as elsewhere.
        _statement.release();
      }
    });
  }
}
