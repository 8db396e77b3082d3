/*
 * Implements the recipe access-history DAO on Room. A list of history entries is written with
 * INSERT OR REPLACE inside one suspend transaction, and entries are read back newest first through
 * a LimitOffsetPagingSource. A Flow keeps a live count of the rows. Each HistoryAccessRecipe holds
 * its own id plus an embedded Recipe whose fields are spread over columns of the same table, so
 * both the insert binding and the paging row conversion flatten and rebuild that Recipe column by
 * column.
 */
package com.lorderel.android.syreren.database.dao;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorderel.android.syreren.database.entity.HistoryAccessRecipe;
import com.lorderel.android.syreren.database.entity.Recipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class HistoryAccessRecipeDao_Impl implements HistoryAccessRecipeDao {
  /**
   * Database shared by the insert adapter, the paging source and the count flow; transactions in
   * insertAllHistoryAccessRecipes are begun and ended on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused; it writes ten columns, the id followed by nine fields of the embedded
   * Recipe.
   */
  private final EntityInsertionAdapter<HistoryAccessRecipe> __insertionAdapterOfHistoryAccessRecipe;

  public HistoryAccessRecipeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryAccessRecipe = new EntityInsertionAdapter<HistoryAccessRecipe>(__db) {
      @Override
      protected String createQuery() {
        // created_at_date, which the paging query orders by, is not in this column list, so these
        // inserts never set it.
        return "INSERT OR REPLACE INTO `history_access_recipe` (`id`,`recipe_id`,`title`,`ingredients`,`energy`,`salt`,`protein`,`potassium`,`phosphorus`,`photo_url`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HistoryAccessRecipe value) {
        // A null id is stored as NULL; otherwise the Long id is bound directly.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The embedded Recipe is fetched once, and every later placeholder dereferences it, so
        // getRecipe must return non-null here.
        final Recipe _tmpRecipe = value.getRecipe();
        // recipe_id comes from a primitive int, so it never binds NULL.
        stmt.bindLong(2, _tmpRecipe.getRecipeId());
        if (_tmpRecipe.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmpRecipe.getTitle());
        }
        if (_tmpRecipe.getIngredients() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpRecipe.getIngredients());
        }
        // energy, salt, protein, potassium and phosphorus are bound as text rather than numbers,
        // matching their String getters.
        if (_tmpRecipe.getEnergy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpRecipe.getEnergy());
        }
        if (_tmpRecipe.getSalt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmpRecipe.getSalt());
        }
        if (_tmpRecipe.getProtein() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpRecipe.getProtein());
        }
        if (_tmpRecipe.getPotassium() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpRecipe.getPotassium());
        }
        if (_tmpRecipe.getPhosphorus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpRecipe.getPhosphorus());
        }
        if (_tmpRecipe.getPhotoUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpRecipe.getPhotoUrl());
        }
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so a failure part-way rolls back every row; rows
   * with conflicting keys replace the existing ones.
   */
  @Override
  public Object insertAllHistoryAccessRecipes(final List<HistoryAccessRecipe> historyAccessRecipe, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        // On an exception before setTransactionSuccessful, the finally block ends the transaction
        // without commit and the exception propagates to the suspended caller.
        try {
          __insertionAdapterOfHistoryAccessRecipe.insert(historyAccessRecipe);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public PagingSource<Integer, HistoryAccessRecipe> getHistoryAccessRecipes() {
    // Sorted by created_at_date descending, so the newest entries appear on the first page.
    final String _sql = "SELECT * FROM history_access_recipe ORDER BY created_at_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The paging source adds LIMIT and OFFSET to this query for each page and invalidates itself
    // when history_access_recipe changes; convertRows turns one page's cursor into entities.
    return new LimitOffsetPagingSource<HistoryAccessRecipe>(_statement, __db, "history_access_recipe") {
      @Override
      protected List<HistoryAccessRecipe> convertRows(Cursor _cursor) {
        // Indexes are resolved on each call, because convertRows receives a new cursor for every
        // page load.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipe_id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
        final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
        final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
        final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
        final int _cursorIndexOfPotassium = CursorUtil.getColumnIndexOrThrow(_cursor, "potassium");
        final int _cursorIndexOfPhosphorus = CursorUtil.getColumnIndexOrThrow(_cursor, "phosphorus");
        final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
        // Sized to the rows in this page; an empty page returns an empty list.
        final List<HistoryAccessRecipe> _result = new ArrayList<HistoryAccessRecipe>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final HistoryAccessRecipe _item;
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            // The id is read with getLong into a Long, matching the Long id the insert binds.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final Recipe _tmpRecipe;
          final int _tmpRecipeId;
          // recipe_id is read without a null check, matching the primitive int it was bound from.
          _tmpRecipeId = _cursor.getInt(_cursorIndexOfRecipeId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpIngredients;
          if (_cursor.isNull(_cursorIndexOfIngredients)) {
            _tmpIngredients = null;
          } else {
            _tmpIngredients = _cursor.getString(_cursorIndexOfIngredients);
          }
          final String _tmpEnergy;
          if (_cursor.isNull(_cursorIndexOfEnergy)) {
            _tmpEnergy = null;
          } else {
            _tmpEnergy = _cursor.getString(_cursorIndexOfEnergy);
          }
          final String _tmpSalt;
          if (_cursor.isNull(_cursorIndexOfSalt)) {
            _tmpSalt = null;
          } else {
            _tmpSalt = _cursor.getString(_cursorIndexOfSalt);
          }
          final String _tmpProtein;
          if (_cursor.isNull(_cursorIndexOfProtein)) {
            _tmpProtein = null;
          } else {
            _tmpProtein = _cursor.getString(_cursorIndexOfProtein);
          }
          final String _tmpPotassium;
          if (_cursor.isNull(_cursorIndexOfPotassium)) {
            _tmpPotassium = null;
          } else {
            _tmpPotassium = _cursor.getString(_cursorIndexOfPotassium);
          }
          final String _tmpPhosphorus;
          if (_cursor.isNull(_cursorIndexOfPhosphorus)) {
            _tmpPhosphorus = null;
          } else {
            _tmpPhosphorus = _cursor.getString(_cursorIndexOfPhosphorus);
          }
          final String _tmpPhotoUrl;
          if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
            _tmpPhotoUrl = null;
          } else {
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
          }
          // The Recipe is rebuilt from the nine flattened columns in the same order the insert
          // binds them, then wrapped together with the row id.
          _tmpRecipe = new Recipe(_tmpRecipeId,_tmpTitle,_tmpIngredients,_tmpEnergy,_tmpSalt,_tmpProtein,_tmpPotassium,_tmpPhosphorus,_tmpPhotoUrl);
          _item = new HistoryAccessRecipe(_tmpId,_tmpRecipe);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Flow<Integer> countHistoryAccessRecipes() {
    // count(*) always yields exactly one row, so an empty table emits 0 rather than null.
    final String _sql = "SELECT count(*) as count FROM history_access_recipe";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-run whenever history_access_recipe is invalidated, so inserts change the emitted count.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"history_access_recipe"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the single count column in the result.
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
        // Releases the pooled zero-argument query once the callable is collected; every emission
        // reuses it until then.
        _statement.release();
      }
    });
  }

  /**
   * Empty because each stored field is a primitive, a Long or a String, so no type converter is
   * involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
