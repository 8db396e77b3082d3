/*
 * Stores and reads dietary-concern themes and the recipes attached to them in SQLite through Room.
 * The constructor prepares every insert adapter and shared delete statement once, and each write
 * method reuses one of them inside its own transaction on Room's coroutine executor. Single-row
 * inserts use conflict mode ABORT, while list inserts use IGNORE, so the two insert paths behave
 * differently when a row conflicts. Theme reads return Flows that re-run their query whenever the
 * listed table changes. Recipe reads go either through a PagingSource or a count Flow over
 * dietary_concern_theme_with_recipes, filtered by theme_id.
 */
package com.lorderel.android.syreren.database.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorderel.android.syreren.database.entity.DietaryConcernTheme;
import com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Every member works against the one RoomDatabase passed to the constructor, and no per-call state
 * is kept in fields beyond the prepared statements.
 */
public final class DietaryConcernThemeDao_Impl implements DietaryConcernThemeDao {
  /**
   * Shared by all adapters, statements and queries, and used to begin and end each transaction.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for single theme inserts. Its ABORT mode makes a constraint conflict throw, so the
   * surrounding transaction in insertDietaryConcernTheme is rolled back.
   */
  private final EntityInsertionAdapter<DietaryConcernTheme> __insertionAdapterOfDietaryConcernTheme;

  /**
   * Adapter for single recipe inserts with ABORT conflict handling, used only by
   * insertDietaryConcernThemeRecipe.
   */
  private final EntityInsertionAdapter<DietaryConcernThemeRecipe> __insertionAdapterOfDietaryConcernThemeRecipe;

  /**
   * Adapter for theme list inserts. It binds the same columns as the first theme adapter but uses
   * IGNORE, so conflicting rows are skipped instead of failing the batch.
   */
  private final EntityInsertionAdapter<DietaryConcernTheme> __insertionAdapterOfDietaryConcernTheme_1;

  /**
   * IGNORE counterpart of the recipe adapter, used only by insertDietaryConcernThemeRecipeAll.
   */
  private final EntityInsertionAdapter<DietaryConcernThemeRecipe> __insertionAdapterOfDietaryConcernThemeRecipe_1;

