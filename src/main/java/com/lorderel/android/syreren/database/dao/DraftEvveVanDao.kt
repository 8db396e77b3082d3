/*
 * Manages one in-progress draft: a header row plus child tables of recipes, foods, user menus,
 * memo meals and three kinds of nutrition. getDraftEvveVan streams the header with its related
 * rows as one object, and the other getters stream single child rows or lists. Child rows are
 * added with IGNORE inserts, so existing rows are skipped. Recipes, foods, the header and memo
 * meals are changed with @Update, while nutrition rows can only be cleared and reinserted. The
 * deleteBy* methods without suspend run synchronously on the caller's thread.
 */
package com.lorderel.android.syreren.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.database.entity.DraftEvveVanFood
import com.lorderel.android.syreren.database.entity.DraftEvveVanNutrition
import com.lorderel.android.syreren.database.entity.DraftEvveVanOtherNutrition
import com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe
import com.lorderel.android.syreren.database.entity.DraftEvveVanTotalNutrition
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal
import kotlinx.coroutines.flow.Flow

@Dao
interface DraftEvveVanDao {

  /**
   * LIMIT 1 means that if several header rows exist, only one is returned, with no ORDER BY to
   * choose which. It emits null when the table is empty.
   */
  @Query("SELECT * FROM draft_tabe_sheet LIMIT 1")
  fun getDraftEvveVan(): Flow<com.lorderel.android.syreren.database.entity.DraftEvveVanWithDishes?>

  /**
   * Each single-row getter emits null when no row has that id.
   */
  @Query("SELECT * FROM draft_tabe_sheet_user_telletia_menu WHERE id = :id LIMIT 1")
  fun getDraftEvveVanUserTelletiaMenu(id: Long): Flow<DraftEvveVanUserTelletiaMenu?>

  @Query("SELECT * FROM draft_tabe_sheet_user_memo_meal WHERE id = :id LIMIT 1")
  fun getDraftEvveVanUserMemoMeal(id: Long): Flow<DraftEvveVanUserMemoMeal?>

  @Query("SELECT * FROM draft_tabe_sheet_recipe WHERE id = :id LIMIT 1")
  fun getDraftEvveVanRecipe(id: Long): Flow<DraftEvveVanRecipe?>

  @Query("SELECT * FROM draft_tabe_sheet_recipe")
  fun getDraftEvveVanRecipes(): Flow<List<DraftEvveVanRecipe>>

  @Query("SELECT * FROM draft_tabe_sheet_food WHERE id = :id LIMIT 1")
  fun getDraftEvveVanFood(id: Long): Flow<DraftEvveVanFood?>

  @Query("SELECT * FROM draft_tabe_sheet_food")
  fun getDraftEvveVanFoods(): Flow<List<DraftEvveVanFood>>

  /**
   * With IGNORE, Room returns the new rowid, or -1 when the row conflicts and is skipped.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  suspend fun insertDraftEvveVan(draftEvveVan: DraftEvveVan): Long

  @Update
  suspend fun updateDraftEvveVan(draftEvveVan: DraftEvveVan)

  /**
   * Removes header rows only. The child tables have their own delete methods.
   */
  @Query("DELETE FROM draft_tabe_sheet")
  suspend fun deleteDraftEvveVan()

  /**
   * Recipes already present are skipped, not refreshed; use updateAllDraftEvveVanRecipe to
   * change them.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  suspend fun insertAllDraftEvveVanRecipe(draftEvveVanRecipes: List<DraftEvveVanRecipe>)

  /**
   * Changes an existing memo meal matched by primary key. It never inserts.
   */
  @Update
  suspend fun updateDraftEvveVanUserMemoMeal(draftEvveVanUserMemoMeal: DraftEvveVanUserMemoMeal)

  /**
   * Rows whose key is absent are not created, so pairing insertAllDraftEvveVanRecipe with this
   * method gives insert-or-update.
   */
  @Update
  suspend fun updateAllDraftEvveVanRecipe(draftEvveVanRecipes: List<DraftEvveVanRecipe>)

  /**
   * Not suspend, so it blocks the calling thread. Room rejects main-thread access unless the
   * builder allows it. Every recipe row with that recipe_id is removed.
   */
  @Query("DELETE FROM draft_tabe_sheet_recipe where recipe_id = :recipeId")
  fun deleteByRecipeId(recipeId: Int)

  @Query("DELETE FROM draft_tabe_sheet_recipe")
  suspend fun deleteDraftEvveVanRecipes()

  /**
   * The aggregate yields a single row holding the largest header id.
   */
  @Query("SELECT MAX(id) FROM draft_tabe_sheet LIMIT 1")
  suspend fun getDraftEvveVanId(): Long

  /**
   * Entries that already exist are skipped here as well.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  suspend fun insertAllDraftEvveVanUserTelletiaMenu(draftEvveVanUserTelletiaMenus: List<DraftEvveVanUserTelletiaMenu>)

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  suspend fun insertAllDraftEvveVanUserMemoMeal(draftEvveVanUserMemoMeal: List<DraftEvveVanUserMemoMeal>)

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  suspend fun insertAllDraftEvveVanFood(draftEvveVanFoods: List<DraftEvveVanFood>)

  /**
   * Updates existing food rows by primary key. Pair it with insertAllDraftEvveVanFood for
   * insert-or-update.
   */
  @Update
  suspend fun updateAllDraftEvveVanFood(draftEvveVanFoods: List<DraftEvveVanFood>)

  /**
   * Blocking like deleteByRecipeId. It removes every food row with that food_id.
   */
  @Query("DELETE FROM draft_tabe_sheet_food where food_id = :foodId")
  fun deleteByFoodId(foodId: Int)

  @Query("DELETE FROM draft_tabe_sheet_food")
  suspend fun deleteDraftEvveVanFoods()

  /**
   * The three nutrition tables have no update methods. Changing them means calling the matching
   * delete below and then inserting again, because IGNORE would skip rows that are already
   * present.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  suspend fun insertDraftEvveVanNutrition(draftEvveVanNutritions: List<DraftEvveVanNutrition>)

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  suspend fun insertDraftEvveVanTotalNutrition(draftEvveVanTotalNutritions: List<DraftEvveVanTotalNutrition>)

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  suspend fun insertDraftEvveVanOtherNutrition(draftEvveVanOtherNutritions: List<DraftEvveVanOtherNutrition>)

  @Query("DELETE FROM draft_tabe_sheet_nutrition")
  suspend fun deleteDraftEvveVanNutritions()

  @Query("DELETE FROM draft_tabe_sheet_total_nutrition")
  suspend fun deleteDraftEvveVanTotalNutritions()

  @Query("DELETE FROM draft_tabe_sheet_other_nutrition")
  suspend fun deleteDraftEvveVanOtherNutritions()

  /**
   * Deletes by user_telletia_menu_id, which the insert fills with the row id.
   */
  @Query("DELETE FROM draft_tabe_sheet_user_telletia_menu where user_telletia_menu_id = :userTelletiaMenuId")
  fun deleteByUserTelletiaMenuId(userTelletiaMenuId: Long)

  /**
   * Clears all memo meal rows, unlike deleteByUserMemoMealId, which removes one by its meal id.
   */
  @Query("DELETE FROM draft_tabe_sheet_user_memo_meal")
  suspend fun deleteDraftEvveVanUserMemoMeals()

  /**
   * Deletes by user_memo_meal_id, which the insert fills with the row id.
   */
  @Query("DELETE FROM draft_tabe_sheet_user_memo_meal where user_memo_meal_id = :userMemoMealId")
  fun deleteByUserMemoMealId(userMemoMealId: Long)
}
