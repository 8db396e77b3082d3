/*
 * Stores and reads back a draft built from one parent row in draft_tabe_sheet and child rows in
 * seven draft_tabe_sheet_* tables. Each entity is turned into SQL by binding its fields to
 * numbered placeholders, and rebuilt from cursors column by column. Every insert replaces on key
 * conflict, every update is keyed on id, and each public write commits in its own transaction, so
 * clearing a whole draft takes several separate calls. getDraftEvveVan is the only read that spans
 * tables: it registers the parent id in seven LongSparseArray maps, has the private fetch methods
 * fill them with child rows by draft_evvevan_id, then hands the lists to DraftEvveVanWithDishes.
 * The meal entity type travels as its constant name through the two private enum helpers, and
 * timing and nutrition format go through the converter fields, so both directions of each mapping
 * must change together.
 */
package com.lorderel.android.syreren.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming;
import com.lorderel.android.data.model.NutritionFormat;
import com.lorderel.android.syreren.database.entity.DraftEvveVan;
import com.lorderel.android.syreren.database.entity.DraftEvveVanFood;
import com.lorderel.android.syreren.database.entity.DraftEvveVanNutrition;
import com.lorderel.android.syreren.database.entity.DraftEvveVanOtherNutrition;
import com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe;
import com.lorderel.android.syreren.database.entity.DraftEvveVanTotalNutrition;
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu;
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal;
import com.lorderel.android.syreren.database.entity.DraftEvveVanWithDishes;
import com.lorderel.android.syreren.database.entity.DraftEvvevanMealEntityType;
import com.lorderel.android.syreren.database.entity.Food;
import com.lorderel.android.syreren.database.entity.Nutrition;
import com.lorderel.android.syreren.database.entity.Recipe;
import com.lorderel.android.syreren.database.typeconverter.NutritionFormatConverter;
import com.lorderel.android.syreren.database.typeconverter.EvveVanTimingConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.collection.LongSparseArray;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for one draft: a parent DraftEvveVan row plus seven child tables, each linked to it
 * by draft_evvevan_id. Writes and whole-table deletes run through CoroutinesRoom.execute inside
 * a transaction. Reads come back as flows from CoroutinesRoom.createFlow. The four deletes by id
 * are blocking calls made on the caller's thread.
 */
public final class DraftEvveVanDao_Impl implements DraftEvveVanDao {
  /**
   * Every adapter, shared statement and transaction in this class works against this one database.
   * Each method pairs beginTransaction with endTransaction in a finally block, and any new method
   * must keep that pairing or the connection stays inside an open transaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes DraftEvveVanRecipe rows with INSERT OR REPLACE. A row whose id already exists is
   * deleted and written again in full rather than merged, so a field left null in the new object
   * becomes NULL in the table even if the old row held a value.
   */
  private final EntityInsertionAdapter<DraftEvveVanRecipe> __insertionAdapterOfDraftEvveVanRecipe;

  /**
   * Food rows get the same replace-on-conflict insert as recipes. The embedded Food's fields are
   * flattened into the food table's own columns, from food_id through unit, next to the draft
   * keys.
   */
  private final EntityInsertionAdapter<DraftEvveVanFood> __insertionAdapterOfDraftEvveVanFood;

  /**
   * Besides the entity's own columns, this insert also fills user_memo_meal_id. That is the column
   * deleteByUserMemoMealId matches, and no read query in this class maps it back into an entity.
   */
  private final EntityInsertionAdapter<DraftEvveVanUserMemoMeal> __insertionAdapterOfDraftEvveVanUserMemoMeal;

  /**
   * Works like the memo meal adapter: the insert fills user_telletia_menu_id, the key
   * deleteByUserTelletiaMenuId matches, and no read in this class maps that column back.
   */
  private final EntityInsertionAdapter<DraftEvveVanUserTelletiaMenu> __insertionAdapterOfDraftEvveVanUserTelletiaMenu;

  /**
   * Writes the parent row. insertDraftEvveVan uses it through insertAndReturnId, so the caller
   * gets back the rowid that child rows can carry in draft_evvevan_id to be gathered by
   * getDraftEvveVan.
   */
  private final EntityInsertionAdapter<DraftEvveVan> __insertionAdapterOfDraftEvveVan;

  /**
   * The three nutrition adapters share one column layout (id, draft_evvevan_id, then the embedded
   * Nutrition's five fields) and differ only in the table they write.
   */
  private final EntityInsertionAdapter<DraftEvveVanNutrition> __insertionAdapterOfDraftEvveVanNutrition;

  private final EntityInsertionAdapter<DraftEvveVanOtherNutrition> __insertionAdapterOfDraftEvveVanOtherNutrition;

  private final EntityInsertionAdapter<DraftEvveVanTotalNutrition> __insertionAdapterOfDraftEvveVanTotalNutrition;

  /**
   * The update adapters issue UPDATE OR ABORT keyed on id. An entity whose id matches no row
   * changes nothing and raises no error. A constraint violation throws, and the caller's
   * transaction then rolls back.
   */
  private final EntityDeletionOrUpdateAdapter<DraftEvveVanRecipe> __updateAdapterOfDraftEvveVanRecipe;

  private final EntityDeletionOrUpdateAdapter<DraftEvveVanFood> __updateAdapterOfDraftEvveVanFood;

  private final EntityDeletionOrUpdateAdapter<DraftEvveVan> __updateAdapterOfDraftEvveVan;

  /**
   * In this class only recipe, food, parent and memo meal rows have update adapters. Telletia menu
   * and nutrition rows change only through a replacing insert.
   */
  private final EntityDeletionOrUpdateAdapter<DraftEvveVanUserMemoMeal> __updateAdapterOfDraftEvveVanUserMemoMeal;

  /**
   * Each SharedSQLiteStatement holds one compiled statement that acquire hands out and release
   * takes back. Every user brackets its use with acquire and a release in finally, so an exception
   * cannot leave the statement checked out.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecipeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByFoodId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserMemoMealId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserTelletiaMenuId;

  /**
   * The seven statements from here down carry no WHERE clause. Each empties its whole table across
   * all drafts, not just the rows of one draft.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDraftEvveVan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDraftEvveVanRecipes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDraftEvveVanFoods;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDraftEvveVanUserMemoMeals;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDraftEvveVanNutritions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDraftEvveVanOtherNutritions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDraftEvveVanTotalNutritions;

  /**
   * One converter instance serves both directions: evveVanTimingToString when the parent row is
   * bound, and fromEvveVanTimingConverter when getDraftEvveVan reads it back. The two must stay
   * inverse for a stored timing to survive the round trip.
   */
  private final EvveVanTimingConverter __evveVanTimingConverter = new EvveVanTimingConverter();

  /**
   * Shared by all three nutrition tables: nutritionFormatToString on insert,
   * fromNutritionConverter when the fetch methods rebuild Nutrition objects.
   */
  private final NutritionFormatConverter __nutritionFormatConverter = new NutritionFormatConverter();

