/*
 * Stores one search query string per integer type. Flows read it, and insert, update, reset and
 * delete maintain it.
 */
package com.lorderel.android.syreren.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorderel.android.syreren.database.entity.SearchQuery
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchQueryDao {
  /**
   * Emits null when no row has the type, and the first row when several share it.
   */
  @Query("SELECT * FROM search_query where type = :type")
  fun selectType(type : Int): Flow<SearchQuery?>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(entity: SearchQuery)

  @Query("SELECT * FROM search_query ORDER BY type ASC")
  fun selectAll(): Flow<List<SearchQuery>?>

  @Query("DELETE FROM search_query")
  suspend fun deleteAll()

  @Query("DELETE FROM search_query WHERE type = :type")
  suspend fun deleteType(type : Int)

  /**
   * Only changes an existing row. If no row of that type exists, nothing happens, so insert must
   * come first.
   */
  @Query("UPDATE search_query SET query = :query WHERE type = :type")
  suspend fun updateQuery(
    query : String?,
    type : Int
  )
  /**
   * Blanks the query in every row to an empty string rather than NULL. The rows themselves remain.
   */
  @Query("UPDATE search_query SET query = ''")
  suspend fun resetQuery()
}
