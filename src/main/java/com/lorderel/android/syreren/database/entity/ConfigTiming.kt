/*
 * Room entity for the config_timing table, where the Kotlin property name maps to column key and
 * timing maps to meal_timing.
 */
package com.lorderel.android.syreren.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Omitting value copies timing, so timing 3 gives value 3; a null id lets Room assign one.
 */
@Entity(tableName = "config_timing")
data class ConfigTiming(
        @PrimaryKey(autoGenerate = true) val id: Long? = null,
        @ColumnInfo(name = "key") val name: String,
        @ColumnInfo(name = "meal_timing") val timing: Int,
        @ColumnInfo(name = "value") val value: Int = timing,
)
