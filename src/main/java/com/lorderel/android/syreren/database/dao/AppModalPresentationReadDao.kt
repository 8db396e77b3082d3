/*
 * Tracks which modal presentations each user has read. A Flow existence check serves the UI, an
 * insert records a read, and deletes trim a user's history to its newest 100 rows or wipe it
 * entirely. deleteOlderItem relies on updated_at being set on insert, since that column sets which
 * rows survive.
 */
package com.lorderel.android.syreren.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorderel.android.syreren.database.entity.AppModalPresentationRead
import kotlinx.coroutines.flow.Flow

@Dao
interface AppModalPresentationReadDao {
    /**
     * EXISTS yields 1 or 0, which Room maps to Boolean. The Flow re-emits whenever the table
     * changes, so a newly inserted read flips a false result to true.
     */
    @Query("SELECT EXISTS (SELECT * FROM app_modal_presentation_read WHERE user_id = :userId AND app_modal_presentation_id = :appModalPresentationId AND content_type = :contentType limit 1) as isExist")
    fun exist(userId: Int, appModalPresentationId: Int, contentType: String): Flow<Boolean>

    /**
     * REPLACE deletes any row that conflicts on the primary key or a unique index, then inserts
     * the new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(appModalPresentationRead: AppModalPresentationRead)

    /**
     * LIMIT -1 means no limit, so OFFSET 100 selects every row after the user's 100 newest by
     * updated_at. For example, 130 rows for a user leaves the newest 100 and deletes 30.
     */
    @Query("DELETE FROM app_modal_presentation_read WHERE id in (SELECT id FROM app_modal_presentation_read WHERE user_id = :userId ORDER BY updated_at DESC LIMIT -1 OFFSET 100)")
    suspend fun deleteOlderItem(userId:Int)

    @Query("DELETE FROM app_modal_presentation_read WHERE user_id = :userId")
    suspend fun delete(userId: Int)
}