  /**
   * Reusable compiled statement that clears the whole theme table. It is acquired and released
   * around each call to deleteAllTheme.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTheme;

  /**
   * Reusable statement that clears every recipe row, whatever its theme_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllThemeRecipe;

  /**
   * Reusable statement that deletes one theme's recipes. Its single placeholder must be bound
   * before each execution.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllThemeRecipe_1;

  /**
   * All SQL text is fixed here, once per instance. The methods below only bind values and execute,
   * so a column added to an entity must be added both to these strings and to the matching bind
   * and read code.
   */
  public DietaryConcernThemeDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Parameter indexes in bind follow the column order of the INSERT text: 1 is id, 2 is
    // theme_id, and so on up to 7, thumbnail_photo_urls.
    this.__insertionAdapterOfDietaryConcernTheme = new EntityInsertionAdapter<DietaryConcernTheme>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `dietary_concern_theme` (`id`,`theme_id`,`title`,`sub_title`,`description`,`header_photo_url`,`thumbnail_photo_urls`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DietaryConcernTheme value) {
        // A null id is written as SQL NULL rather than being skipped, so the statement always
        // receives all seven values.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        // themeId is a primitive, so it is bound directly without a null check. It cannot be
        // absent from an inserted row.
        statement.bindLong(2, value.getThemeId());
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSubTitle());
        }
        if (value.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDescription());
        }
        // The getter named for plural URLs fills the singular header_photo_url column, and the
        // read paths put that column back into the same constructor slot.
        if (value.getHeaderPhotoUrls() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getHeaderPhotoUrls());
        }
        if (value.getThumbnailPhotoUrls() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getThumbnailPhotoUrls());
        }
      }
    };
    // Twelve placeholders in the order given by the column list. Index 2 and index 12 both take
    // their value from the same getter.
    this.__insertionAdapterOfDietaryConcernThemeRecipe = new EntityInsertionAdapter<DietaryConcernThemeRecipe>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `dietary_concern_theme_recipe` (`id`,`dietary_concern_theme_id`,`recipe_id`,`title`,`ingredients`,`energy`,`salt`,`protein`,`potassium`,`phosphorus`,`photo_url`,`theme_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DietaryConcernThemeRecipe value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        // dietary_concern_theme_id and recipe_id are primitives and are bound unconditionally.
        // Only the id and the text columns can be NULL.
        statement.bindLong(2, value.getDietaryConcernThemeId());
        statement.bindLong(3, value.getRecipe_id());
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getIngredients() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getIngredients());
        }
        if (value.getEnergy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getEnergy());
        }
        if (value.getSalt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSalt());
        }
        if (value.getProtein() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getProtein());
        }
        if (value.getPotassium() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPotassium());
        }
        if (value.getPhosphorus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getPhosphorus());
        }
        if (value.getPhotoUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getPhotoUrl());
        }
        // theme_id is filled from getDietaryConcernThemeId, the value already bound at index 2. So
        // on every insert through this adapter, theme_id equals dietary_concern_theme_id, and that
        // is the column that deleteAllThemeRecipe(int) and the theme_id queries filter on.
        statement.bindLong(12, value.getDietaryConcernThemeId());
      }
    };
    // Binding is identical to the ABORT theme adapter. Only the conflict clause in createQuery
    // differs.
    this.__insertionAdapterOfDietaryConcernTheme_1 = new EntityInsertionAdapter<DietaryConcernTheme>(__db) {
      @Override
      protected String createQuery() {
        // With OR IGNORE, a row that would break a uniqueness or NOT NULL constraint is dropped
        // silently, and the rest of the list is still inserted.
        return "INSERT OR IGNORE INTO `dietary_concern_theme` (`id`,`theme_id`,`title`,`sub_title`,`description`,`header_photo_url`,`thumbnail_photo_urls`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DietaryConcernTheme value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        statement.bindLong(2, value.getThemeId());
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getSubTitle());
        }
        if (value.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDescription());
        }
        if (value.getHeaderPhotoUrls() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getHeaderPhotoUrls());
        }
        if (value.getThumbnailPhotoUrls() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getThumbnailPhotoUrls());
        }
      }
    };
    // Identical binding to the ABORT recipe adapter, including theme_id being written from
    // getDietaryConcernThemeId.
    this.__insertionAdapterOfDietaryConcernThemeRecipe_1 = new EntityInsertionAdapter<DietaryConcernThemeRecipe>(__db) {
      @Override
      protected String createQuery() {
        // Used for bulk recipe loads. Conflicting recipe rows are skipped rather than raising an
        // error.
        return "INSERT OR IGNORE INTO `dietary_concern_theme_recipe` (`id`,`dietary_concern_theme_id`,`recipe_id`,`title`,`ingredients`,`energy`,`salt`,`protein`,`potassium`,`phosphorus`,`photo_url`,`theme_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DietaryConcernThemeRecipe value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        statement.bindLong(2, value.getDietaryConcernThemeId());
        statement.bindLong(3, value.getRecipe_id());
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getIngredients() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getIngredients());
        }
        if (value.getEnergy() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getEnergy());
        }
        if (value.getSalt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSalt());
        }
        if (value.getProtein() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getProtein());
        }
        if (value.getPotassium() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getPotassium());
        }
        if (value.getPhosphorus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getPhosphorus());
        }
        if (value.getPhotoUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getPhotoUrl());
        }
        statement.bindLong(12, value.getDietaryConcernThemeId());
      }
    };
    this.__preparedStmtOfDeleteAllTheme = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM dietary_concern_theme";
      }
    };
    // Takes no arguments and empties the recipe table for all themes. The overload with a themeId
    // parameter uses the separate statement below.
    this.__preparedStmtOfDeleteAllThemeRecipe = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM dietary_concern_theme_recipe";
      }
    };
    this.__preparedStmtOfDeleteAllThemeRecipe_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder is bound with the caller's themeId inside deleteAllThemeRecipe(int)
        // before the statement executes.
        return "DELETE FROM dietary_concern_theme_recipe WHERE theme_id = ?";
      }
    };
  }

  /**
   * As a Kotlin suspend function seen from Java, this returns either the result or a suspension
   * marker, and the Continuation is resumed when the callable finishes.
   */
  @Override
  public Object insertDietaryConcernTheme(final DietaryConcernTheme dietaryConcernTheme,
      final Continuation<? super Unit> $completion) {
    // Passing true runs the callable on Room's transaction executor, so writes from this class do
    // not run at the same time as other Room transactions.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction means a thrown insert leaves nothing written.
        // setTransactionSuccessful is skipped, and endTransaction then rolls back.
        __db.beginTransaction();
        try {
          // An ABORT conflict, for example a theme whose id already exists under a unique key,
          // throws here, and the exception propagates to the suspending caller.
          __insertionAdapterOfDietaryConcernTheme.insert(dietaryConcernTheme);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs on both success and failure. Without it, the transaction would
          // stay open and block later writers.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The whole list is written in one transaction. For a list of three themes in which the second
   * conflicts, IGNORE skips the second, and the first and third are committed together.
   */
  @Override
  public Object insertDietaryConcernThemeAll(
      final List<DietaryConcernTheme> dietaryConcernTheme,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the IGNORE adapter, unlike the single-theme insert above, so a conflict here does
          // not throw.
          __insertionAdapterOfDietaryConcernTheme_1.insert(dietaryConcernTheme);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same transaction pattern as insertDietaryConcernTheme, but for one recipe row with ABORT
   * semantics.
   */
  @Override
  public Object insertDietaryConcernThemeRecipe(final DietaryConcernThemeRecipe dietaryConcernThemeRecipe,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A constraint conflict throws and rolls back, so the recipe row is either fully written
          // or not written at all.
          __insertionAdapterOfDietaryConcernThemeRecipe.insert(dietaryConcernThemeRecipe);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Bulk recipe insert in a single transaction. Conflicting rows are skipped and the remaining
   * rows commit.
   */
  @Override
  public Object insertDietaryConcernThemeRecipeAll(
      final List<DietaryConcernThemeRecipe> dietaryConcernThemeRecipe,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts every element of the list in order with the IGNORE adapter. An empty list
          // commits an empty transaction.
          __insertionAdapterOfDietaryConcernThemeRecipe_1.insert(dietaryConcernThemeRecipe);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes every theme row. It does not touch dietary_concern_theme_recipe, so recipes must be
   * cleared separately if that is wanted.
   */
  @Override
  public Object deleteAllTheme(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, and it must be returned by release in
        // the outer finally even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTheme.acquire();
        try {
          // The transaction sits inside the acquire and release block, so the statement is
          // released only after the transaction has ended.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in finally lets the next caller reuse the compiled statement instead of
          // compiling a new one.
          __preparedStmtOfDeleteAllTheme.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Clears recipes for all themes in one statement, with the same acquire, transaction and release
   * order as deleteAllTheme.
   */
  @Override
  public Object deleteAllThemeRecipe(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllThemeRecipe.acquire();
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
          __preparedStmtOfDeleteAllThemeRecipe.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * For themeId 7, binds 7 to the placeholder and deletes each recipe row whose theme_id is 7.
   * Rows of other themes stay.
   */
  @Override
  public Object deleteAllThemeRecipe(final int themeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllThemeRecipe_1.acquire();
        // The argument is bound on the shared statement before it executes. The value stays bound
        // only until release.
        _stmt.bindLong(1, themeId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the affected row count, which is discarded here.
            // Deleting zero rows is not treated as an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllThemeRecipe_1.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Emits the full theme list and emits again whenever dietary_concern_theme changes.
   */
  @Override
  public Flow<List<DietaryConcernTheme>> selectAllTheme() {
    // Rows are ordered by the `index` column. That column is not read back into
    // DietaryConcernTheme, so it only decides list order.
    final String _sql = "SELECT * FROM dietary_concern_theme ORDER BY `index` ASC";
    // The query is acquired from Room's pool with zero arguments and is held for the life of the
    // Flow. finalize below returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false means the query is not run inside a transaction. The table array names the
    // table whose invalidation re-runs the callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"dietary_concern_theme"}, new Callable<List<DietaryConcernTheme>>() {
      @Override
      public List<DietaryConcernTheme> call() throws Exception {
        // Passing false means the cursor is read directly rather than copied into memory first,
        // and no cancellation signal is given.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query, and a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfHeaderPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "header_photo_url");
          final int _cursorIndexOfThumbnailPhotoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_photo_urls");
          // The initial capacity comes from the cursor's row count. An empty table yields an empty
          // list, not null.
          final List<DietaryConcernTheme> _result = new ArrayList<DietaryConcernTheme>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DietaryConcernTheme _item;
            final Integer _tmpId;
            // Nullable columns are checked with isNull first, because getInt on a NULL returns 0
            // and would hide the missing value.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpThemeId;
            // theme_id maps to a primitive int, so a NULL there would be read as 0.
            _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpHeaderPhotoUrls;
            if (_cursor.isNull(_cursorIndexOfHeaderPhotoUrl)) {
              _tmpHeaderPhotoUrls = null;
            } else {
              _tmpHeaderPhotoUrls = _cursor.getString(_cursorIndexOfHeaderPhotoUrl);
            }
            final String _tmpThumbnailPhotoUrls;
            if (_cursor.isNull(_cursorIndexOfThumbnailPhotoUrls)) {
              _tmpThumbnailPhotoUrls = null;
            } else {
              _tmpThumbnailPhotoUrls = _cursor.getString(_cursorIndexOfThumbnailPhotoUrls);
            }
            // Constructor argument order must match DietaryConcernTheme's constructor: id,
            // themeId, title, subTitle, description, headerPhotoUrls, thumbnailPhotoUrls.
            _item = new DietaryConcernTheme(_tmpId,_tmpThemeId,_tmpTitle,_tmpSubTitle,_tmpDescription,_tmpHeaderPhotoUrls,_tmpThumbnailPhotoUrls);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even if mapping throws. The pooled statement
          // stays for the next emission.
          _cursor.close();
        }
      }

      // The statement is re-executed on each invalidation, so it can only go back to the pool once
      // this callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Looks up a theme by its row id column, not by theme_id, although the parameter is named
   * themeId.
   */
  @Override
  public Flow<DietaryConcernTheme> selectTheme(final int themeId) {
    final String _sql = "SELECT * FROM dietary_concern_theme WHERE id = ?";
    // One placeholder is reserved, and the id is bound once here, so every re-run of the Flow
    // queries the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, themeId);
    // Re-runs on any change to dietary_concern_theme, not only changes to the matching row, so the
    // same value may be emitted again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"dietary_concern_theme"}, new Callable<DietaryConcernTheme>() {
      @Override
      public DietaryConcernTheme call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "theme_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfHeaderPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "header_photo_url");
          final int _cursorIndexOfThumbnailPhotoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_photo_urls");
          final DietaryConcernTheme _result;
          // Only the first row is mapped. If no row has that id, the Flow emits null instead of
          // throwing.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpThemeId;
            _tmpThemeId = _cursor.getInt(_cursorIndexOfThemeId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpSubTitle;
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null;
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpHeaderPhotoUrls;
            if (_cursor.isNull(_cursorIndexOfHeaderPhotoUrl)) {
              _tmpHeaderPhotoUrls = null;
            } else {
              _tmpHeaderPhotoUrls = _cursor.getString(_cursorIndexOfHeaderPhotoUrl);
            }
            final String _tmpThumbnailPhotoUrls;
            if (_cursor.isNull(_cursorIndexOfThumbnailPhotoUrls)) {
              _tmpThumbnailPhotoUrls = null;
            } else {
              _tmpThumbnailPhotoUrls = _cursor.getString(_cursorIndexOfThumbnailPhotoUrls);
            }
            _result = new DietaryConcernTheme(_tmpId,_tmpThemeId,_tmpTitle,_tmpSubTitle,_tmpDescription,_tmpHeaderPhotoUrls,_tmpThumbnailPhotoUrls);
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

  /**
   * Returns a PagingSource rather than a Flow, so the paging library decides how many rows to load
   * and when to reload after invalidation.
   */
  @Override
  public PagingSource<Integer, DietaryConcernThemeRecipe> selectThemeRecipes(final int themeId) {
    // LimitOffsetPagingSource adds LIMIT and OFFSET around this query and invalidates when
    // dietary_concern_theme_with_recipes (that is, dietary_concern_theme_recipe) changes.
    final String _sql = "SELECT * FROM dietary_concern_theme_with_recipes WHERE theme_id = ?";
    // The themeId binding is captured in this statement, which the paging source reuses for every
    // page it loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, themeId);
    // The table name given here is the one whose changes invalidate this source. For example, a
    // page size of 20 with a key of 40 reads the matching rows 41 to 60.
    return new LimitOffsetPagingSource<DietaryConcernThemeRecipe>(_statement, __db, "dietary_concern_theme_with_recipes") {
      @Override
      protected List<DietaryConcernThemeRecipe> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfDietaryConcernThemeId = CursorUtil.getColumnIndexOrThrow(cursor, "dietary_concern_theme_id");
        final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(cursor, "recipe_id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(cursor, "ingredients");
        final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(cursor, "energy");
        final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(cursor, "salt");
        final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(cursor, "protein");
        final int _cursorIndexOfPotassium = CursorUtil.getColumnIndexOrThrow(cursor, "potassium");
        final int _cursorIndexOfPhosphorus = CursorUtil.getColumnIndexOrThrow(cursor, "phosphorus");
        final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "photo_url");
        // Columns are looked up by name, so the view may contain extra columns, such as theme_id,
        // that are not mapped into the entity.
        final List<DietaryConcernThemeRecipe> _result = new ArrayList<DietaryConcernThemeRecipe>(cursor.getCount());
        while (cursor.moveToNext()) {
          final DietaryConcernThemeRecipe _item;
          final Integer _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
          }
          final int _tmpDietaryConcernThemeId;
          // dietary_concern_theme_id and recipe_id are read as primitives, so a NULL in either
          // would become 0.
          _tmpDietaryConcernThemeId = cursor.getInt(_cursorIndexOfDietaryConcernThemeId);
          final int _tmpRecipe_id;
          _tmpRecipe_id = cursor.getInt(_cursorIndexOfRecipeId);
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpIngredients;
          if (cursor.isNull(_cursorIndexOfIngredients)) {
            _tmpIngredients = null;
          } else {
            _tmpIngredients = cursor.getString(_cursorIndexOfIngredients);
          }
          final String _tmpEnergy;
          if (cursor.isNull(_cursorIndexOfEnergy)) {
            _tmpEnergy = null;
          } else {
            _tmpEnergy = cursor.getString(_cursorIndexOfEnergy);
          }
          final String _tmpSalt;
          if (cursor.isNull(_cursorIndexOfSalt)) {
            _tmpSalt = null;
          } else {
            _tmpSalt = cursor.getString(_cursorIndexOfSalt);
          }
          final String _tmpProtein;
          if (cursor.isNull(_cursorIndexOfProtein)) {
            _tmpProtein = null;
          } else {
            _tmpProtein = cursor.getString(_cursorIndexOfProtein);
          }
          final String _tmpPotassium;
          if (cursor.isNull(_cursorIndexOfPotassium)) {
            _tmpPotassium = null;
          } else {
            _tmpPotassium = cursor.getString(_cursorIndexOfPotassium);
          }
          final String _tmpPhosphorus;
          if (cursor.isNull(_cursorIndexOfPhosphorus)) {
            _tmpPhosphorus = null;
          } else {
            _tmpPhosphorus = cursor.getString(_cursorIndexOfPhosphorus);
          }
          final String _tmpPhotoUrl;
          if (cursor.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = cursor.getString(_cursorIndexOfPhotoUrl);
          }
          // Eleven values are passed. theme_id is written on insert, but it has no constructor
          // parameter and is not read back.
          _item = new DietaryConcernThemeRecipe(_tmpId,_tmpDietaryConcernThemeId,_tmpRecipe_id,_tmpTitle,_tmpIngredients,_tmpEnergy,_tmpSalt,_tmpProtein,_tmpPotassium,_tmpPhosphorus,_tmpPhotoUrl);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Emits the number of recipe rows for the given theme, recounted on each change to the observed
   * name.
   */
  @Override
  public Flow<Integer> countThemeRecipes(final int themeId) {
    // COUNT(*) always yields exactly one row, so a theme with no recipes produces 0, not null.
    final String _sql = "SELECT count(*) as count FROM dietary_concern_theme_with_recipes WHERE theme_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, themeId);
    // Invalidation is keyed on dietary_concern_theme_with_recipes, the same name that the paging
    // source observes, so the count and the pages refresh from the same trigger.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"dietary_concern_theme_with_recipes"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The count is read by position 0 rather than by its alias, because it is the only
          // column in the result.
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

      // The pooled count query goes back to Room's pool only when this callable is finalized,
      // since each recount reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every mapped column here is an int, Integer or String, so no
   * type converters are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
