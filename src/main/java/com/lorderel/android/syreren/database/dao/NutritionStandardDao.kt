/*
 * Caches nutrition standards as a single list Flow. A reload calls deleteAll and then insertAll,
 * so entries dropped from the source do not linger.
 */
package com.lorderel.android.syreren.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorderel.android.syreren.database.entity.NutritionStandard
import kotlinx.coroutines.flow.Flow

@Dao
interface NutritionStandardDao {
    @Query(
        "SELECT * FROM nutrition_standard"
    )
    fun selectAll(): Flow<List<NutritionStandard>>

    /**
     * REPLACE overwrites rows whose keys match and leaves every other row in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(nutritionStandard: List<NutritionStandard>)

    @Query("DELETE FROM nutrition_standard")
    suspend fun deleteAll()
}
