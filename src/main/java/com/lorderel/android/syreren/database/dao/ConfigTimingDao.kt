/*
 * Stores integer config values keyed by name and, optionally, meal timing, read as Flows. insert
 * upserts one entry, and deleteAll clears the table before it is reloaded.
 */
package com.lorderel.android.syreren.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorderel.android.syreren.database.entity.ConfigTiming
import kotlinx.coroutines.flow.Flow

@Dao
interface ConfigTimingDao {
    @Query(
        "SELECT * FROM config_timing"
    )
    fun selectAll(): Flow<List<ConfigTiming>>

    /**
     * `key` is backquoted because KEY is an SQLite keyword. If several rows share the name, across
     * timings, Room returns the value from the first row.
     */
    @Query(
        "SELECT value FROM config_timing WHERE `key` = :name"
    )
    fun selectName(name: String): Flow<Int>

    @Query(
        "SELECT value FROM config_timing WHERE `key` = :name and `meal_timing` = :timing"
    )
    /**
     * Narrows by both the key and the meal_timing column, so one key can hold a separate value per
     * timing.
     */
    fun selectTiming(timing: Int, name:String): Flow<Int>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(configTiming: ConfigTiming)


    @Query("DELETE FROM config_timing")
    suspend fun deleteAll()
}
