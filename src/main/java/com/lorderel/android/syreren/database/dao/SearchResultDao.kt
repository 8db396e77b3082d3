/*
 * Keeps a search result row exposed as a nullable Flow, replaced by insert and cleared by delete.
 */
package com.lorderel.android.syreren.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorderel.android.syreren.database.entity.SearchResult
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchResultDao {
    /**
     * Despite the name, it emits the whole first row, or null when the table is empty.
     */
    @Query("SELECT * FROM search_result")
    fun getResultCount(): Flow<SearchResult?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(searchResult: SearchResult)

    @Query("DELETE FROM search_result")
    suspend fun delete()
}
