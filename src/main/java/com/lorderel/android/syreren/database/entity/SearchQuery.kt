/*
 * Room table row holding optional query text and an integer type, with an id generated on insert.
 */
package com.lorderel.android.syreren.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SearchQuery(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val query: String? = null,
    val type: Int,
)
