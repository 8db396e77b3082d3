/*
 * Stores search filter options, each identified by key, title and type, with an is_selected flag
 * stored as 1 or 0. Flows report selections, existence checks and counts for the UI. The update
 * methods set or clear flags by key, title or type. Inserts upsert with REPLACE.
 */
package com.lorderel.android.syreren.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorderel.android.syreren.database.entity.SearchDetail
import kotlinx.coroutines.flow.Flow

@Dao
interface SearchDetailDao {

  /**
   * Room maps the first column of the first matching row to Int?. It emits null when nothing
   * matching is selected.
   */
  @Query("SELECT * FROM search_detail where `key` = :key AND type = :type AND is_selected = 1")
  fun selectIsSelectedFromKey(
    key : String,
    type : String
  ): Flow<Int?>

  /**
   * A null key binds as NULL, and `key` = NULL is never true in SQL, so that call updates nothing.
   */
  @Query("UPDATE search_detail SET is_selected = :isSelected WHERE `key` = :key AND type = :type")
  suspend fun updateIsSelectedFromKey(
    isSelected : Boolean,
    key: String?,
    type : String,
  )

  @Query("SELECT * FROM search_detail where type = :type")
  fun selectType(type : String): Flow<List<SearchDetail>>

  /**
   * Checks across all types. Any selected row with this key yields true.
   */
  @Query("SELECT EXISTS(SELECT * FROM search_detail where `key` = :key and is_selected = 1)")
  fun isSelected(key: String): Flow<Boolean>

  /**
   * The list parameter is matched against the key column. Room expands it into one placeholder per
   * element, and an empty list counts 0.
   */
  @Query("SELECT count(*) FROM search_detail where  key IN (:types) and `is_selected` = 1")
  fun countSelectedByTypes(types : List<String>): Flow<Int>

  /**
   * Same as countSelectedByTypes, except that the row with id 1 is not counted.
   */
  @Query("SELECT count(*) FROM search_detail where  key IN (:types) and `is_selected` = 1 and id != 1 ")
  fun countSelectedByTypesWithOutAll(types : List<String>): Flow<Int>

  @Query("SELECT * FROM search_detail ORDER BY id ASC")
  fun selectAll(): Flow<List<SearchDetail>>

  @Query("SELECT * FROM search_detail where `is_selected` = 1 ")
  fun selectIsSelected(): Flow<List<SearchDetail>>

  @Query("SELECT * FROM search_detail where `is_selected` = 1 and type = :type")
  fun selectIsSelected(type: String): Flow<List<SearchDetail>>

  /**
   * A null title matches no row, for the same reason as a null key.
   */
  @Query("UPDATE search_detail SET is_selected = :isSelected WHERE title = :title AND type = :type")
  suspend fun updateIsSelectedFromTitle(
    isSelected : Boolean,
    title: String?,
    type : String,
  )

  /**
   * Clears the selections in one type only. resetIsSelected below clears every type.
   */
  @Query("UPDATE search_detail SET is_selected = 0 WHERE type = :type")
  suspend fun resetSelectedByType(type : String)

  @Query("UPDATE search_detail SET is_selected = 0")
  suspend fun resetIsSelected()

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(entity: List<SearchDetail>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(entity: SearchDetail)

  @Query("DELETE FROM search_detail")
  suspend fun deleteAll()
}
