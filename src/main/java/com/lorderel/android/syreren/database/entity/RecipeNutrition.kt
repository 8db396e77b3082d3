/*
 * Room row for one named nutrient of a recipe; many rows may share a recipeId, and no foreign key
 * ties it to Recipe.
 */
package com.lorderel.android.syreren.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorderel.android.data.model.NutritionFormat

@Entity
data class RecipeNutrition(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val recipeId: Int,
    val name: String,
    val nameLabel: String,
    val value: Float,
    val nutritionFormat: NutritionFormat,
    val formatValue: String,
)
