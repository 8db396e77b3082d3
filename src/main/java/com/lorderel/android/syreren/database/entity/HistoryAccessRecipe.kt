package com.lorderel.android.syreren.database.entity

import androidx.room.Embedded
import androidx.room.PrimaryKey

data class HistoryAccessRecipe(
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,

    @Embedded
    val recipe: Recipe,
)
