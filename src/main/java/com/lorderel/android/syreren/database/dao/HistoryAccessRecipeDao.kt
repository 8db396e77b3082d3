/*
 * Holds the history of recipe accesses. The history is paged newest first for display, and a count
 * Flow gives its size. Inserts upsert in batches with REPLACE.
 */
package com.lorderel.android.syreren.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorderel.android.syreren.database.entity.HistoryAccessRecipe
import kotlinx.coroutines.flow.Flow

@Dao
interface HistoryAccessRecipeDao {
    /**
     * Sorted by created_at_date descending, so the most recent access is on the first page. Room
     * invalidates the source when the table changes.
     */
    @Query(
        "SELECT * FROM history_access_recipe ORDER BY created_at_date DESC"
    )
    fun getHistoryAccessRecipes(): PagingSource<Int, HistoryAccessRecipe>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllHistoryAccessRecipes(historyAccessRecipe: List<HistoryAccessRecipe>)

    /**
     * Emits a new total whenever the table changes, for example after
     * insertAllHistoryAccessRecipes.
     */
    @Query("SELECT count(*) as count FROM history_access_recipe")
    fun countHistoryAccessRecipes(): Flow<Int>
}
