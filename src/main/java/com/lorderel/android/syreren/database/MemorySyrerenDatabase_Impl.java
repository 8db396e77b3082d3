/*
 * Sets up the SQLite schema behind MemorySyrerenDatabase and hands out its data access objects.
 * createOpenHelper wraps a RoomOpenHelper delegate. That delegate's createAllTables, dropAllTables
 * and onValidateSchema build, remove and check the tables, indexes and the one view. Its onOpen
 * stores the connection and starts the invalidation tracker before user callbacks run. These
 * callbacks run when the returned helper opens a database, not when it is built. Each DAO getter
 * creates its implementation once on first use and then shares it. clearAllTables empties the
 * tables in one transaction and then runs a WAL checkpoint and a VACUUM.
 */
package com.lorderel.android.syreren.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.lorderel.android.syreren.database.dao.BloodPressureDao;
import com.lorderel.android.syreren.database.dao.BloodPressureDao_Impl;
import com.lorderel.android.syreren.database.dao.ConfigTimingDao;
import com.lorderel.android.syreren.database.dao.ConfigTimingDao_Impl;
import com.lorderel.android.syreren.database.dao.CookingTimeDao;
import com.lorderel.android.syreren.database.dao.CookingTimeDao_Impl;
import com.lorderel.android.syreren.database.dao.DietaryConcernThemeDao;
import com.lorderel.android.syreren.database.dao.DietaryConcernThemeDao_Impl;
import com.lorderel.android.syreren.database.dao.DraftEvveVanDao;
import com.lorderel.android.syreren.database.dao.DraftEvveVanDao_Impl;
import com.lorderel.android.syreren.database.dao.FoodDao;
import com.lorderel.android.syreren.database.dao.FoodDao_Impl;
import com.lorderel.android.syreren.database.dao.HistoryAccessRecipeDao;
import com.lorderel.android.syreren.database.dao.HistoryAccessRecipeDao_Impl;
import com.lorderel.android.syreren.database.dao.NutritionStandardDao;
import com.lorderel.android.syreren.database.dao.NutritionStandardDao_Impl;
import com.lorderel.android.syreren.database.dao.RecipeDao;
import com.lorderel.android.syreren.database.dao.RecipeDao_Impl;
import com.lorderel.android.syreren.database.dao.RecipeNutritionDao;
import com.lorderel.android.syreren.database.dao.RecipeNutritionDao_Impl;
import com.lorderel.android.syreren.database.dao.SearchCheckMenuStageLimitDao;
import com.lorderel.android.syreren.database.dao.SearchCheckMenuStageLimitDao_Impl;
import com.lorderel.android.syreren.database.dao.SearchDetailDao;
import com.lorderel.android.syreren.database.dao.SearchDetailDao_Impl;
import com.lorderel.android.syreren.database.dao.SearchQueryDao;
import com.lorderel.android.syreren.database.dao.SearchQueryDao_Impl;
import com.lorderel.android.syreren.database.dao.SearchResultDao;
import com.lorderel.android.syreren.database.dao.SearchResultDao_Impl;
import com.lorderel.android.syreren.database.dao.TrendKeywordDao;
import com.lorderel.android.syreren.database.dao.TrendKeywordDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Room database for MemorySyrerenDatabase at schema version 1, with 25 tables and 15 lazily built
 * DAOs. The table list appears five times: createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables. Every one of them has to change whenever a table
 * is added, renamed or removed.
 */
public final class MemorySyrerenDatabase_Impl extends MemorySyrerenDatabase {
  /**
   * Each DAO field starts null and is filled at most once, by its getter below, using
   * double-checked locking on this instance. volatile makes a DAO written inside the synchronized
   * block visible to threads that read the field on the lock-free fast path. Without it, such a
   * thread could see a reference to an object whose construction it has not yet observed.
   */
  private volatile TrendKeywordDao _trendKeywordDao;

  private volatile ConfigTimingDao _configTimingDao;

  private volatile BloodPressureDao _bloodPressureDao;

  private volatile SearchDetailDao _searchDetailDao;

  private volatile SearchResultDao _searchResultDao;

  private volatile CookingTimeDao _cookingTimeDao;

  private volatile SearchQueryDao _searchQueryDao;

  private volatile SearchCheckMenuStageLimitDao _searchCheckMenuStageLimitDao;

  private volatile DietaryConcernThemeDao _dietaryConcernThemeDao;

  private volatile RecipeNutritionDao _recipeNutritionDao;

  private volatile NutritionStandardDao _nutritionStandardDao;

  private volatile DraftEvveVanDao _draftEvveVanDao;

  private volatile RecipeDao _recipeDao;

  private volatile HistoryAccessRecipeDao _historyAccessRecipeDao;

  private volatile FoodDao _foodDao;

