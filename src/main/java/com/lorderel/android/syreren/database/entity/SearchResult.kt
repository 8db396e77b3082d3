package com.lorderel.android.syreren.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * count defaults to zero, and a null id lets Room autogenerate the key.
 */
@Entity
data class SearchResult(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val count: Int = 0,
)
