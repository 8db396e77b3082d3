/*
 * Saves, deletes and observes the nutrition rows of a recipe in the recipe_nutrition table through
 * Room. The constructor sets up an INSERT OR REPLACE adapter and a shared DELETE statement, both
 * reused across calls. insertAll and deleteByRecipeId are suspending writes, each in its own
 * transaction. selectAll returns a Flow that reruns its query whenever Room reports a change to
 * recipe_nutrition. NutritionFormatConverter turns NutritionFormat into stored text on the write
 * path and back on the read path.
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

import com.lorderel.android.data.model.NutritionFormat;
import com.lorderel.android.syreren.database.entity.RecipeNutrition;
import com.lorderel.android.syreren.database.typeconverter.NutritionFormatConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class RecipeNutritionDao_Impl implements RecipeNutritionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecipeNutrition> __insertionAdapterOfRecipeNutrition;

  /**
   * One converter serves both bind and the selectAll mapping, so the text made by
   * nutritionFormatToString must be what fromNutritionConverter accepts back.
   */
  private final NutritionFormatConverter __nutritionFormatConverter = new NutritionFormatConverter();

  /**
   * Compiled once; acquire and release let every deleteByRecipeId call reuse the same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecipeId;

  public RecipeNutritionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecipeNutrition = new EntityInsertionAdapter<RecipeNutrition>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `recipe_nutrition` (`id`,`recipe_id`,`name`,`name_label`,`value`,`nutrition_format`,`format_value`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecipeNutrition value) {
        // id is a nullable Integer, so a null id is bound as SQL NULL rather than as a number.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getRecipeId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getNameLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameLabel());
        }
        // The float value is widened to double for binding; selectAll narrows it back with
        // getFloat.
        stmt.bindDouble(5, value.getValue());
        // The enum goes through the converter first, and a null result from it is stored as SQL
        // NULL.
        final String _tmp = __nutritionFormatConverter.nutritionFormatToString(value.getNutritionFormat());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getFormatValue() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFormatValue());
        }
      }
    };
    this.__preparedStmtOfDeleteByRecipeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM recipe_nutrition WHERE recipe_id = ?";
      }
    };
  }

  /**
   * All rows are written in one transaction, so an exception on any row rolls back the whole list.
   */
  @Override
  public Object insertAll(final List<RecipeNutrition> recipeNutritions, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecipeNutrition.insert(recipeNutritions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes every row with this recipe_id; when no row matches, nothing changes and no error is
   * raised.
   */
  @Override
  public Object deleteByRecipeId(final int recipeId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and its argument bound before the transaction opens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecipeId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, recipeId);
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
          // The outer finally hands the statement back even when the delete throws, so the next
          // call can reuse it.
          __preparedStmtOfDeleteByRecipeId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The argument is bound once here; the same statement is rerun each time the flow refreshes, and
   * nothing queries the table until the flow is collected.
   */
  @Override
  public Flow<List<RecipeNutrition>> selectAll(final int recipeId) {
    final String _sql = "SELECT * FROM recipe_nutrition WHERE recipe_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recipeId);
    // false means the query runs outside a transaction; the table list tells Room to rerun the
    // callable and emit a new list after each change to recipe_nutrition.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"recipe_nutrition"}, new Callable<List<RecipeNutrition>>() {
      @Override
      public List<RecipeNutrition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipe_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "name_label");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfNutritionFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrition_format");
          final int _cursorIndexOfFormatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "format_value");
          // Presized to the row count; no matching rows gives an empty list.
          final List<RecipeNutrition> _result = new ArrayList<RecipeNutrition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecipeNutrition _item;
            final Integer _tmpId;
            // A NULL id is kept as a null Integer rather than read as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpRecipeId;
            _tmpRecipeId = _cursor.getInt(_cursorIndexOfRecipeId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNameLabel;
            if (_cursor.isNull(_cursorIndexOfNameLabel)) {
              _tmpNameLabel = null;
            } else {
              _tmpNameLabel = _cursor.getString(_cursorIndexOfNameLabel);
            }
            final float _tmpValue;
            _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
            final NutritionFormat _tmpNutritionFormat;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNutritionFormat)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNutritionFormat);
            }
            // The converter is called even when the stored text is null, so what a missing format
            // becomes is decided by fromNutritionConverter.
            _tmpNutritionFormat = __nutritionFormatConverter.fromNutritionConverter(_tmp);
            final String _tmpFormatValue;
            if (_cursor.isNull(_cursorIndexOfFormatValue)) {
              _tmpFormatValue = null;
            } else {
              _tmpFormatValue = _cursor.getString(_cursorIndexOfFormatValue);
            }
            // The argument order must match the RecipeNutrition constructor.
            _item = new RecipeNutrition(_tmpId,_tmpRecipeId,_tmpName,_tmpNameLabel,_tmpValue,_tmpNutritionFormat,_tmpFormatValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound for the next rerun.
          _cursor.close();
        }
      }

      // The flow can rerun the query any number of times, so the pooled statement is released only
      // when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The converter is created inside this class, so none has to be supplied and the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
