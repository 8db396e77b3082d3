/*
 * Implements the food DAO on a Room database. Two insert adapters write food_nutrition and food
 * rows with INSERT OR REPLACE, and a shared statement deletes the nutrition rows of one food. Two
 * queries return Kotlin Flows that re-read the food_nutrition or food table whenever Room reports
 * that table has changed. Each write runs as a suspend call through CoroutinesRoom.execute inside
 * its own transaction, so insertAll, insertFood and deleteByFoodId must be called from a
 * coroutine. The NutritionFormatConverter field serves both the insert binding and the selectAll
 * read path, so a format enum becomes text on the way in and is turned back the same way on the
 * way out.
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
import com.lorderel.android.syreren.database.entity.Food;
import com.lorderel.android.syreren.database.entity.FoodNutrition;
import com.lorderel.android.syreren.database.typeconverter.NutritionFormatConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class FoodDao_Impl implements FoodDao {
  /**
   * Database that every adapter, shared statement and query in this class is bound to.
   * Transactions are begun and ended on this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for each insertAll call; it maps one FoodNutrition
   * onto the eight placeholders of its insert statement.
   */
  private final EntityInsertionAdapter<FoodNutrition> __insertionAdapterOfFoodNutrition;

  /**
   * Turns NutritionFormat into stored text and back. The same instance serves bind and selectAll,
   * so both directions use one mapping.
   */
  private final NutritionFormatConverter __nutritionFormatConverter = new NutritionFormatConverter();

  private final EntityInsertionAdapter<Food> __insertionAdapterOfFood;

  /**
   * Reusable compiled DELETE. The statement handed out by acquire must be given back with release,
   * which deleteByFoodId does in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFoodId;

  public FoodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFoodNutrition = new EntityInsertionAdapter<FoodNutrition>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that clashes with an existing primary or unique key deletes the
        // old row and takes its place, so re-inserting the same nutrition entries overwrites them
        // instead of failing.
        return "INSERT OR REPLACE INTO `food_nutrition` (`id`,`nutrition_food_id`,`name`,`name_label`,`value`,`nutrition_format`,`format_value`,`food_id`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FoodNutrition value) {
        // A null id is bound as SQL NULL; a non-null Integer is widened to long for bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getNutritionFoodId());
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
        // The float value is widened to double for binding, and selectAll narrows it back with
        // getFloat, so a value such as 0.1f round-trips unchanged.
        stmt.bindDouble(5, value.getValue());
        // The format enum is converted to text before binding; a null result from the converter
        // stores SQL NULL in nutrition_format.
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
        // The food_id placeholder takes getNutritionFoodId, the same value as placeholder 2, so
        // selectAll(foodId) returns a row only when its nutrition food id equals foodId. For
        // example, a row inserted with nutrition food id 7 is returned by selectAll(7).
        stmt.bindLong(8, value.getNutritionFoodId());
      }
    };
    this.__insertionAdapterOfFood = new EntityInsertionAdapter<Food>(__db) {
      @Override
      protected String createQuery() {
        // Nine columns with id last; both food_id and id receive getFoodId, and getFoodById looks
        // rows up by id.
        return "INSERT OR REPLACE INTO `food` (`food_id`,`display_name`,`food_nutrition_id`,`gram`,`kind`,`photo_url`,`title`,`unit`,`id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Food value) {
        stmt.bindLong(1, value.getFoodId());
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        // food_nutrition_id and gram come from primitives, so they are bound directly with no null
        // branch.
        stmt.bindLong(3, value.getFoodNutritionId());
        stmt.bindLong(4, value.getGram());
        if (value.getKind() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKind());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhotoUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTitle());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnit());
        }
        // The id placeholder repeats getFoodId, so the key used by getFoodById equals food_id; a
        // Food with food id 12 is found by getFoodById(12).
        stmt.bindLong(9, value.getFoodId());
      }
    };
    this.__preparedStmtOfDeleteByFoodId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every nutrition row whose food_id matches the bound value; matching zero rows is
        // not an error.
        return "DELETE FROM food_nutrition WHERE food_id = ?";
      }
    };
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or, if a bind or
   * insert throws, none are. An empty list commits an empty transaction.
   */
  @Override
  public Object insertAll(final List<FoodNutrition> foodNutritions, final Continuation<? super Unit> $completion) {
    // Passing true runs the callable as a transaction on Room's executor and suspends the caller
    // until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFoodNutrition.insert(foodNutritions);
          // Marks the transaction for commit. If insert throws first, endTransaction in the
          // finally block rolls it back and the exception reaches the caller.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes or replaces a single food row in its own transaction, with the same commit-or-rollback
   * handling as insertAll.
   */
  @Override
  public Object insertFood(final Food food, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFood.insert(food);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes all nutrition rows linked to foodId inside one transaction.
   */
  @Override
  public Object deleteByFoodId(final int foodId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFoodId.acquire();
        int _argIndex = 1;
        // The argument is bound before the transaction starts; the shared statement holds it only
        // until release.
        _stmt.bindLong(_argIndex, foodId);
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
          // Release runs in the outer finally so the shared statement is returned for reuse even
          // when the delete or the commit throws.
          __preparedStmtOfDeleteByFoodId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow of the nutrition rows for foodId. The query object is built once here and
   * re-run each time the flow re-queries.
   */
  @Override
  public Flow<List<FoodNutrition>> selectAll(final int foodId) {
    final String _sql = "SELECT * FROM food_nutrition WHERE food_id = ?";
    // Acquires a pooled query with one argument slot. It is released only in finalize, because
    // every emission of the flow reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, foodId);
    // false means the read runs without a transaction. The table array makes Room re-run call
    // whenever food_nutrition is invalidated, which includes the writes made in this class.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"food_nutrition"}, new Callable<List<FoodNutrition>>() {
      @Override
      public List<FoodNutrition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query run rather than per row; a missing column
          // throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNutritionFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrition_food_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "name_label");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfNutritionFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrition_format");
          final int _cursorIndexOfFormatValue = CursorUtil.getColumnIndexOrThrow(_cursor, "format_value");
          // Capacity is preset to the row count; a query with no matches yields an empty list, not
          // null.
          final List<FoodNutrition> _result = new ArrayList<FoodNutrition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FoodNutrition _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final int _tmpNutritionFoodId;
            _tmpNutritionFoodId = _cursor.getInt(_cursorIndexOfNutritionFoodId);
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
            // The converter receives null when the column is NULL, so the converter decides what a
            // missing format becomes.
            _tmpNutritionFormat = __nutritionFormatConverter.fromNutritionConverter(_tmp);
            final String _tmpFormatValue;
            if (_cursor.isNull(_cursorIndexOfFormatValue)) {
              _tmpFormatValue = null;
            } else {
              _tmpFormatValue = _cursor.getString(_cursorIndexOfFormatValue);
            }
            // food_id is never read, because the FoodNutrition constructor takes seven values and
            // none of them is a food id.
            _item = new FoodNutrition(_tmpId,_tmpNutritionFoodId,_tmpName,_tmpNameLabel,_tmpValue,_tmpNutritionFormat,_tmpFormatValue);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage-collected; releasing it earlier
      // would break later emissions of the same flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the food whose id equals foodId, or null when no row matches, and re-queries whenever
   * the food table changes.
   */
  @Override
  public Flow<Food> getFoodById(final int foodId) {
    final String _sql = "SELECT * FROM food WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, foodId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"food"}, new Callable<Food>() {
      @Override
      public Food call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "food_id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfFoodNutritionId = CursorUtil.getColumnIndexOrThrow(_cursor, "food_nutrition_id");
          final int _cursorIndexOfGram = CursorUtil.getColumnIndexOrThrow(_cursor, "gram");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final Food _result;
          // Only the first row is used; if several rows shared the id, the others would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpFoodId;
            _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final int _tmpFoodNutritionId;
            _tmpFoodNutritionId = _cursor.getInt(_cursorIndexOfFoodNutritionId);
            final int _tmpGram;
            _tmpGram = _cursor.getInt(_cursorIndexOfGram);
            final String _tmpKind;
            if (_cursor.isNull(_cursorIndexOfKind)) {
              _tmpKind = null;
            } else {
              _tmpKind = _cursor.getString(_cursorIndexOfKind);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            // The id column is not read back; the Food constructor takes eight values, starting
            // with food_id.
            _result = new Food(_tmpFoodId,_tmpDisplayName,_tmpFoodNutritionId,_tmpGram,_tmpKind,_tmpPhotoUrl,_tmpTitle,_tmpUnit);
          } else {
            // No matching row gives null, and the flow emits that null as it is.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query after the callable is collected, since each emission reuses it
        // until then.
        _statement.release();
      }
    });
  }

  /**
   * Empty because the converter is created directly as a field rather than supplied by the
   * database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
