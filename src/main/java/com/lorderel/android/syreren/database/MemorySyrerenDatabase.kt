/*
 * Declares a Room database that holds search, blood pressure, config, cooking time, dietary theme,
 * recipe, food and draft entities. Each abstract accessor below is implemented by Room's generated
 * subclass and returns the DAO for one area of data. Some DAOs cover more than one table: the
 * dietary theme DAO serves two entities, the food DAO two, and the draft DAO eight. Callers get
 * the concrete instance from a Room builder and run all reads and writes through these DAOs, so
 * table access never bypasses them.
 */
package com.lorderel.android.syreren.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.lorderel.android.syreren.database.dao.BloodPressureDao
import com.lorderel.android.syreren.database.dao.ConfigTimingDao
import com.lorderel.android.syreren.database.dao.CookingTimeDao
import com.lorderel.android.syreren.database.dao.DietaryConcernThemeDao
import com.lorderel.android.syreren.database.dao.DraftEvveVanDao
import com.lorderel.android.syreren.database.dao.FoodDao
import com.lorderel.android.syreren.database.dao.HistoryAccessRecipeDao
import com.lorderel.android.syreren.database.dao.NutritionStandardDao
import com.lorderel.android.syreren.database.dao.RecipeDao
import com.lorderel.android.syreren.database.dao.RecipeNutritionDao
import com.lorderel.android.syreren.database.dao.SearchCheckMenuStageLimitDao
import com.lorderel.android.syreren.database.dao.SearchDetailDao
import com.lorderel.android.syreren.database.dao.SearchQueryDao
import com.lorderel.android.syreren.database.dao.SearchResultDao
import com.lorderel.android.syreren.database.dao.TrendKeywordDao
import com.lorderel.android.syreren.database.entity.BloodPressure
import com.lorderel.android.syreren.database.entity.ConfigTiming
import com.lorderel.android.syreren.database.entity.CookingTime
import com.lorderel.android.syreren.database.entity.DietaryConcernTheme
import com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.database.entity.DraftEvveVanFood
import com.lorderel.android.syreren.database.entity.DraftEvveVanNutrition
import com.lorderel.android.syreren.database.entity.DraftEvveVanOtherNutrition
import com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe
import com.lorderel.android.syreren.database.entity.DraftEvveVanTotalNutrition
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal
import com.lorderel.android.syreren.database.entity.Food
import com.lorderel.android.syreren.database.entity.FoodNutrition
import com.lorderel.android.syreren.database.entity.HistoryAccessRecipe
import com.lorderel.android.syreren.database.entity.NutritionStandard
import com.lorderel.android.syreren.database.entity.Recipe
import com.lorderel.android.syreren.database.entity.RecipeNutrition
import com.lorderel.android.syreren.database.entity.SearchCheckMenuStageLimit
import com.lorderel.android.syreren.database.entity.SearchDetail
import com.lorderel.android.syreren.database.entity.SearchQuery
import com.lorderel.android.syreren.database.entity.SearchResult
import com.lorderel.android.syreren.database.entity.TrendKeyword

/**
 * Every entity listed here becomes a table, and a DAO query can only name tables that are
 * registered in this list. Adding, removing or reshaping an entity changes the schema, so the
 * version below must change with it, or Room refuses to open a database whose stored identity hash
 * no longer matches. How an older version is carried forward depends on the builder configuration.
 * Setting exportSchema to false means Room writes no schema JSON file at build time.
 */
@Database(
  entities =
    [
      TrendKeyword::class,
      SearchQuery::class,
      SearchDetail::class,
      SearchResult::class,
      BloodPressure::class,
      DietaryConcernTheme::class,
      DietaryConcernThemeRecipe::class,
      ConfigTiming::class,
      SearchCheckMenuStageLimit::class,
      NutritionStandard::class,
      CookingTime::class,
      HistoryAccessRecipe::class,
      RecipeNutrition::class,
      Recipe::class,
      Food::class,
      FoodNutrition::class,
      DraftEvveVan::class,
      DraftEvveVanUserMemoMeal::class,
      DraftEvveVanFood::class,
      DraftEvveVanRecipe::class,
      DraftEvveVanUserTelletiaMenu::class,
      DraftEvveVanNutrition::class,
      DraftEvveVanOtherNutrition::class,
      DraftEvveVanTotalNutrition::class
    ],
  version =1,
  exportSchema = false
)
/**
 * Twenty-four entities are served by fifteen accessors, so several DAOs span more than one table.
 * Room generates the implementation of each abstract accessor, and on the same database instance
 * it returns a cached DAO.
 */
abstract class MemorySyrerenDatabase : RoomDatabase() {
  abstract fun trendKeywordDao(): TrendKeywordDao

  abstract fun searchQueryDao(): SearchQueryDao

  abstract fun searchDetailDao(): SearchDetailDao

  abstract fun searchResultDao(): SearchResultDao

  abstract fun bloodPressureDao(): BloodPressureDao

  abstract fun dietaryConcernThemeDao(): DietaryConcernThemeDao

  /**
   * Config timing, stage limit, nutrition standard and cooking time tables each have their own
   * DAO.
   */
  abstract fun configTimingDao(): ConfigTimingDao
  abstract fun searchCheckMenuStageLimitDao(): SearchCheckMenuStageLimitDao
  abstract fun nutritionStandardDao(): NutritionStandardDao
  abstract fun cookingTimeDao(): CookingTimeDao
  /**
   * History, recipe nutrition, recipe and food tables follow. The food DAO also covers the food
   * nutrition entity.
   */
  abstract fun historyAccessRecipeDao(): HistoryAccessRecipeDao
  abstract fun recipeNutritionDao(): RecipeNutritionDao
  abstract fun recipeDao(): RecipeDao
  abstract fun foodDao(): FoodDao
  /**
   * One DAO reads and writes all eight draft tables: the header, memo meals, foods, recipes, user
   * menus and the three nutrition tables.
   */
  abstract fun draftEvveVanDao():DraftEvveVanDao
}
