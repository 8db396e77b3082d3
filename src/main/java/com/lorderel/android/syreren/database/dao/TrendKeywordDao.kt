/*
 * Caches trending keywords as a list Flow. A refresh calls deleteAll and then insert, so keywords
 * missing from the new list do not stay.
 */
package com.lorderel.android.syreren.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorderel.android.syreren.database.entity.TrendKeyword
import kotlinx.coroutines.flow.Flow

@Dao
interface TrendKeywordDao {

    @Query("SELECT * FROM trend_keyword")
    fun all(): Flow<List<TrendKeyword>>

    /**
     * REPLACE only overwrites rows whose keys conflict. Rows not in the list remain until
     * deleteAll runs.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(keyword: List<TrendKeyword>)

    @Query("DELETE FROM trend_keyword")
    suspend fun deleteAll()
  }