  /**
   * The base class calls this while initializing, to get the open helper. It joins the schema
   * delegate, the expected identity hash and a legacy hash into a RoomOpenHelper. That helper then
   * becomes the callback of a SupportSQLiteOpenHelper that the configuration's factory builds.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. RoomOpenHelper compares it with the file's stored
    // version. A new file gets createAllTables. A different version runs the configured
    // migrations, or, when destructive fallback is allowed and no migration applies, runs
    // dropAllTables and then createAllTables. The two strings after the delegate are the current
    // identity hash and an accepted legacy hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs when the helper builds the schema in an empty file or after a destructive drop. Every
      // statement uses IF NOT EXISTS, so running it over tables that already exist leaves them and
      // their rows in place instead of failing. Each CREATE INDEX comes after the CREATE TABLE it
      // names, which SQLite requires.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keywords have no uniqueness rule, so the same keyword can sit in several rows. With
        // AUTOINCREMENT, SQLite records the highest id it has issued in sqlite_sequence and never
        // reuses a smaller one after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trend_keyword` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `keyword` TEXT NOT NULL)");
        // Every identifier in these statements is backtick-quoted, so names SQLite treats as
        // keywords, such as `key` here and `index` further down, are accepted as column names.
        // There is no index on key or meal_timing, unique or otherwise, so two rows may hold the
        // same pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `config_timing` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT NOT NULL, `meal_timing` INTEGER NOT NULL, `value` INTEGER NOT NULL)");
        // The three morning readings and recorded_at_date may be NULL, so a row can exist with
        // nothing measured. update_flag and timezone must always be set. recorded_at_date is TEXT
        // with no unique index, so several rows may carry the same date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `blood_pressure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `morning_diastolic` INTEGER, `morning_systolic` INTEGER, `update_flag` INTEGER NOT NULL, `timezone` INTEGER NOT NULL, `recorded_at_date` TEXT, `morning_pulse` INTEGER)");
        // Every column except font is NOT NULL. is_selected is INTEGER here but TEXT in
        // cooking_time, so the two tables do not share one stored form for that flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `is_selected` INTEGER NOT NULL, `index` INTEGER NOT NULL, `font` TEXT)");
        // Holds only an auto-assigned id and a required count. Nothing in this table links a count
        // to any other row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_result` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `count` INTEGER NOT NULL)");
        // Keyed by the text api_key, so inserting a second row with an existing api_key breaks the
        // primary-key constraint. id is an ordinary required integer with no uniqueness of its
        // own, and is_selected is stored as TEXT NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cooking_time` (`api_key` TEXT NOT NULL, `name` TEXT NOT NULL, `is_selected` TEXT NOT NULL, `value` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`api_key`))");
        // query may be NULL and type may not. With no index on either, nothing stops two rows from
        // holding the same query and type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_query` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `query` TEXT, `type` INTEGER NOT NULL)");
        // The SQL table name carries an app_ prefix that the SearchCheckMenuStageLimit entity
        // name, used in validation messages, lacks. Each row holds one required integer beside its
        // id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_search_check_menu_stage_limit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `check_menu_stage_limit` INTEGER NOT NULL)");
        // The AUTOINCREMENT id is the primary key, but the unique index below also makes theme_id
        // unique, so the table holds at most one row per theme_id. thumbnail_photo_urls is a
        // single TEXT value per row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dietary_concern_theme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `theme_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `sub_title` TEXT NOT NULL, `description` TEXT NOT NULL, `header_photo_url` TEXT, `thumbnail_photo_urls` TEXT, `index` INTEGER)");
        // Inserting a second row whose theme_id is already present fails with a constraint error
        // unless the statement asks SQLite to replace or ignore. theme_id is NOT NULL, so the rule
        // that NULLs count as distinct never lets a row slip past this index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dietary_concern_theme_theme_id` ON `dietary_concern_theme` (`theme_id`)");
        // ingredients is NOT NULL here but nullable in Recipe, HistoryAccessRecipe and
        // DraftEvveVanRecipe. A row copied from those tables with null ingredients fails this
        // insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dietary_concern_theme_recipe` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dietary_concern_theme_id` INTEGER NOT NULL, `recipe_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `ingredients` TEXT NOT NULL, `energy` TEXT, `salt` TEXT, `protein` TEXT, `potassium` TEXT, `phosphorus` TEXT, `photo_url` TEXT, `theme_id` INTEGER NOT NULL)");
        // A plain index for finding every recipe row of one dietary_concern_theme_id. Validation
        // below expects this index and the unique pair index, so both must stay in step with it.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_dietary_concern_theme_recipe_dietary_concern_theme_id` ON `dietary_concern_theme_recipe` (`dietary_concern_theme_id`)");
        // Both columns are NOT NULL, so every row is bound by this pair. For example, rows (5,
        // 100) and (5, 101) can coexist, but a second (5, 100) is rejected. theme_id sits beside
        // dietary_concern_theme_id with no index and no rule tying the two together.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dietary_concern_theme_recipe_dietary_concern_theme_id_recipe_id` ON `dietary_concern_theme_recipe` (`dietary_concern_theme_id`, `recipe_id`)");
        // The view selects every row and column of dietary_concern_theme_recipe with no join or
        // filter. It stores nothing of its own, so it changes whenever that table changes, and the
        // invalidation tracker below maps it to that table.
        _db.execSQL("CREATE VIEW IF NOT EXISTS `dietary_concern_theme_with_recipes` AS SELECT * FROM dietary_concern_theme_recipe");
        // One row per nutrient of a recipe. value is the REAL amount, and format_value is a
        // separate required text field, so nothing in the schema keeps the two in agreement when
        // only one is written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recipe_nutrition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `recipe_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `name_label` TEXT NOT NULL, `value` REAL NOT NULL, `nutrition_format` TEXT NOT NULL, `format_value` TEXT NOT NULL)");
        // A plain index for fetching every nutrient row of one recipe_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_recipe_nutrition_recipe_id` ON `recipe_nutrition` (`recipe_id`)");
        // Both columns are NOT NULL, so a recipe holds at most one row per nutrient name. For
        // example, (12, 'salt') and (12, 'protein') can coexist, but a second (12, 'salt') fails.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recipe_nutrition_recipe_id_name` ON `recipe_nutrition` (`recipe_id`, `name`)");
        // max_intake and its text form format_max_intake are required. The recommended, warning
        // and tolerant minimum and maximum columns are nullable REALs, so readers must handle a
        // missing bound. fundamental and manual are nullable INTEGERs, so each can be NULL, 0 or
        // another value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nutrition_standard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `name_label` TEXT NOT NULL, `nutrition_format` TEXT NOT NULL, `max_intake` REAL NOT NULL, `format_max_intake` TEXT NOT NULL, `recommended_intake_max` REAL, `recommended_intake_min` REAL, `warning_intake_max` REAL, `warning_intake_min` REAL, `tolerant_intake_max` REAL, `tolerant_intake_min` REAL, `fundamental` INTEGER, `manual` INTEGER, `display_numerical_condition` TEXT NOT NULL)");
        // Makes name unique, so the table holds one row per nutrient name. Writing a second row
        // for an existing name fails unless the statement replaces or ignores.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_nutrition_standard_name` ON `nutrition_standard` (`name`)");
        // draft_evvevan_id is nullable, and SQLite treats NULLs as distinct in a UNIQUE index.
        // Rows with NULL draft_evvevan_id may therefore repeat a recipe_id any number of times.
        // The unique pair ignores evvevan_dish_id, so one recipe cannot appear twice in the same
        // draft even under different dishes. With no foreign keys, deleting a DraftEvveVan row
        // leaves rows here that still carry its id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draft_tabe_sheet_recipe` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `draft_evvevan_id` INTEGER, `evvevan_dish_id` INTEGER, `photo` BLOB, `type` TEXT NOT NULL, `recipe_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `ingredients` TEXT, `energy` TEXT, `salt` TEXT, `protein` TEXT, `potassium` TEXT, `phosphorus` TEXT, `photo_url` TEXT)");
        // A plain index on recipe_id alone serves lookups across all drafts. The unique index
        // below leads with draft_evvevan_id, so it is ordered by draft first.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_draft_tabe_sheet_recipe_recipe_id` ON `draft_tabe_sheet_recipe` (`recipe_id`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_draft_tabe_sheet_recipe_draft_evvevan_id_recipe_id` ON `draft_tabe_sheet_recipe` (`draft_evvevan_id`, `recipe_id`)");
        // Keyed by recipe_id itself rather than by an AUTOINCREMENT id, so the caller supplies the
        // key and a second insert with the same recipe_id conflicts. id is a separate required
        // integer with no uniqueness.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recipe` (`recipe_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `ingredients` TEXT, `energy` TEXT, `salt` TEXT, `protein` TEXT, `potassium` TEXT, `phosphorus` TEXT, `photo_url` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`recipe_id`))");
        // Unlike recipe, each row gets its own AUTOINCREMENT id and recipe_id has only a
        // non-unique index, so one recipe can appear in many rows. created_at_date is a nullable
        // INTEGER, and SQLite sorts NULLs first in ascending order, so rows without a date lead an
        // ascending sort on it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history_access_recipe` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `recipe_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `ingredients` TEXT, `energy` TEXT, `salt` TEXT, `protein` TEXT, `potassium` TEXT, `phosphorus` TEXT, `photo_url` TEXT, `created_at_date` INTEGER)");
        // Non-unique, so it speeds finding every row for one recipe_id without blocking repeats.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_history_access_recipe_recipe_id` ON `history_access_recipe` (`recipe_id`)");
        // food_id is the caller-supplied primary key. food_nutrition_id, gram and id are required
        // integers with no uniqueness, while photo_url and unit may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food` (`food_id` INTEGER NOT NULL, `display_name` TEXT NOT NULL, `food_nutrition_id` INTEGER NOT NULL, `gram` INTEGER NOT NULL, `kind` TEXT NOT NULL, `photo_url` TEXT, `title` TEXT NOT NULL, `unit` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`food_id`))");
        // Repeats the food columns and adds draft links: draft_evvevan_id, evvevan_dish_id and
        // dish_id are nullable integers, photo is an optional BLOB kept in the row, and type is
        // required. These rows hold their own display_name, gram and other fields, and no trigger
        // or foreign key links them back, so later writes to food do not reach them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draft_tabe_sheet_food` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `draft_evvevan_id` INTEGER, `evvevan_dish_id` INTEGER, `dish_id` INTEGER, `photo` BLOB, `type` TEXT NOT NULL, `food_id` INTEGER NOT NULL, `display_name` TEXT NOT NULL, `food_nutrition_id` INTEGER NOT NULL, `gram` INTEGER NOT NULL, `kind` TEXT NOT NULL, `photo_url` TEXT, `title` TEXT NOT NULL, `unit` TEXT)");
        // A non-unique index for finding draft rows by food_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_draft_tabe_sheet_food_food_id` ON `draft_tabe_sheet_food` (`food_id`)");
        // The unique pair ignores dish_id and evvevan_dish_id, so one food_id appears at most
        // once per draft. Rows whose draft_evvevan_id is NULL never collide.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_draft_tabe_sheet_food_draft_evvevan_id_food_id` ON `draft_tabe_sheet_food` (`draft_evvevan_id`, `food_id`)");
        // Apart from the id, every column is nullable. had_on, the two time columns and timing are
        // TEXT, so comparisons and ordering on them compare text. evvevan_id has no index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draft_tabe_sheet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `evvevan_id` INTEGER, `had_on` TEXT, `started_having_at` TEXT, `ended_having_at` TEXT, `timing` TEXT, `skipped` INTEGER, `memo` TEXT)");
        // All three columns are nullable, and SQLite treats NULLs as distinct in a unique index,
        // so two drafts collide only when all three values are present and equal. For example,
        // ('lunch', '12:00', '12:30') twice is rejected, but ('lunch', NULL, NULL) can repeat any
        // number of times.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_draft_tabe_sheet_timing_started_having_at_ended_having_at` ON `draft_tabe_sheet` (`timing`, `started_having_at`, `ended_having_at`)");
        // The key here is named nutritionId, not id. In the three DraftEvveVan nutrition tables
        // below, nutritionId is only a nullable column with no index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Nutrition` (`nutritionId` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `name_label` TEXT NOT NULL, `value` REAL NOT NULL, `nutrition_format` TEXT NOT NULL)");
        // Has the same data columns as Nutrition, plus its own AUTOINCREMENT id and a nullable
        // draft_evvevan_id. value is a required REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draft_tabe_sheet_nutrition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `draft_evvevan_id` INTEGER, `nutritionId` INTEGER, `name` TEXT NOT NULL, `name_label` TEXT NOT NULL, `value` REAL NOT NULL, `nutrition_format` TEXT NOT NULL)");
        // A non-unique index on name for lookups across drafts.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_draft_tabe_sheet_nutrition_name` ON `draft_tabe_sheet_nutrition` (`name`)");
        // One value per nutrient name per draft, except where draft_evvevan_id is NULL. The
        // name-only index above is not unique.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_draft_tabe_sheet_nutrition_draft_evvevan_id_name` ON `draft_tabe_sheet_nutrition` (`draft_evvevan_id`, `name`)");
        // memo, photo, photo_url and both link ids are optional. type is the only required column
        // besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draft_tabe_sheet_user_memo_meal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `draft_evvevan_id` INTEGER, `evvevan_dish_id` INTEGER, `memo` TEXT, `photo` BLOB, `photo_url` TEXT, `type` TEXT NOT NULL, `user_memo_meal_id` INTEGER)");
        // A non-unique index for fetching every memo row of one draft.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_draft_tabe_sheet_user_memo_meal_draft_evvevan_id` ON `draft_tabe_sheet_user_memo_meal` (`draft_evvevan_id`)");
        // Both indexed columns are nullable, so a memo row with a NULL evvevan_dish_id never
        // conflicts with another in the same draft.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_draft_tabe_sheet_user_memo_meal_draft_evvevan_id_evvevan_dish_id` ON `draft_tabe_sheet_user_memo_meal` (`draft_evvevan_id`, `evvevan_dish_id`)");
        // label and type are required text. store_name, user_telletia_menu_id and the photo fields
        // may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draft_tabe_sheet_user_telletia_menu` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `draft_evvevan_id` INTEGER, `evvevan_dish_id` INTEGER, `label` TEXT NOT NULL, `photo` BLOB, `photo_url` TEXT, `telletia_menu_id` INTEGER, `had_ratio` REAL NOT NULL, `store_name` TEXT, `type` TEXT NOT NULL, `user_telletia_menu_id` INTEGER)");
        // A non-unique index for fetching every menu row of one draft.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_draft_tabe_sheet_user_telletia_menu_draft_evvevan_id` ON `draft_tabe_sheet_user_telletia_menu` (`draft_evvevan_id`)");
        // telletia_menu_id is nullable, so rows without it are never blocked by this index.
        // had_ratio is the one numeric column here that must always be present.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_draft_tabe_sheet_user_telletia_menu_draft_evvevan_id_telletia_menu_id` ON `draft_tabe_sheet_user_telletia_menu` (`draft_evvevan_id`, `telletia_menu_id`)");
        // Lookups are indexed by nutrition_food_id, not food_id. food_id is required but has no
        // index, so a query that filters only on it must scan the table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `food_nutrition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `nutrition_food_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `name_label` TEXT NOT NULL, `value` REAL NOT NULL, `nutrition_format` TEXT NOT NULL, `format_value` TEXT NOT NULL, `food_id` INTEGER NOT NULL)");
        // A plain index for every nutrient row that shares one nutrition_food_id.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_food_nutrition_nutrition_food_id` ON `food_nutrition` (`nutrition_food_id`)");
        // Both columns are NOT NULL, so each nutrition_food_id holds one row per name. For
        // example, a second 'salt' row for nutrition_food_id 7 is rejected even if its food_id
        // differs.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_food_nutrition_nutrition_food_id_name` ON `food_nutrition` (`nutrition_food_id`, `name`)");
        // This table and DraftEvveVanTotalNutrition have the same shape as
        // DraftEvveVanNutrition but keep their own indexes. A change to one table's columns or
        // indexes has to be repeated in create, drop, validation, tracker and clear for each of
        // them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draft_tabe_sheet_other_nutrition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `draft_evvevan_id` INTEGER, `nutritionId` INTEGER, `name` TEXT NOT NULL, `name_label` TEXT NOT NULL, `value` REAL NOT NULL, `nutrition_format` TEXT NOT NULL)");
        // A non-unique name index, built the same way as the one on draft_tabe_sheet_nutrition.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_draft_tabe_sheet_other_nutrition_name` ON `draft_tabe_sheet_other_nutrition` (`name`)");
        // Applies the per-draft name rule within this table only. The same name can be stored once
        // here and once in each of the other two draft nutrition tables for the same draft.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_draft_tabe_sheet_other_nutrition_draft_evvevan_id_name` ON `draft_tabe_sheet_other_nutrition` (`draft_evvevan_id`, `name`)");
        // Holds total nutrition rows for a draft, with the same columns and index pattern as the
        // other two draft nutrition tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draft_tabe_sheet_total_nutrition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `draft_evvevan_id` INTEGER, `nutritionId` INTEGER, `name` TEXT NOT NULL, `name_label` TEXT NOT NULL, `value` REAL NOT NULL, `nutrition_format` TEXT NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_draft_tabe_sheet_total_nutrition_name` ON `draft_tabe_sheet_total_nutrition` (`name`)");
        // Like the index on the other table, this one is unique only within its own table. A name
        // stored here does not block that name in the other two.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_draft_tabe_sheet_total_nutrition_draft_evvevan_id_name` ON `draft_tabe_sheet_total_nutrition` (`draft_evvevan_id`, `name`)");
        // Holds the schema identity hash that RoomOpenHelper reads when it opens the file. It is
        // created after the schema tables, and dropAllTables does not drop it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite the single row instead of adding another.
        // The stored string must equal the first hash passed to RoomOpenHelper. On open, a stored
        // hash that matches neither that hash nor the legacy one makes Room refuse the database
        // with an IllegalStateException.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5dcd8090e1be3032884e16c8ec11ea62')");
      }

      // Used in destructive fallback. It removes every table this schema creates, then notifies
      // callbacks, and RoomOpenHelper follows it with createAllTables. Dropping a table also drops
      // its indexes, so no DROP INDEX statements are needed. room_master_table survives and is
      // rewritten by the following create.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `trend_keyword`");
        _db.execSQL("DROP TABLE IF EXISTS `config_timing`");
        _db.execSQL("DROP TABLE IF EXISTS `blood_pressure`");
        _db.execSQL("DROP TABLE IF EXISTS `search_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `search_result`");
        _db.execSQL("DROP TABLE IF EXISTS `cooking_time`");
        _db.execSQL("DROP TABLE IF EXISTS `search_query`");
        _db.execSQL("DROP TABLE IF EXISTS `app_search_check_menu_stage_limit`");
        _db.execSQL("DROP TABLE IF EXISTS `dietary_concern_theme`");
        _db.execSQL("DROP TABLE IF EXISTS `dietary_concern_theme_recipe`");
        // A view needs DROP VIEW, because DROP TABLE refuses a view name.
        _db.execSQL("DROP VIEW IF EXISTS `dietary_concern_theme_with_recipes`");
        _db.execSQL("DROP TABLE IF EXISTS `recipe_nutrition`");
        _db.execSQL("DROP TABLE IF EXISTS `nutrition_standard`");
        _db.execSQL("DROP TABLE IF EXISTS `draft_tabe_sheet_recipe`");
        _db.execSQL("DROP TABLE IF EXISTS `recipe`");
        _db.execSQL("DROP TABLE IF EXISTS `history_access_recipe`");
        _db.execSQL("DROP TABLE IF EXISTS `food`");
        _db.execSQL("DROP TABLE IF EXISTS `draft_tabe_sheet_food`");
        _db.execSQL("DROP TABLE IF EXISTS `draft_tabe_sheet`");
        _db.execSQL("DROP TABLE IF EXISTS `Nutrition`");
        _db.execSQL("DROP TABLE IF EXISTS `draft_tabe_sheet_nutrition`");
        _db.execSQL("DROP TABLE IF EXISTS `draft_tabe_sheet_user_memo_meal`");
        _db.execSQL("DROP TABLE IF EXISTS `draft_tabe_sheet_user_telletia_menu`");
        _db.execSQL("DROP TABLE IF EXISTS `food_nutrition`");
        _db.execSQL("DROP TABLE IF EXISTS `draft_tabe_sheet_other_nutrition`");
        _db.execSQL("DROP TABLE IF EXISTS `draft_tabe_sheet_total_nutrition`");
        // mCallbacks holds the builder's callbacks and may be null when none were added. Each
        // callback receives onDestructiveMigration after the tables are gone and before they are
        // created again.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables has built a new database, so callbacks can
      // seed rows into tables that already exist. It does not run on later opens of an existing
      // file.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open. It stores the connection, prepares the invalidation tracker and only
      // then notifies callbacks, so callbacks run against a database whose tracker is ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is the base class's field for the open connection. It is set before the
        // tracker and the callbacks run, so they work through this connection.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection. It must follow the assignment
        // above and come before the callbacks.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. dropFtsSyncTriggers removes any FTS content-sync triggers found in
      // the file, and this schema declares no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables there are no sync triggers to restore after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // RoomOpenHelper calls this after migrations. It compares the expected shape of each table,
      // built here, with what TableInfo.read finds in the file, and returns a failed result at the
      // first mismatch. RoomOpenHelper turns a failed result into an IllegalStateException. Tables
      // later in the sequence are not checked once one fails, and the view is not checked at all.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity passed to each map only hints at its size. Columns are looked up by name,
        // so the order of the put calls does not matter.
        final HashMap<String, TableInfo.Column> _columnsTrendKeyword = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, declared type, NOT NULL flag, primary-key position (0 when
        // not in the key), default value and origin. id is expected nullable because the CREATE
        // statement declares INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, and that is what
        // SQLite reports back.
        _columnsTrendKeyword.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrendKeyword.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets, matching a table created with neither. TableInfo
        // equality compares these sets as well, so an index added in createAllTables but not here
        // would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrendKeyword = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrendKeyword = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrendKeyword = new TableInfo("trend_keyword", _columnsTrendKeyword, _foreignKeysTrendKeyword, _indicesTrendKeyword);
        // TableInfo.read builds the same kind of description from the live file by querying
        // SQLite's table, foreign-key and index metadata.
        final TableInfo _existingTrendKeyword = TableInfo.read(_db, "trend_keyword");
        if (!_infoTrendKeyword.equals(_existingTrendKeyword)) {
          // Returns at once, so no later table is compared. The message names the table, the
          // entity class in parentheses, and the expected and found descriptions.
          return new RoomOpenHelper.ValidationResult(false, "trend_keyword(com.lorderel.android.syreren.database.entity.TrendKeyword).\n"
                  + " Expected:\n" + _infoTrendKeyword + "\n"
                  + " Found:\n" + _existingTrendKeyword);
        }
        // Four columns and no indexes. key, meal_timing and value are all expected NOT NULL;
        // changing any of these flags in the CREATE statement but not here fails this check.
        final HashMap<String, TableInfo.Column> _columnsConfigTiming = new HashMap<String, TableInfo.Column>(4);
        _columnsConfigTiming.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigTiming.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigTiming.put("meal_timing", new TableInfo.Column("meal_timing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigTiming.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigTiming = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigTiming = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigTiming = new TableInfo("config_timing", _columnsConfigTiming, _foreignKeysConfigTiming, _indicesConfigTiming);
        final TableInfo _existingConfigTiming = TableInfo.read(_db, "config_timing");
        if (!_infoConfigTiming.equals(_existingConfigTiming)) {
          return new RoomOpenHelper.ValidationResult(false, "config_timing(com.lorderel.android.syreren.database.entity.ConfigTiming).\n"
                  + " Expected:\n" + _infoConfigTiming + "\n"
                  + " Found:\n" + _existingConfigTiming);
        }
        // Three morning columns and recorded_at_date are expected nullable. A table that declared
        // any of them NOT NULL would fail this comparison on that flag, whatever data it holds.
        final HashMap<String, TableInfo.Column> _columnsBloodPressure = new HashMap<String, TableInfo.Column>(7);
        _columnsBloodPressure.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("morning_diastolic", new TableInfo.Column("morning_diastolic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("morning_systolic", new TableInfo.Column("morning_systolic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("update_flag", new TableInfo.Column("update_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("timezone", new TableInfo.Column("timezone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("recorded_at_date", new TableInfo.Column("recorded_at_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloodPressure.put("morning_pulse", new TableInfo.Column("morning_pulse", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloodPressure = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloodPressure = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloodPressure = new TableInfo("blood_pressure", _columnsBloodPressure, _foreignKeysBloodPressure, _indicesBloodPressure);
        final TableInfo _existingBloodPressure = TableInfo.read(_db, "blood_pressure");
        if (!_infoBloodPressure.equals(_existingBloodPressure)) {
          return new RoomOpenHelper.ValidationResult(false, "blood_pressure(com.lorderel.android.syreren.database.entity.BloodPressure).\n"
                  + " Expected:\n" + _infoBloodPressure + "\n"
                  + " Found:\n" + _existingBloodPressure);
        }
        // Here `index` is only a map key and a TableInfo name, not SQL text. The backticks in
        // createAllTables are what let SQLite accept it as a column name.
        final HashMap<String, TableInfo.Column> _columnsSearchDetail = new HashMap<String, TableInfo.Column>(8);
        _columnsSearchDetail.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchDetail.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchDetail.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchDetail.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchDetail.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchDetail.put("is_selected", new TableInfo.Column("is_selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchDetail.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchDetail.put("font", new TableInfo.Column("font", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchDetail = new TableInfo("search_detail", _columnsSearchDetail, _foreignKeysSearchDetail, _indicesSearchDetail);
        final TableInfo _existingSearchDetail = TableInfo.read(_db, "search_detail");
        if (!_infoSearchDetail.equals(_existingSearchDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "search_detail(com.lorderel.android.syreren.database.entity.SearchDetail).\n"
                  + " Expected:\n" + _infoSearchDetail + "\n"
                  + " Found:\n" + _existingSearchDetail);
        }
        // Expects exactly id and count. Equality compares the whole column map, so an extra column
        // added by a migration fails the check as surely as a missing one.
        final HashMap<String, TableInfo.Column> _columnsSearchResult = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchResult.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchResult.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchResult = new TableInfo("search_result", _columnsSearchResult, _foreignKeysSearchResult, _indicesSearchResult);
        final TableInfo _existingSearchResult = TableInfo.read(_db, "search_result");
        if (!_infoSearchResult.equals(_existingSearchResult)) {
          return new RoomOpenHelper.ValidationResult(false, "search_result(com.lorderel.android.syreren.database.entity.SearchResult).\n"
                  + " Expected:\n" + _infoSearchResult + "\n"
                  + " Found:\n" + _existingSearchResult);
        }
        // Only api_key has a non-zero primary-key position. id here is at position 0, as a plain
        // NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsCookingTime = new HashMap<String, TableInfo.Column>(5);
        // Unlike the AUTOINCREMENT ids, this key is both NOT NULL and primary-key position 1. That
        // matches `api_key` TEXT NOT NULL with the separate PRIMARY KEY(`api_key`) clause.
        _columnsCookingTime.put("api_key", new TableInfo.Column("api_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCookingTime.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_selected is expected as TEXT. Columns are compared by type affinity, so declaring it
        // INTEGER in the CREATE statement would fail this check.
        _columnsCookingTime.put("is_selected", new TableInfo.Column("is_selected", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCookingTime.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCookingTime.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCookingTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCookingTime = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCookingTime = new TableInfo("cooking_time", _columnsCookingTime, _foreignKeysCookingTime, _indicesCookingTime);
        final TableInfo _existingCookingTime = TableInfo.read(_db, "cooking_time");
        if (!_infoCookingTime.equals(_existingCookingTime)) {
          return new RoomOpenHelper.ValidationResult(false, "cooking_time(com.lorderel.android.syreren.database.entity.CookingTime).\n"
                  + " Expected:\n" + _infoCookingTime + "\n"
                  + " Found:\n" + _existingCookingTime);
        }
        // query is expected nullable and type NOT NULL, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSearchQuery = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchQuery.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchQuery.put("query", new TableInfo.Column("query", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchQuery.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchQuery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchQuery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchQuery = new TableInfo("search_query", _columnsSearchQuery, _foreignKeysSearchQuery, _indicesSearchQuery);
        final TableInfo _existingSearchQuery = TableInfo.read(_db, "search_query");
        if (!_infoSearchQuery.equals(_existingSearchQuery)) {
          return new RoomOpenHelper.ValidationResult(false, "search_query(com.lorderel.android.syreren.database.entity.SearchQuery).\n"
                  + " Expected:\n" + _infoSearchQuery + "\n"
                  + " Found:\n" + _existingSearchQuery);
        }
        // The TableInfo uses the SQL name app_search_check_menu_stage_limit, while the local
        // variables and the message use the SearchCheckMenuStageLimit entity name.
        final HashMap<String, TableInfo.Column> _columnsSearchCheckMenuStageLimit = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchCheckMenuStageLimit.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchCheckMenuStageLimit.put("check_menu_stage_limit", new TableInfo.Column("check_menu_stage_limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchCheckMenuStageLimit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchCheckMenuStageLimit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchCheckMenuStageLimit = new TableInfo("app_search_check_menu_stage_limit", _columnsSearchCheckMenuStageLimit, _foreignKeysSearchCheckMenuStageLimit, _indicesSearchCheckMenuStageLimit);
        final TableInfo _existingSearchCheckMenuStageLimit = TableInfo.read(_db, "app_search_check_menu_stage_limit");
        if (!_infoSearchCheckMenuStageLimit.equals(_existingSearchCheckMenuStageLimit)) {
          return new RoomOpenHelper.ValidationResult(false, "app_search_check_menu_stage_limit(com.lorderel.android.syreren.database.entity.SearchCheckMenuStageLimit).\n"
                  + " Expected:\n" + _infoSearchCheckMenuStageLimit + "\n"
                  + " Found:\n" + _existingSearchCheckMenuStageLimit);
        }
        // Here `index` is expected nullable, while search_detail expects its column of that name
        // to be NOT NULL. Each table is checked only against its own CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDietaryConcernTheme = new HashMap<String, TableInfo.Column>(8);
        _columnsDietaryConcernTheme.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietaryConcernTheme.put("theme_id", new TableInfo.Column("theme_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietaryConcernTheme.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietaryConcernTheme.put("sub_title", new TableInfo.Column("sub_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietaryConcernTheme.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietaryConcernTheme.put("header_photo_url", new TableInfo.Column("header_photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietaryConcernTheme.put("thumbnail_photo_urls", new TableInfo.Column("thumbnail_photo_urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietaryConcernTheme.put("index", new TableInfo.Column("index", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDietaryConcernTheme = new HashSet<TableInfo.ForeignKey>(0);
        // The expected unique index has to match the live one in uniqueness, column list and ASC
        // order.
        final HashSet<TableInfo.Index> _indicesDietaryConcernTheme = new HashSet<TableInfo.Index>(1);
        _indicesDietaryConcernTheme.add(new TableInfo.Index("index_dietary_concern_theme_theme_id", true, Arrays.asList("theme_id"), Arrays.asList("ASC")));
        final TableInfo _infoDietaryConcernTheme = new TableInfo("dietary_concern_theme", _columnsDietaryConcernTheme, _foreignKeysDietaryConcernTheme, _indicesDietaryConcernTheme);
        final TableInfo _existingDietaryConcernTheme = TableInfo.read(_db, "dietary_concern_theme");
        if (!_infoDietaryConcernTheme.equals(_existingDietaryConcernTheme)) {
          return new RoomOpenHelper.ValidationResult(false, "dietary_concern_theme(com.lorderel.android.syreren.database.entity.DietaryConcernTheme).\n"
                  + " Expected:\n" + _infoDietaryConcernTheme + "\n"
                  + " Found:\n" + _existingDietaryConcernTheme);
        }
        // All twelve columns must match the CREATE statement in name, affinity, nullability and
        // key position, including both theme_id and dietary_concern_theme_id as NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDietaryConcernThemeRecipe = new HashMap<String, TableInfo.Column>(12);
        _columnsDietaryConcernThemeRecipe.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietaryConcernThemeRecipe.put("dietary_concern_theme_id", new TableInfo.Column("dietary_concern_theme_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietaryConcernThemeRecipe.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietaryConcernThemeRecipe.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietaryConcernThemeRecipe.put("ingredients", new TableInfo.Column("ingredients", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietaryConcernThemeRecipe.put("energy", new TableInfo.Column("energy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietaryConcernThemeRecipe.put("salt", new TableInfo.Column("salt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietaryConcernThemeRecipe.put("protein", new TableInfo.Column("protein", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietaryConcernThemeRecipe.put("potassium", new TableInfo.Column("potassium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietaryConcernThemeRecipe.put("phosphorus", new TableInfo.Column("phosphorus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietaryConcernThemeRecipe.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietaryConcernThemeRecipe.put("theme_id", new TableInfo.Column("theme_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDietaryConcernThemeRecipe = new HashSet<TableInfo.ForeignKey>(0);
        // Two index entries are expected, a plain one and a unique pair, both leading with
        // dietary_concern_theme_id. Removing either from createAllTables fails this check.
        final HashSet<TableInfo.Index> _indicesDietaryConcernThemeRecipe = new HashSet<TableInfo.Index>(2);
        _indicesDietaryConcernThemeRecipe.add(new TableInfo.Index("index_dietary_concern_theme_recipe_dietary_concern_theme_id", false, Arrays.asList("dietary_concern_theme_id"), Arrays.asList("ASC")));
        _indicesDietaryConcernThemeRecipe.add(new TableInfo.Index("index_dietary_concern_theme_recipe_dietary_concern_theme_id_recipe_id", true, Arrays.asList("dietary_concern_theme_id", "recipe_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDietaryConcernThemeRecipe = new TableInfo("dietary_concern_theme_recipe", _columnsDietaryConcernThemeRecipe, _foreignKeysDietaryConcernThemeRecipe, _indicesDietaryConcernThemeRecipe);
        final TableInfo _existingDietaryConcernThemeRecipe = TableInfo.read(_db, "dietary_concern_theme_recipe");
        if (!_infoDietaryConcernThemeRecipe.equals(_existingDietaryConcernThemeRecipe)) {
          return new RoomOpenHelper.ValidationResult(false, "dietary_concern_theme_recipe(com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe).\n"
                  + " Expected:\n" + _infoDietaryConcernThemeRecipe + "\n"
                  + " Found:\n" + _existingDietaryConcernThemeRecipe);
        }
        // value is expected with REAL affinity. A rebuilt table that stored it as INTEGER would
        // change affinity and fail here.
        final HashMap<String, TableInfo.Column> _columnsRecipeNutrition = new HashMap<String, TableInfo.Column>(7);
        _columnsRecipeNutrition.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeNutrition.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeNutrition.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeNutrition.put("name_label", new TableInfo.Column("name_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeNutrition.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeNutrition.put("nutrition_format", new TableInfo.Column("nutrition_format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipeNutrition.put("format_value", new TableInfo.Column("format_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipeNutrition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipeNutrition = new HashSet<TableInfo.Index>(2);
        _indicesRecipeNutrition.add(new TableInfo.Index("index_recipe_nutrition_recipe_id", false, Arrays.asList("recipe_id"), Arrays.asList("ASC")));
        _indicesRecipeNutrition.add(new TableInfo.Index("index_recipe_nutrition_recipe_id_name", true, Arrays.asList("recipe_id", "name"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoRecipeNutrition = new TableInfo("recipe_nutrition", _columnsRecipeNutrition, _foreignKeysRecipeNutrition, _indicesRecipeNutrition);
        final TableInfo _existingRecipeNutrition = TableInfo.read(_db, "recipe_nutrition");
        if (!_infoRecipeNutrition.equals(_existingRecipeNutrition)) {
          return new RoomOpenHelper.ValidationResult(false, "recipe_nutrition(com.lorderel.android.syreren.database.entity.RecipeNutrition).\n"
                  + " Expected:\n" + _infoRecipeNutrition + "\n"
                  + " Found:\n" + _existingRecipeNutrition);
        }
        // Fifteen columns, of which exactly six are expected NOT NULL: name, name_label,
        // nutrition_format, max_intake, format_max_intake and display_numerical_condition.
        final HashMap<String, TableInfo.Column> _columnsNutritionStandard = new HashMap<String, TableInfo.Column>(15);
        _columnsNutritionStandard.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionStandard.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionStandard.put("name_label", new TableInfo.Column("name_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionStandard.put("nutrition_format", new TableInfo.Column("nutrition_format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionStandard.put("max_intake", new TableInfo.Column("max_intake", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionStandard.put("format_max_intake", new TableInfo.Column("format_max_intake", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionStandard.put("recommended_intake_max", new TableInfo.Column("recommended_intake_max", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionStandard.put("recommended_intake_min", new TableInfo.Column("recommended_intake_min", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionStandard.put("warning_intake_max", new TableInfo.Column("warning_intake_max", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionStandard.put("warning_intake_min", new TableInfo.Column("warning_intake_min", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionStandard.put("tolerant_intake_max", new TableInfo.Column("tolerant_intake_max", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionStandard.put("tolerant_intake_min", new TableInfo.Column("tolerant_intake_min", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionStandard.put("fundamental", new TableInfo.Column("fundamental", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionStandard.put("manual", new TableInfo.Column("manual", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutritionStandard.put("display_numerical_condition", new TableInfo.Column("display_numerical_condition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNutritionStandard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNutritionStandard = new HashSet<TableInfo.Index>(1);
        _indicesNutritionStandard.add(new TableInfo.Index("index_nutrition_standard_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableInfo _infoNutritionStandard = new TableInfo("nutrition_standard", _columnsNutritionStandard, _foreignKeysNutritionStandard, _indicesNutritionStandard);
        final TableInfo _existingNutritionStandard = TableInfo.read(_db, "nutrition_standard");
        if (!_infoNutritionStandard.equals(_existingNutritionStandard)) {
          return new RoomOpenHelper.ValidationResult(false, "nutrition_standard(com.lorderel.android.syreren.database.entity.NutritionStandard).\n"
                  + " Expected:\n" + _infoNutritionStandard + "\n"
                  + " Found:\n" + _existingNutritionStandard);
        }
        // The recipe fields follow the draft columns id, draft_evvevan_id, evvevan_dish_id, photo
        // and type, and of these only type is NOT NULL. ingredients is expected nullable here.
        final HashMap<String, TableInfo.Column> _columnsDraftEvveVanRecipe = new HashMap<String, TableInfo.Column>(14);
        _columnsDraftEvveVanRecipe.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanRecipe.put("draft_evvevan_id", new TableInfo.Column("draft_evvevan_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanRecipe.put("evvevan_dish_id", new TableInfo.Column("evvevan_dish_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanRecipe.put("photo", new TableInfo.Column("photo", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanRecipe.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanRecipe.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanRecipe.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanRecipe.put("ingredients", new TableInfo.Column("ingredients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanRecipe.put("energy", new TableInfo.Column("energy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanRecipe.put("salt", new TableInfo.Column("salt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanRecipe.put("protein", new TableInfo.Column("protein", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanRecipe.put("potassium", new TableInfo.Column("potassium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanRecipe.put("phosphorus", new TableInfo.Column("phosphorus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanRecipe.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftEvveVanRecipe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftEvveVanRecipe = new HashSet<TableInfo.Index>(2);
        _indicesDraftEvveVanRecipe.add(new TableInfo.Index("index_draft_tabe_sheet_recipe_recipe_id", false, Arrays.asList("recipe_id"), Arrays.asList("ASC")));
        _indicesDraftEvveVanRecipe.add(new TableInfo.Index("index_draft_tabe_sheet_recipe_draft_evvevan_id_recipe_id", true, Arrays.asList("draft_evvevan_id", "recipe_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDraftEvveVanRecipe = new TableInfo("draft_tabe_sheet_recipe", _columnsDraftEvveVanRecipe, _foreignKeysDraftEvveVanRecipe, _indicesDraftEvveVanRecipe);
        final TableInfo _existingDraftEvveVanRecipe = TableInfo.read(_db, "draft_tabe_sheet_recipe");
        if (!_infoDraftEvveVanRecipe.equals(_existingDraftEvveVanRecipe)) {
          return new RoomOpenHelper.ValidationResult(false, "draft_tabe_sheet_recipe(com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe).\n"
                  + " Expected:\n" + _infoDraftEvveVanRecipe + "\n"
                  + " Found:\n" + _existingDraftEvveVanRecipe);
        }
        // recipe_id holds primary-key position 1 and is NOT NULL, while id sits at position 0, so
        // the key is recipe_id even though a column named id exists.
        final HashMap<String, TableInfo.Column> _columnsRecipe = new HashMap<String, TableInfo.Column>(10);
        _columnsRecipe.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("ingredients", new TableInfo.Column("ingredients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("energy", new TableInfo.Column("energy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("salt", new TableInfo.Column("salt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("protein", new TableInfo.Column("protein", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("potassium", new TableInfo.Column("potassium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("phosphorus", new TableInfo.Column("phosphorus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecipe.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipe = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipe = new TableInfo("recipe", _columnsRecipe, _foreignKeysRecipe, _indicesRecipe);
        final TableInfo _existingRecipe = TableInfo.read(_db, "recipe");
        if (!_infoRecipe.equals(_existingRecipe)) {
          return new RoomOpenHelper.ValidationResult(false, "recipe(com.lorderel.android.syreren.database.entity.Recipe).\n"
                  + " Expected:\n" + _infoRecipe + "\n"
                  + " Found:\n" + _existingRecipe);
        }
        // created_at_date is expected as a nullable INTEGER, and the one expected index on
        // recipe_id is non-unique.
        final HashMap<String, TableInfo.Column> _columnsHistoryAccessRecipe = new HashMap<String, TableInfo.Column>(11);
        _columnsHistoryAccessRecipe.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAccessRecipe.put("recipe_id", new TableInfo.Column("recipe_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAccessRecipe.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAccessRecipe.put("ingredients", new TableInfo.Column("ingredients", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAccessRecipe.put("energy", new TableInfo.Column("energy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAccessRecipe.put("salt", new TableInfo.Column("salt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAccessRecipe.put("protein", new TableInfo.Column("protein", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAccessRecipe.put("potassium", new TableInfo.Column("potassium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAccessRecipe.put("phosphorus", new TableInfo.Column("phosphorus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAccessRecipe.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAccessRecipe.put("created_at_date", new TableInfo.Column("created_at_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryAccessRecipe = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryAccessRecipe = new HashSet<TableInfo.Index>(1);
        _indicesHistoryAccessRecipe.add(new TableInfo.Index("index_history_access_recipe_recipe_id", false, Arrays.asList("recipe_id"), Arrays.asList("ASC")));
        final TableInfo _infoHistoryAccessRecipe = new TableInfo("history_access_recipe", _columnsHistoryAccessRecipe, _foreignKeysHistoryAccessRecipe, _indicesHistoryAccessRecipe);
        final TableInfo _existingHistoryAccessRecipe = TableInfo.read(_db, "history_access_recipe");
        if (!_infoHistoryAccessRecipe.equals(_existingHistoryAccessRecipe)) {
          return new RoomOpenHelper.ValidationResult(false, "history_access_recipe(com.lorderel.android.syreren.database.entity.HistoryAccessRecipe).\n"
                  + " Expected:\n" + _infoHistoryAccessRecipe + "\n"
                  + " Found:\n" + _existingHistoryAccessRecipe);
        }
        // food_id holds key position 1. photo_url and unit are the only nullable columns among the
        // nine.
        final HashMap<String, TableInfo.Column> _columnsFood = new HashMap<String, TableInfo.Column>(9);
        _columnsFood.put("food_id", new TableInfo.Column("food_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("food_nutrition_id", new TableInfo.Column("food_nutrition_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("gram", new TableInfo.Column("gram", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFood.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFood = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFood = new TableInfo("food", _columnsFood, _foreignKeysFood, _indicesFood);
        final TableInfo _existingFood = TableInfo.read(_db, "food");
        if (!_infoFood.equals(_existingFood)) {
          return new RoomOpenHelper.ValidationResult(false, "food(com.lorderel.android.syreren.database.entity.Food).\n"
                  + " Expected:\n" + _infoFood + "\n"
                  + " Found:\n" + _existingFood);
        }
        // Fourteen columns: the eight food columns other than food's plain id, plus an
        // AUTOINCREMENT id, draft_evvevan_id, evvevan_dish_id, dish_id, photo and type.
        final HashMap<String, TableInfo.Column> _columnsDraftEvveVanFood = new HashMap<String, TableInfo.Column>(14);
        _columnsDraftEvveVanFood.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanFood.put("draft_evvevan_id", new TableInfo.Column("draft_evvevan_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanFood.put("evvevan_dish_id", new TableInfo.Column("evvevan_dish_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanFood.put("dish_id", new TableInfo.Column("dish_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanFood.put("photo", new TableInfo.Column("photo", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanFood.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanFood.put("food_id", new TableInfo.Column("food_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanFood.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanFood.put("food_nutrition_id", new TableInfo.Column("food_nutrition_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanFood.put("gram", new TableInfo.Column("gram", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanFood.put("kind", new TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanFood.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanFood.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanFood.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftEvveVanFood = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftEvveVanFood = new HashSet<TableInfo.Index>(2);
        _indicesDraftEvveVanFood.add(new TableInfo.Index("index_draft_tabe_sheet_food_food_id", false, Arrays.asList("food_id"), Arrays.asList("ASC")));
        _indicesDraftEvveVanFood.add(new TableInfo.Index("index_draft_tabe_sheet_food_draft_evvevan_id_food_id", true, Arrays.asList("draft_evvevan_id", "food_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDraftEvveVanFood = new TableInfo("draft_tabe_sheet_food", _columnsDraftEvveVanFood, _foreignKeysDraftEvveVanFood, _indicesDraftEvveVanFood);
        final TableInfo _existingDraftEvveVanFood = TableInfo.read(_db, "draft_tabe_sheet_food");
        if (!_infoDraftEvveVanFood.equals(_existingDraftEvveVanFood)) {
          return new RoomOpenHelper.ValidationResult(false, "draft_tabe_sheet_food(com.lorderel.android.syreren.database.entity.DraftEvveVanFood).\n"
                  + " Expected:\n" + _infoDraftEvveVanFood + "\n"
                  + " Found:\n" + _existingDraftEvveVanFood);
        }
        // Every column except the key is expected nullable. The single expected index lists
        // timing, started_having_at and ended_having_at in that order, and index columns are
        // compared as an ordered list, so the same columns in another order would fail.
        final HashMap<String, TableInfo.Column> _columnsDraftEvveVan = new HashMap<String, TableInfo.Column>(8);
        _columnsDraftEvveVan.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVan.put("evvevan_id", new TableInfo.Column("evvevan_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVan.put("had_on", new TableInfo.Column("had_on", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVan.put("started_having_at", new TableInfo.Column("started_having_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVan.put("ended_having_at", new TableInfo.Column("ended_having_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVan.put("timing", new TableInfo.Column("timing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVan.put("skipped", new TableInfo.Column("skipped", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVan.put("memo", new TableInfo.Column("memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftEvveVan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftEvveVan = new HashSet<TableInfo.Index>(1);
        _indicesDraftEvveVan.add(new TableInfo.Index("index_draft_tabe_sheet_timing_started_having_at_ended_having_at", true, Arrays.asList("timing", "started_having_at", "ended_having_at"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoDraftEvveVan = new TableInfo("draft_tabe_sheet", _columnsDraftEvveVan, _foreignKeysDraftEvveVan, _indicesDraftEvveVan);
        final TableInfo _existingDraftEvveVan = TableInfo.read(_db, "draft_tabe_sheet");
        if (!_infoDraftEvveVan.equals(_existingDraftEvveVan)) {
          return new RoomOpenHelper.ValidationResult(false, "draft_tabe_sheet(com.lorderel.android.syreren.database.entity.DraftEvveVan).\n"
                  + " Expected:\n" + _infoDraftEvveVan + "\n"
                  + " Found:\n" + _existingDraftEvveVan);
        }
        // nutritionId is the key column at position 1 and is expected nullable, as with the other
        // AUTOINCREMENT keys. The TableInfo name keeps the capital N used in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsNutrition = new HashMap<String, TableInfo.Column>(5);
        _columnsNutrition.put("nutritionId", new TableInfo.Column("nutritionId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutrition.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutrition.put("name_label", new TableInfo.Column("name_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutrition.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNutrition.put("nutrition_format", new TableInfo.Column("nutrition_format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNutrition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNutrition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNutrition = new TableInfo("Nutrition", _columnsNutrition, _foreignKeysNutrition, _indicesNutrition);
        final TableInfo _existingNutrition = TableInfo.read(_db, "Nutrition");
        if (!_infoNutrition.equals(_existingNutrition)) {
          return new RoomOpenHelper.ValidationResult(false, "Nutrition(com.lorderel.android.syreren.database.entity.Nutrition).\n"
                  + " Expected:\n" + _infoNutrition + "\n"
                  + " Found:\n" + _existingNutrition);
        }
        // nutritionId appears here as an ordinary nullable column at position 0, not as a key.
        final HashMap<String, TableInfo.Column> _columnsDraftEvveVanNutrition = new HashMap<String, TableInfo.Column>(7);
        _columnsDraftEvveVanNutrition.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanNutrition.put("draft_evvevan_id", new TableInfo.Column("draft_evvevan_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanNutrition.put("nutritionId", new TableInfo.Column("nutritionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanNutrition.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanNutrition.put("name_label", new TableInfo.Column("name_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanNutrition.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanNutrition.put("nutrition_format", new TableInfo.Column("nutrition_format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftEvveVanNutrition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftEvveVanNutrition = new HashSet<TableInfo.Index>(2);
        _indicesDraftEvveVanNutrition.add(new TableInfo.Index("index_draft_tabe_sheet_nutrition_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        _indicesDraftEvveVanNutrition.add(new TableInfo.Index("index_draft_tabe_sheet_nutrition_draft_evvevan_id_name", true, Arrays.asList("draft_evvevan_id", "name"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDraftEvveVanNutrition = new TableInfo("draft_tabe_sheet_nutrition", _columnsDraftEvveVanNutrition, _foreignKeysDraftEvveVanNutrition, _indicesDraftEvveVanNutrition);
        final TableInfo _existingDraftEvveVanNutrition = TableInfo.read(_db, "draft_tabe_sheet_nutrition");
        if (!_infoDraftEvveVanNutrition.equals(_existingDraftEvveVanNutrition)) {
          return new RoomOpenHelper.ValidationResult(false, "draft_tabe_sheet_nutrition(com.lorderel.android.syreren.database.entity.DraftEvveVanNutrition).\n"
                  + " Expected:\n" + _infoDraftEvveVanNutrition + "\n"
                  + " Found:\n" + _existingDraftEvveVanNutrition);
        }
        // Of the eight columns, only type is expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDraftEvveVanUserMemoMeal = new HashMap<String, TableInfo.Column>(8);
        _columnsDraftEvveVanUserMemoMeal.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanUserMemoMeal.put("draft_evvevan_id", new TableInfo.Column("draft_evvevan_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanUserMemoMeal.put("evvevan_dish_id", new TableInfo.Column("evvevan_dish_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanUserMemoMeal.put("memo", new TableInfo.Column("memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanUserMemoMeal.put("photo", new TableInfo.Column("photo", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanUserMemoMeal.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanUserMemoMeal.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanUserMemoMeal.put("user_memo_meal_id", new TableInfo.Column("user_memo_meal_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftEvveVanUserMemoMeal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftEvveVanUserMemoMeal = new HashSet<TableInfo.Index>(2);
        _indicesDraftEvveVanUserMemoMeal.add(new TableInfo.Index("index_draft_tabe_sheet_user_memo_meal_draft_evvevan_id", false, Arrays.asList("draft_evvevan_id"), Arrays.asList("ASC")));
        _indicesDraftEvveVanUserMemoMeal.add(new TableInfo.Index("index_draft_tabe_sheet_user_memo_meal_draft_evvevan_id_evvevan_dish_id", true, Arrays.asList("draft_evvevan_id", "evvevan_dish_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDraftEvveVanUserMemoMeal = new TableInfo("draft_tabe_sheet_user_memo_meal", _columnsDraftEvveVanUserMemoMeal, _foreignKeysDraftEvveVanUserMemoMeal, _indicesDraftEvveVanUserMemoMeal);
        final TableInfo _existingDraftEvveVanUserMemoMeal = TableInfo.read(_db, "draft_tabe_sheet_user_memo_meal");
        if (!_infoDraftEvveVanUserMemoMeal.equals(_existingDraftEvveVanUserMemoMeal)) {
          return new RoomOpenHelper.ValidationResult(false, "draft_tabe_sheet_user_memo_meal(com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal).\n"
                  + " Expected:\n" + _infoDraftEvveVanUserMemoMeal + "\n"
                  + " Found:\n" + _existingDraftEvveVanUserMemoMeal);
        }
        // label, had_ratio and type are the three columns expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDraftEvveVanUserTelletiaMenu = new HashMap<String, TableInfo.Column>(11);
        _columnsDraftEvveVanUserTelletiaMenu.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanUserTelletiaMenu.put("draft_evvevan_id", new TableInfo.Column("draft_evvevan_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanUserTelletiaMenu.put("evvevan_dish_id", new TableInfo.Column("evvevan_dish_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanUserTelletiaMenu.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanUserTelletiaMenu.put("photo", new TableInfo.Column("photo", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanUserTelletiaMenu.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanUserTelletiaMenu.put("telletia_menu_id", new TableInfo.Column("telletia_menu_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanUserTelletiaMenu.put("had_ratio", new TableInfo.Column("had_ratio", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanUserTelletiaMenu.put("store_name", new TableInfo.Column("store_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanUserTelletiaMenu.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanUserTelletiaMenu.put("user_telletia_menu_id", new TableInfo.Column("user_telletia_menu_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftEvveVanUserTelletiaMenu = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftEvveVanUserTelletiaMenu = new HashSet<TableInfo.Index>(2);
        _indicesDraftEvveVanUserTelletiaMenu.add(new TableInfo.Index("index_draft_tabe_sheet_user_telletia_menu_draft_evvevan_id", false, Arrays.asList("draft_evvevan_id"), Arrays.asList("ASC")));
        _indicesDraftEvveVanUserTelletiaMenu.add(new TableInfo.Index("index_draft_tabe_sheet_user_telletia_menu_draft_evvevan_id_telletia_menu_id", true, Arrays.asList("draft_evvevan_id", "telletia_menu_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDraftEvveVanUserTelletiaMenu = new TableInfo("draft_tabe_sheet_user_telletia_menu", _columnsDraftEvveVanUserTelletiaMenu, _foreignKeysDraftEvveVanUserTelletiaMenu, _indicesDraftEvveVanUserTelletiaMenu);
        final TableInfo _existingDraftEvveVanUserTelletiaMenu = TableInfo.read(_db, "draft_tabe_sheet_user_telletia_menu");
        if (!_infoDraftEvveVanUserTelletiaMenu.equals(_existingDraftEvveVanUserTelletiaMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "draft_tabe_sheet_user_telletia_menu(com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu).\n"
                  + " Expected:\n" + _infoDraftEvveVanUserTelletiaMenu + "\n"
                  + " Found:\n" + _existingDraftEvveVanUserTelletiaMenu);
        }
        // nutrition_food_id and food_id are both expected NOT NULL, but only nutrition_food_id
        // appears in the expected indexes.
        final HashMap<String, TableInfo.Column> _columnsFoodNutrition = new HashMap<String, TableInfo.Column>(8);
        _columnsFoodNutrition.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodNutrition.put("nutrition_food_id", new TableInfo.Column("nutrition_food_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodNutrition.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodNutrition.put("name_label", new TableInfo.Column("name_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodNutrition.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodNutrition.put("nutrition_format", new TableInfo.Column("nutrition_format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodNutrition.put("format_value", new TableInfo.Column("format_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFoodNutrition.put("food_id", new TableInfo.Column("food_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFoodNutrition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFoodNutrition = new HashSet<TableInfo.Index>(2);
        _indicesFoodNutrition.add(new TableInfo.Index("index_food_nutrition_nutrition_food_id", false, Arrays.asList("nutrition_food_id"), Arrays.asList("ASC")));
        _indicesFoodNutrition.add(new TableInfo.Index("index_food_nutrition_nutrition_food_id_name", true, Arrays.asList("nutrition_food_id", "name"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoFoodNutrition = new TableInfo("food_nutrition", _columnsFoodNutrition, _foreignKeysFoodNutrition, _indicesFoodNutrition);
        final TableInfo _existingFoodNutrition = TableInfo.read(_db, "food_nutrition");
        if (!_infoFoodNutrition.equals(_existingFoodNutrition)) {
          return new RoomOpenHelper.ValidationResult(false, "food_nutrition(com.lorderel.android.syreren.database.entity.FoodNutrition).\n"
                  + " Expected:\n" + _infoFoodNutrition + "\n"
                  + " Found:\n" + _existingFoodNutrition);
        }
        // Checked against its own table name and index names. A mismatch reports
        // DraftEvveVanOtherNutrition in the message, not the entity of the matching nutrition
        // table.
        final HashMap<String, TableInfo.Column> _columnsDraftEvveVanOtherNutrition = new HashMap<String, TableInfo.Column>(7);
        _columnsDraftEvveVanOtherNutrition.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanOtherNutrition.put("draft_evvevan_id", new TableInfo.Column("draft_evvevan_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanOtherNutrition.put("nutritionId", new TableInfo.Column("nutritionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanOtherNutrition.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanOtherNutrition.put("name_label", new TableInfo.Column("name_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanOtherNutrition.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanOtherNutrition.put("nutrition_format", new TableInfo.Column("nutrition_format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftEvveVanOtherNutrition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftEvveVanOtherNutrition = new HashSet<TableInfo.Index>(2);
        _indicesDraftEvveVanOtherNutrition.add(new TableInfo.Index("index_draft_tabe_sheet_other_nutrition_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        _indicesDraftEvveVanOtherNutrition.add(new TableInfo.Index("index_draft_tabe_sheet_other_nutrition_draft_evvevan_id_name", true, Arrays.asList("draft_evvevan_id", "name"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDraftEvveVanOtherNutrition = new TableInfo("draft_tabe_sheet_other_nutrition", _columnsDraftEvveVanOtherNutrition, _foreignKeysDraftEvveVanOtherNutrition, _indicesDraftEvveVanOtherNutrition);
        final TableInfo _existingDraftEvveVanOtherNutrition = TableInfo.read(_db, "draft_tabe_sheet_other_nutrition");
        if (!_infoDraftEvveVanOtherNutrition.equals(_existingDraftEvveVanOtherNutrition)) {
          return new RoomOpenHelper.ValidationResult(false, "draft_tabe_sheet_other_nutrition(com.lorderel.android.syreren.database.entity.DraftEvveVanOtherNutrition).\n"
                  + " Expected:\n" + _infoDraftEvveVanOtherNutrition + "\n"
                  + " Found:\n" + _existingDraftEvveVanOtherNutrition);
        }
        // The last table compared. Reaching the success result below requires all 25 tables to
        // match.
        final HashMap<String, TableInfo.Column> _columnsDraftEvveVanTotalNutrition = new HashMap<String, TableInfo.Column>(7);
        _columnsDraftEvveVanTotalNutrition.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanTotalNutrition.put("draft_evvevan_id", new TableInfo.Column("draft_evvevan_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanTotalNutrition.put("nutritionId", new TableInfo.Column("nutritionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanTotalNutrition.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanTotalNutrition.put("name_label", new TableInfo.Column("name_label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanTotalNutrition.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftEvveVanTotalNutrition.put("nutrition_format", new TableInfo.Column("nutrition_format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftEvveVanTotalNutrition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftEvveVanTotalNutrition = new HashSet<TableInfo.Index>(2);
        _indicesDraftEvveVanTotalNutrition.add(new TableInfo.Index("index_draft_tabe_sheet_total_nutrition_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        _indicesDraftEvveVanTotalNutrition.add(new TableInfo.Index("index_draft_tabe_sheet_total_nutrition_draft_evvevan_id_name", true, Arrays.asList("draft_evvevan_id", "name"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDraftEvveVanTotalNutrition = new TableInfo("draft_tabe_sheet_total_nutrition", _columnsDraftEvveVanTotalNutrition, _foreignKeysDraftEvveVanTotalNutrition, _indicesDraftEvveVanTotalNutrition);
        final TableInfo _existingDraftEvveVanTotalNutrition = TableInfo.read(_db, "draft_tabe_sheet_total_nutrition");
        if (!_infoDraftEvveVanTotalNutrition.equals(_existingDraftEvveVanTotalNutrition)) {
          return new RoomOpenHelper.ValidationResult(false, "draft_tabe_sheet_total_nutrition(com.lorderel.android.syreren.database.entity.DraftEvveVanTotalNutrition).\n"
                  + " Expected:\n" + _infoDraftEvveVanTotalNutrition + "\n"
                  + " Found:\n" + _existingDraftEvveVanTotalNutrition);
        }
        // A successful result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5dcd8090e1be3032884e16c8ec11ea62", "fe515cabbbce627999d06f34b02d2724");
    // The context and file name come from the caller's configuration. A null name makes SQLite
    // open an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
          .name(configuration.name)
          .callback(_openCallback)
          .build();
    // The configuration's factory creates the helper. The database is opened later, when a
    // readable or writable database is first requested.
    return configuration.sqliteOpenHelperFactory.create(builder);
  }

  /**
   * Lists every table that observers may watch. Registering an observer on a name that is neither
   * listed here nor mapped as a view fails.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables; the one view, dietary_concern_theme_with_recipes, reads dietary_concern_theme_recipe.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps the view to its base table, so an observer on dietary_concern_theme_with_recipes is
    // notified when dietary_concern_theme_recipe changes.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    _viewTables.put("dietary_concern_theme_with_recipes", new HashSet<String>(Arrays.asList("dietary_concern_theme_recipe")));
    // Table names are given exactly as in the SQL, including the capitalised Nutrition, and in the
    // same order as createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "trend_keyword","config_timing","blood_pressure","search_detail","search_result","cooking_time","search_query","app_search_check_menu_stage_limit","dietary_concern_theme","dietary_concern_theme_recipe","recipe_nutrition","nutrition_standard","draft_tabe_sheet_recipe","recipe","history_access_recipe","food","draft_tabe_sheet_food","draft_tabe_sheet","Nutrition","draft_tabe_sheet_nutrition","draft_tabe_sheet_user_memo_meal","draft_tabe_sheet_user_telletia_menu","food_nutrition","draft_tabe_sheet_other_nutrition","draft_tabe_sheet_total_nutrition");
  }

  /**
   * Deletes every row from every table while keeping the schema, in one transaction, then tries to
   * reclaim the freed space.
   */
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException when called on the main thread, unless main-thread queries were
    // allowed when the database was built.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if it is not open yet, so this call may run creation or
    // migrations before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE below throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls back every delete, so the tables are not left partly cleared.
      super.beginTransaction();
      // The order of these deletes does not matter, since no table declares foreign keys. The view
      // gets no DELETE, because it empties along with dietary_concern_theme_recipe. DELETE leaves
      // AUTOINCREMENT counters in sqlite_sequence as they were: if trend_keyword last used id 40,
      // the first insert after clearing gets 41.
      _db.execSQL("DELETE FROM `trend_keyword`");
      _db.execSQL("DELETE FROM `config_timing`");
      _db.execSQL("DELETE FROM `blood_pressure`");
      _db.execSQL("DELETE FROM `search_detail`");
      _db.execSQL("DELETE FROM `search_result`");
      _db.execSQL("DELETE FROM `cooking_time`");
      _db.execSQL("DELETE FROM `search_query`");
      _db.execSQL("DELETE FROM `app_search_check_menu_stage_limit`");
      _db.execSQL("DELETE FROM `dietary_concern_theme`");
      _db.execSQL("DELETE FROM `dietary_concern_theme_recipe`");
      _db.execSQL("DELETE FROM `recipe_nutrition`");
      _db.execSQL("DELETE FROM `nutrition_standard`");
      _db.execSQL("DELETE FROM `draft_tabe_sheet_recipe`");
      _db.execSQL("DELETE FROM `recipe`");
      _db.execSQL("DELETE FROM `history_access_recipe`");
      _db.execSQL("DELETE FROM `food`");
      _db.execSQL("DELETE FROM `draft_tabe_sheet_food`");
      _db.execSQL("DELETE FROM `draft_tabe_sheet`");
      _db.execSQL("DELETE FROM `Nutrition`");
      _db.execSQL("DELETE FROM `draft_tabe_sheet_nutrition`");
      _db.execSQL("DELETE FROM `draft_tabe_sheet_user_memo_meal`");
      _db.execSQL("DELETE FROM `draft_tabe_sheet_user_telletia_menu`");
      _db.execSQL("DELETE FROM `food_nutrition`");
      _db.execSQL("DELETE FROM `draft_tabe_sheet_other_nutrition`");
      _db.execSQL("DELETE FROM `draft_tabe_sheet_total_nutrition`");
      // Marks success only after all 25 deletes have run.
      super.setTransactionSuccessful();
    } finally {
      // Commits the deletes when success was marked and rolls them back otherwise. When no
      // transaction remains open, the base class also lets the invalidation tracker pick up the
      // cleared tables.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file, and it runs even
      // when the deletes failed. The returned cursor is closed at once because only the side
      // effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller holds an outer transaction that is
      // still open it is skipped, and the file keeps its free pages.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that the pages freed by the deletes are released.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing, and Room
   * checks these against the converters supplied to the builder. All 15 DAOs are listed, so a DAO
   * left out of this map would not be checked.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TrendKeywordDao.class, TrendKeywordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConfigTimingDao.class, ConfigTimingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodPressureDao.class, BloodPressureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchDetailDao.class, SearchDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchResultDao.class, SearchResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CookingTimeDao.class, CookingTimeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchQueryDao.class, SearchQueryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchCheckMenuStageLimitDao.class, SearchCheckMenuStageLimitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DietaryConcernThemeDao.class, DietaryConcernThemeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecipeNutritionDao.class, RecipeNutritionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NutritionStandardDao.class, NutritionStandardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DraftEvveVanDao.class, DraftEvveVanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecipeDao.class, RecipeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryAccessRecipeDao.class, HistoryAccessRecipeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FoodDao.class, FoodDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set: no auto-migration specs are required.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  /**
   * Returns a new empty list, so this database adds no automatic migrations. Version changes
   * depend on migrations given to the builder or on destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  /**
   * The fast path returns the cached DAO without locking. On a miss it locks this database, checks
   * again so that a thread that waited does not build a second instance, and then constructs the
   * implementation with this database. For example, if two threads both see null, one creates the
   * DAO inside the lock and the other then finds it set and returns the same object.
   */
  @Override
  public TrendKeywordDao trendKeywordDao() {
    if (_trendKeywordDao != null) {
      return _trendKeywordDao;
    } else {
      synchronized(this) {
        if(_trendKeywordDao == null) {
          _trendKeywordDao = new TrendKeywordDao_Impl(this);
        }
        return _trendKeywordDao;
      }
    }
  }

  /**
   * Uses the same double-checked pattern as trendKeywordDao. The lock is this database object,
   * which all fifteen getters share, so building one DAO briefly holds up the first call of any
   * other.
   */
  @Override
  public ConfigTimingDao configTimingDao() {
    if (_configTimingDao != null) {
      return _configTimingDao;
    } else {
      synchronized(this) {
        if(_configTimingDao == null) {
          _configTimingDao = new ConfigTimingDao_Impl(this);
        }
        return _configTimingDao;
      }
    }
  }

  /**
   * Same pattern. After the first call, BloodPressureDao_Impl is returned from the volatile field
   * with no locking.
   */
  @Override
  public BloodPressureDao bloodPressureDao() {
    if (_bloodPressureDao != null) {
      return _bloodPressureDao;
    } else {
      synchronized(this) {
        if(_bloodPressureDao == null) {
          _bloodPressureDao = new BloodPressureDao_Impl(this);
        }
        return _bloodPressureDao;
      }
    }
  }

  /**
   * Same pattern. The check inside the lock keeps SearchDetailDao_Impl to one instance per
   * database.
   */
  @Override
  public SearchDetailDao searchDetailDao() {
    if (_searchDetailDao != null) {
      return _searchDetailDao;
    } else {
      synchronized(this) {
        if(_searchDetailDao == null) {
          _searchDetailDao = new SearchDetailDao_Impl(this);
        }
        return _searchDetailDao;
      }
    }
  }

  /**
   * Same pattern. SearchResultDao_Impl is built with this database as its only argument.
   */
  @Override
  public SearchResultDao searchResultDao() {
    if (_searchResultDao != null) {
      return _searchResultDao;
    } else {
      synchronized(this) {
        if(_searchResultDao == null) {
          _searchResultDao = new SearchResultDao_Impl(this);
        }
        return _searchResultDao;
      }
    }
  }

  /**
   * Same pattern. A null field means only that no caller has asked for this DAO yet.
   */
  @Override
  public CookingTimeDao cookingTimeDao() {
    if (_cookingTimeDao != null) {
      return _cookingTimeDao;
    } else {
      synchronized(this) {
        if(_cookingTimeDao == null) {
          _cookingTimeDao = new CookingTimeDao_Impl(this);
        }
        return _cookingTimeDao;
      }
    }
  }

  /**
   * Same pattern. The value returned inside the synchronized block is the one just stored or the
   * one another thread stored first.
   */
  @Override
  public SearchQueryDao searchQueryDao() {
    if (_searchQueryDao != null) {
      return _searchQueryDao;
    } else {
      synchronized(this) {
        if(_searchQueryDao == null) {
          _searchQueryDao = new SearchQueryDao_Impl(this);
        }
        return _searchQueryDao;
      }
    }
  }

  /**
   * Same pattern. The SearchCheckMenuStageLimitDao_Impl created here is shared by every later
   * caller.
   */
  @Override
  public SearchCheckMenuStageLimitDao searchCheckMenuStageLimitDao() {
    if (_searchCheckMenuStageLimitDao != null) {
      return _searchCheckMenuStageLimitDao;
    } else {
      synchronized(this) {
        if(_searchCheckMenuStageLimitDao == null) {
          _searchCheckMenuStageLimitDao = new SearchCheckMenuStageLimitDao_Impl(this);
        }
        return _searchCheckMenuStageLimitDao;
      }
    }
  }

  /**
   * Same pattern. DietaryConcernThemeDao_Impl is created on first use, not when the database is
   * built.
   */
  @Override
  public DietaryConcernThemeDao dietaryConcernThemeDao() {
    if (_dietaryConcernThemeDao != null) {
      return _dietaryConcernThemeDao;
    } else {
      synchronized(this) {
        if(_dietaryConcernThemeDao == null) {
          _dietaryConcernThemeDao = new DietaryConcernThemeDao_Impl(this);
        }
        return _dietaryConcernThemeDao;
      }
    }
  }

  /**
   * Same pattern. Because the field is volatile, a thread on the fast path sees the fully
   * constructed RecipeNutritionDao_Impl.
   */
  @Override
  public RecipeNutritionDao recipeNutritionDao() {
    if (_recipeNutritionDao != null) {
      return _recipeNutritionDao;
    } else {
      synchronized(this) {
        if(_recipeNutritionDao == null) {
          _recipeNutritionDao = new RecipeNutritionDao_Impl(this);
        }
        return _recipeNutritionDao;
      }
    }
  }

  /**
   * Same pattern. Only one NutritionStandardDao_Impl exists per database instance.
   */
  @Override
  public NutritionStandardDao nutritionStandardDao() {
    if (_nutritionStandardDao != null) {
      return _nutritionStandardDao;
    } else {
      synchronized(this) {
        if(_nutritionStandardDao == null) {
          _nutritionStandardDao = new NutritionStandardDao_Impl(this);
        }
        return _nutritionStandardDao;
      }
    }
  }

  /**
   * Same pattern. DraftEvveVanDao_Impl is created once and then reused on every call.
   */
  @Override
  public DraftEvveVanDao draftEvveVanDao() {
    if (_draftEvveVanDao != null) {
      return _draftEvveVanDao;
    } else {
      synchronized(this) {
        if(_draftEvveVanDao == null) {
          _draftEvveVanDao = new DraftEvveVanDao_Impl(this);
        }
        return _draftEvveVanDao;
      }
    }
  }

  /**
   * Same pattern. The first caller pays the construction cost, and later callers read the field.
   */
  @Override
  public RecipeDao recipeDao() {
    if (_recipeDao != null) {
      return _recipeDao;
    } else {
      synchronized(this) {
        if(_recipeDao == null) {
          _recipeDao = new RecipeDao_Impl(this);
        }
        return _recipeDao;
      }
    }
  }

  /**
   * Same pattern. Two threads racing here both return the one HistoryAccessRecipeDao_Impl stored
   * under the lock.
   */
  @Override
  public HistoryAccessRecipeDao historyAccessRecipeDao() {
    if (_historyAccessRecipeDao != null) {
      return _historyAccessRecipeDao;
    } else {
      synchronized(this) {
        if(_historyAccessRecipeDao == null) {
          _historyAccessRecipeDao = new HistoryAccessRecipeDao_Impl(this);
        }
        return _historyAccessRecipeDao;
      }
    }
  }

  /**
   * Same pattern as the other getters. FoodDao_Impl is built with this database and cached in
   * _foodDao.
   */
  @Override
  public FoodDao foodDao() {
    if (_foodDao != null) {
      return _foodDao;
    } else {
      synchronized(this) {
        if(_foodDao == null) {
          _foodDao = new FoodDao_Impl(this);
        }
        return _foodDao;
      }
    }
  }
}
