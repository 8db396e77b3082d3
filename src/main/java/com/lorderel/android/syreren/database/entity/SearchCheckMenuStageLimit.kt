/*
 * Room row holding one search flag, true unless set otherwise, with a generated id.
 */
package com.lorderel.android.syreren.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SearchCheckMenuStageLimit(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val checkMenuStageLimit: Boolean = true
)
