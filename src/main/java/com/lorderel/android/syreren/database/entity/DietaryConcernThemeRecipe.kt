/*
 * Room table of recipes grouped under a dietary concern theme; each row's dietaryConcernThemeId
 * must match a theme id, and deleting or re-keying that theme deletes or re-keys its recipes too.
 */
package com.lorderel.android.syreren.database.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    "DietaryConcernThemeRecipe",
    foreignKeys = [
        ForeignKey(
            entity = DietaryConcernTheme::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("dietaryConcernThemeId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        ),
    ],
)
/**
 * Nutrient values are nullable text, so readers must parse them and handle missing ones; id stays
 * null until Room inserts the row.
 */
data class DietaryConcernThemeRecipe(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val dietaryConcernThemeId: Int,
    val recipe_id: Int,
    val title: String,
    val ingredients: String,

    val energy: String?,
    val salt: String?,
    val protein: String?,
    val potassium: String?,
    val phosphorus: String?,
    val photoUrl: String?, // 料理写真のURL（あれば）
)
