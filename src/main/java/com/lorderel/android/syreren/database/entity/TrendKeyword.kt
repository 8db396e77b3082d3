package com.lorderel.android.syreren.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only keyword is required, and a null id lets Room generate the key.
 */
@Entity
data class TrendKeyword(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val keyword: String
)
