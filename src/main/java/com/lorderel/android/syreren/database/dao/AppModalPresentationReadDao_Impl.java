/*
 * Keeps per-user records of which modal presentations have been read, in the
 * app_modal_presentation_read table, and exposes suspend writes plus an observable existence
 * check. Every write wraps its statement in CoroutinesRoom.execute and a database transaction.
 * exist instead returns a Flow that re-runs its query whenever that table changes, so a write made
 * here shows up in open observers. insert replaces a row on conflict, deleteOlderItem trims one
 * user's rows to the newest 100 by updated_at, and delete removes all rows of one user. All
 * methods share the RoomDatabase given to the constructor and the reusable statements built from
 * it.
 */
package com.lorderel.android.syreren.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorderel.android.syreren.database.entity.AppModalPresentationRead;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class AppModalPresentationReadDao_Impl implements AppModalPresentationReadDao {
  /**
   * Database that every statement, transaction and Flow in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppModalPresentationRead> __insertionAdapterOfAppModalPresentationRead;

  /**
   * Reusable compiled statement: each call acquires it, binds the user id and releases it in a
   * finally block so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderItem;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AppModalPresentationReadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds an entity into the five placeholders in column order. Nullable fields bind NULL, while
    // userId and appModalPresentationId are primitives and are always bound as numbers.
    this.__insertionAdapterOfAppModalPresentationRead = new EntityInsertionAdapter<AppModalPresentationRead>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `app_modal_presentation_read` (`id`,`user_id`,`app_modal_presentation_id`,`content_type`,`updated_at`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, AppModalPresentationRead value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getAppModalPresentationId());
        if (value.getContentType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContentType());
        }
        // The entity's getReadAt value is written to updated_at, the column deleteOlderItem sorts
        // on to decide which rows are oldest.
        if (value.getReadAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReadAt());
        }
      }
    };
    this.__preparedStmtOfDeleteOlderItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The inner SELECT sorts one user's rows newest first and skips the first 100, and LIMIT
        // -1 sets no upper bound in SQLite, so every row past the 100th is deleted. For example,
        // with 130 rows for one user, the 30 with the oldest updated_at are removed and users with
        // 100 or fewer lose nothing.
        return "DELETE FROM app_modal_presentation_read WHERE id in (SELECT id FROM app_modal_presentation_read WHERE user_id = ? ORDER BY updated_at DESC LIMIT -1 OFFSET 100)";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM app_modal_presentation_read WHERE user_id = ?";
      }
    };
  }

  @Override
  public Object insert(final AppModalPresentationRead appModalPresentationRead, final Continuation<? super Unit> $completion) {
    // Suspends the caller while the callable runs with the transaction flag set; completion
    // resumes with Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction commits only if setTransactionSuccessful is reached; if the insert
        // throws, endTransaction in the finally rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppModalPresentationRead.insert(appModalPresentationRead);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteOlderItem(final int userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderItem.acquire();
        int _argIndex = 1;
        // The user id is bound before the transaction opens, and the outer finally releases the
        // statement even when the delete or the commit throws.
        _stmt.bindLong(_argIndex, userId);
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
          __preparedStmtOfDeleteOlderItem.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final int userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // Unlike deleteOlderItem, this removes every row of the user, with no recency cutoff.
        _stmt.bindLong(_argIndex, userId);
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
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Boolean> exist(final int userId, final int appModalPresentationId, final String contentType) {
    // EXISTS yields exactly one row holding 1 or 0, so the Flow emits true or false. content_type
    // is compared with =, so a null contentType binds NULL, matches no row and gives false.
    final String _sql = "SELECT EXISTS (SELECT * FROM app_modal_presentation_read WHERE user_id = ? AND app_modal_presentation_id = ? AND content_type = ? limit 1) as isExist";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, appModalPresentationId);
    _argIndex = 3;
    if (contentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentType);
    }
    // Observes the app_modal_presentation_read table: each insert or delete on it re-runs the
    // callable and emits a fresh value.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"app_modal_presentation_read"}, new Callable<Boolean>() {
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
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same bound query is reused for every emission, so it is returned to Room's pool only
      // when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because no type converters are needed: the entity maps to plain numbers
   * and strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
