/*
 * Serves dietary concern themes and their recipe lists. Themes stream as Flows in `index` order,
 * and a theme's recipes are paged through a PagingSource with a matching count Flow. Inserts
 * upsert single rows or lists with REPLACE. The deletes clear themes, all theme recipes, or one
 * theme's recipes, so a refresh of a theme's list can remove stale rows before the new list is
 * inserted.
 */
package com.lorderel.android.syreren.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorderel.android.syreren.database.entity.DietaryConcernTheme
import com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe
import kotlinx.coroutines.flow.Flow

@Dao
interface DietaryConcernThemeDao {

  /**
   * `index` is backquoted because INDEX is an SQLite keyword.
   */
  @Query("SELECT * FROM dietary_concern_theme ORDER BY `index` ASC")
  fun selectAllTheme(): Flow<List<DietaryConcernTheme>>

  @Query("SELECT * FROM dietary_concern_theme WHERE id = :themeId")
  fun selectTheme(themeId: Int): Flow<DietaryConcernTheme>

  /**
   * Room's PagingSource is invalidated when the queried table changes, so the pager reloads after
   * writes to it.
   */
  @Query("SELECT * FROM dietary_concern_theme_with_recipes WHERE theme_id = :themeId")
  fun selectThemeRecipes(themeId: Int): PagingSource<Int, DietaryConcernThemeRecipe>

  /**
   * Counts with the same filter as selectThemeRecipes, so a screen can show the total without
   * loading every page.
   */
  @Query(
    "SELECT count(*) as count FROM dietary_concern_theme_with_recipes WHERE theme_id = :themeId"
  )
  fun countThemeRecipes(themeId: Int): Flow<Int>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertDietaryConcernTheme(dietaryConcernTheme: DietaryConcernTheme)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertDietaryConcernThemeAll(dietaryConcernTheme: List<DietaryConcernTheme>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertDietaryConcernThemeRecipe(dietaryConcernThemeRecipe: DietaryConcernThemeRecipe)

  /**
   * Under REPLACE, rows missing from the new list are left in place. Deleting first lets the list
   * replace the old set rather than merge into it.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertDietaryConcernThemeRecipeAll(dietaryConcernThemeRecipe: List<DietaryConcernThemeRecipe>)

  @Query("DELETE FROM dietary_concern_theme")
  suspend fun deleteAllTheme()

  @Query("DELETE FROM dietary_concern_theme_recipe")
  suspend fun deleteAllThemeRecipe()

  /**
   * Scoped to one theme, for example deleteAllThemeRecipe(5) then
   * insertDietaryConcernThemeRecipeAll(list) swaps only theme 5's recipes.
   */
  @Query("DELETE FROM dietary_concern_theme_recipe WHERE theme_id = :themeId")
  suspend fun deleteAllThemeRecipe(themeId: Int)
}
