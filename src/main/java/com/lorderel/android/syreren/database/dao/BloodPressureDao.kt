/*
 * Stores blood pressure records and exposes them as Flows for the UI. Bulk and single REPLACE
 * inserts fill the table, and deleteAll clears it before a full reload.
 */
package com.lorderel.android.syreren.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorderel.android.syreren.database.entity.BloodPressure
import kotlinx.coroutines.flow.Flow

@Dao
interface BloodPressureDao {
    /**
     * Returns only rows that have a recorded date, ordered oldest first despite the method name.
     */
    @Query(
        "SELECT * FROM blood_pressure WHERE recorded_at_date IS NOT NULL  ORDER BY recorded_at_date ASC"
    )
    fun selectRecentDate(): Flow<List<BloodPressure>>

    /**
     * Aliases the morning_* columns to the entity's field names, so Room maps the morning readings
     * onto pulse, systolic and diastolic. Room binds the two Booleans as 1 or 0 against the
     * timezone and update_flag columns, and a row is kept if at least one morning value is
     * non-null.
     */
    @Query(
        "SELECT morning_pulse as pulse, morning_systolic as systolic ,morning_diastolic as diastolic ,recorded_at_date as recordedAtDate FROM blood_pressure WHERE (morning_pulse IS NOT NULL OR morning_systolic IS NOT NULL OR morning_diastolic IS NOT NULL) AND timezone= :isToday AND update_flag=:isMorning ORDER BY recorded_at_date ASC"
    )
    fun selectToday(isToday:Boolean,isMorning:Boolean): Flow<List<BloodPressure?>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bloodPressure: BloodPressure)

  /**
   * Inserts a whole list in one call. Each element conflicts independently under REPLACE.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(bloodPressure: List<BloodPressure>)

    @Query("DELETE FROM blood_pressure")
    suspend fun deleteAll()
}
