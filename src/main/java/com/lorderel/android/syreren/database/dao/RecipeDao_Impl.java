/*
 * Saves and reads rows of the SQLite table recipe through Room, all on the RoomDatabase given to
 * the constructor. The constructor builds one insertion adapter that turns a Recipe into the
 * parameters of an INSERT OR REPLACE. insertRecipes runs that adapter over a whole list in one
 * transaction as a suspending call. getRecipeById runs a blocking SELECT and maps each cursor row
 * back into a Recipe.
 */
package com.lorderel.android.syreren.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorderel.android.syreren.database.entity.Recipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RecipeDao_Impl implements RecipeDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertRecipes call, so the insert SQL and
   * its binding order live in one place.
   */
  private final EntityInsertionAdapter<Recipe> __insertionAdapterOfRecipe;

  public RecipeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Room prepares the statement from createQuery and calls bind once for each entity before
    // executing it.
    this.__insertionAdapterOfRecipe = new EntityInsertionAdapter<Recipe>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that clashes on a key or unique constraint is deleted and the new
        // one written, so inserting the same recipe again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `recipe` (`recipe_id`,`title`,`ingredients`,`energy`,`salt`,`protein`,`potassium`,`phosphorus`,`photo_url`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Recipe value) {
        // Parameters are 1-based and follow the column order in createQuery; the recipe id is a
        // primitive, so it needs no null check.
        stmt.bindLong(1, value.getRecipeId());
        // Each nullable String column gets bindNull when its getter returns null, so a missing
        // value is stored as SQL NULL.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getIngredients() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIngredients());
        }
        if (value.getEnergy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnergy());
        }
        if (value.getSalt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSalt());
        }
        if (value.getProtein() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProtein());
        }
        if (value.getPotassium() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPotassium());
        }
        if (value.getPhosphorus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhosphorus());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhotoUrl());
        }
        // Parameter 10 fills the id column from the same getRecipeId value as parameter 1, so
        // getRecipeById, which filters on id, finds the row by the recipe id it was inserted with.
        stmt.bindLong(10, value.getRecipeId());
      }
    };
  }

  /**
   * Passing true makes CoroutinesRoom run the callable as a write in a transaction context and
   * suspend the caller until it ends; the result reaches the caller through $completion.
   */
  @Override
  public Object insertRecipes(final List<Recipe> recipes, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list. If any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of this call. An empty list commits
        // nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecipe.insert(recipes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking read that returns every row whose id equals recipeId, or an empty list when none
   * match.
   */
  @Override
  public List<Recipe> getRecipeById(final int recipeId) {
    final String _sql = "SELECT * FROM recipe WHERE id = ?";
    // The query object comes from Room's pool, sized for one argument, and must go back through
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recipeId);
    // Room rejects this blocking read when it is called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop, so the column order of SELECT *
      // does not matter; a missing column throws instead of returning -1.
      final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipe_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
      final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
      final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
      final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
      final int _cursorIndexOfPotassium = CursorUtil.getColumnIndexOrThrow(_cursor, "potassium");
      final int _cursorIndexOfPhosphorus = CursorUtil.getColumnIndexOrThrow(_cursor, "phosphorus");
      final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
      // Presized to the row count, so the list never grows while rows are added.
      final List<Recipe> _result = new ArrayList<Recipe>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Recipe _item;
        final int _tmpRecipeId;
        _tmpRecipeId = _cursor.getInt(_cursorIndexOfRecipeId);
        final String _tmpTitle;
        // Each text column is tested with isNull first, so a NULL becomes a Java null rather than
        // a string.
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
        // The argument order must match the Recipe constructor; the id column is not read back.
        _item = new Recipe(_tmpRecipeId,_tmpTitle,_tmpIngredients,_tmpEnergy,_tmpSalt,_tmpProtein,_tmpPotassium,_tmpPhosphorus,_tmpPhotoUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally happens even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are used by this DAO, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
