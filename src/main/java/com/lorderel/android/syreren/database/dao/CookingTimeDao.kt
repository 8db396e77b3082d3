/*
 * Holds cooking time options along with which one is currently selected. The select Flows drive
 * the UI, and the update methods change the selection.
 */
package com.lorderel.android.syreren.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorderel.android.syreren.database.entity.CookingTime
import kotlinx.coroutines.flow.Flow

@Dao
interface CookingTimeDao {

    @Query("SELECT * FROM cooking_time ORDER BY value Asc")
    fun selectAll(): Flow<List<CookingTime>>

    /**
     * is_selected is compared against the text 'true', not 1, so every write to it has to use the
     * same strings. It emits null when no row is selected, and the first row's value when several
     * are.
     */
    @Query("SELECT value FROM cooking_time WHERE is_selected='true'")
    fun selectIsSelected(): Flow<Int?>

    /**
     * These updates only set a flag. To keep a single selection, call resetIsSelected first.
     * Otherwise the old choice stays 'true' alongside the new one.
     */
    @Query("UPDATE cooking_time SET is_selected='true' WHERE api_key=:key")
    suspend fun updateIsSelected(key: String)

    /**
     * Overload that selects a row by its id rather than by api_key.
     */
    @Query("UPDATE cooking_time SET is_selected='true' WHERE id=:index")
    suspend fun updateIsSelected(index: Int)

    @Query("UPDATE cooking_time SET is_selected='false'")
    suspend fun resetIsSelected()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cookingTimes: List<CookingTime>)

    @Query("DELETE FROM cooking_time")
    suspend fun deleteAll()
}
