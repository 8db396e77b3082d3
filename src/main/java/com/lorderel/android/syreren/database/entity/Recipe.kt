/*
 * Room row for one recipe, keyed by a caller-supplied recipeId rather than a generated one, with
 * nutrient amounts kept as nullable strings.
 */
package com.lorderel.android.syreren.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Recipe(
    @PrimaryKey val recipeId: Int,
    val title: String,
    val ingredients: String?,
    // 栄養
    val energy: String?, // エネルギー
    val salt: String?, // 塩分
    val protein: String?, // たんぱく質
    val potassium: String?, // カリウム
    val phosphorus: String?, // リン
    val photoUrl: String?,
)