  /**
   * Builds every adapter and shared statement once, all against the same database. The SQL of each
   * one lives only in its createQuery override, so a schema change needs the query string and the
   * matching bind positions edited together.
   */
  public DraftEvveVanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each anonymous adapter supplies the SQL and the binding for one entity type.
    // EntityInsertionAdapter calls bind for each entity before executing the statement, so bind
    // must fill every placeholder each time.
    this.__insertionAdapterOfDraftEvveVanRecipe = new EntityInsertionAdapter<DraftEvveVanRecipe>(__db) {
      @Override
      protected String createQuery() {
        // Fourteen columns and fourteen placeholders, and bind must fill exactly these numbers in
        // this order. With OR REPLACE, inserting a recipe row with id 5 when row 5 exists removes
        // the old row and stores the new one, so any column the new object leaves null ends up
        // NULL.
        return "INSERT OR REPLACE INTO `draft_tabe_sheet_recipe` (`id`,`draft_evvevan_id`,`evvevan_dish_id`,`photo`,`type`,`recipe_id`,`title`,`ingredients`,`energy`,`salt`,`protein`,`potassium`,`phosphorus`,`photo_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in createQuery: 1 id, 2 draft_evvevan_id, 3
      // evvevan_dish_id, 4 photo, 5 type, 6 recipe_id, then the Recipe's remaining fields
      // through 14 photo_url.
      @Override
      protected void bind(SupportSQLiteStatement stmt, DraftEvveVanRecipe value) {
        // Nullable boxed getters are tested before binding because bindLong takes a primitive, and
        // unboxing a null would throw a NullPointerException. The same test-then-bind pattern
        // repeats for every nullable column below.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDraftEvvevanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDraftEvvevanId());
        }
        if (value.getEvvevanDishId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEvvevanDishId());
        }
        // photo is stored as a blob straight from the byte array. A null array stores NULL, and
        // every read maps NULL back to a null array rather than an empty one.
        if (value.getPhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getPhoto());
        }
        // The type column is always written as a string. A null getType() makes the switch in
        // __DraftEvvevanMealEntityType_enumToString throw a NullPointerException, so every row
        // needs a type before it can be written.
        stmt.bindString(5, __DraftEvvevanMealEntityType_enumToString(value.getType()));
        // getRecipe() is used without a null check, so a DraftEvveVanRecipe must always carry a
        // Recipe. recipe_id is written unconditionally and is never NULL, while the Recipe's text
        // fields may be.
        final Recipe _tmpRecipe = value.getRecipe();
        stmt.bindLong(6, _tmpRecipe.getRecipeId());
        // Each text field of the Recipe is tested and bound separately, so a partly filled Recipe
        // stores NULL only in the columns whose getters return null.
        if (_tmpRecipe.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpRecipe.getTitle());
        }
        if (_tmpRecipe.getIngredients() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpRecipe.getIngredients());
        }
        if (_tmpRecipe.getEnergy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpRecipe.getEnergy());
        }
        if (_tmpRecipe.getSalt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpRecipe.getSalt());
        }
        if (_tmpRecipe.getProtein() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpRecipe.getProtein());
        }
        if (_tmpRecipe.getPotassium() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpRecipe.getPotassium());
        }
        if (_tmpRecipe.getPhosphorus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpRecipe.getPhosphorus());
        }
        if (_tmpRecipe.getPhotoUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmpRecipe.getPhotoUrl());
        }
      }
    };
    // Food counterpart of the recipe insert adapter: the same OR REPLACE behaviour, but the table
    // carries dish_id as well as evvevan_dish_id.
    this.__insertionAdapterOfDraftEvveVanFood = new EntityInsertionAdapter<DraftEvveVanFood>(__db) {
      @Override
      protected String createQuery() {
        // Fourteen columns again, ordered id, draft keys, dish_id, photo, type, then the eight
        // Food fields from food_id to unit. The bind below follows this list one-for-one.
        return "INSERT OR REPLACE INTO `draft_tabe_sheet_food` (`id`,`draft_evvevan_id`,`evvevan_dish_id`,`dish_id`,`photo`,`type`,`food_id`,`display_name`,`food_nutrition_id`,`gram`,`kind`,`photo_url`,`title`,`unit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Order: 1 id, 2 draft_evvevan_id, 3 evvevan_dish_id, 4 dish_id, 5 photo, 6 type, 7
      // food_id, then the Food's fields through 14 unit.
      @Override
      protected void bind(SupportSQLiteStatement stmt, DraftEvveVanFood value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDraftEvvevanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDraftEvvevanId());
        }
        if (value.getEvvevanDishId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEvvevanDishId());
        }
        // dish_id exists only in the food table. Recipe rows carry evvevan_dish_id alone, and memo
        // and menu rows have neither dish_id nor a nested object.
        if (value.getDishId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDishId());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.getPhoto());
        }
        // Same type encoding as recipes: the constant's name, never NULL.
        stmt.bindString(6, __DraftEvvevanMealEntityType_enumToString(value.getType()));
        // getFood() is not checked for null, so a DraftEvveVanFood must carry a Food. Without one,
        // the call on the next line throws a NullPointerException before anything is executed.
        final Food _tmpFood = value.getFood();
        stmt.bindLong(7, _tmpFood.getFoodId());
        if (_tmpFood.getDisplayName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpFood.getDisplayName());
        }
        // food_nutrition_id and gram are bound with no null branch, so these columns always get a
        // number. On read they come back through getInt into plain ints.
        stmt.bindLong(9, _tmpFood.getFoodNutritionId());
        stmt.bindLong(10, _tmpFood.getGram());
        if (_tmpFood.getKind() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpFood.getKind());
        }
        if (_tmpFood.getPhotoUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpFood.getPhotoUrl());
        }
        if (_tmpFood.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpFood.getTitle());
        }
        if (_tmpFood.getUnit() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmpFood.getUnit());
        }
      }
    };
    // Memo meal rows: eight columns, the last of which is computed by a subquery when no id is
    // supplied.
    this.__insertionAdapterOfDraftEvveVanUserMemoMeal = new EntityInsertionAdapter<DraftEvveVanUserMemoMeal>(__db) {
      @Override
      protected String createQuery() {
        // The eighth value is IFNULL(?, next sequence). With a bound id it is that id. With NULL
        // it becomes this table's seq in sqlite_sequence plus one, or 1 when the table has no
        // entry there yet. Example: seq is 7 and a row arrives with id null, so user_memo_meal_id
        // becomes 8.
        return "INSERT OR REPLACE INTO `draft_tabe_sheet_user_memo_meal` (`id`,`draft_evvevan_id`,`evvevan_dish_id`,`memo`,`photo`,`photo_url`,`type`,`user_memo_meal_id`) VALUES (?,?,?,?,?,?,?,IFNULL(?, (SELECT IFNULL(MAX(seq), 0) + 1 FROM sqlite_sequence WHERE name = 'draft_tabe_sheet_user_memo_meal')))";
      }

      // Binds id, draft_evvevan_id, evvevan_dish_id, memo, photo, photo_url and type at 1 to 7,
      // then the id again at 8 to feed the IFNULL.
      @Override
      protected void bind(SupportSQLiteStatement stmt, DraftEvveVanUserMemoMeal value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDraftEvvevanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDraftEvvevanId());
        }
        if (value.getEvvevanDishId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEvvevanDishId());
        }
        if (value.getMemo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMemo());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.getPhoto());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhotoUrl());
        }
        // type sits at placeholder 7 here, after memo, photo and photo_url. In the recipe and food
        // tables it directly follows photo, so the positions cannot be copied from one adapter to
        // another.
        stmt.bindString(7, __DraftEvvevanMealEntityType_enumToString(value.getType()));
        // user_memo_meal_id, which deleteByUserMemoMealId compares with the row's id, as for the menu rows.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    // Telletia menu rows: eleven columns, with the same IFNULL sequence expression for
    // user_telletia_menu_id as the memo meal table uses.
    this.__insertionAdapterOfDraftEvveVanUserTelletiaMenu = new EntityInsertionAdapter<DraftEvveVanUserTelletiaMenu>(__db) {
      @Override
      protected String createQuery() {
        // The IFNULL at placeholder 11 reads sqlite_sequence under this table's own name, so its
        // numbering is independent of the memo meal table's. Example: seq 3 and a null id give
        // user_telletia_menu_id 4.
        return "INSERT OR REPLACE INTO `draft_tabe_sheet_user_telletia_menu` (`id`,`draft_evvevan_id`,`evvevan_dish_id`,`label`,`photo`,`photo_url`,`telletia_menu_id`,`had_ratio`,`store_name`,`type`,`user_telletia_menu_id`) VALUES (?,?,?,?,?,?,?,?,?,?,IFNULL(?, (SELECT IFNULL(MAX(seq), 0) + 1 FROM sqlite_sequence WHERE name = 'draft_tabe_sheet_user_telletia_menu')))";
      }

      // Order: 1 id, 2 draft_evvevan_id, 3 evvevan_dish_id, 4 label, 5 photo, 6 photo_url, 7
      // telletia_menu_id, 8 had_ratio, 9 store_name, 10 type, 11 the id again.
      @Override
      protected void bind(SupportSQLiteStatement stmt,
          DraftEvveVanUserTelletiaMenu value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDraftEvvevanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDraftEvvevanId());
        }
        if (value.getEvvevanDishId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEvvevanDishId());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLabel());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.getPhoto());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhotoUrl());
        }
        // telletia_menu_id is nullable, unlike recipe_id and food_id, which are always written as
        // numbers.
        if (value.getTelletiaMenuId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getTelletiaMenuId());
        }
        // had_ratio has no null branch and is written as a double. The reads in this class take it
        // back with getFloat.
        stmt.bindDouble(8, value.getHadRatio());
        if (value.getStoreName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStoreName());
        }
        stmt.bindString(10, __DraftEvvevanMealEntityType_enumToString(value.getType()));
        // user_telletia_menu_id, which deleteByUserTelletiaMenuId compares with the row's id: the id, or the one
        // AUTOINCREMENT gives a row inserted without it.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
      }
    };
    // Parent row adapter: eight columns and no generated-key expression, so a null id reaches the
    // table as a plain NULL.
    this.__insertionAdapterOfDraftEvveVan = new EntityInsertionAdapter<DraftEvveVan>(__db) {
      @Override
      protected String createQuery() {
        // The column order here is the one the bind follows and the one the DraftEvveVan
        // constructor uses in getDraftEvveVan: id, evvevan_id, had_on, the two having-at columns,
        // timing, skipped, memo.
        return "INSERT OR REPLACE INTO `draft_tabe_sheet` (`id`,`evvevan_id`,`had_on`,`started_having_at`,`ended_having_at`,`timing`,`skipped`,`memo`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DraftEvveVan value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // evvevan_id is bound as a long here but read back with getInt into an Integer in
        // getDraftEvveVan, so only values that fit in an int come back unchanged.
        if (value.getEvvevanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEvvevanId());
        }
        // had_on and the two having-at columns are stored as the strings given. No parsing or
        // format check happens in this class, so their format is whatever the caller supplies.
        if (value.getHadOn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHadOn());
        }
        if (value.getStartedHavingAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartedHavingAt());
        }
        if (value.getEndedHavingAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndedHavingAt());
        }
        // The converter decides how a EvveVanTiming becomes text. If it returns null, the timing
        // column is stored as NULL.
        final String _tmp = __evveVanTimingConverter.evveVanTimingToString(value.getTiming());
        // A null from the converter stores NULL. On read, getDraftEvveVan hands that null straight
        // back to the converter's reverse method.
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // skipped keeps three states: true is stored as 1, false as 0 and null as NULL.
        // getDraftEvveVan reverses this and turns any non-zero value into true.
        final Integer _tmp_1;
        if (value.getSkipped() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSkipped() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getMemo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMemo());
        }
      }
    };
    // First of three nutrition adapters that differ only in the table name in createQuery.
    this.__insertionAdapterOfDraftEvveVanNutrition = new EntityInsertionAdapter<DraftEvveVanNutrition>(__db) {
      @Override
      protected String createQuery() {
        // The nutrition id column is spelled nutritionId in camel case, unlike every other column
        // in these tables. Every query touching it, including the fetch methods, must spell it
        // exactly so.
        return "INSERT OR REPLACE INTO `draft_tabe_sheet_nutrition` (`id`,`draft_evvevan_id`,`nutritionId`,`name`,`name_label`,`value`,`nutrition_format`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DraftEvveVanNutrition value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDraftEvvevanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDraftEvvevanId());
        }
        // getNutrition() is used without a null check, so each nutrition row must carry a
        // Nutrition object or the next line throws a NullPointerException.
        final Nutrition _tmpNutrition = value.getNutrition();
        // nutritionId is nullable here, unlike the recipe and food ids, and is read back as a
        // Long.
        if (_tmpNutrition.getNutritionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmpNutrition.getNutritionId());
        }
        if (_tmpNutrition.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpNutrition.getName());
        }
        if (_tmpNutrition.getNameLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpNutrition.getNameLabel());
        }
        // value is always written, as a double, with no NULL case. The fetch methods read it back
        // with getFloat.
        stmt.bindDouble(6, _tmpNutrition.getValue());
        final String _tmp = __nutritionFormatConverter.nutritionFormatToString(_tmpNutrition.getNutritionFormat());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    // Same bind sequence as the nutrition adapter above, writing draft_tabe_sheet_other_nutrition
    // instead.
    this.__insertionAdapterOfDraftEvveVanOtherNutrition = new EntityInsertionAdapter<DraftEvveVanOtherNutrition>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `draft_tabe_sheet_other_nutrition` (`id`,`draft_evvevan_id`,`nutritionId`,`name`,`name_label`,`value`,`nutrition_format`) VALUES (?,?,?,?,?,?,?)";
      }

      // Placeholder order matches the nutrition bind: 1 id, 2 draft_evvevan_id, then nutritionId,
      // name, name_label, value and nutrition_format at 3 to 7.
      @Override
      protected void bind(SupportSQLiteStatement stmt,
          DraftEvveVanOtherNutrition value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDraftEvvevanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDraftEvvevanId());
        }
        final Nutrition _tmpNutrition = value.getNutrition();
        if (_tmpNutrition.getNutritionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmpNutrition.getNutritionId());
        }
        if (_tmpNutrition.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpNutrition.getName());
        }
        if (_tmpNutrition.getNameLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpNutrition.getNameLabel());
        }
        stmt.bindDouble(6, _tmpNutrition.getValue());
        // Same converter and the same NULL handling as in the first nutrition adapter.
        final String _tmp = __nutritionFormatConverter.nutritionFormatToString(_tmpNutrition.getNutritionFormat());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    // Third copy of the nutrition adapter, writing draft_tabe_sheet_total_nutrition.
    this.__insertionAdapterOfDraftEvveVanTotalNutrition = new EntityInsertionAdapter<DraftEvveVanTotalNutrition>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `draft_tabe_sheet_total_nutrition` (`id`,`draft_evvevan_id`,`nutritionId`,`name`,`name_label`,`value`,`nutrition_format`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt,
          DraftEvveVanTotalNutrition value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDraftEvvevanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDraftEvvevanId());
        }
        final Nutrition _tmpNutrition = value.getNutrition();
        if (_tmpNutrition.getNutritionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmpNutrition.getNutritionId());
        }
        if (_tmpNutrition.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmpNutrition.getName());
        }
        if (_tmpNutrition.getNameLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmpNutrition.getNameLabel());
        }
        stmt.bindDouble(6, _tmpNutrition.getValue());
        // Format text comes from the shared converter, so all three nutrition tables store formats
        // the same way.
        final String _tmp = __nutritionFormatConverter.nutritionFormatToString(_tmpNutrition.getNutritionFormat());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    // Recipe update adapter, used by updateAllDraftEvveVanRecipe through handleMultiple.
    this.__updateAdapterOfDraftEvveVanRecipe = new EntityDeletionOrUpdateAdapter<DraftEvveVanRecipe>(__db) {
      @Override
      protected String createQuery() {
        // Fifteen placeholders: the fourteen SET columns, then the id again for WHERE. SET id = ?
        // writes back the same value the row was matched on, so the row keeps its id. OR ABORT
        // undoes only this statement on a constraint error and throws, leaving the rollback to the
        // caller's transaction.
        return "UPDATE OR ABORT `draft_tabe_sheet_recipe` SET `id` = ?,`draft_evvevan_id` = ?,`evvevan_dish_id` = ?,`photo` = ?,`type` = ?,`recipe_id` = ?,`title` = ?,`ingredients` = ?,`energy` = ?,`salt` = ?,`protein` = ?,`potassium` = ?,`phosphorus` = ?,`photo_url` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DraftEvveVanRecipe value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDraftEvvevanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDraftEvvevanId());
        }
        if (value.getEvvevanDishId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEvvevanDishId());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getPhoto());
        }
        // The update writes type through the same helper as the insert, so a null type throws
        // before the UPDATE runs.
        stmt.bindString(5, __DraftEvvevanMealEntityType_enumToString(value.getType()));
        final Recipe _tmpRecipe = value.getRecipe();
        // recipe_id is rewritten on every update, so changing the embedded Recipe's id changes
        // which rows deleteByRecipeId will later match.
        stmt.bindLong(6, _tmpRecipe.getRecipeId());
        if (_tmpRecipe.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmpRecipe.getTitle());
        }
        if (_tmpRecipe.getIngredients() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpRecipe.getIngredients());
        }
        if (_tmpRecipe.getEnergy() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmpRecipe.getEnergy());
        }
        if (_tmpRecipe.getSalt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmpRecipe.getSalt());
        }
        if (_tmpRecipe.getProtein() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpRecipe.getProtein());
        }
        if (_tmpRecipe.getPotassium() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpRecipe.getPotassium());
        }
        if (_tmpRecipe.getPhosphorus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpRecipe.getPhosphorus());
        }
        if (_tmpRecipe.getPhotoUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmpRecipe.getPhotoUrl());
        }
        // Placeholder 15 is the WHERE key. A null id binds NULL, and id = NULL is never true in
        // SQL, so such an entity updates no row.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
      }
    };
    // Food update adapter, with the same fifteen-placeholder layout as the recipe update over the
    // food columns.
    this.__updateAdapterOfDraftEvveVanFood = new EntityDeletionOrUpdateAdapter<DraftEvveVanFood>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `draft_tabe_sheet_food` SET `id` = ?,`draft_evvevan_id` = ?,`evvevan_dish_id` = ?,`dish_id` = ?,`photo` = ?,`type` = ?,`food_id` = ?,`display_name` = ?,`food_nutrition_id` = ?,`gram` = ?,`kind` = ?,`photo_url` = ?,`title` = ?,`unit` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DraftEvveVanFood value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDraftEvvevanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDraftEvvevanId());
        }
        if (value.getEvvevanDishId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEvvevanDishId());
        }
        if (value.getDishId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDishId());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.getPhoto());
        }
        stmt.bindString(6, __DraftEvvevanMealEntityType_enumToString(value.getType()));
        final Food _tmpFood = value.getFood();
        // food_id is rewritten on every update, so changing the embedded Food's id changes which
        // rows deleteByFoodId will match.
        stmt.bindLong(7, _tmpFood.getFoodId());
        if (_tmpFood.getDisplayName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmpFood.getDisplayName());
        }
        stmt.bindLong(9, _tmpFood.getFoodNutritionId());
        stmt.bindLong(10, _tmpFood.getGram());
        if (_tmpFood.getKind() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmpFood.getKind());
        }
        if (_tmpFood.getPhotoUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpFood.getPhotoUrl());
        }
        if (_tmpFood.getTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpFood.getTitle());
        }
        if (_tmpFood.getUnit() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmpFood.getUnit());
        }
        // WHERE key, bound last. As with recipes, a null id matches nothing.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
      }
    };
    // Parent update adapter used by updateDraftEvveVan: eight SET columns plus the WHERE id.
    this.__updateAdapterOfDraftEvveVan = new EntityDeletionOrUpdateAdapter<DraftEvveVan>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `draft_tabe_sheet` SET `id` = ?,`evvevan_id` = ?,`had_on` = ?,`started_having_at` = ?,`ended_having_at` = ?,`timing` = ?,`skipped` = ?,`memo` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DraftEvveVan value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getEvvevanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getEvvevanId());
        }
        if (value.getHadOn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHadOn());
        }
        if (value.getStartedHavingAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartedHavingAt());
        }
        if (value.getEndedHavingAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndedHavingAt());
        }
        // Timing goes through the same converter as on insert, so an update stores exactly what a
        // fresh insert of the same object would.
        final String _tmp = __evveVanTimingConverter.evveVanTimingToString(value.getTiming());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // skipped uses the same 1, 0 or NULL encoding as the insert.
        final Integer _tmp_1;
        if (value.getSkipped() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSkipped() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
        if (value.getMemo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMemo());
        }
        // The WHERE id is number 9 here because DraftEvveVan has eight columns.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
      }
    };
    // Memo meal update. The SET list covers seven columns and leaves user_memo_meal_id out, so an
    // update never changes the value the insert stored there.
    this.__updateAdapterOfDraftEvveVanUserMemoMeal = new EntityDeletionOrUpdateAdapter<DraftEvveVanUserMemoMeal>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `draft_tabe_sheet_user_memo_meal` SET `id` = ?,`draft_evvevan_id` = ?,`evvevan_dish_id` = ?,`memo` = ?,`photo` = ?,`photo_url` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DraftEvveVanUserMemoMeal value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDraftEvvevanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDraftEvvevanId());
        }
        if (value.getEvvevanDishId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEvvevanDishId());
        }
        if (value.getMemo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMemo());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindBlob(5, value.getPhoto());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhotoUrl());
        }
        stmt.bindString(7, __DraftEvvevanMealEntityType_enumToString(value.getType()));
        // Placeholder 8 is the WHERE id, right after the seven SET values.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
    // Matches on recipe_id, the embedded Recipe's id, with one placeholder bound for each call.
    this.__preparedStmtOfDeleteByRecipeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM draft_tabe_sheet_recipe WHERE recipe_id = ?";
      }
    };
    // Matches on food_id, the embedded Food's id, not on the row's own id.
    this.__preparedStmtOfDeleteByFoodId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM draft_tabe_sheet_food WHERE food_id = ?";
      }
    };
    // Matches on user_memo_meal_id. The lower-case where is the same keyword to SQLite.
    this.__preparedStmtOfDeleteByUserMemoMealId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM draft_tabe_sheet_user_memo_meal where user_memo_meal_id = ?";
      }
    };
    // Matches on user_telletia_menu_id, the column the insert fills from the row's id or the next
    // sequence value.
    this.__preparedStmtOfDeleteByUserTelletiaMenuId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM draft_tabe_sheet_user_telletia_menu where user_telletia_menu_id = ?";
      }
    };
    // No WHERE clause: removes every parent row at once, leaving the child tables as they are.
    this.__preparedStmtOfDeleteDraftEvveVan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM draft_tabe_sheet";
      }
    };
    // Empties the recipe child table for all drafts.
    this.__preparedStmtOfDeleteDraftEvveVanRecipes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM draft_tabe_sheet_recipe";
      }
    };
    // Empties the food child table for all drafts.
    this.__preparedStmtOfDeleteDraftEvveVanFoods = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM draft_tabe_sheet_food";
      }
    };
    // Empties the memo meal child table for all drafts.
    this.__preparedStmtOfDeleteDraftEvveVanUserMemoMeals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM draft_tabe_sheet_user_memo_meal";
      }
    };
    // Empties the nutrition table for all drafts.
    this.__preparedStmtOfDeleteDraftEvveVanNutritions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM draft_tabe_sheet_nutrition";
      }
    };
    // Empties the other-nutrition table for all drafts.
    this.__preparedStmtOfDeleteDraftEvveVanOtherNutritions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM draft_tabe_sheet_other_nutrition";
      }
    };
    // Empties the total-nutrition table for all drafts.
    this.__preparedStmtOfDeleteDraftEvveVanTotalNutritions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM draft_tabe_sheet_total_nutrition";
      }
    };
  }

  /**
   * Inserts the parent row and returns the rowid that executeInsert reports for it. Child rows
   * need that value in draft_evvevan_id for getDraftEvveVan to gather them under this parent.
   */
  @Override
  public Object insertDraftEvveVan(final DraftEvveVan draftEvveVan,
      final Continuation<? super Long> arg1) {
    // CoroutinesRoom.execute with true runs the callable on Room's transaction dispatcher and
    // suspends the caller until it finishes. The Long the callable returns becomes the suspend
    // function's result.
    return CoroutinesRoom.execute(__db, true,
        new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the transaction back, so a failed call leaves no row behind.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDraftEvveVan.insertAndReturnId(draftEvveVan);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Inserts the whole list in one transaction: if any row throws, none of the list stays. An empty
   * list runs no insert and still returns Unit.
   */
  @Override
  public Object insertAllDraftEvveVanRecipe(
      final List<DraftEvveVanRecipe> draftEvveVanRecipe,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter reuses one compiled statement, rebinding and executing it once per element
          // in list order. A later element with the same id replaces an earlier one because of OR
          // REPLACE.
          __insertionAdapterOfDraftEvveVanRecipe.insert(draftEvveVanRecipe);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Same all-or-nothing list insert, for food rows.
   */
  @Override
  public Object insertAllDraftEvveVanFood(final List<DraftEvveVanFood> draftEvveVanFood,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDraftEvveVanFood.insert(draftEvveVanFood);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Each element runs its own INSERT, so the sequence subquery for user_memo_meal_id is evaluated
   * again for every row against whatever sqlite_sequence holds at that moment, including changes
   * from earlier rows in the same list.
   */
  @Override
  public Object insertAllDraftEvveVanUserMemoMeal(
      final List<DraftEvveVanUserMemoMeal> draftEvveVanUserMemoMeal,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDraftEvveVanUserMemoMeal.insert(draftEvveVanUserMemoMeal);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Telletia menu list insert; the per-row sequence evaluation works as for memo meals, against
   * this table's own sqlite_sequence entry.
   */
  @Override
  public Object insertAllDraftEvveVanUserTelletiaMenu(
      final List<DraftEvveVanUserTelletiaMenu> draftEvveVanUserTelletiaMenu,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDraftEvveVanUserTelletiaMenu.insert(draftEvveVanUserTelletiaMenu);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Writes nutrition rows in one transaction. OR REPLACE means a list carrying existing ids
   * overwrites those rows rather than adding copies.
   */
  @Override
  public Object insertDraftEvveVanNutrition(final List<DraftEvveVanNutrition> data,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDraftEvveVanNutrition.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Same list insert for the other-nutrition table.
   */
  @Override
  public Object insertDraftEvveVanOtherNutrition(final List<DraftEvveVanOtherNutrition> data,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDraftEvveVanOtherNutrition.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Same list insert for the total-nutrition table.
   */
  @Override
  public Object insertDraftEvveVanTotalNutrition(final List<DraftEvveVanTotalNutrition> data,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDraftEvveVanTotalNutrition.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Runs one UPDATE for the parent row. The row count that handle returns is dropped, so an id
   * with no row is a silent no-op rather than an error.
   */
  @Override
  public Object updateDraftEvveVan(final DraftEvveVan data,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDraftEvveVan.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * handleMultiple runs one UPDATE per element and sums the counts, which this method discards.
   * All of them run inside one transaction, so an abort on any element undoes the elements before
   * it.
   */
  @Override
  public Object updateAllDraftEvveVanRecipe(final List<DraftEvveVanRecipe> data,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDraftEvveVanRecipe.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Food list update; one transaction around all elements.
   */
  @Override
  public Object updateAllDraftEvveVanFood(final List<DraftEvveVanFood> data,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same per-id, all-or-nothing behaviour as updateAllDraftEvveVanRecipe.
          __updateAdapterOfDraftEvveVanFood.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Single memo meal update in its own transaction; user_memo_meal_id is not touched.
   */
  @Override
  public Object updateDraftEvveVanUserMemoMeal(final DraftEvveVanUserMemoMeal data,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDraftEvveVanUserMemoMeal.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Deletes by recipe_id, the embedded Recipe's id, not by the row's own id. Every draft recipe
   * row pointing at that recipe goes, whichever draft it belongs to. getDraftEvveVanRecipe, by
   * contrast, looks rows up by id.
   */
  @Override
  public void deleteByRecipeId(final int id) {
    // Room checks here that this blocking call is not made from the context of a suspending Room
    // transaction, and throws IllegalStateException if it is.
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and given back in the outer
    // finally, whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecipeId.acquire();
    int _argIndex = 1;
    // The int id is widened to long for binding and compared with recipe_id.
    _stmt.bindLong(_argIndex, id);
    try {
      // beginTransaction makes Room reject this call on the main thread unless the database allows
      // main-thread queries, so callers run it on a background thread.
      __db.beginTransaction();
      try {
        // The number of deleted rows is not used. Deleting an id that no row holds is not an
        // error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByRecipeId.release(_stmt);
    }
  }

  /**
   * Deletes by food_id, so every draft food row for that food goes. getDraftEvveVanFood looks
   * rows up by id instead.
   */
  @Override
  public void deleteByFoodId(final int id) {
    // Same blocking scheme as deleteByRecipeId: check, acquire, bind, delete inside a transaction,
    // release.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFoodId.acquire();
    int _argIndex = 1;
    // Binds the food id that rows must hold in food_id. Zero, one or many rows may go, from any
    // draft.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByFoodId.release(_stmt);
    }
  }

  /**
   * Deletes by user_memo_meal_id, which the insert fills with the row id, and takes a long,
   * unlike the int used by the recipe and food deletes, which match on recipe_id and food_id.
   */
  @Override
  public void deleteByUserMemoMealId(final long id) {
    // Blocking like the other id deletes, with the same main-thread and suspending-transaction
    // checks.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserMemoMealId.acquire();
    int _argIndex = 1;
    // Example: a memo meal row inserted with id null while seq was 7 holds 8 in user_memo_meal_id,
    // so passing 8 deletes it.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Runs inside its own transaction, so observers of the memo meal table see the deletion
        // only once it commits.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUserMemoMealId.release(_stmt);
    }
  }

  /**
   * Deletes one telletia menu row by its own id. An unknown id deletes nothing.
   */
  @Override
  public void deleteByUserTelletiaMenuId(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserTelletiaMenuId.acquire();
    int _argIndex = 1;
    // The id is matched against user_telletia_menu_id, which the insert filled from the row's id
    // or, when that was null, from the table's next sequence value.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The deleted-row count is dropped here as in the other id deletes.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUserTelletiaMenuId.release(_stmt);
    }
  }

  /**
   * Empties DraftEvveVan only; child rows stay. Children are matched to a draft by
   * draft_evvevan_id, so any left behind would be attached to a later draft only if it received
   * the same id.
   */
  @Override
  public Object deleteDraftEvveVan(final Continuation<? super Unit> arg0) {
    // Runs the whole-table delete in a suspending transaction. Flows observing draft_tabe_sheet,
    // including getDraftEvveVan, re-run after it commits.
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside the callable, so it is taken and released on the thread
        // that runs the transaction, not on the caller's thread.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDraftEvveVan.acquire();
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
          __preparedStmtOfDeleteDraftEvveVan.release(_stmt);
        }
      }
    }, arg0);
  }

  /**
   * Clears every recipe row regardless of draft. Each whole-table delete commits on its own, so a
   * flow from getDraftEvveVan may emit in between when several are called one after another.
   */
  @Override
  public Object deleteDraftEvveVanRecipes(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDraftEvveVanRecipes.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows went; the count is not passed on.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteDraftEvveVanRecipes.release(_stmt);
        }
      }
    }, arg0);
  }

  /**
   * Clears every food row, for all drafts, in its own transaction.
   */
  @Override
  public Object deleteDraftEvveVanFoods(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDraftEvveVanFoods.acquire();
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
          __preparedStmtOfDeleteDraftEvveVanFoods.release(_stmt);
        }
      }
    }, arg0);
  }

  /**
   * Clears every memo meal row. The sqlite_sequence entry the insert's IFNULL reads is a separate
   * table and is not reset by a DELETE, so later null-id inserts keep counting up from the old
   * seq.
   */
  @Override
  public Object deleteDraftEvveVanUserMemoMeals(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDraftEvveVanUserMemoMeals.acquire();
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
          __preparedStmtOfDeleteDraftEvveVanUserMemoMeals.release(_stmt);
        }
      }
    }, arg0);
  }

  /**
   * Clears every nutrition row, for all drafts.
   */
  @Override
  public Object deleteDraftEvveVanNutritions(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDraftEvveVanNutritions.acquire();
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
          __preparedStmtOfDeleteDraftEvveVanNutritions.release(_stmt);
        }
      }
    }, arg0);
  }

  /**
   * Clears every other-nutrition row, for all drafts.
   */
  @Override
  public Object deleteDraftEvveVanOtherNutritions(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDraftEvveVanOtherNutritions.acquire();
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
          __preparedStmtOfDeleteDraftEvveVanOtherNutritions.release(_stmt);
        }
      }
    }, arg0);
  }

  /**
   * Clears every total-nutrition row, for all drafts.
   */
  @Override
  public Object deleteDraftEvveVanTotalNutritions(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true,
        new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDraftEvveVanTotalNutritions.acquire();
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
          __preparedStmtOfDeleteDraftEvveVanTotalNutritions.release(_stmt);
        }
      }
    }, arg0);
  }

  /**
   * Suspends and returns the largest id in draft_tabe_sheet, or null when there is none. It is a
   * one-shot read, not a flow, so later inserts do not update a value already returned.
   */
  @Override
  public Object getDraftEvveVanId(final Continuation<? super Long> arg0) {
    // Reads the largest id, or null on an empty table.
    final String _sql = "SELECT MAX(id) FROM draft_tabe_sheet LIMIT 1";
    // The query object comes from Room's pool and goes back through release in the inner finally,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The callable runs on Room's transaction dispatcher, the same one the writes in this class
    // use.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Long _result;
            // MAX over an empty table still yields one row holding NULL, so the isNull branch is
            // what normally produces null. Example: rows with ids 3 and 9 give 9.
            if(_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getLong(0);
              }
            } else {
              _result = null;
            }
            // Marked successful even though nothing was written, so endTransaction commits instead
            // of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, arg0);
  }

  /**
   * Emits a DraftEvveVanWithDishes for one parent row, or null, on first collection and again
   * after each write to any of the eight tables.
   */
  @Override
  public Flow getDraftEvveVan() {
    // LIMIT 1 has no ORDER BY, so if the table ever holds more than one draft, SQLite does not
    // define which row comes back. getDraftEvveVanId uses the same LIMIT 1 and
    // deleteDraftEvveVan clears every row, so the table is treated as holding a single draft.
    final String _sql = "SELECT * FROM draft_tabe_sheet LIMIT 1";
    // Acquired once when the flow is built and reused by every re-run of the callable; it is
    // released only in the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow watches the parent table and all seven child tables, so a write to any of them
    // re-runs this callable and emits a fresh DraftEvveVanWithDishes. It reads inside a
    // transaction (the true flag), so the parent row and the child rows gathered for it come from
    // one consistent state of the database.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"draft_tabe_sheet_recipe","draft_tabe_sheet_food",
        "draft_tabe_sheet_user_memo_meal","draft_tabe_sheet_nutrition","draft_tabe_sheet_other_nutrition","draft_tabe_sheet_total_nutrition",
        "draft_tabe_sheet_user_telletia_menu","draft_tabe_sheet"}, new Callable<DraftEvveVanWithDishes>() {
      @Override
      public DraftEvveVanWithDishes call() throws Exception {
        __db.beginTransaction();
        try {
          // The parent cursor is passed true, which lets Room copy it into memory before use. The
          // cursor is walked twice, once to gather keys and once to build the result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are looked up by name and throw if a column is missing, so renaming a
            // column needs the entity and these strings changed together.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEvvevanId = CursorUtil.getColumnIndexOrThrow(_cursor, "evvevan_id");
            final int _cursorIndexOfHadOn = CursorUtil.getColumnIndexOrThrow(_cursor, "had_on");
            final int _cursorIndexOfStartedHavingAt = CursorUtil.getColumnIndexOrThrow(_cursor, "started_having_at");
            final int _cursorIndexOfEndedHavingAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ended_having_at");
            final int _cursorIndexOfTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "timing");
            final int _cursorIndexOfSkipped = CursorUtil.getColumnIndexOrThrow(_cursor, "skipped");
            final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            // One map per child kind, keyed by parent id. Each value is the very list later handed
            // to the result, so filling a map's lists fills the result.
            final LongSparseArray<ArrayList<DraftEvveVanRecipe>> _collectionDraftEvveVanRecipe = new LongSparseArray<ArrayList<DraftEvveVanRecipe>>();
            final LongSparseArray<ArrayList<DraftEvveVanFood>> _collectionDraftEvveVanFood = new LongSparseArray<ArrayList<DraftEvveVanFood>>();
            final LongSparseArray<ArrayList<DraftEvveVanUserMemoMeal>> _collectionDraftEvveVanUserMemoMeal = new LongSparseArray<ArrayList<DraftEvveVanUserMemoMeal>>();
            final LongSparseArray<ArrayList<DraftEvveVanNutrition>> _collectionDraftEvveVanNutrition = new LongSparseArray<ArrayList<DraftEvveVanNutrition>>();
            final LongSparseArray<ArrayList<DraftEvveVanOtherNutrition>> _collectionDraftEvveVanOtherNutrition = new LongSparseArray<ArrayList<DraftEvveVanOtherNutrition>>();
            final LongSparseArray<ArrayList<DraftEvveVanTotalNutrition>> _collectionDraftEvveVanTotalNutrition = new LongSparseArray<ArrayList<DraftEvveVanTotalNutrition>>();
            final LongSparseArray<ArrayList<DraftEvveVanUserTelletiaMenu>> _collectionDraftEvveVanUserTelletiaMenu = new LongSparseArray<ArrayList<DraftEvveVanUserTelletiaMenu>>();
            // First pass: every parent id seen gets an empty list in each of the seven maps before
            // any child query runs. The fetch methods only add to lists that already exist, so a
            // child row whose draft_evvevan_id was not registered here is never picked up.
            while (_cursor.moveToNext()) {
              // The same id is read seven times, once per map. With LIMIT 1 there is at most one
              // row, so each map ends with at most one key, and a NULL id registers none.
              final Long _tmpKey;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey != null) {
                if (!_collectionDraftEvveVanRecipe.containsKey(_tmpKey)) {
                  _collectionDraftEvveVanRecipe.put(_tmpKey, new ArrayList<DraftEvveVanRecipe>());
                }
              }
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_1 != null) {
                if (!_collectionDraftEvveVanFood.containsKey(_tmpKey_1)) {
                  _collectionDraftEvveVanFood.put(_tmpKey_1, new ArrayList<DraftEvveVanFood>());
                }
              }
              final Long _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_2 != null) {
                if (!_collectionDraftEvveVanUserMemoMeal.containsKey(_tmpKey_2)) {
                  _collectionDraftEvveVanUserMemoMeal.put(_tmpKey_2, new ArrayList<DraftEvveVanUserMemoMeal>());
                }
              }
              final Long _tmpKey_3;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_3 = null;
              } else {
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_3 != null) {
                if (!_collectionDraftEvveVanNutrition.containsKey(_tmpKey_3)) {
                  _collectionDraftEvveVanNutrition.put(_tmpKey_3, new ArrayList<DraftEvveVanNutrition>());
                }
              }
              final Long _tmpKey_4;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_4 != null) {
                if (!_collectionDraftEvveVanOtherNutrition.containsKey(_tmpKey_4)) {
                  _collectionDraftEvveVanOtherNutrition.put(_tmpKey_4, new ArrayList<DraftEvveVanOtherNutrition>());
                }
              }
              final Long _tmpKey_5;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_5 != null) {
                if (!_collectionDraftEvveVanTotalNutrition.containsKey(_tmpKey_5)) {
                  _collectionDraftEvveVanTotalNutrition.put(_tmpKey_5, new ArrayList<DraftEvveVanTotalNutrition>());
                }
              }
              final Long _tmpKey_6;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_6 = null;
              } else {
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_6 != null) {
                if (!_collectionDraftEvveVanUserTelletiaMenu.containsKey(_tmpKey_6)) {
                  _collectionDraftEvveVanUserTelletiaMenu.put(_tmpKey_6, new ArrayList<DraftEvveVanUserTelletiaMenu>());
                }
              }
            }
            // Rewinds to before the first row. The result is then built with moveToFirst, so it
            // does not depend on where the first pass stopped.
            _cursor.moveToPosition(-1);
            // These calls must come after the first pass, which creates the keys, and before the
            // lists are copied into the result. Each one fills the lists with child rows whose
            // draft_evvevan_id matches a gathered parent id. A draft with no children of a kind
            // keeps an empty list, never null.
            __fetchRelationshipDraftEvveVanRecipeAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanRecipe(_collectionDraftEvveVanRecipe);
            // Each fetch runs its own query inside this same transaction, so all seven read the
            // same committed state as the parent query.
            __fetchRelationshipDraftEvveVanFoodAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanFood(_collectionDraftEvveVanFood);
            __fetchRelationshipDraftEvveVanUserMemoMealAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanUserMemoMeal(_collectionDraftEvveVanUserMemoMeal);
            // The three nutrition fetches read three tables with the same column layout into three
            // separate maps, so rows never mix between the lists.
            __fetchRelationshipDraftEvveVanNutritionAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanNutrition(_collectionDraftEvveVanNutrition);
            __fetchRelationshipDraftEvveVanOtherNutritionAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanOtherNutrition(_collectionDraftEvveVanOtherNutrition);
            __fetchRelationshipDraftEvveVanTotalNutritionAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanTotalNutrition(_collectionDraftEvveVanTotalNutrition);
            __fetchRelationshipDraftEvveVanUserTelletiaMenuAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanUserTelletiaMenu(_collectionDraftEvveVanUserTelletiaMenu);
            final DraftEvveVanWithDishes _result;
            // An empty DraftEvveVan table makes the flow emit null, not an object with empty
            // lists. With LIMIT 1 there is at most one parent row to read.
            if(_cursor.moveToFirst()) {
              // Rebuilds the parent from the same cursor row, turning each NULL column into null
              // rather than a default value.
              final DraftEvveVan _tmpDraftEvveVan;
              final Long _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final Integer _tmpEvvevanId;
              if (_cursor.isNull(_cursorIndexOfEvvevanId)) {
                _tmpEvvevanId = null;
              } else {
                // evvevan_id comes back through getInt into an Integer, although the insert binds
                // it as a long.
                _tmpEvvevanId = _cursor.getInt(_cursorIndexOfEvvevanId);
              }
              final String _tmpHadOn;
              if (_cursor.isNull(_cursorIndexOfHadOn)) {
                _tmpHadOn = null;
              } else {
                _tmpHadOn = _cursor.getString(_cursorIndexOfHadOn);
              }
              final String _tmpStartedHavingAt;
              if (_cursor.isNull(_cursorIndexOfStartedHavingAt)) {
                _tmpStartedHavingAt = null;
              } else {
                _tmpStartedHavingAt = _cursor.getString(_cursorIndexOfStartedHavingAt);
              }
              final String _tmpEndedHavingAt;
              if (_cursor.isNull(_cursorIndexOfEndedHavingAt)) {
                _tmpEndedHavingAt = null;
              } else {
                _tmpEndedHavingAt = _cursor.getString(_cursorIndexOfEndedHavingAt);
              }
              final EvveVanTiming _tmpTiming;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTiming)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTiming);
              }
              // The converter receives null when the column is NULL. What it returns for null or
              // for a string it does not know is decided by EvveVanTimingConverter, not here.
              _tmpTiming = __evveVanTimingConverter.fromEvveVanTimingConverter(_tmp);
              final Boolean _tmpSkipped;
              final Integer _tmp_1;
              // NULL stays null; otherwise 0 gives false and any other number true, so a stored 1
              // reads back as true.
              if (_cursor.isNull(_cursorIndexOfSkipped)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfSkipped);
              }
              if (_tmp_1 == null) {
                _tmpSkipped = null;
              } else {
                _tmpSkipped = _tmp_1 != 0;
              }
              final String _tmpMemo;
              if (_cursor.isNull(_cursorIndexOfMemo)) {
                _tmpMemo = null;
              } else {
                _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
              }
              // Argument order is id, evvevan_id, had_on, started_having_at, ended_having_at,
              // timing, skipped, memo, the same order as the insert's columns.
              _tmpDraftEvveVan = new DraftEvveVan(_tmpId,_tmpEvvevanId,_tmpHadOn,_tmpStartedHavingAt,_tmpEndedHavingAt,_tmpTiming,_tmpSkipped,_tmpMemo);
              final ArrayList<DraftEvveVanRecipe> _tmpRecipes;
              final Long _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              }
              // For a non-null id the list comes from the map filled above, which has this key
              // because the first pass registered it. A null id falls back to a fresh empty list.
              if (_tmpKey_7 != null) {
                _tmpRecipes = _collectionDraftEvveVanRecipe.get(_tmpKey_7);
              } else {
                _tmpRecipes = new ArrayList<DraftEvveVanRecipe>();
              }
              final ArrayList<DraftEvveVanFood> _tmpFoods;
              final Long _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_8 != null) {
                _tmpFoods = _collectionDraftEvveVanFood.get(_tmpKey_8);
              } else {
                _tmpFoods = new ArrayList<DraftEvveVanFood>();
              }
              final ArrayList<DraftEvveVanUserMemoMeal> _tmpUserMemoMeal;
              final Long _tmpKey_9;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_9 = null;
              } else {
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_9 != null) {
                _tmpUserMemoMeal = _collectionDraftEvveVanUserMemoMeal.get(_tmpKey_9);
              } else {
                _tmpUserMemoMeal = new ArrayList<DraftEvveVanUserMemoMeal>();
              }
              final ArrayList<DraftEvveVanNutrition> _tmpNutritionsOfEvvevan;
              final Long _tmpKey_10;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_10 = null;
              } else {
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_10 != null) {
                // The same key lookup repeats for each remaining kind; a draft with no rows of a
                // kind gets the empty list the first pass created.
                _tmpNutritionsOfEvvevan = _collectionDraftEvveVanNutrition.get(_tmpKey_10);
              } else {
                _tmpNutritionsOfEvvevan = new ArrayList<DraftEvveVanNutrition>();
              }
              final ArrayList<DraftEvveVanOtherNutrition> _tmpOtherNutritionsOfEvvevan;
              final Long _tmpKey_11;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_11 = null;
              } else {
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_11 != null) {
                _tmpOtherNutritionsOfEvvevan = _collectionDraftEvveVanOtherNutrition.get(_tmpKey_11);
              } else {
                _tmpOtherNutritionsOfEvvevan = new ArrayList<DraftEvveVanOtherNutrition>();
              }
              final ArrayList<DraftEvveVanTotalNutrition> _tmpTotalNutritionsOfEvvevan;
              final Long _tmpKey_12;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_12 = null;
              } else {
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_12 != null) {
                _tmpTotalNutritionsOfEvvevan = _collectionDraftEvveVanTotalNutrition.get(_tmpKey_12);
              } else {
                _tmpTotalNutritionsOfEvvevan = new ArrayList<DraftEvveVanTotalNutrition>();
              }
              final ArrayList<DraftEvveVanUserTelletiaMenu> _tmpUserTelletiaMenu;
              final Long _tmpKey_13;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_13 = null;
              } else {
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              }
              if (_tmpKey_13 != null) {
                _tmpUserTelletiaMenu = _collectionDraftEvveVanUserTelletiaMenu.get(_tmpKey_13);
              } else {
                _tmpUserTelletiaMenu = new ArrayList<DraftEvveVanUserTelletiaMenu>();
              }
              // Argument order here is recipes, foods, user memo meals, then the three nutrition
              // lists, then the telletia menus. It differs from the order of the fetch calls
              // above, so the two sequences must be kept straight separately.
              _result = new DraftEvveVanWithDishes(_tmpDraftEvveVan,_tmpRecipes,_tmpFoods,_tmpUserMemoMeal,_tmpNutritionsOfEvvevan,_tmpOtherNutritionsOfEvvevan,_tmpTotalNutritionsOfEvvevan,_tmpUserTelletiaMenu);
            } else {
              // An empty table gives a null emission. The child fetches above then ran on empty
              // maps and issued no queries.
              _result = null;
            }
            // Committing here ends the read-only transaction cleanly; if building the result
            // threw, this line is skipped and endTransaction rolls back instead.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query object when the callable is garbage collected, since every
        // re-run of the flow keeps using it until then.
        _statement.release();
      }
    });
  }

  /**
   * Emits the full list on first collection and again after every write to DraftEvveVanRecipe.
   * Rows of every draft are included, with no filter by draft. No transaction is used because only
   * one table is read.
   */
  @Override
  public Flow getDraftEvveVanRecipes() {
    // Unfiltered: every recipe row of every draft, in whatever order SQLite returns them, as there
    // is no ORDER BY.
    final String _sql = "SELECT * FROM draft_tabe_sheet_recipe";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only draft_tabe_sheet_recipe is observed, so writes to the other tables do not re-run this
    // query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"draft_tabe_sheet_recipe"}, new Callable<List<DraftEvveVanRecipe>>() {
      @Override
      public List<DraftEvveVanRecipe> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDraftEvvevanId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_evvevan_id");
          final int _cursorIndexOfEvvevanDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "evvevan_dish_id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipe_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfPotassium = CursorUtil.getColumnIndexOrThrow(_cursor, "potassium");
          final int _cursorIndexOfPhosphorus = CursorUtil.getColumnIndexOrThrow(_cursor, "phosphorus");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          // Capacity is preset to the row count, so the list does not grow while it is filled.
          final List<DraftEvveVanRecipe> _result = new ArrayList<DraftEvveVanRecipe>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DraftEvveVanRecipe _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpDraftEvvevanId;
            if (_cursor.isNull(_cursorIndexOfDraftEvvevanId)) {
              _tmpDraftEvvevanId = null;
            } else {
              _tmpDraftEvvevanId = _cursor.getLong(_cursorIndexOfDraftEvvevanId);
            }
            final Integer _tmpEvvevanDishId;
            if (_cursor.isNull(_cursorIndexOfEvvevanDishId)) {
              _tmpEvvevanDishId = null;
            } else {
              _tmpEvvevanDishId = _cursor.getInt(_cursorIndexOfEvvevanDishId);
            }
            final byte[] _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
            }
            final DraftEvvevanMealEntityType _tmpType;
            // The type column is read with no null check. A NULL there reaches the switch in
            // __DraftEvvevanMealEntityType_stringToEnum as null and throws; the writers in this
            // class always store a name.
            _tmpType = __DraftEvvevanMealEntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final Recipe _tmpRecipe;
            final int _tmpRecipeId;
            // recipe_id is read as a plain int; a NULL comes back from the cursor as 0.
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
            // Recipe is rebuilt from columns 6 to 14 in their table order.
            _tmpRecipe = new Recipe(_tmpRecipeId,_tmpTitle,_tmpIngredients,_tmpEnergy,_tmpSalt,_tmpProtein,_tmpPotassium,_tmpPhosphorus,_tmpPhotoUrl);
            // The row constructor takes the Recipe before the type, the reverse of their column
            // order.
            _item = new DraftEvveVanRecipe(_tmpId,_tmpDraftEvvevanId,_tmpEvvevanDishId,_tmpPhoto,_tmpRecipe,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same release-on-finalize as the other flows; the query stays bound while the flow can
        // still re-run.
        _statement.release();
      }
    });
  }

  /**
   * Same as getDraftEvveVanRecipes, for all DraftEvveVanFood rows.
   */
  @Override
  public Flow getDraftEvveVanFoods() {
    // All food rows of all drafts, with no filter and no ORDER BY.
    final String _sql = "SELECT * FROM draft_tabe_sheet_food";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs only on writes to draft_tabe_sheet_food.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"draft_tabe_sheet_food"}, new Callable<List<DraftEvveVanFood>>() {
      @Override
      public List<DraftEvveVanFood> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDraftEvvevanId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_evvevan_id");
          final int _cursorIndexOfEvvevanDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "evvevan_dish_id");
          final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "food_id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfFoodNutritionId = CursorUtil.getColumnIndexOrThrow(_cursor, "food_nutrition_id");
          final int _cursorIndexOfGram = CursorUtil.getColumnIndexOrThrow(_cursor, "gram");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final List<DraftEvveVanFood> _result = new ArrayList<DraftEvveVanFood>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DraftEvveVanFood _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpDraftEvvevanId;
            if (_cursor.isNull(_cursorIndexOfDraftEvvevanId)) {
              _tmpDraftEvvevanId = null;
            } else {
              _tmpDraftEvvevanId = _cursor.getLong(_cursorIndexOfDraftEvvevanId);
            }
            final Integer _tmpEvvevanDishId;
            if (_cursor.isNull(_cursorIndexOfEvvevanDishId)) {
              _tmpEvvevanDishId = null;
            } else {
              _tmpEvvevanDishId = _cursor.getInt(_cursorIndexOfEvvevanDishId);
            }
            final Integer _tmpDishId;
            if (_cursor.isNull(_cursorIndexOfDishId)) {
              _tmpDishId = null;
            } else {
              _tmpDishId = _cursor.getInt(_cursorIndexOfDishId);
            }
            final byte[] _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
            }
            final DraftEvvevanMealEntityType _tmpType;
            // Same unguarded type read as for recipes; a NULL type throws.
            _tmpType = __DraftEvvevanMealEntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final Food _tmpFood;
            final int _tmpFoodId;
            // food_id, food_nutrition_id and gram have no null branch, so a NULL reads as 0.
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
            // Food takes its eight fields in column order, food_id through unit.
            _tmpFood = new Food(_tmpFoodId,_tmpDisplayName,_tmpFoodNutritionId,_tmpGram,_tmpKind,_tmpPhotoUrl,_tmpTitle,_tmpUnit);
            // dish_id follows evvevan_dish_id, and the Food again comes before the type.
            _item = new DraftEvveVanFood(_tmpId,_tmpDraftEvvevanId,_tmpEvvevanDishId,_tmpDishId,_tmpPhoto,_tmpFood,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Looks rows up by their own id column, despite the parameter name recipeId. Rows for a given
   * recipe are matched on recipe_id, as deleteByRecipeId does. The flow emits null while no row
   * has this id and re-emits after any write to DraftEvveVanRecipe, even to unrelated rows.
   */
  @Override
  public Flow getDraftEvveVanRecipe(final long recipeId) {
    // One row by id; LIMIT 1 stops after the first match.
    final String _sql = "SELECT * FROM draft_tabe_sheet_recipe WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here, so every re-run of the flow looks up the same value.
    _statement.bindLong(_argIndex, recipeId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"draft_tabe_sheet_recipe"}, new Callable<DraftEvveVanRecipe>() {
      @Override
      public DraftEvveVanRecipe call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDraftEvvevanId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_evvevan_id");
          final int _cursorIndexOfEvvevanDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "evvevan_dish_id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipe_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredients");
          final int _cursorIndexOfEnergy = CursorUtil.getColumnIndexOrThrow(_cursor, "energy");
          final int _cursorIndexOfSalt = CursorUtil.getColumnIndexOrThrow(_cursor, "salt");
          final int _cursorIndexOfProtein = CursorUtil.getColumnIndexOrThrow(_cursor, "protein");
          final int _cursorIndexOfPotassium = CursorUtil.getColumnIndexOrThrow(_cursor, "potassium");
          final int _cursorIndexOfPhosphorus = CursorUtil.getColumnIndexOrThrow(_cursor, "phosphorus");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final DraftEvveVanRecipe _result;
          // No row with this id gives a null emission, and the flow keeps emitting null until such
          // a row is written.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpDraftEvvevanId;
            if (_cursor.isNull(_cursorIndexOfDraftEvvevanId)) {
              _tmpDraftEvvevanId = null;
            } else {
              _tmpDraftEvvevanId = _cursor.getLong(_cursorIndexOfDraftEvvevanId);
            }
            final Integer _tmpEvvevanDishId;
            if (_cursor.isNull(_cursorIndexOfEvvevanDishId)) {
              _tmpEvvevanDishId = null;
            } else {
              _tmpEvvevanDishId = _cursor.getInt(_cursorIndexOfEvvevanDishId);
            }
            final byte[] _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
            }
            final DraftEvvevanMealEntityType _tmpType;
            _tmpType = __DraftEvvevanMealEntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final Recipe _tmpRecipe;
            final int _tmpRecipeId;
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
            _tmpRecipe = new Recipe(_tmpRecipeId,_tmpTitle,_tmpIngredients,_tmpEnergy,_tmpSalt,_tmpProtein,_tmpPotassium,_tmpPhosphorus,_tmpPhotoUrl);
            // Built the same way as each element of getDraftEvveVanRecipes, so single and list
            // reads give equal objects for the same row.
            _result = new DraftEvveVanRecipe(_tmpId,_tmpDraftEvvevanId,_tmpEvvevanDishId,_tmpPhoto,_tmpRecipe,_tmpType);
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
   * Like getDraftEvveVanRecipe, foodId is compared with the row's id, not with food_id, the column
   * deleteByFoodId matches.
   */
  @Override
  public Flow getDraftEvveVanFood(final long foodId) {
    final String _sql = "SELECT * FROM draft_tabe_sheet_food WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once; the flow keeps querying this id for its whole life.
    _statement.bindLong(_argIndex, foodId);
    // Any write to the food table re-runs the lookup, even one that does not touch this id, and
    // the same row is emitted again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"draft_tabe_sheet_food"}, new Callable<DraftEvveVanFood>() {
      @Override
      public DraftEvveVanFood call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDraftEvvevanId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_evvevan_id");
          final int _cursorIndexOfEvvevanDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "evvevan_dish_id");
          final int _cursorIndexOfDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "dish_id");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "food_id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfFoodNutritionId = CursorUtil.getColumnIndexOrThrow(_cursor, "food_nutrition_id");
          final int _cursorIndexOfGram = CursorUtil.getColumnIndexOrThrow(_cursor, "gram");
          final int _cursorIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final DraftEvveVanFood _result;
          // No matching row yields null instead of throwing.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpDraftEvvevanId;
            if (_cursor.isNull(_cursorIndexOfDraftEvvevanId)) {
              _tmpDraftEvvevanId = null;
            } else {
              _tmpDraftEvvevanId = _cursor.getLong(_cursorIndexOfDraftEvvevanId);
            }
            final Integer _tmpEvvevanDishId;
            if (_cursor.isNull(_cursorIndexOfEvvevanDishId)) {
              _tmpEvvevanDishId = null;
            } else {
              _tmpEvvevanDishId = _cursor.getInt(_cursorIndexOfEvvevanDishId);
            }
            final Integer _tmpDishId;
            if (_cursor.isNull(_cursorIndexOfDishId)) {
              _tmpDishId = null;
            } else {
              _tmpDishId = _cursor.getInt(_cursorIndexOfDishId);
            }
            final byte[] _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
            }
            final DraftEvvevanMealEntityType _tmpType;
            _tmpType = __DraftEvvevanMealEntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final Food _tmpFood;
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
            _tmpFood = new Food(_tmpFoodId,_tmpDisplayName,_tmpFoodNutritionId,_tmpGram,_tmpKind,_tmpPhotoUrl,_tmpTitle,_tmpUnit);
            _result = new DraftEvveVanFood(_tmpId,_tmpDraftEvvevanId,_tmpEvvevanDishId,_tmpDishId,_tmpPhoto,_tmpFood,_tmpType);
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
        // Releases the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Looks up one telletia menu row by its own id. The flow emits null while it is absent and
   * re-emits on any write to the table.
   */
  @Override
  public Flow getDraftEvveVanUserTelletiaMenu(
      final long userTelletiaMenuId) {
    // Only ten columns are mapped out of SELECT *; user_telletia_menu_id is returned by the query
    // but ignored.
    final String _sql = "SELECT * FROM draft_tabe_sheet_user_telletia_menu WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The row's own id is bound, the same value the insert copies into user_telletia_menu_id when
    // one is given.
    _statement.bindLong(_argIndex, userTelletiaMenuId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"draft_tabe_sheet_user_telletia_menu"}, new Callable<DraftEvveVanUserTelletiaMenu>() {
      @Override
      public DraftEvveVanUserTelletiaMenu call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDraftEvvevanId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_evvevan_id");
          final int _cursorIndexOfEvvevanDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "evvevan_dish_id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final int _cursorIndexOfTelletiaMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "telletia_menu_id");
          final int _cursorIndexOfHadRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "had_ratio");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "store_name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final DraftEvveVanUserTelletiaMenu _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpDraftEvvevanId;
            if (_cursor.isNull(_cursorIndexOfDraftEvvevanId)) {
              _tmpDraftEvvevanId = null;
            } else {
              _tmpDraftEvvevanId = _cursor.getLong(_cursorIndexOfDraftEvvevanId);
            }
            final Integer _tmpEvvevanDishId;
            if (_cursor.isNull(_cursorIndexOfEvvevanDishId)) {
              _tmpEvvevanDishId = null;
            } else {
              _tmpEvvevanDishId = _cursor.getInt(_cursorIndexOfEvvevanDishId);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final byte[] _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final Integer _tmpTelletiaMenuId;
            if (_cursor.isNull(_cursorIndexOfTelletiaMenuId)) {
              _tmpTelletiaMenuId = null;
            } else {
              _tmpTelletiaMenuId = _cursor.getInt(_cursorIndexOfTelletiaMenuId);
            }
            final float _tmpHadRatio;
            // had_ratio has no null branch, so a NULL reads as 0.0.
            _tmpHadRatio = _cursor.getFloat(_cursorIndexOfHadRatio);
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            final DraftEvvevanMealEntityType _tmpType;
            _tmpType = __DraftEvvevanMealEntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            // Constructor order follows the columns from id to type.
            _result = new DraftEvveVanUserTelletiaMenu(_tmpId,_tmpDraftEvvevanId,_tmpEvvevanDishId,_tmpLabel,_tmpPhoto,_tmpPhotoUrl,_tmpTelletiaMenuId,_tmpHadRatio,_tmpStoreName,_tmpType);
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
        // Releases the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Looks up one memo meal row by its id. It emits null while there is none and re-emits on any
   * write to the memo meal table.
   */
  @Override
  public Flow getDraftEvveVanUserMemoMeal(
      final long userMemoMealId) {
    final String _sql = "SELECT * FROM draft_tabe_sheet_user_memo_meal WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once with the row's id.
    _statement.bindLong(_argIndex, userMemoMealId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"draft_tabe_sheet_user_memo_meal"}, new Callable<DraftEvveVanUserMemoMeal>() {
      @Override
      public DraftEvveVanUserMemoMeal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDraftEvvevanId = CursorUtil.getColumnIndexOrThrow(_cursor, "draft_evvevan_id");
          final int _cursorIndexOfEvvevanDishId = CursorUtil.getColumnIndexOrThrow(_cursor, "evvevan_dish_id");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          // type is the last mapped column; user_memo_meal_id, also in SELECT *, is not mapped.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final DraftEvveVanUserMemoMeal _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpDraftEvvevanId;
            if (_cursor.isNull(_cursorIndexOfDraftEvvevanId)) {
              _tmpDraftEvvevanId = null;
            } else {
              _tmpDraftEvvevanId = _cursor.getLong(_cursorIndexOfDraftEvvevanId);
            }
            final Integer _tmpEvvevanDishId;
            if (_cursor.isNull(_cursorIndexOfEvvevanDishId)) {
              _tmpEvvevanDishId = null;
            } else {
              _tmpEvvevanDishId = _cursor.getInt(_cursorIndexOfEvvevanDishId);
            }
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final byte[] _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final DraftEvvevanMealEntityType _tmpType;
            _tmpType = __DraftEvvevanMealEntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            // Constructor order: id, draft_evvevan_id, evvevan_dish_id, memo, photo, photo_url,
            // type.
            _result = new DraftEvveVanUserMemoMeal(_tmpId,_tmpDraftEvvevanId,_tmpEvvevanDishId,_tmpMemo,_tmpPhoto,_tmpPhotoUrl,_tmpType);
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
        // Releases the pooled query once the callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Fills each list in _map with the DraftEvveVanRecipe rows whose draft_evvevan_id equals
   * that list's key. Keys with no matching rows keep their empty list. Rows belonging to ids that
   * are not keys are never selected.
   */
  private void __fetchRelationshipDraftEvveVanRecipeAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanRecipe(
      final LongSparseArray<ArrayList<DraftEvveVanRecipe>> _map) {
    // An empty map, which getDraftEvveVan produces when the parent table is empty, means no query
    // runs and nothing is filled.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches
    if (_map.size() > 999) {
      // More than 999 keys are not queried here directly. RelationUtil splits the map and passes
      // each smaller map back into this method, so every batch goes through the IN query below.
      androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, true, _tmpMap -> {
        __fetchRelationshipDraftEvveVanRecipeAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanRecipe(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Columns are named explicitly, so their positions are fixed; the constant indexes below
    // depend on this exact order.
    _stringBuilder.append("SELECT `id`,`draft_evvevan_id`,`evvevan_dish_id`,`photo`,`type`,`recipe_id`,`title`,`ingredients`,`energy`,`salt`,`protein`,`potassium`,`phosphorus`,`photo_url` FROM `draft_tabe_sheet_recipe` WHERE `draft_evvevan_id` IN (");
    final int _inputSize = _map.size();
    // One ? per key; for keys 4 and 7 the clause ends IN (?,?).
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Argument count equals key count, as the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // keyAt walks the keys in ascending order and binds them to placeholders 1 to n.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs on the caller's thread inside getDraftEvveVan's transaction, with no cursor copy and no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex, unlike getColumnIndexOrThrow, returns -1 for a missing column; the method
      // then returns with the lists still empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "draft_evvevan_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indexes 0 to 13 are positions in the explicit SELECT list above, not looked up by name.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDraftEvvevanId = 1;
      final int _cursorIndexOfEvvevanDishId = 2;
      final int _cursorIndexOfPhoto = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfRecipeId = 5;
      final int _cursorIndexOfTitle = 6;
      final int _cursorIndexOfIngredients = 7;
      final int _cursorIndexOfEnergy = 8;
      final int _cursorIndexOfSalt = 9;
      final int _cursorIndexOfProtein = 10;
      final int _cursorIndexOfPotassium = 11;
      final int _cursorIndexOfPhosphorus = 12;
      final int _cursorIndexOfPhotoUrl = 13;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // A child row with a NULL draft_evvevan_id cannot belong to any draft and is skipped.
        if (_tmpKey != null) {
          // The key picks the list to append to. A key not in this map yields null, and the row is
          // skipped.
          final ArrayList<DraftEvveVanRecipe> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DraftEvveVanRecipe _item_1;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpDraftEvvevanId;
            if (_cursor.isNull(_cursorIndexOfDraftEvvevanId)) {
              _tmpDraftEvvevanId = null;
            } else {
              _tmpDraftEvvevanId = _cursor.getLong(_cursorIndexOfDraftEvvevanId);
            }
            final Integer _tmpEvvevanDishId;
            if (_cursor.isNull(_cursorIndexOfEvvevanDishId)) {
              _tmpEvvevanDishId = null;
            } else {
              _tmpEvvevanDishId = _cursor.getInt(_cursorIndexOfEvvevanDishId);
            }
            final byte[] _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
            }
            final DraftEvvevanMealEntityType _tmpType;
            _tmpType = __DraftEvvevanMealEntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final Recipe _tmpRecipe;
            final int _tmpRecipeId;
            // recipe_id reads as 0 when NULL, as in the other recipe reads.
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
            _tmpRecipe = new Recipe(_tmpRecipeId,_tmpTitle,_tmpIngredients,_tmpEnergy,_tmpSalt,_tmpProtein,_tmpPotassium,_tmpPhosphorus,_tmpPhotoUrl);
            _item_1 = new DraftEvveVanRecipe(_tmpId,_tmpDraftEvvevanId,_tmpEvvevanDishId,_tmpPhoto,_tmpRecipe,_tmpType);
            // Rows land in their draft's list in cursor order; with no ORDER BY, that order is not
            // fixed by the query.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same scheme as the recipe fetch above, for DraftEvveVanFood rows, including the batching and
   * the early returns.
   */
  private void __fetchRelationshipDraftEvveVanFoodAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanFood(
      final LongSparseArray<ArrayList<DraftEvveVanFood>> _map) {
    // Food fetch: an empty map returns at once.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches
    if (_map.size() > 999) {
      // Batches of keys come back into this method, the same as in the recipe fetch.
      androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, true, _tmpMap -> {
        __fetchRelationshipDraftEvveVanFoodAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanFood(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Fourteen named columns matching the constant indexes 0 to 13 below.
    _stringBuilder.append("SELECT `id`,`draft_evvevan_id`,`evvevan_dish_id`,`dish_id`,`photo`,`type`,`food_id`,`display_name`,`food_nutrition_id`,`gram`,`kind`,`photo_url`,`title`,`unit` FROM `draft_tabe_sheet_food` WHERE `draft_evvevan_id` IN (");
    final int _inputSize = _map.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A missing draft_evvevan_id column ends the method with the food lists untouched.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "draft_evvevan_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDraftEvvevanId = 1;
      final int _cursorIndexOfEvvevanDishId = 2;
      final int _cursorIndexOfDishId = 3;
      final int _cursorIndexOfPhoto = 4;
      final int _cursorIndexOfType = 5;
      final int _cursorIndexOfFoodId = 6;
      final int _cursorIndexOfDisplayName = 7;
      final int _cursorIndexOfFoodNutritionId = 8;
      final int _cursorIndexOfGram = 9;
      final int _cursorIndexOfKind = 10;
      final int _cursorIndexOfPhotoUrl = 11;
      final int _cursorIndexOfTitle = 12;
      final int _cursorIndexOfUnit = 13;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Rows whose key is not in this map are skipped.
          final ArrayList<DraftEvveVanFood> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DraftEvveVanFood _item_1;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpDraftEvvevanId;
            if (_cursor.isNull(_cursorIndexOfDraftEvvevanId)) {
              _tmpDraftEvvevanId = null;
            } else {
              _tmpDraftEvvevanId = _cursor.getLong(_cursorIndexOfDraftEvvevanId);
            }
            final Integer _tmpEvvevanDishId;
            if (_cursor.isNull(_cursorIndexOfEvvevanDishId)) {
              _tmpEvvevanDishId = null;
            } else {
              _tmpEvvevanDishId = _cursor.getInt(_cursorIndexOfEvvevanDishId);
            }
            final Integer _tmpDishId;
            if (_cursor.isNull(_cursorIndexOfDishId)) {
              _tmpDishId = null;
            } else {
              _tmpDishId = _cursor.getInt(_cursorIndexOfDishId);
            }
            final byte[] _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
            }
            final DraftEvvevanMealEntityType _tmpType;
            _tmpType = __DraftEvvevanMealEntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            final Food _tmpFood;
            final int _tmpFoodId;
            _tmpFoodId = _cursor.getInt(_cursorIndexOfFoodId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final int _tmpFoodNutritionId;
            // food_nutrition_id and gram read as 0 when NULL.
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
            _tmpFood = new Food(_tmpFoodId,_tmpDisplayName,_tmpFoodNutritionId,_tmpGram,_tmpKind,_tmpPhotoUrl,_tmpTitle,_tmpUnit);
            _item_1 = new DraftEvveVanFood(_tmpId,_tmpDraftEvvevanId,_tmpEvvevanDishId,_tmpDishId,_tmpPhoto,_tmpFood,_tmpType);
            // Appended in cursor order to the list that getDraftEvveVan passes into the result.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same scheme as the recipe fetch, for DraftEvveVanUserMemoMeal rows.
   */
  private void __fetchRelationshipDraftEvveVanUserMemoMealAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanUserMemoMeal(
      final LongSparseArray<ArrayList<DraftEvveVanUserMemoMeal>> _map) {
    // Memo meal fetch. The SELECT leaves out user_memo_meal_id, so its value never reaches the
    // entity.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches
    if (_map.size() > 999) {
      androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, true, _tmpMap -> {
        __fetchRelationshipDraftEvveVanUserMemoMealAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanUserMemoMeal(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Seven columns, matching indexes 0 to 6 below.
    _stringBuilder.append("SELECT `id`,`draft_evvevan_id`,`evvevan_dish_id`,`memo`,`photo`,`photo_url`,`type` FROM `draft_tabe_sheet_user_memo_meal` WHERE `draft_evvevan_id` IN (");
    final int _inputSize = _map.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "draft_evvevan_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDraftEvvevanId = 1;
      final int _cursorIndexOfEvvevanDishId = 2;
      final int _cursorIndexOfMemo = 3;
      final int _cursorIndexOfPhoto = 4;
      final int _cursorIndexOfPhotoUrl = 5;
      final int _cursorIndexOfType = 6;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<DraftEvveVanUserMemoMeal> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DraftEvveVanUserMemoMeal _item_1;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpDraftEvvevanId;
            if (_cursor.isNull(_cursorIndexOfDraftEvvevanId)) {
              _tmpDraftEvvevanId = null;
            } else {
              _tmpDraftEvvevanId = _cursor.getLong(_cursorIndexOfDraftEvvevanId);
            }
            final Integer _tmpEvvevanDishId;
            if (_cursor.isNull(_cursorIndexOfEvvevanDishId)) {
              _tmpEvvevanDishId = null;
            } else {
              _tmpEvvevanDishId = _cursor.getInt(_cursorIndexOfEvvevanDishId);
            }
            final String _tmpMemo;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpMemo = null;
            } else {
              _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            }
            final byte[] _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final DraftEvvevanMealEntityType _tmpType;
            _tmpType = __DraftEvvevanMealEntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            _item_1 = new DraftEvveVanUserMemoMeal(_tmpId,_tmpDraftEvvevanId,_tmpEvvevanDishId,_tmpMemo,_tmpPhoto,_tmpPhotoUrl,_tmpType);
            // Appended to the list for this row's draft.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same scheme as the recipe fetch, for DraftEvveVanUserTelletiaMenu rows.
   */
  private void __fetchRelationshipDraftEvveVanUserTelletiaMenuAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanUserTelletiaMenu(
      final LongSparseArray<ArrayList<DraftEvveVanUserTelletiaMenu>> _map) {
    // Telletia menu fetch. user_telletia_menu_id is likewise left out of the SELECT.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches
    if (_map.size() > 999) {
      androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, true, _tmpMap -> {
        __fetchRelationshipDraftEvveVanUserTelletiaMenuAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanUserTelletiaMenu(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Ten columns, matching indexes 0 to 9 below.
    _stringBuilder.append("SELECT `id`,`draft_evvevan_id`,`evvevan_dish_id`,`label`,`photo`,`photo_url`,`telletia_menu_id`,`had_ratio`,`store_name`,`type` FROM `draft_tabe_sheet_user_telletia_menu` WHERE `draft_evvevan_id` IN (");
    final int _inputSize = _map.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "draft_evvevan_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDraftEvvevanId = 1;
      final int _cursorIndexOfEvvevanDishId = 2;
      final int _cursorIndexOfLabel = 3;
      final int _cursorIndexOfPhoto = 4;
      final int _cursorIndexOfPhotoUrl = 5;
      final int _cursorIndexOfTelletiaMenuId = 6;
      final int _cursorIndexOfHadRatio = 7;
      final int _cursorIndexOfStoreName = 8;
      final int _cursorIndexOfType = 9;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<DraftEvveVanUserTelletiaMenu> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DraftEvveVanUserTelletiaMenu _item_1;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpDraftEvvevanId;
            if (_cursor.isNull(_cursorIndexOfDraftEvvevanId)) {
              _tmpDraftEvvevanId = null;
            } else {
              _tmpDraftEvvevanId = _cursor.getLong(_cursorIndexOfDraftEvvevanId);
            }
            final Integer _tmpEvvevanDishId;
            if (_cursor.isNull(_cursorIndexOfEvvevanDishId)) {
              _tmpEvvevanDishId = null;
            } else {
              _tmpEvvevanDishId = _cursor.getInt(_cursorIndexOfEvvevanDishId);
            }
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            final byte[] _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getBlob(_cursorIndexOfPhoto);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final Integer _tmpTelletiaMenuId;
            if (_cursor.isNull(_cursorIndexOfTelletiaMenuId)) {
              _tmpTelletiaMenuId = null;
            } else {
              _tmpTelletiaMenuId = _cursor.getInt(_cursorIndexOfTelletiaMenuId);
            }
            final float _tmpHadRatio;
            // had_ratio reads as 0.0 when NULL.
            _tmpHadRatio = _cursor.getFloat(_cursorIndexOfHadRatio);
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            final DraftEvvevanMealEntityType _tmpType;
            _tmpType = __DraftEvvevanMealEntityType_stringToEnum(_cursor.getString(_cursorIndexOfType));
            _item_1 = new DraftEvveVanUserTelletiaMenu(_tmpId,_tmpDraftEvvevanId,_tmpEvvevanDishId,_tmpLabel,_tmpPhoto,_tmpPhotoUrl,_tmpTelletiaMenuId,_tmpHadRatio,_tmpStoreName,_tmpType);
            // Appended to the list for this row's draft.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same scheme as the recipe fetch, for DraftEvveVanNutrition rows.
   */
  private void __fetchRelationshipDraftEvveVanNutritionAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanNutrition(
      final LongSparseArray<ArrayList<DraftEvveVanNutrition>> _map) {
    // Nutrition fetch, using the same nutritionId spelling as the insert.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches
    if (_map.size() > 999) {
      androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, true, _tmpMap -> {
        __fetchRelationshipDraftEvveVanNutritionAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanNutrition(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Seven columns: the two draft keys, then the five Nutrition fields at indexes 2 to 6.
    _stringBuilder.append("SELECT `id`,`draft_evvevan_id`,`nutritionId`,`name`,`name_label`,`value`,`nutrition_format` FROM `draft_tabe_sheet_nutrition` WHERE `draft_evvevan_id` IN (");
    final int _inputSize = _map.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "draft_evvevan_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDraftEvvevanId = 1;
      final int _cursorIndexOfNutritionId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfNameLabel = 4;
      final int _cursorIndexOfValue = 5;
      final int _cursorIndexOfNutritionFormat = 6;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<DraftEvveVanNutrition> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DraftEvveVanNutrition _item_1;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpDraftEvvevanId;
            if (_cursor.isNull(_cursorIndexOfDraftEvvevanId)) {
              _tmpDraftEvvevanId = null;
            } else {
              _tmpDraftEvvevanId = _cursor.getLong(_cursorIndexOfDraftEvvevanId);
            }
            final Nutrition _tmpNutrition;
            final Long _tmpNutritionId;
            if (_cursor.isNull(_cursorIndexOfNutritionId)) {
              _tmpNutritionId = null;
            } else {
              // nutritionId is nullable and read as a Long, unlike the int ids of recipes and
              // foods.
              _tmpNutritionId = _cursor.getLong(_cursorIndexOfNutritionId);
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
            final float _tmpValue;
            // value was written as a double and is narrowed to float here; a NULL reads as 0.0.
            _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
            final NutritionFormat _tmpNutritionFormat;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNutritionFormat)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNutritionFormat);
            }
            // The converter receives null for a NULL column, and whatever it returns goes straight
            // into the Nutrition.
            _tmpNutritionFormat = __nutritionFormatConverter.fromNutritionConverter(_tmp);
            _tmpNutrition = new Nutrition(_tmpNutritionId,_tmpName,_tmpNameLabel,_tmpValue,_tmpNutritionFormat);
            // The entity takes id, draft_evvevan_id and the rebuilt Nutrition, in that order.
            _item_1 = new DraftEvveVanNutrition(_tmpId,_tmpDraftEvvevanId,_tmpNutrition);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same scheme as the nutrition fetch, for DraftEvveVanOtherNutrition rows.
   */
  private void __fetchRelationshipDraftEvveVanOtherNutritionAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanOtherNutrition(
      final LongSparseArray<ArrayList<DraftEvveVanOtherNutrition>> _map) {
    // Other-nutrition fetch, with the same layout and steps as the nutrition fetch.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches
    if (_map.size() > 999) {
      androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, true, _tmpMap -> {
        __fetchRelationshipDraftEvveVanOtherNutritionAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanOtherNutrition(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Same seven columns as the nutrition fetch, from draft_tabe_sheet_other_nutrition.
    _stringBuilder.append("SELECT `id`,`draft_evvevan_id`,`nutritionId`,`name`,`name_label`,`value`,`nutrition_format` FROM `draft_tabe_sheet_other_nutrition` WHERE `draft_evvevan_id` IN (");
    final int _inputSize = _map.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "draft_evvevan_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDraftEvvevanId = 1;
      final int _cursorIndexOfNutritionId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfNameLabel = 4;
      final int _cursorIndexOfValue = 5;
      final int _cursorIndexOfNutritionFormat = 6;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<DraftEvveVanOtherNutrition> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DraftEvveVanOtherNutrition _item_1;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpDraftEvvevanId;
            if (_cursor.isNull(_cursorIndexOfDraftEvvevanId)) {
              _tmpDraftEvvevanId = null;
            } else {
              _tmpDraftEvvevanId = _cursor.getLong(_cursorIndexOfDraftEvvevanId);
            }
            final Nutrition _tmpNutrition;
            final Long _tmpNutritionId;
            if (_cursor.isNull(_cursorIndexOfNutritionId)) {
              _tmpNutritionId = null;
            } else {
              _tmpNutritionId = _cursor.getLong(_cursorIndexOfNutritionId);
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
            final float _tmpValue;
            _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
            final NutritionFormat _tmpNutritionFormat;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNutritionFormat)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNutritionFormat);
            }
            _tmpNutritionFormat = __nutritionFormatConverter.fromNutritionConverter(_tmp);
            _tmpNutrition = new Nutrition(_tmpNutritionId,_tmpName,_tmpNameLabel,_tmpValue,_tmpNutritionFormat);
            // Appended to the list for this row's draft.
            _item_1 = new DraftEvveVanOtherNutrition(_tmpId,_tmpDraftEvvevanId,_tmpNutrition);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same scheme as the nutrition fetch, for DraftEvveVanTotalNutrition rows.
   */
  private void __fetchRelationshipDraftEvveVanTotalNutritionAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanTotalNutrition(
      final LongSparseArray<ArrayList<DraftEvveVanTotalNutrition>> _map) {
    // Total-nutrition fetch, the same layout again.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in batches
    if (_map.size() > 999) {
      androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(_map, true, _tmpMap -> {
        __fetchRelationshipDraftEvveVanTotalNutritionAscomLorderelAndroidSyrerenDatabaseEntityDraftEvveVanTotalNutrition(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
    // Same seven columns, from draft_tabe_sheet_total_nutrition.
    _stringBuilder.append("SELECT `id`,`draft_evvevan_id`,`nutritionId`,`name`,`name_label`,`value`,`nutrition_format` FROM `draft_tabe_sheet_total_nutrition` WHERE `draft_evvevan_id` IN (");
    final int _inputSize = _map.size();
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "draft_evvevan_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDraftEvvevanId = 1;
      final int _cursorIndexOfNutritionId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfNameLabel = 4;
      final int _cursorIndexOfValue = 5;
      final int _cursorIndexOfNutritionFormat = 6;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<DraftEvveVanTotalNutrition> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final DraftEvveVanTotalNutrition _item_1;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpDraftEvvevanId;
            if (_cursor.isNull(_cursorIndexOfDraftEvvevanId)) {
              _tmpDraftEvvevanId = null;
            } else {
              _tmpDraftEvvevanId = _cursor.getLong(_cursorIndexOfDraftEvvevanId);
            }
            final Nutrition _tmpNutrition;
            final Long _tmpNutritionId;
            if (_cursor.isNull(_cursorIndexOfNutritionId)) {
              _tmpNutritionId = null;
            } else {
              _tmpNutritionId = _cursor.getLong(_cursorIndexOfNutritionId);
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
            final float _tmpValue;
            _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
            final NutritionFormat _tmpNutritionFormat;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNutritionFormat)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNutritionFormat);
            }
            // Same converter call as in the other two nutrition fetches.
            _tmpNutritionFormat = __nutritionFormatConverter.fromNutritionConverter(_tmp);
            _tmpNutrition = new Nutrition(_tmpNutritionId,_tmpName,_tmpNameLabel,_tmpValue,_tmpNutritionFormat);
            // Appended to the list for this row's draft.
            _item_1 = new DraftEvveVanTotalNutrition(_tmpId,_tmpDraftEvvevanId,_tmpNutrition);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps each constant to its exact name, for example FOOD to "FOOD". The string written is what
   * stringToEnum below must recognise.
   */
  private String __DraftEvvevanMealEntityType_enumToString(
      final DraftEvvevanMealEntityType _value) {
    // Switching on a null enum throws a NullPointerException before any case is tried.
    switch (_value) {
      case NONE: return "NONE";
      case RECIPE: return "RECIPE";
      case FOOD: return "FOOD";
      case MEMO: return "MEMO";
      case TELLETIA: return "TELLETIA";
      // A constant added to DraftEvvevanMealEntityType but not listed here fails at write time.
      // It must also be added to stringToEnum, or rows holding it fail at read time.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Exact, case-sensitive match: "FOOD" gives FOOD, while "food" reaches default and throws.
   */
  private DraftEvvevanMealEntityType __DraftEvvevanMealEntityType_stringToEnum(
      final String _value) {
    // A null string throws a NullPointerException here, which is what a NULL type column read with
    // getString leads to.
    switch (_value) {
      case "NONE": return DraftEvvevanMealEntityType.NONE;
      case "RECIPE": return DraftEvvevanMealEntityType.RECIPE;
      case "FOOD": return DraftEvvevanMealEntityType.FOOD;
      case "MEMO": return DraftEvvevanMealEntityType.MEMO;
      case "TELLETIA": return DraftEvvevanMealEntityType.TELLETIA;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Empty because this class creates its converters itself as fields, so none has to be supplied
   * to the database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
