/*
 * Keeps a stage limit flag as a Boolean Flow. insert creates or replaces the row, and updateLimit
 * flips the stored value.
 */
package com.lorderel.android.syreren.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorderel.android.syreren.database.entity.SearchCheckMenuStageLimit
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchCheckMenuStageLimitDao {
    /**
     * Room maps the first column of the first row to the Boolean, so column order in the table
     * decides what is read. It emits null when the table is empty.
     */
    @Query("SELECT * FROM app_search_check_menu_stage_limit")
    fun isLimit(): Flow<Boolean?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(searchCheckMenuStageLimit: SearchCheckMenuStageLimit)

    /**
     * Has no WHERE clause, so it sets every row. On an empty table it changes nothing, which is
     * why insert must run first.
     */
    @Query("UPDATE app_search_check_menu_stage_limit SET check_menu_stage_limit=:checkMenuStageLimit")
    suspend fun updateLimit(checkMenuStageLimit:Boolean)
}
