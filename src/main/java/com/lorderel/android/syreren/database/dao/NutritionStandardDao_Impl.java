/*
 * Implements the nutrition-standard DAO on Room. Rows describing intake limits per nutrient are
 * written with INSERT OR REPLACE, removed all at once by one shared DELETE, and read back as a
 * Flow that re-queries whenever the nutrition_standard table changes. Writes are suspend calls,
 * each running in its own transaction, so deleteAll followed by insertAll makes two separate
 * commits unless the caller wraps both in an outer transaction, and a collector of the flow may
 * see the empty table between them. Nullable Float limits and nullable Boolean flags map to SQL
 * NULL, REAL values and 0/1 integers, and the NutritionFormatConverter field handles the format
 * enum in both directions.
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
import com.lorderel.android.syreren.database.entity.NutritionStandard;
import com.lorderel.android.syreren.database.typeconverter.NutritionFormatConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class NutritionStandardDao_Impl implements NutritionStandardDao {
  /**
   * Database that the insert adapter, the shared delete and the selectAll flow all use;
   * transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Compiled once; it maps a NutritionStandard onto the fifteen placeholders of its insert
   * statement.
   */
  private final EntityInsertionAdapter<NutritionStandard> __insertionAdapterOfNutritionStandard;

  /**
   * One converter instance serves both the insert binding and selectAll, so stored format text and
   * the enum map the same way in both directions.
   */
  private final NutritionFormatConverter __nutritionFormatConverter = new NutritionFormatConverter();

  /**
   * Shared DELETE with no arguments; deleteAll acquires it and releases it in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NutritionStandardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNutritionStandard = new EntityInsertionAdapter<NutritionStandard>(__db) {
      @Override
      protected String createQuery() {
        // On conflict the row is replaced, so inserting a standard whose key already exists
        // overwrites the old row instead of failing.
        return "INSERT OR REPLACE INTO `nutrition_standard` (`id`,`name`,`name_label`,`nutrition_format`,`max_intake`,`format_max_intake`,`recommended_intake_max`,`recommended_intake_min`,`warning_intake_max`,`warning_intake_min`,`tolerant_intake_max`,`tolerant_intake_min`,`fundamental`,`manual`,`display_numerical_condition`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NutritionStandard value) {
        // A null id is stored as NULL; otherwise the Integer is widened to long.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getNameLabel() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameLabel());
        }
        // The format enum is turned into text first; a null result stores NULL in
        // nutrition_format.
        final String _tmp = __nutritionFormatConverter.nutritionFormatToString(value.getNutritionFormat());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // max_intake is a primitive float, so it is always bound, widened to double; selectAll
        // narrows it back with getFloat.
        stmt.bindDouble(5, value.getMaxIntake());
        if (value.getFormatMaxIntake() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFormatMaxIntake());
        }
        // Each of the six limits is a nullable Float. A null stays SQL NULL so selectAll can
        // rebuild null, and a value such as 2.5f is bound as the double 2.5.
        if (value.getRecommendedIntakeMax() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getRecommendedIntakeMax());
        }
        if (value.getRecommendedIntakeMin() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getRecommendedIntakeMin());
        }
        if (value.getWarningIntakeMax() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getWarningIntakeMax());
        }
        if (value.getWarningIntakeMin() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getWarningIntakeMin());
        }
        if (value.getTolerantIntakeMax() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getTolerantIntakeMax());
        }
        if (value.getTolerantIntakeMin() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getTolerantIntakeMin());
        }
        // A nullable Boolean is stored as an integer: true becomes 1, false becomes 0 and null
        // becomes SQL NULL. selectAll reverses this mapping.
        final Integer _tmp_1 = value.getFundamental() == null ? null : (value.getFundamental() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_1);
        }
        // manual uses the same three-way mapping as fundamental.
        final Integer _tmp_2 = value.getManual() == null ? null : (value.getManual() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_2);
        }
        if (value.getDisplayNumericalCondition() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDisplayNumericalCondition());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every standard row is removed; an already empty table simply deletes
        // nothing.
        return "DELETE FROM nutrition_standard";
      }
    };
  }

  /**
   * Inserts the whole list in one transaction; if any row throws, none of them are kept.
   */
  @Override
  public Object insertAll(final List<NutritionStandard> nutritionStandard, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfNutritionStandard.insert(nutritionStandard);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Empties the table inside a transaction, suspending the caller until the delete has committed.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There is nothing to bind, so the statement from acquire is executed as it is.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          // The outer finally returns the shared statement even if the delete or the commit
          // throws, so the next deleteAll can acquire it.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Emits the full list of standards in table order, and again after each change to
   * nutrition_standard.
   */
  @Override
  public Flow<List<NutritionStandard>> selectAll() {
    final String _sql = "SELECT * FROM nutrition_standard";
    // Zero-argument pooled query, kept for the life of the flow and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array ties re-queries to invalidations of nutrition_standard, including those made
    // by insertAll and deleteAll.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"nutrition_standard"}, new Callable<List<NutritionStandard>>() {
      @Override
      public List<NutritionStandard> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNameLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "name_label");
          final int _cursorIndexOfNutritionFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "nutrition_format");
          final int _cursorIndexOfMaxIntake = CursorUtil.getColumnIndexOrThrow(_cursor, "max_intake");
          final int _cursorIndexOfFormatMaxIntake = CursorUtil.getColumnIndexOrThrow(_cursor, "format_max_intake");
          final int _cursorIndexOfRecommendedIntakeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended_intake_max");
          final int _cursorIndexOfRecommendedIntakeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "recommended_intake_min");
          final int _cursorIndexOfWarningIntakeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_intake_max");
          final int _cursorIndexOfWarningIntakeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "warning_intake_min");
          final int _cursorIndexOfTolerantIntakeMax = CursorUtil.getColumnIndexOrThrow(_cursor, "tolerant_intake_max");
          final int _cursorIndexOfTolerantIntakeMin = CursorUtil.getColumnIndexOrThrow(_cursor, "tolerant_intake_min");
          final int _cursorIndexOfFundamental = CursorUtil.getColumnIndexOrThrow(_cursor, "fundamental");
          final int _cursorIndexOfManual = CursorUtil.getColumnIndexOrThrow(_cursor, "manual");
          final int _cursorIndexOfDisplayNumericalCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "display_numerical_condition");
          // Sized to the row count; an empty table produces an empty list, not null.
          final List<NutritionStandard> _result = new ArrayList<NutritionStandard>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NutritionStandard _item;
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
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
            final NutritionFormat _tmpNutritionFormat;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNutritionFormat)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNutritionFormat);
            }
            // The converter is given null for a NULL column, so the converter decides what a
            // missing format becomes.
            _tmpNutritionFormat = __nutritionFormatConverter.fromNutritionConverter(_tmp);
            final float _tmpMaxIntake;
            // max_intake is read without a null check, matching the primitive float it was bound
            // from.
            _tmpMaxIntake = _cursor.getFloat(_cursorIndexOfMaxIntake);
            final String _tmpFormatMaxIntake;
            if (_cursor.isNull(_cursorIndexOfFormatMaxIntake)) {
              _tmpFormatMaxIntake = null;
            } else {
              _tmpFormatMaxIntake = _cursor.getString(_cursorIndexOfFormatMaxIntake);
            }
            // Each limit is read as a nullable Float: NULL gives null, and any other value comes
            // from getFloat.
            final Float _tmpRecommendedIntakeMax;
            if (_cursor.isNull(_cursorIndexOfRecommendedIntakeMax)) {
              _tmpRecommendedIntakeMax = null;
            } else {
              _tmpRecommendedIntakeMax = _cursor.getFloat(_cursorIndexOfRecommendedIntakeMax);
            }
            final Float _tmpRecommendedIntakeMin;
            if (_cursor.isNull(_cursorIndexOfRecommendedIntakeMin)) {
              _tmpRecommendedIntakeMin = null;
            } else {
              _tmpRecommendedIntakeMin = _cursor.getFloat(_cursorIndexOfRecommendedIntakeMin);
            }
            final Float _tmpWarningIntakeMax;
            if (_cursor.isNull(_cursorIndexOfWarningIntakeMax)) {
              _tmpWarningIntakeMax = null;
            } else {
              _tmpWarningIntakeMax = _cursor.getFloat(_cursorIndexOfWarningIntakeMax);
            }
            final Float _tmpWarningIntakeMin;
            if (_cursor.isNull(_cursorIndexOfWarningIntakeMin)) {
              _tmpWarningIntakeMin = null;
            } else {
              _tmpWarningIntakeMin = _cursor.getFloat(_cursorIndexOfWarningIntakeMin);
            }
            final Float _tmpTolerantIntakeMax;
            if (_cursor.isNull(_cursorIndexOfTolerantIntakeMax)) {
              _tmpTolerantIntakeMax = null;
            } else {
              _tmpTolerantIntakeMax = _cursor.getFloat(_cursorIndexOfTolerantIntakeMax);
            }
            final Float _tmpTolerantIntakeMin;
            if (_cursor.isNull(_cursorIndexOfTolerantIntakeMin)) {
              _tmpTolerantIntakeMin = null;
            } else {
              _tmpTolerantIntakeMin = _cursor.getFloat(_cursorIndexOfTolerantIntakeMin);
            }
            final Boolean _tmpFundamental;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFundamental)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFundamental);
            }
            // Any non-zero stored integer reads as true, zero as false and NULL as null; the 1
            // that bind writes for true therefore reads back as true.
            _tmpFundamental = _tmp_1 == null ? null : _tmp_1 != 0;
            final Boolean _tmpManual;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfManual)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfManual);
            }
            _tmpManual = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpDisplayNumericalCondition;
            if (_cursor.isNull(_cursorIndexOfDisplayNumericalCondition)) {
              _tmpDisplayNumericalCondition = null;
            } else {
              _tmpDisplayNumericalCondition = _cursor.getString(_cursorIndexOfDisplayNumericalCondition);
            }
            // The constructor arguments follow the order of the fifteen columns read above.
            // Swapping two Float limits here would still compile but would silently exchange their
            // values.
            _item = new NutritionStandard(_tmpId,_tmpName,_tmpNameLabel,_tmpNutritionFormat,_tmpMaxIntake,_tmpFormatMaxIntake,_tmpRecommendedIntakeMax,_tmpRecommendedIntakeMin,_tmpWarningIntakeMax,_tmpWarningIntakeMin,_tmpTolerantIntakeMax,_tmpTolerantIntakeMin,_tmpFundamental,_tmpManual,_tmpDisplayNumericalCondition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once the callable is collected; each emission reuses it until
        // then.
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
